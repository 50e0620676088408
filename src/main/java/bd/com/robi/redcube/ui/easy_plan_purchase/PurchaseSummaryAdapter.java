/*
 * Keeps its own list of selected plan parts, filled only by setData, and binds each item to one
 * row. A tap on a row's edit link passes that row's item to the callback given at construction.
 * The owner never touches the list directly, so every change must go through setData.
 */
package bd.com.robi.redcube.ui.easy_plan_purchase;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemEpPurchaseSummaryBinding;

import bd.com.robi.redcube.ui.easy_plan.model.BririBexSelectedData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Rows of the Easy Plan being bought: title and chosen value of each part, with an edit link.
 */
public final class PurchaseSummaryAdapter extends RecyclerView.Adapter<PurchaseSummaryAdapter.SummaryViewHolder> {
    /**
     * A private copy: setData copies the given items in, so later changes to the caller's list are
     * not seen until setData runs again.
     */
    private final List<BririBexSelectedData> items = new ArrayList<>();
    private final Function1<? super BririBexSelectedData, Unit> onEditClick;

    public PurchaseSummaryAdapter(Function1<? super BririBexSelectedData, Unit> onEditClick) {
        this.onEditClick = onEditClick;
    }

    /**
     * Replaces all rows and redraws the whole list; passing an empty list clears it.
     */
    public final void setData(List<BririBexSelectedData> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public SummaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SummaryViewHolder(ItemEpPurchaseSummaryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(SummaryViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class SummaryViewHolder extends RecyclerView.ViewHolder {
        private final ItemEpPurchaseSummaryBinding binding;

        public SummaryViewHolder(ItemEpPurchaseSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(BririBexSelectedData data) {
            binding.tvTitle.setText(data.getTitle());
            binding.tvValue.setText(data.getDisplay());
            // Set again on every bind, so a recycled row edits the item it now shows; the
            // callback's Unit return is ignored.
            binding.tvEdit.setOnClickListener(view -> onEditClick.invoke(data));
        }
    }
}
