/*
 * Shows KpiDataModel entries as two-column rows. On each bind the name and value getters are
 * copied into the item's text views. The list is held by reference and read for both the count and
 * the content.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding2.ClubKpiItemBinding;
import bd.com.robi.redcube.ui.campaign_box.national_campaign_details.data_model.KpiDataModel;

/**
 * Shows one row per KPI: its name and its value.
 */
public final class KpiDataAdapter extends RecyclerView.Adapter<KpiDataAdapter.ViewHolder> {
    private final List<KpiDataModel> items;

    public KpiDataAdapter(List<KpiDataModel> items) {
        this.items = items;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final ClubKpiItemBinding binding;

        public ViewHolder(ClubKpiItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Both texts are reset on every bind, so a recycled row keeps nothing from its previous
         * item.
         */
        public void bind(KpiDataModel item) {
            binding.kpiText.setText(item.getKpiName());
            // The KPI value goes into the view with id targetText.
            binding.targetText.setText(item.getKpiValue());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ClubKpiItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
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
