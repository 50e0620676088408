/*
 * Owns its own list: setData clears it, copies the given items in, and notifyDataSetChanged
 * rebinds every row. Later changes to the caller's list therefore show only on the next setData.
 * Each row binds one BririBexSelectedData to a single text view.
 */
package selected;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.binding2.ItemEpPackSelectionBinding;
import bd.com.robi.redcube.ui.easy_plan.model.BririBexSelectedData;

/**
 * The packs chosen so far in the Easy Plan builder, each by its display text; setData
 * replaces the list and redraws it.
 */
public final class SelectedDataAdapter extends RecyclerView.Adapter<SelectedDataAdapter.ViewHolder> {
    private final List<BririBexSelectedData> items = new ArrayList<>();

    public void setData(List<BririBexSelectedData> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemEpPackSelectionBinding binding;

        public ViewHolder(ItemEpPackSelectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(BririBexSelectedData data) {
            binding.text.setText(data.getDisplay());
            // The color is applied only when one is given; an empty value keeps the text's current
            // color.
            if (!TextUtils.isEmpty(data.getColor())) {
                binding.text.setTextColor(Color.parseColor(data.getColor()));
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so RecyclerView adds the row itself and
        // the parent's layout params apply.
        return new ViewHolder(ItemEpPackSelectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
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
