/*
 * Shows a list of KPI entries, each a toggleable row displaying its Bangla label with a checked or
 * unchecked end icon. Tapping a row flips the selected flag on the CydKpiData object itself, so
 * the list passed in doubles as the selection state the caller reads back. Any number of rows can
 * be selected at once, unlike the single-choice adapters beside it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemCampaignKpiBinding;
import util.ViewUtils;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.model.campaign_box.master_data.CydKpiData;

import java.util.List;

public final class CydKpiAdapter extends RecyclerView.Adapter<CydKpiAdapter.CydKpiViewHolder> {

    /**
     * Held by reference, not copied; clicks write selection changes straight into these shared
     * objects.
     */
    private final List<CydKpiData> dataList;
    
    public CydKpiAdapter(List<CydKpiData> dataList) {
        super();
        this.dataList = dataList;
    }
    
    @Override
    public CydKpiAdapter.CydKpiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCampaignKpiBinding binding = ItemCampaignKpiBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new CydKpiAdapter.CydKpiViewHolder(binding);
    }
    
    @Override
    public void onBindViewHolder(CydKpiAdapter.CydKpiViewHolder holder, int position) {
        holder.bind(dataList.get(position));
    }
    
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Inner (non-static) so the click listener can reach the adapter's dataList and
     * notifyDataSetChanged.
     */
    public final class CydKpiViewHolder extends RecyclerView.ViewHolder {

        public CydKpiViewHolder(ItemCampaignKpiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            AppCompatTextView tvKpiTitle = binding.textView;
            ViewUtils.setBackgroundCompat(tvKpiTitle, R.drawable.bg_grey_rounded);

            // Toggles the flag on the item at the row's current adapter position, then refreshes
            // every row so bind redraws this row's icon from the new flag.
            itemView.setOnClickListener(v -> {
                dataList.get(getAdapterPosition()).setSelected(!dataList.get(getAdapterPosition()).isSelected());
                notifyDataSetChanged();
            });
        }

        /**
         * Icon choice depends only on isSelected, so a recycled view always gets the right
         * drawable for its new item.
         */
        public final void bind(CydKpiData cydKpiData) {
            binding.textView.setText(cydKpiData.getKpiBangla());
            if (cydKpiData.isSelected()) {
                AppCompatTextView tvKpiTitle = binding.textView;
                ViewUtils.setDrawableEnd(tvKpiTitle, R.drawable.ic_campaign_check);
            } else {
                AppCompatTextView tvKpiTitle = binding.textView;
                ViewUtils.setDrawableEnd(tvKpiTitle, R.drawable.ic_campaign_unchecked);
            }
        }

        private final ItemCampaignKpiBinding binding;
    }
}
