/*
 * Shows QuarterlyBonusModel entries as five-column rows: club, KPI, unit, bonus and maximum.
 * onCreateViewHolder inflates ItemClubBonusBinding without attaching it, and the holder copies one
 * getter into each text view. The list is kept by reference, so the rows follow the caller's list
 * once it sends a notify call.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding2.ItemClubBonusBinding;
import bd.com.robi.redcube.ui.campaign_box.national_campaign_details.data_model.QuarterlyBonusModel;

/**
 * Shows one row per club's quarterly KPI bonus: club, KPI, unit, bonus and the maximum.
 */
public final class QuarterlyBonusAdapter extends RecyclerView.Adapter<QuarterlyBonusAdapter.ViewHolder> {
    /**
     * Read on every count and bind. If it changes without a notify call, get(position) can go past
     * its end or show rows that are out of date.
     */
    private final List<QuarterlyBonusModel> items;

    public QuarterlyBonusAdapter(List<QuarterlyBonusModel> items) {
        this.items = items;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemClubBonusBinding binding;

        public ViewHolder(ItemClubBonusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * All five texts are reset on every bind, so a reused row keeps no value from its previous
         * club.
         */
        public void bind(QuarterlyBonusModel item) {
            binding.tvClubText.setText(item.getClubName());
            binding.tvKpiText.setText(item.getKpiName());
            binding.tvUnitText.setText(item.getUnit());
            binding.tvBonusText.setText(item.getBonus());
            binding.tvMaximumText.setText(item.getMaxData());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemClubBonusBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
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
