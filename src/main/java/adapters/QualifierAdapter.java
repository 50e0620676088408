/*
 * Shows QualifierModel entries as rows of KPI name, qualifier name and qualifier value. The holder
 * copies the three getters into its text views on each bind. The adapter reads the caller's list
 * by reference for both the count and the items.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding2.ItemClubQualifierBinding;
import bd.com.robi.redcube.ui.campaign_box.national_campaign_details.data_model.QualifierModel;

/**
 * Shows one row per club qualifier: KPI, qualifier and its value.
 */
public final class QualifierAdapter extends RecyclerView.Adapter<QualifierAdapter.ViewHolder> {
    /**
     * Shared with the caller. getItemCount and get(position) read it at call time, so after any
     * change the caller must send a notify call before rows are bound again.
     */
    private final List<QualifierModel> items;

    public QualifierAdapter(List<QualifierModel> items) {
        this.items = items;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemClubQualifierBinding binding;

        public ViewHolder(ItemClubQualifierBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Every text is rewritten on each bind, so a recycled row never keeps an old qualifier.
         */
        public void bind(QualifierModel item) {
            binding.tvKpiText.setText(item.getKpiName());
            binding.tvQualifierText.setText(item.getQualifierName());
            // The qualifier value goes into the view with id tvAmountText.
            binding.tvAmountText.setText(item.getQualifierValue());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemClubQualifierBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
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
