/*
 * Shows one RecyclerView row per BririBexData, and each row holds its own nested adapter of packs.
 * getItemViewType maps each item's isVas flag to a BririBexViewType int. onCreateViewHolder turns
 * that int back into a PackViewHolder or VasViewHolder, and onBindViewHolder hands the item, its
 * position and the pack-click callback to that holder's bind. Pack rows build a PackAdapter over
 * the first six packs or all of them, toggled in place through the item's allPackVisible flag. VAS
 * rows build a VasPackAdapter over the packs flagged as editing, and also pass it the details
 * callback.
 */
package briribex;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BririBexPackEditItemBinding;
import app.binding2.ItemBririBexVasEditBinding;
import util.ViewUtils;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.ui.easy_plan.model.BririBexData;
import bd.com.robi.redcube.ui.easy_plan.model.BririBexPack;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Two-type list: rows whose data is VAS get VasViewHolder, and all others get PackViewHolder. The
 * type ints come from BririBexViewType.
 */
public final class BririBexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter reads and mutates these BririBexData objects directly; the see-more toggle
     * writes allPackVisible back onto the caller's objects.
     */
    private List<BririBexData> items;
    /**
     * Passed unchanged into every nested pack adapter, so a pack click reaches the caller with the
     * BririBexPack that was tapped.
     */
    private Function1<? super BririBexPack, Unit> onPackClick;
    /**
     * Used only by VAS rows, where it goes in as the fourth argument of VasPackAdapter.
     */
    private Function1<? super BririBexPack, Unit> onDetailsClick;

    public BririBexAdapter(List<BririBexData> list, Function1<? super BririBexPack, Unit> function1, Function1<? super BririBexPack, Unit> function12) {
        super();
        this.items = list;
        this.onPackClick = function1;
        this.onDetailsClick = function12;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Example: an item with isVas() true yields VAS.getValue(), which onCreateViewHolder then
        // fails to match against PACK and so builds a VAS holder.
        return (!this.items.get(i).isVas() ? BririBexViewType.PACK : BririBexViewType.VAS).getValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The holder's class is checked rather than the view type, so binding follows whatever
        // onCreateViewHolder produced; VAS rows also receive onPackClick.
        if (viewHolder instanceof PackViewHolder) {
            ((PackViewHolder) viewHolder).bind(this.items.get(i), i, this.onPackClick);
        } else if (viewHolder instanceof VasViewHolder) {
            ((VasViewHolder) viewHolder).bind(this.items.get(i), i, this.onPackClick);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Any int other than PACK's value falls through to a VAS holder.
        if (i == BririBexViewType.PACK.getValue()) {
            BririBexPackEditItemBinding d = BririBexPackEditItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new PackViewHolder(d);
        }
        ItemBririBexVasEditBinding d2 = ItemBririBexVasEditBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new VasViewHolder(d2);
    }

    public final class PackViewHolder extends RecyclerView.ViewHolder {
        private final BririBexPackEditItemBinding binding;

        public PackViewHolder(BririBexPackEditItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The see-more strip gets its background once here, because holders are reused and
            // bind only changes its visibility and label.
            LinearLayout linearLayout = binding.seeMoreLayout;
            ViewUtils.setBackgroundCompat(linearLayout, R.drawable.bg_qc_more);
            // The listener is set once per holder and looks up the current item by adapter
            // position at click time, so it follows the holder after recycling.
            binding.seeMoreButton.setOnClickListener(view -> handleSeeMoreClick(BririBexAdapter.this, this, view));
        }

        private static final void handleSeeMoreClick(BririBexAdapter bririBexAdapter, PackViewHolder packViewHolder, View view) {
            ((BririBexData) bririBexAdapter.items.get(packViewHolder.getAdapterPosition())).setAllPackVisible(!((BririBexData) bririBexAdapter.items.get(packViewHolder.getAdapterPosition())).isAllPackVisible());
            packViewHolder.bind((BririBexData) bririBexAdapter.items.get(packViewHolder.getAdapterPosition()), packViewHolder.getAdapterPosition(), bririBexAdapter.onPackClick);
        }

        public final void bind(BririBexData bririBexData, int i, Function1<? super BririBexPack, Unit> function1) {
            this.binding.titleText.setText(bririBexData.getTitle());
            this.binding.descriptionText.setText(bririBexData.getDescription());
            // Color.parseColor throws IllegalArgumentException when getColor() is not a parseable
            // color string, so each item needs a valid one.
            this.binding.titleText.setTextColor(Color.parseColor(bririBexData.getColor()));
            LinearLayout linearLayout = this.binding.seeMoreLayout;
            // 0 and 8 are View.VISIBLE and View.GONE; for example, 7 packs show the strip, while
            // exactly 6 hide it because nothing would be cut off.
            linearLayout.setVisibility(bririBexData.getPackList().size() > 6 ? 0 : 8);
            // An expanded list shows the see-less label with an up arrow, and a collapsed one
            // shows see-more with a down arrow.
            if (bririBexData.isAllPackVisible()) {
                this.binding.seeMoreButton.setText(this.binding.seeMoreButton.getContext().getString(R.string.see_less));
                TextView textView = this.binding.seeMoreButton;
                ViewUtils.setDrawableEnd(textView, R.drawable.ic_up);
            } else {
                this.binding.seeMoreButton.setText(this.binding.seeMoreButton.getContext().getString(R.string.see_more));
                TextView textView2 = this.binding.seeMoreButton;
                ViewUtils.setDrawableEnd(textView2, R.drawable.ic_down);
            }
            List<BririBexPack> arrayList = new ArrayList<>();
            // Only the first 6 packs are shown until the list is expanded
            List<BririBexPack> packList = bririBexData.isAllPackVisible() ? bririBexData.getPackList() : CollectionsKt.take(bririBexData.getPackList(), 6);
            // Copying into a fresh ArrayList gives the nested adapter its own list, separate from
            // the item's pack list.
            arrayList.addAll(packList);
            // A new PackAdapter on every bind starts again with selectedPosition at -1, and the
            // row position i goes in as its start index.
            this.binding.packSelectionList.setAdapter(new PackAdapter(arrayList, i, function1));
        }
    }

    public final class VasViewHolder extends RecyclerView.ViewHolder {
        private final ItemBririBexVasEditBinding binding;

        public VasViewHolder(ItemBririBexVasEditBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The empty listener makes the row clickable while doing nothing, so taps on the row
            // itself have no effect.
            this.itemView.setOnClickListener(view -> {
            });
        }

        public final void bind(BririBexData bririBexData, int i, Function1<? super BririBexPack, Unit> function1) {
            // Only packs marked as editing are listed. BririBexDialog sets that flag only for the
            // pack whose key matches selectedKey.
            Iterable<BririBexPack> packList = bririBexData.getPackList();
            ArrayList arrayList = new ArrayList();
            for (Object obj : packList) {
                if (((BririBexPack) obj).isEditing()) {
                    arrayList.add(obj);
                }
            }
            // The filtered list is empty when no pack is flagged editing, which gives an empty
            // nested list.
            this.binding.vasSelection.setAdapter(new VasPackAdapter(arrayList, i, function1, BririBexAdapter.this.onDetailsClick));
        }
    }
}
