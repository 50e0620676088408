/*
 * Lists Commission records, one row per entry, showing each commission's name beside its amount.
 * onCreateViewHolder inflates ItemCommissionDataBinding, and onBindViewHolder passes the entry at
 * the position to bindCommission, which writes both texts; rows have no click handling.
 */
package app.commission.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.model.commission.Commission;

import java.util.List;

import app.binding2.ItemCommissionDataBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CommissionAdapter extends RecyclerView.Adapter<CommissionAdapter.CommissionViewHolder> {
    /**
     * Kept by reference; getItemCount reads its current size, so changes appear only once the
     * adapter is notified.
     */
    private List<Commission> commissions;


    public CommissionAdapter(List<Commission> dataList) {
        super();
        Intrinsics.checkNotNullParameter(dataList, "dataList");

        this.commissions = dataList;
    }

    @Override
    public void onBindViewHolder(CommissionViewHolder commissionViewHolder, int position) {
        Intrinsics.checkNotNullParameter(commissionViewHolder, "holder");

        // Each bind replaces both texts, so a recycled row never keeps the previous commission's
        // values.
        commissionViewHolder.bindCommission(commissions.get(position));
    }

    @Override
    public CommissionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        ItemCommissionDataBinding binding = ItemCommissionDataBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026rent, false\n            )");

        return new CommissionViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return commissions.size();
    }

    public final class CommissionViewHolder extends RecyclerView.ViewHolder {
        private final ItemCommissionDataBinding binding;


        public CommissionViewHolder(ItemCommissionDataBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }

        public final void bindCommission (Commission commission) {
            Intrinsics.checkNotNullParameter(commission, "commission");

            binding.commissionTitle.setText(commission.getCommissionName());
            // String.valueOf prints the amount in default Java form, e.g. a double 1500.0 shows as
            // "1500.0"; if getAmount returns an object, a null shows as "null".
            binding.commissionData.setText(String.valueOf(commission.getAmount()));
        }
    }
}
