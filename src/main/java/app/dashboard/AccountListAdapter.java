/*
 * Lays out one row per account, followed by a secondary-account action row and a remove-parent row
 * at the end. getItemViewType picks the RowType from the position, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder fills only the account and action rows. Each holder's
 * click listener calls one of three callbacks held by the adapter. Any callback may be null, in
 * which case the tap does nothing. The secondaryEnabled flag decides which account row shows as
 * checked.
 */
package app.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.AccountActionBinding;
import app.binding2.AccountBinding;
import app.binding2.RemoveParentItemBinding;
import bd.com.robi.redcube.R;
import bd.com.robi.redcube.model.relation.UserAccount;

import com.bumptech.glide.Glide;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import util.ImageLoader;

public final class AccountListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<UserAccount> accounts;
    /**
     * Passed in as showSecondary and read in AccountRowHolder.bind to choose the checked row.
     */
    private boolean secondaryEnabled;
    private Function1<? super Integer, Unit> onAccountClick;
    private Function0<Unit> onSecondaryClick;
    private Function0<Unit> onRemoveClick;

    public AccountListAdapter(
            List<UserAccount> dataList,
            boolean showSecondary,
            Function1<? super Integer, Unit> onAccountClick,
            Function0<Unit> onSecondaryClick,
            Function0<Unit> onRemoveClick
    ) {
        this.accounts = dataList;
        this.secondaryEnabled = showSecondary;
        this.onAccountClick = onAccountClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onRemoveClick = onRemoveClick;
    }

    @Override
    public int getItemCount() {
        // Two fixed rows follow the accounts, so an empty list still yields 2 rows: the action row
        // at 0 and the remove row at 1.
        return accounts.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions are checked from the end: with 3 accounts, position 4 is REMOVE_PARENT, 3 is
        // SECONDARY_ACTION and 0 to 2 are ACCOUNT. The two trailing positions move whenever the
        // account list changes size.
        if (position == accounts.size() + 1) {
            return RowType.REMOVE_PARENT.getValue();
        } else if (position == accounts.size()) {
            return RowType.SECONDARY_ACTION.getValue();
        } else {
            return RowType.ACCOUNT.getValue();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // accounts.get(position) is reached only for ACCOUNT holders, whose positions are always
        // below accounts.size().
        if (holder instanceof AccountRowHolder) {
            ((AccountRowHolder) holder).bind(accounts.get(position), position);
        } else if (holder instanceof SecondaryActionHolder) {
            ((SecondaryActionHolder) holder).bind();
        }
        // RemoveParentHolder has no dynamic content
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        if (viewType == RowType.ACCOUNT.getValue()) {
            AccountBinding binding = AccountBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            return new AccountRowHolder(binding);

        } else if (viewType == RowType.SECONDARY_ACTION.getValue()) {
            AccountActionBinding binding = AccountActionBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            return new SecondaryActionHolder(binding);

        } else {
            // Any view type other than ACCOUNT or SECONDARY_ACTION builds the remove-parent row.
            RemoveParentItemBinding binding = RemoveParentItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            return new RemoveParentHolder(binding);
        }
    }

    public final class AccountRowHolder extends RecyclerView.ViewHolder {

        private final AccountBinding binding;
        private final Context context;

        public AccountRowHolder(AccountBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = itemView.getContext();

            itemView.setOnClickListener(v -> {
                if (onAccountClick != null) {
                    // getAdapterPosition is read at click time, so the callback gets the row's
                    // current position rather than the one it was first bound at.
                    onAccountClick.invoke(getAdapterPosition());
                }
            });
        }

        public void bind(UserAccount data, int pos) {
            String msisdnWithZero = "0" + data.getMsisdn();
            binding.msisdn.setText(msisdnWithZero);

            // Position 0 is always labelled as the primary account; every later account row gets
            // the secondary label.
            String label = pos == 0 ?
                    context.getString(R.string.primary_account) :
                    context.getString(R.string.secondary_account);

            binding.accountName.setText(label);

            // The first row is checked when secondaryEnabled is true and every other row when it
            // is false, so a false flag with two accounts checks only row 1.
            boolean checked = (pos == 0) ? secondaryEnabled : !secondaryEnabled;
            binding.currentAccountCheckBox.setChecked(checked);

            String profilePic = data.getProfilePic();
            // A null picture clears whatever image the recycled view held before.
            if (profilePic != null) {
                ImageLoader.load(binding.profileImage, profilePic);
            } else {
                Glide.with(binding.profileImage).clear(binding.profileImage);
                binding.profileImage.setImageResource(R.drawable.placeholder_image);
            }
        }
    }

    public final class SecondaryActionHolder extends RecyclerView.ViewHolder {

        private final AccountActionBinding binding;
        private final Context context;

        public SecondaryActionHolder(AccountActionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = itemView.getContext();

            itemView.setOnClickListener(v -> {
                if (onSecondaryClick != null) {
                    onSecondaryClick.invoke();
                }
            });
        }

        public void bind() {
            // With exactly one account the row offers adding a secondary account; with any other
            // count, including zero, it offers removing one.
            if (accounts.size() == 1) {
                binding.actionIcon.setImageResource(R.drawable.ic_add_recharge_item);
                binding.actionName.setText(context.getString(R.string.add_secondary_account));
            } else {
                binding.actionIcon.setImageResource(R.drawable.ic_remove);
                binding.actionName.setText(context.getString(R.string.remove_secondary_account));
            }
        }
    }

    public final class RemoveParentHolder extends RecyclerView.ViewHolder {

        private final RemoveParentItemBinding binding;

        public RemoveParentHolder(RemoveParentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            itemView.setOnClickListener(v -> {
                if (onRemoveClick != null) {
                    onRemoveClick.invoke();
                }
            });
        }
    }
}
