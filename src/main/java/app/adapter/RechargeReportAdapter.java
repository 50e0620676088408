/*
 * Shows RechargeReportNDaysReport entries as rows of transaction time, receiver number, amount and
 * status. bind turns the nullable amount into text with a blank fallback and copies the other
 * getters unchanged. The adapter holds the caller's list by reference for both the count and the
 * rows.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding2.RechargeReportItemBinding;
import bd.com.robi.redcube.model.recharge_report.RechargeReportNDaysReport;

/**
 * Binds recharge report rows: date and time, the customer's number, amount and status. The list is
 * held by reference, so changes show after a notify call.
 */
public final class RechargeReportAdapter extends RecyclerView.Adapter<RechargeReportAdapter.ViewHolder> {
    /**
     * Read on every count and bind. If it is changed without a notify call, the screen goes out of
     * step with the list.
     */
    private final List<RechargeReportNDaysReport> items;

    public RechargeReportAdapter(List<RechargeReportNDaysReport> items) {
        this.items = items;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final RechargeReportItemBinding binding;

        public ViewHolder(RechargeReportItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(RechargeReportNDaysReport report) {
            binding.dateTimeText.setText(report.getTransactionDateTime());
            binding.customerNumberText.setText(report.getReceiverMsisdn());
            // A null amount shows blank rather than the text "null", which String.valueOf would
            // give for a null object.
            binding.amountText.setText(report.getTransactionAmount() == null ? "" : String.valueOf(report.getTransactionAmount()));
            // The status string is shown as received, with no mapping.
            binding.statusText.setText(report.getTransactionStatus());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(RechargeReportItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
