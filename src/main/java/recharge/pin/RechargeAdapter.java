/*
 * Feeds a list of recharge entries to a RecyclerView, one row per entry in list order. Each row
 * shows the entry's msisdn and its amount, prefixed with the text_bdt string. The item count is
 * the size of the list given to the constructor.
 */
package recharge.pin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.RechargeDataItemBinding;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.ui.dashboard.home.RechargeDataModel;

import java.util.ArrayList;

public final class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.RechargeViewHolder> {
    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list change what
     * the adapter reports.
     */
    private ArrayList<RechargeDataModel> rechargeList;

    public RechargeAdapter(ArrayList<RechargeDataModel> rechargeData) {
        super();
        this.rechargeList = rechargeData;
    }

    @Override
    public void onBindViewHolder(RechargeAdapter.RechargeViewHolder holder, int position) {
        RechargeDataModel item = this.rechargeList.get(position);
        holder.bind(item);
    }

    @Override
    public RechargeAdapter.RechargeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself; the parent
        // is passed only for layout parameters.
        RechargeDataItemBinding itemBinding = RechargeDataItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RechargeViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        return this.rechargeList.size();
    }

    public final class RechargeViewHolder extends RecyclerView.ViewHolder {
        private RechargeDataItemBinding binding;
        /**
         * Taken once from the item view so each bind can look up the text_bdt string without
         * reaching the parent.
         */
        private final Context context;

        public RechargeViewHolder(RechargeDataItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            Context itemContext = this.itemView.getContext();
            this.context = itemContext;
        }

        public final void bind(RechargeDataModel rechargeDataModel) {
            // For an amount of 50 this yields the text_bdt string, a space, then "50".
            String amountText = this.context.getString(R.string.text_bdt) + " " + rechargeDataModel.getAmount();
            this.binding.customerNoText.setText(rechargeDataModel.getMsisdn());
            this.binding.rechargeAmountText.setText(amountText);
        }
    }
}
