/*
 * Shows a list of packs as single-choice chips in a RecyclerView. The adapter holds the pack list
 * and the index of the selected pack, and each pack object also carries its own selected flag. A
 * tap on an enabled, unselected row marks that pack selected and clears the previous one. It then
 * refreshes both rows and passes the span count, position and pack to an optional callback.
 * Binding paints each row by its enabled and selected state, and it also corrects the stored
 * selection when the flags and the index disagree.
 */
package britevio;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.ui.easy_plan.model.BririBexPack;

import kotlin.Unit;

import java.util.List;

import app.binding2.ItemEpPackSelectionBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import util.ViewUtils;

import app.common.DeviceInfo;

public final class PackAdapter extends RecyclerView.Adapter<PackAdapter.PackViewHolder> {
    /**
     * The list is read at bind and click time, so the positions the callback reports index into
     * this list.
     */
    private List<BririBexPack> packs;
    /**
     * May be null, in which case a selection still updates the rows but nothing is reported.
     */
    private Function3<? super Integer, ? super Integer, ? super BririBexPack, Unit> onPackSelected;
    /**
     * Not used for layout here; it is only handed through to the selection callback.
     */
    private int spanCount;
    /**
     * -1 means no pack is selected; both the click handler and bind write it.
     */
    private int selectedPosition;

    /**
     * The list must be non-null; the callback may be null.
     */
    public PackAdapter(List<BririBexPack> list, int n, Function3<? super Integer, ? super Integer, ? super BririBexPack, Unit> threeArgCallback) {
        super();
        Intrinsics.checkNotNullParameter(list, "dataList");
        this.packs = list;
        this.spanCount = n;
        this.onPackSelected = threeArgCallback;
        this.selectedPosition = -1;
    }

    /**
     * Static accessors through which the nested holder reads and writes the adapter's state.
     */
    public static final int getSelectedPosition(PackAdapter packAdapter) {
        return packAdapter.selectedPosition;
    }

    public static final List getPacks(PackAdapter packAdapter) {
        return packAdapter.packs;
    }

    public static final Function3 getOnPackSelected(PackAdapter packAdapter) {
        return packAdapter.onPackSelected;
    }

    public static final int getSpanCount(PackAdapter packAdapter) {
        return packAdapter.spanCount;
    }

