/*
 * Lists the KPI targets of a CYD enrolment being confirmed, one row per CydInputData; each row is
 * inflated from CampaignConfirmKpiItemBinding and filled by its view holder.
 */
package bd.com.robi.redcube.ui.campaign_box.cyd_campaign_confirm;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.CampaignConfirmKpiItemBinding;

import bd.com.robi.redcube.model.campaign_box.cyd_target_point.CydInputData;

import java.util.List;

/**
 * Rows of the KPI targets being confirmed: name, target, unit and points of each KPI.
 */
public final class CydConfirmKpiAdapter extends RecyclerView.Adapter<CydConfirmKpiAdapter.KpiViewHolder> {
    /**
     * The list is stored as passed in, not copied, so the caller's list sets the row count and
     * must not change without a notify call.
     */
    private final List<CydInputData> kpis;

    public CydConfirmKpiAdapter(List<CydInputData> kpis) {
        this.kpis = kpis;
    }

    @Override
    public KpiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new KpiViewHolder(CampaignConfirmKpiItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(KpiViewHolder holder, int position) {
        holder.bind(kpis.get(position));
    }

    @Override
    public int getItemCount() {
        return kpis.size();
    }

    /**
     * Keeps the row binding so bind can fill the four text views without looking them up again.
     */
    public static final class KpiViewHolder extends RecyclerView.ViewHolder {
        private final CampaignConfirmKpiItemBinding binding;

        public KpiViewHolder(CampaignConfirmKpiItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(CydInputData kpi) {
            binding.tvKpiName.setText(kpi.getKpiName());
            binding.tvKpiTarget.setText(kpi.getTarget());
            binding.tvKpiUnit.setText(kpi.getUnit());
            // A null points value shows as empty text; a total of 25 shows as "25".
            binding.tvKpiPoints.setText(kpi.getTotal() != null ? String.valueOf(kpi.getTotal()) : "");
        }
    }
}
