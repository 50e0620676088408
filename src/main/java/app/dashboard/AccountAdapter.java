/*
 * Shows a list of accounts as single-choice rows, each with its number and a radio button. A tap
 * in a holder stores the row's adapter position in the adapter's shared selectedPosition and
 * passes that position to the onItemSelected callback. It then rebinds every row so only the
 * matching row stays checked. selectedPosition starts at -1, so no row is checked until the first
 * tap.
 */
package app.dashboard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ParentAccountItemBinding;
import bd.com.robi.redcube.model.relation.UserAccount;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.SelectableAccountHolder> {

    private ArrayList<UserAccount> accounts;
    private Function1<? super Integer, Unit> onItemSelected;
    /**
     * -1 means nothing is chosen; bind compares this value against each row's index.
     */
    private int selectedPosition = -1;

    public AccountAdapter(
            ArrayList<UserAccount> dataList,
            Function1<? super Integer, Unit> onItemSelected
    ) {
        this.accounts = dataList;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public SelectableAccountHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ParentAccountItemBinding binding = ParentAccountItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new SelectableAccountHolder(binding);
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    @Override
    public void onBindViewHolder(SelectableAccountHolder holder, int position) {
        holder.bind(accounts.get(position), position);
    }

    public final class SelectableAccountHolder extends RecyclerView.ViewHolder {

        private final ParentAccountItemBinding binding;

        public SelectableAccountHolder(ParentAccountItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            itemView.setOnClickListener(v -> {
                selectedPosition = getAdapterPosition();
                if (onItemSelected != null) {
                    onItemSelected.invoke(getAdapterPosition());
                }
                // A full rebind is needed because the previously checked row must be unchecked
                // too, not only the tapped one.
                notifyDataSetChanged();
            });
        }

        public void bind(UserAccount userAccount, int index) {

            // The stored msisdn gets a leading zero, e.g. 1812345678 becomes 01812345678.
            String msisdn = "0" + userAccount.getMsisdn();
            binding.tvMsisdn.setText(msisdn);

            boolean isSelected = (selectedPosition == index);

            binding.rbSelectedAccount.setChecked(isSelected);
        }
    }
}
