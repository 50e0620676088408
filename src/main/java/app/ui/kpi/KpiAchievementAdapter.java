/*
 * Lists KPI achievement rows in a RecyclerView, with one item view per entry showing the entry's
 * date, name and achievement text. Holders are inflated in onCreateViewHolder and refilled by bind
 * on every onBindViewHolder, so recycled views always show the data for their current position.
 */
package app.ui.kpi;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemCydKpiUpdateBinding;
import bd.com.robi.redcube.ui.campaign_box.campaign_achievement_details.KpiAchievementDataModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class KpiAchievementAdapter extends RecyclerView.Adapter<KpiAchievementAdapter.KpiViewHolder> {

    /**
     * Holds the caller's list itself, not a copy, so changes made to it appear only after the
     * adapter is notified.
     */
    private ArrayList<KpiAchievementDataModel> kpiTargetList;

    public KpiAchievementAdapter(ArrayList<KpiAchievementDataModel> kpiTargetList) {
        Intrinsics.checkNotNullParameter(kpiTargetList, "kpiTargetList");
        this.kpiTargetList = kpiTargetList;
    }


    @Override
    public void onBindViewHolder(@NonNull KpiViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(kpiTargetList.get(position));

    }

    @NonNull
    @Override
    public KpiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated against the parent to get layout parameters but not attached, because
        // RecyclerView attaches the view itself.
        ItemCydKpiUpdateBinding binding = ItemCydKpiUpdateBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );

        return new KpiViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Counts the shared list directly, so the list should only change together with a notify
        // call.
        return kpiTargetList.size();
    }

    public final class KpiViewHolder extends RecyclerView.ViewHolder {
        private final ItemCydKpiUpdateBinding binding;

        public KpiViewHolder(@NonNull ItemCydKpiUpdateBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Sets all three text fields on every call, so nothing from a previous item survives
         * recycling.
         */
        public final void bind( @NonNull KpiAchievementDataModel kpiAchievement) {
            Intrinsics.checkNotNullParameter(kpiAchievement, "kpiAchievement");
            binding.kpiDateText.setText(kpiAchievement.getDate());
            binding.kpiNameText.setText(kpiAchievement.getName());
            binding.achievementText.setText(kpiAchievement.getAchievement());

        }
    }

}
