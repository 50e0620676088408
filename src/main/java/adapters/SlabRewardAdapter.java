/*
 * Shows SlabRewardModel entries as four-column rows of slab number, range, unit and amount,
 * filling the generic dataOneText to dataFourText views in that order. The adapter reads the
 * caller's list directly for the count and for each bind.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding2.ItemSlabRewardBinding;
import bd.com.robi.redcube.ui.campaign_box.national_campaign_details.data_model.SlabRewardModel;

/**
 * Shows one row per reward slab: slab number, range, unit and amount.
 */
public final class SlabRewardAdapter extends RecyclerView.Adapter<SlabRewardAdapter.ViewHolder> {
    /**
     * Shared with the caller. A change becomes visible only after a notify call, and the size must
     * match what RecyclerView was last told.
     */
    private final List<SlabRewardModel> items;

    public SlabRewardAdapter(List<SlabRewardModel> items) {
        this.items = items;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemSlabRewardBinding binding;

        public ViewHolder(ItemSlabRewardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Each bind rewrites all four columns, so a recycled row shows no values from an earlier
         * slab.
         */
        public void bind(SlabRewardModel item) {
            binding.dataOneText.setText(item.getSlabNo());
            binding.dataTwoText.setText(item.getRange());
            binding.dataThreeText.setText(item.getUnit());
            binding.dataFourText.setText(item.getAmount());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemSlabRewardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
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