    public static final void setSelectedPosition(PackAdapter packAdapter, int selectedPosition) {
        packAdapter.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(PackAdapter.PackViewHolder packViewHolder, int n) {
        Intrinsics.checkNotNullParameter(packViewHolder, "holder");
        BririBexPack bririBexPack = this.packs.get(n);
        // The position is passed along so bind can compare it against the stored selection.
        packViewHolder.bind(bririBexPack, n);
    }

    @Override
    public PackViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passing false leaves attaching the row to RecyclerView.
        ItemEpPackSelectionBinding itemEpPackSelectionBinding = ItemEpPackSelectionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemEpPackSelectionBinding, "inflate(\n            Lay\u2026          false\n        )");
        return new PackViewHolder(itemEpPackSelectionBinding);
    }

    @Override
    public int getItemCount() {
        return this.packs.size();
    }

    public final class PackViewHolder
    extends RecyclerView.ViewHolder {
        private final ItemEpPackSelectionBinding binding;

        public PackViewHolder(ItemEpPackSelectionBinding itemEpPackSelectionBinding) {
            super(itemEpPackSelectionBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemEpPackSelectionBinding, "binding");
            this.binding = itemEpPackSelectionBinding;
            Object object = itemEpPackSelectionBinding.text;
            Intrinsics.checkNotNullExpressionValue(object, "binding.text");
            // The background is set once per holder, because bind only changes the tint and text
            // colour.
            ViewUtils.setBackgroundCompat((View)object, R.drawable.bg_ep_pack);
            object = this.itemView;
            ((View)object).setOnClickListener(view -> handleClick(this, PackAdapter.this, view));
        }

        private static final void handleClick(PackViewHolder packViewHolder, PackAdapter packAdapter, View view) {
            Intrinsics.checkNotNullParameter(packViewHolder, "this$0");
            Intrinsics.checkNotNullParameter(packAdapter, "this$1");
            // Taps that DeviceInfo reports as rapid repeats are dropped.
            if (DeviceInfo.instance.isRapidRepeat()) {
                return;
            }
            int n = packViewHolder.getAdapterPosition();
            BririBexPack bririBexPack = (BririBexPack)PackAdapter.getPacks(packAdapter).get(n);
            // Disabled packs and the pack already selected ignore taps, so tapping the selection
            // never clears it and never re-fires the callback.
            if (!bririBexPack.isEnabled()) {
                return;
            }
            if (bririBexPack.isSelected()) {
                return;
            }
            // The new pack is flagged first; the old one is cleared only when an earlier selection
            // exists.
            bririBexPack.setSelected(true);
            if (PackAdapter.getSelectedPosition(packAdapter) >= 0) {
                BririBexPack previousPack = (BririBexPack)PackAdapter.getPacks(packAdapter).get(PackAdapter.getSelectedPosition(packAdapter));
                previousPack.setSelected(false);
                // Rebinding the old row paints it unselected, since its flag is now false.
                packAdapter.notifyItemChanged(PackAdapter.getSelectedPosition(packAdapter));
            }
            // The index must be stored before the new row rebinds; otherwise bind would see a
            // mismatch and clear the flag. Example: selection at 2, tap on 5 clears pack 2,
            // notifies row 2, stores 5, notifies row 5, and reports (spanCount, 5, pack 5).
            PackAdapter.setSelectedPosition(packAdapter, n);
            packAdapter.notifyItemChanged(PackAdapter.getSelectedPosition(packAdapter));
            Function3 callback = PackAdapter.getOnPackSelected(packAdapter);
            if (callback != null) {
                // Runs after the adapter state is updated, so the listener sees the new selection.
                callback.invoke(PackAdapter.getSpanCount(packAdapter), n, bririBexPack);
            }
        }

        public final void bind(BririBexPack bririBexPack, int n) {
            Intrinsics.checkNotNullParameter(bririBexPack, "bririBexPack");
            TextView object = this.binding.text;
            String string2 = bririBexPack.getSlabDisplay();
            object.setText((CharSequence)string2);
            // Three looks: disabled is grey text on a light grey tint, enabled is black text with
            // no tint, and selected is white text tinted with the pack's own colour.
            if (bririBexPack.isEnabled()) {
                if (bririBexPack.isSelected()) {
                    // A pack flagged selected whose row is not the stored selection loses its flag
                    // and is painted unselected. Example: stored selection 2 and pack 4 arriving
                    // selected leaves only row 2 selected.
                    if (PackAdapter.getSelectedPosition(PackAdapter.this) >= 0) {
                        int n2 = PackAdapter.getSelectedPosition(PackAdapter.this);
                        if (n2 != n) {
                            bririBexPack = (BririBexPack)PackAdapter.getPacks(PackAdapter.this).get(n);
                            bririBexPack.setSelected(false);
                            this.binding.text.setTextColor(Color.parseColor((String)"#000000"));
                            ViewCompat.setBackgroundTintList((View)this.binding.text, null);
                            return;
                        }
                    }
                    // With no stored selection, for example when the data arrives with a pack
                    // already selected, this row adopts its adapter position. Later taps can then
                    // clear it like any other selection.
                    n = this.getAdapterPosition();
                    PackAdapter.setSelectedPosition(PackAdapter.this, n);
                    object = this.binding.text;
                    String string3 = "#ffffff";
                    ((TextView)object).setTextColor(Color.parseColor((String)string3));
                    // getColor must be a string Color.parseColor accepts, such as #RRGGBB, or the
                    // call throws.
                    ViewCompat.setBackgroundTintList((View)this.binding.text, ColorStateList.valueOf((int)Color.parseColor((String)bririBexPack.getColor())));
                    return;
                }
                this.binding.text.setTextColor(Color.parseColor((String)"#000000"));
                // A null tint removes any colour left on a recycled holder from an earlier
                // selected or disabled row.
                ViewCompat.setBackgroundTintList((View)this.binding.text, null);
            } else {
                this.binding.text.setTextColor(Color.parseColor((String)"#777777"));
                ViewCompat.setBackgroundTintList((View)this.binding.text, ColorStateList.valueOf((int)Color.parseColor((String)"#e5e5e5")));
            }
        }
    }
}
