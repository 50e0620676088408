/*
 * Shows a row's packs as selectable chips and keeps at most one of them edit-selected.
 * selectedPosition remembers the chip currently selected. A click on an enabled, unselected chip
 * sets its editSelected, clears the old chip, refreshes both and forwards the pack to onPackClick.
 * bind paints each chip and resolves extra editSelected flags by keeping the first one it draws
 * and clearing the rest.
 */
package briribex;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.DeviceInfo;
import app.binding2.ItemEpPackSelectionBinding;
import util.ViewUtils;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.ui.easy_plan.model.BririBexPack;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PackAdapter extends RecyclerView.Adapter<PackAdapter.PackItemHolder> {
    private List<BririBexPack> packs;
    private int startIndex;
    private Function1<? super BririBexPack, Unit> onPackClick;
    /**
     * -1 means no chip is known to be selected yet; bind fills it from the first edit-selected
     * pack it draws.
     */
    private int selectedPosition;

    public PackAdapter(List<BririBexPack> list, int i, Function1<? super BririBexPack, Unit> function1) {
        super();
        this.packs = list;
        this.startIndex = i;
        this.onPackClick = function1;
        this.selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        return this.packs.size();
    }

    @Override
    public void onBindViewHolder(PackItemHolder packItemHolder, int i) {
        packItemHolder.bind(this.packs.get(i), i);
    }

    @Override
    public PackItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemEpPackSelectionBinding d = ItemEpPackSelectionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new PackItemHolder(d);
    }

    public final class PackItemHolder extends RecyclerView.ViewHolder {
        private final ItemEpPackSelectionBinding binding;

        public PackItemHolder(ItemEpPackSelectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            TextView textView = binding.text;
            ViewUtils.setBackgroundCompat(textView, R.drawable.bg_ep_pack);
            this.itemView.setOnClickListener(view -> handleItemClick(this, PackAdapter.this, view));
        }

        private static final void handleItemClick(PackItemHolder packItemHolder, PackAdapter packAdapter, View view) {
            // Clicks that isRapidRepeat reports as rapid repeats are ignored.
            if (!DeviceInfo.instance.isRapidRepeat()) {
                int adapterPosition = packItemHolder.getAdapterPosition();
                BririBexPack bririBexPack = (BririBexPack) packAdapter.packs.get(adapterPosition);
                // Disabled chips and the chip already selected ignore clicks, so a second tap
                // cannot deselect it.
                if (bririBexPack.isEnabled() && !bririBexPack.isEditSelected()) {
                    bririBexPack.setEditSelected(true);
                    // The old chip's flag is cleared before the position moves, otherwise both
                    // chips would stay edit-selected.
                    if (packAdapter.selectedPosition >= 0) {
                        ((BririBexPack) packAdapter.packs.get(packAdapter.selectedPosition)).setEditSelected(false);
                        packAdapter.notifyItemChanged(packAdapter.selectedPosition);
                    }
                    packAdapter.selectedPosition = adapterPosition;
                    // notifyItemChanged on both positions makes bind repaint the old chip plain
                    // and the new one in its pack color.
                    packAdapter.notifyItemChanged(packAdapter.selectedPosition);
                    Function1 onPackClick = packAdapter.onPackClick;
                    if (onPackClick != null) {
                        onPackClick.invoke(bririBexPack);
                    }
                }
            }
        }

        public final void bind(BririBexPack bririBexPack, int i) {
            this.binding.text.setText(bririBexPack.getSlabDisplay());
            if (bririBexPack.isEnabled()) {
                if (bririBexPack.isEditSelected()) {
                    // Example: with selectedPosition at -1, an edit-selected pack bound at 2
                    // claims position 2 and is colored; a later edit-selected pack bound at 4
                    // finds 2 already held and is cleared, while a rebind of position 2 itself
                    // passes the equality check.
                    if (PackAdapter.this.selectedPosition < 0 || PackAdapter.this.selectedPosition == i) {
                        PackAdapter.this.selectedPosition = getAdapterPosition();
                        this.binding.text.setTextColor(Color.parseColor("#ffffff"));
                        // Selected chips get white text on a tint taken from the pack's own color
                        // string.
                        ViewCompat.setBackgroundTintList(this.binding.text, ColorStateList.valueOf(Color.parseColor(bririBexPack.getColor())));
                        return;
                    }
                    // Another pack is already selected, so this one is cleared
                    ((BririBexPack) PackAdapter.this.packs.get(i)).setEditSelected(false);
                }
                // Enabled but unselected chips get black text and lose any tint left from earlier
                // use of this view.
                this.binding.text.setTextColor(Color.parseColor("#000000"));
                ViewCompat.setBackgroundTintList(this.binding.text, null);
                return;
            }
            // Disabled chips are greyed whatever their editSelected flag is.
            this.binding.text.setTextColor(Color.parseColor("#777777"));
            ViewCompat.setBackgroundTintList(this.binding.text, ColorStateList.valueOf(Color.parseColor("#e5e5e5")));
        }
    }
}
