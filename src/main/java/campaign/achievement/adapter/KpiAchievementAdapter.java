/*
 * Shows one row per national KPI in a RecyclerView, with the KPI name, its target and its
 * achievement. onCreateViewHolder inflates the row binding, and onBindViewHolder passes the model
 * at each position to the holder's bind. An achievement that arrives as the text "null" is shown
 * as "0".
 */
package campaign.achievement.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.ui.campaign_box.campaign_achievement.model.NationalKpiAchievementModel;

import java.util.List;

import app.binding2.ItemCydKpiUpdateBinding;

import kotlin.jvm.internal.Intrinsics;

public final class KpiAchievementAdapter extends RecyclerView.Adapter<KpiAchievementAdapter.KpiViewHolder> {
    /**
     * Assigned once in the constructor and read for the count and for each bind.
     */
    private List<NationalKpiAchievementModel> items;

    public KpiAchievementAdapter(List<NationalKpiAchievementModel> kpiTargetList) {
        super();
        items = kpiTargetList;
    }

    public final class KpiViewHolder extends RecyclerView.ViewHolder {
        private final ItemCydKpiUpdateBinding binding;

        public KpiViewHolder(ItemCydKpiUpdateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(NationalKpiAchievementModel kpiAchievementModel) {
            // The view named kpiDateText receives the KPI name, and kpiNameText receives the
            // target.
            binding.kpiDateText.setText(kpiAchievementModel.getKpiName());
            binding.kpiNameText.setText(kpiAchievementModel.getKpiTarget());
            // The achievement may arrive as the literal text "null"
            String kpiAchText = !Intrinsics.areEqual(kpiAchievementModel.getKpiAch(), "null")
                    ? String.valueOf(kpiAchievementModel.getKpiAch())
                    : "0";
            // For example, an achievement of "12" is shown as is, while the text "null" is shown
            // as "0".
            binding.achievementText.setText(kpiAchText);
        }
    }

    @Override
    public KpiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, as RecyclerView requires for item views.
        ItemCydKpiUpdateBinding binding = ItemCydKpiUpdateBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new KpiViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(KpiViewHolder holder, int position) {
        // Binds the model at this adapter position into the reused holder.
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
