/*
 * Shows dashboard sections as a vertical list, each with a title, a divider and a three-column
 * grid of items. Every section row builds its own ItemAdapter over that section's items and passes
 * it the shared click listener and the section's position. An item click therefore reports both
 * the section index and the item index.
 */
package dashboard.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.ui.dashboard.others.OthersDataModel;
import bd.com.robi.redcube.ui.dashboard.others.OthersItemDataModel;

import kotlin.Unit;

import java.util.List;

import app.binding2.OthersDataItemBinding;

import kotlin.jvm.functions.Function2;

public final class DashboardSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<OthersDataModel> sections;
    /**
     * Receives (section position, item position) when any grid item is clicked; it is handed to
     * every inner ItemAdapter.
     */
    private Function2<? super Integer, ? super Integer, Unit> listener;

    public DashboardSectionAdapter(List<OthersDataModel> dataList,
                                   Function2<? super Integer, ? super Integer, Unit> listener) {
        super();
        sections = dataList;
        this.listener = listener;
    }

    public final class SectionViewHolder extends RecyclerView.ViewHolder {
        private final OthersDataItemBinding binding;
        /**
         * The row's context, used to build the grid layout manager for the inner list.
         */
        private Context context;

        public SectionViewHolder(OthersDataItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            context = itemView.getContext();
        }

        private void bindItems(List<OthersItemDataModel> list, int position) {
            // A new adapter and layout manager are created on every bind so the recycled row takes
            // the new section's items and position.
            ItemAdapter adapter = new ItemAdapter(list, listener, position);
            binding.recyclerViewOthersDetail.setLayoutManager(new GridLayoutManager(context, 3));
            binding.recyclerViewOthersDetail.setAdapter(adapter);
        }

        /**
         * With 4 sections, position 3 hides the divider and positions 0 to 2 show it.
         */
        public final void bind(OthersDataModel othersDataModel, int position) {
            // No divider below the last section
            binding.othersDivider.setVisibility(
                    position == DashboardSectionAdapter.this.getItemCount() - 1 ? View.GONE : View.VISIBLE);
            bindItems(othersDataModel.getItems(), position);
            binding.title.setText(othersDataModel.getTitle());
        }
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only SectionViewHolder instances are created, so this check always passes here.
        if (holder instanceof SectionViewHolder) {
            ((SectionViewHolder) holder).bind(sections.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OthersDataItemBinding binding = OthersDataItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );

        // Each section uses the same view type, so viewType is ignored.
        return new SectionViewHolder(binding);
    }
}
