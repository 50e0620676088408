/*
 * Shows KpiNonClubDataModel entries as three-column rows of target, unit and prize.
 * onCreateViewHolder inflates TargetCampaignItemBinding unattached, and onBindViewHolder fills a
 * holder from the item at that position. The caller's list is read directly, so a notify call is
 * needed after it changes.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding2.TargetCampaignItemBinding;
import bd.com.robi.redcube.ui.campaign_box.national_campaign_details.data_model.KpiNonClubDataModel;

/**
 * Shows one row per campaign target outside the clubs: target, unit and prize.
 */
public final class KpiNonClubAdapter extends RecyclerView.Adapter<KpiNonClubAdapter.ViewHolder> {
    /**
     * Shared with the caller. getItemCount and get(position) read it at call time, so the list
     * must not shrink between a notify call and the rebinds that follow.
     */
    private final List<KpiNonClubDataModel> items;

    public KpiNonClubAdapter(List<KpiNonClubDataModel> items) {
        this.items = items;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final TargetCampaignItemBinding binding;

        public ViewHolder(TargetCampaignItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * All three texts are set on every bind, so a reused holder shows only the current item.
         */
        public void bind(KpiNonClubDataModel item) {
            binding.tvTargetText.setText(item.getTarget());
            binding.tvUnitText.setText(item.getUnit());
            binding.tvPrizeText.setText(item.getPrize());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(TargetCampaignItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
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
