/*
 * Shows BririBexReport entries as rows of a sales report. bind turns the nullable total price into
 * text with a blank fallback. It picks the status text from the success flag and reads the
 * localized success string through the row's own context. The adapter reads the caller's list
 * directly for both the count and each row.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding2.BririBexReportItemBinding;
import bd.com.robi.redcube.model.easy_plan_report.BririBexReport;

/**
 * Binds Easy Plan sales rows: provision time, customer number, total price and whether it
 * succeeded. The list is held by reference, so changes show after a notify call.
 */
public final class EasyPlanReportAdapter extends RecyclerView.Adapter<EasyPlanReportAdapter.ViewHolder> {
    private final List<BririBexReport> items;

    public EasyPlanReportAdapter(List<BririBexReport> items) {
        this.items = items;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final BririBexReportItemBinding binding;

        public ViewHolder(BririBexReportItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(BririBexReport report) {
            binding.tvDateTime.setText(report.getProvisionTime());
            binding.tvCustomerNumber.setText(report.getCustomerMsisdn());
            // Without this check a null price would be shown as the text "null", because
            // String.valueOf on a null object returns that string; here it shows blank instead.
            binding.tvAmount.setText(report.getTotalPrice() == null ? "" : String.valueOf(report.getTotalPrice()));
            // Boolean.TRUE.equals treats a null flag like false. Only an explicit true shows the
            // success string; any other row shows its reason text.
            binding.tvStatus.setText(Boolean.TRUE.equals(report.getSuccess())
                    ? binding.getRoot().getContext().getString(bd.com.robi.redcube.R.string.success)
                    : report.getReason());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(BririBexReportItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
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
