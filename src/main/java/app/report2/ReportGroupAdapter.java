/*
 * Lists report groups, each row holding its own nested RecyclerView of report entries. Binding a
 * row builds a ReportSingleAdapter over that group's entries and passes down the same click
 * callback, so a tap on any entry in any group reaches the caller with that entry's key.
 */
package app.report2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.model.report.Report;

import app.binding2.ReportItemBinding;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ReportGroupAdapter extends RecyclerView.Adapter<ReportGroupAdapter.ReportGroupViewHolder> {
    /**
     * The caller's list is used directly; rows are read from it by position.
     */
    private final List<Report> reportList;
    /**
     * Passed unchanged to every nested adapter; it receives the key string of the tapped entry.
     */
    private Function1<? super String, Unit> onReportClicked;

    public ReportGroupAdapter(List<Report> reportList, Function1<? super String, Unit> onReportClicked) {
        this.reportList = reportList;
        this.onReportClicked = onReportClicked;
    }

    public final class ReportGroupViewHolder extends RecyclerView.ViewHolder {
        private final ReportItemBinding binding;

        public ReportGroupViewHolder(ReportItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(Report report) {
            // A new inner adapter is created on every bind, so a recycled row shows the new
            // group's entries and not those of the group it held before.
            binding.reportList.setAdapter(new ReportSingleAdapter(report.getMList(), onReportClicked));
        }
    }

    @Override
    public ReportGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReportGroupViewHolder(
                ReportItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
    }

    @Override
    public void onBindViewHolder(ReportGroupViewHolder holder, int position) {
        holder.bind(reportList.get(position));
    }

    @Override
    public int getItemCount() {
        return reportList.size();
    }
}
