/*
 * Shows CTIEDataModel entries as read-only rows. onCreateViewHolder inflates CtieItemBinding
 * without attaching it, because RecyclerView attaches rows itself. onBindViewHolder copies the
 * four getter values into the row's text views. The list is kept by reference and never copied, so
 * the count and content follow the caller's list.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding2.CtieItemBinding;
import bd.com.robi.redcube.ui.campaign_box.national_campaign_details.data_model.CTIEDataModel;

/**
 * Shows one row per CTIE target: target, unit, prize and an example.
 */
public final class CtieAdapter extends RecyclerView.Adapter<CtieAdapter.ViewHolder> {
    /**
     * Read on every count and bind, so changing it without a notify call leaves the shown rows
     * stale.
     */
    private final List<CTIEDataModel> items;

    public CtieAdapter(List<CTIEDataModel> items) {
        this.items = items;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final CtieItemBinding binding;

        public ViewHolder(CtieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * All four texts are set on every bind, so a recycled holder keeps no text from the item
         * it showed before.
         */
        public void bind(CTIEDataModel item) {
            binding.tvTargetText.setText(item.getTarget());
            binding.tvUnitText.setText(item.getUnit());
            binding.tvPrizeText.setText(item.getPrize());
            binding.tvExample.setText(item.getExample());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(CtieItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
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
