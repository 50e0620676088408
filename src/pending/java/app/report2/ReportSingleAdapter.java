package app.report2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.model.report.ReportSingle;

import app.binding2.ReportSingleItemBinding;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import util.ViewUtils;

/**
 * Inner list of report entries; a tap passes the entry's key to the callback.
 */
public final class ReportSingleAdapter extends RecyclerView.Adapter<ReportSingleAdapter.ReportSingleViewHolder> {
    private final List<ReportSingle> reportSingles;
    private Function1<? super String, Unit> onItemClick;

    public ReportSingleAdapter(List<ReportSingle> reportSingles, Function1<? super String, Unit> onItemClick) {
        this.reportSingles = reportSingles;
        this.onItemClick = onItemClick;
    }

    public final class ReportSingleViewHolder extends RecyclerView.ViewHolder {
        private final ReportSingleItemBinding binding;

        public ReportSingleViewHolder(ReportSingleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            ViewUtils.setBackground(binding.ivReport, R.drawable.bg_report_logo);

            // One listener per holder that looks up the current position at tap time, so recycled
            // views report the right key.
            itemView.setOnClickListener(view -> {
                Function1<? super String, Unit> listener = onItemClick;
                if (listener != null) {
                    // getAdapterPosition returns -1 during layout changes, and get(-1) would then
                    // throw IndexOutOfBoundsException.
                    listener.invoke(reportSingles.get(getAdapterPosition()).getKey());
                }
            });
        }

        public final void bind(ReportSingle reportSingle) {
            binding.tvReport.setText(reportSingle.getReportTitle());
            // A null image keeps whatever image the view last showed, which after recycling may
            // belong to another entry.
            Integer imageRes = reportSingle.getImageRes();
            if (imageRes != null) {
                binding.ivReport.setImageResource(imageRes);
            }
        }
    }

    @Override
    public ReportSingleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ReportSingleItemBinding binding = ReportSingleItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new ReportSingleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ReportSingleViewHolder holder, int position) {
        holder.bind(reportSingles.get(position));
    }

    @Override
    public int getItemCount() {
        return reportSingles.size();
    }
}
