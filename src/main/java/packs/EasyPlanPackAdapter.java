/*
 * Binds each BririBexData group as one row. isVas picks a VAS row, which hands all its packs to a
 * BririBexPackAdapter with the details callback, or a pack row, which hands a slice of its packs
 * to a PackAdapter. Both nested adapters get the row's position and the shared onPackSelected
 * callback, so a selection reaches the caller with the group index. The pack row's expanded state
 * is kept on the data item itself (allPackVisible), so it survives recycling and rebinding.
 */
package packs;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.binding2.BririBexPackItemBinding;
import app.binding2.BririBexVasBinding;
import app.briribex.ui.BririBexPackAdapter;
import bd.com.robi.redcube.R;
import bd.com.robi.redcube.ui.easy_plan.model.BririBexData;
import bd.com.robi.redcube.ui.easy_plan.model.BririBexPack;
import britevio.PackAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The Easy Plan builder's groups: a pack group shows its first 6 packs until "see more" expands
 * it, a VAS group shows all its packs. A chosen pack is reported with its group and pack index.
 */
public final class EasyPlanPackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_PACK = 0;
    private static final int TYPE_VAS = 1;

    /**
     * Held by reference, not copied; the row positions passed to the nested adapters index into
     * this list.
     */
    private final List<BririBexData> items;
    private final Function3<? super Integer, ? super Integer, ? super BririBexPack, Unit> onPackSelected;
    private final Function1<? super BririBexPack, Unit> onDetailsClick;

    public EasyPlanPackAdapter(List<BririBexData> items,
                               Function3<? super Integer, ? super Integer, ? super BririBexPack, Unit> onPackSelected,
                               Function1<? super BririBexPack, Unit> onDetailsClick) {
        this.items = items;
        this.onPackSelected = onPackSelected;
        this.onDetailsClick = onDetailsClick;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).isVas() ? TYPE_VAS : TYPE_PACK;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_VAS) {
            return new VasViewHolder(BririBexVasBinding.inflate(inflater, parent, false));
        }
        return new PackViewHolder(BririBexPackItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PackViewHolder) {
            ((PackViewHolder) holder).bind(items.get(position), position);
        } else if (holder instanceof VasViewHolder) {
            ((VasViewHolder) holder).bind(items.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class PackViewHolder extends RecyclerView.ViewHolder {
        private final BririBexPackItemBinding binding;

        public PackViewHolder(BririBexPackItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Toggling flips the flag on the shared item and rebinds this holder directly, so only
            // this row's nested list and button text change.
            binding.seeMoreButton.setOnClickListener(view -> {
                int position = getBindingAdapterPosition();
                // NO_POSITION comes while the row is being removed or is not yet laid out, and
                // then there is no item to toggle.
                if (position == RecyclerView.NO_POSITION) return;
                BririBexData data = items.get(position);
                data.setAllPackVisible(!data.isAllPackVisible());
                bind(data, position);
            });
        }

        public void bind(BririBexData data, int position) {
            binding.titleText.setText(data.getTitle());
            binding.descriptionText.setText(data.getDescription());
            // getColor must be a string Color.parseColor accepts, such as #RRGGBB, or bind throws.
            binding.titleText.setTextColor(Color.parseColor(data.getColor()));
            List<BririBexPack> packs = data.getPackList();
            // Example: with 9 packs the button shows, and the row lists the first 6 collapsed or
            // all 9 expanded. With 6 or fewer packs the button is gone and all packs are listed.
            binding.seeMoreButton.setVisibility(packs.size() > 6 ? View.VISIBLE : View.GONE);
            binding.seeMoreButton.setText(data.isAllPackVisible() ? R.string.see_less : R.string.see_more);
            // The slice is copied into a new list, so the nested adapter does not hold a subList
            // view of the item's list.
            List<BririBexPack> shown = new ArrayList<>(data.isAllPackVisible() || packs.size() <= 6 ? packs : packs.subList(0, 6));
            // A fresh PackAdapter is built on every bind, carrying this group's position for the
            // selection callback.
            binding.packSelectionList.setAdapter(new PackAdapter(shown, position, onPackSelected));
        }
    }

    public final class VasViewHolder extends RecyclerView.ViewHolder {
        private final BririBexVasBinding binding;

        public VasViewHolder(BririBexVasBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(BririBexData data, int position) {
            binding.titleView.setText(data.getTitle());
            // onPackSelected::invoke adapts the Function3 to the callback type BririBexPackAdapter
            // takes; VAS rows never cut their list short.
            binding.vasSelectionList.setAdapter(new BririBexPackAdapter(data.getPackList(), position, onPackSelected::invoke, onDetailsClick));
        }
    }
}
