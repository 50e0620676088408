/*
 * Shows BririBexPack items as rows, each with a tappable title carrying a selection icon, a
 * details link and a logo. onCreateViewHolder inflates one ItemEpVasSelectionBinding per holder,
 * and onBindViewHolder passes the pack at that position to bindPack, which redraws the row from
 * the pack's enabled and selected flags. Click listeners are attached once per holder and look up
 * the pack by the holder's current adapter position. A title tap flips the pack's selected flag in
 * the shared list, rebinds that row and reports spanCount, position and pack to onPackSelected. A
 * details tap only forwards the pack to onDetailsClick.
 */
package app.briribex.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.ui.easy_plan.model.BririBexPack;

import app.common.DeviceInfo;

import app.binding2.ItemEpVasSelectionBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import util.ImageLoader;
import util.ViewUtils;

import kotlin.text.StringsKt;

public final class BririBexPackAdapter extends RecyclerView.Adapter<BririBexPackAdapter.BririBexPackViewHolder> {
    /**
     * The caller's list itself, not a copy; title taps change the selected flag on these same pack
     * objects, so the caller sees each toggle.
     */
    private List<BririBexPack> packs;
    /**
     * Receives spanCount, the adapter position and the pack after a toggle; it may be null, and
     * the toggle still happens without anyone being told.
     */
    private final Function3<? super Integer, ? super Integer, ? super BririBexPack, Unit> onPackSelected;
    /**
     * May be null, in which case details taps do nothing.
     */
    private final Function1<? super BririBexPack, Unit> onDetailsClick;
    /**
     * The adapter never reads this for layout; it is only passed on as the first argument of
     * onPackSelected.
     */
    private int spanCount;


    public BririBexPackAdapter(List<BririBexPack> dataList, int spanCount, Function3<? super Integer, ? super Integer, ? super BririBexPack, Unit> onPackSelected, Function1<? super BririBexPack, Unit> onDetailsClick) {
        super();
        // Only dataList is null-checked here; both callbacks may be null and are checked again at
        // click time.
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.packs = dataList;
        this.onPackSelected = onPackSelected;
        this.onDetailsClick = onDetailsClick;
        this.spanCount = spanCount;
    }

    @Override
    public void onBindViewHolder(BririBexPackViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // No bounds check is done; position comes from RecyclerView and is valid while packs
        // matches what the adapter last reported.
        holder.bindPack(packs.get(position));
    }

    @Override
    public BririBexPackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToParent is false because RecyclerView adds the row view itself; the parent is
        // still passed so the root's layout params are resolved against it.
        ItemEpVasSelectionBinding binding = ItemEpVasSelectionBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent,
            false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026          false\n        )");

        return new BririBexPackViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return packs.size();
    }

    /**
     * Inner, not static, so the click listeners can read packs, spanCount and the callbacks and
     * call notifyItemChanged on the enclosing adapter.
     */
    public final class BririBexPackViewHolder extends RecyclerView.ViewHolder {
        private final ItemEpVasSelectionBinding binding;


        public BririBexPackViewHolder(ItemEpVasSelectionBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;

            ConstraintLayout constraintLayout = binding.layout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.layout");
            // The background is set once per holder; bindPack only changes its tint, so recycled
            // rows keep this drawable.
            ViewUtils.setBackgroundCompat(constraintLayout, R.drawable.bg_grey_rounded);

            // Reads the position at click time instead of capturing it at bind time, so the
            // listener stays correct after the holder is recycled to another row.
            binding.tvTitle.setOnClickListener(view ->  {
                if (DeviceInfo.instance.isRapidRepeat()) {
                    return;
                }

                int position = this.getAdapterPosition();
                // NO_POSITION comes back when the holder's item was removed or a layout update is
                // pending; the tap is then dropped instead of indexing packs with -1.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                BririBexPack pack = packs.get(position);
                // Disabled packs cannot be toggled, and bindPack keeps their row grey.
                if (!pack.isEnabled()) {
                    return;
                }
                // Toggles in place, e.g. an unselected pack becomes selected; notifyItemChanged
                // then rebinds this row so bindPack swaps the end icon to the check mark.
                pack.setSelected(!pack.isSelected());
                BririBexPackAdapter.this.notifyItemChanged(position);

                // Runs after the model change, so the callback sees the new selected value.
                if (onPackSelected != null) {
                    onPackSelected.invoke(spanCount, position, pack);
                }
            });

            binding.tvDetails.setOnClickListener(view -> {
                if (DeviceInfo.instance.isRapidRepeat()) {
                    return;
                }

                // The position is looked up only when a callback exists, and enabled is not
                // checked, so details taps work on disabled packs too.
                if (onDetailsClick != null) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    onDetailsClick.invoke(packs.get(position));
                }
            });
        }

        /**
         * Both branches set the title icon, background tint and both text colors because a
         * recycled holder may still show the other state's look.
         */
        public final void bindPack(BririBexPack bririBexPack) {
            Intrinsics.checkNotNullParameter(bririBexPack, "bririBexPack");

            binding.tvTitle.setText(bririBexPack.getSlabDisplay());
            if (bririBexPack.isEnabled()) {
                if (bririBexPack.isSelected()) {
                    AppCompatTextView textView = binding.tvTitle;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
                    ViewUtils.setDrawableEnd(textView, R.drawable.ic_campaign_check);
                } else {
                    AppCompatTextView textView = binding.tvTitle;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
                    ViewUtils.setDrawableEnd(textView, R.drawable.ic_campaign_unchecked);
                }

                // A null tint removes the grey tint that the disabled branch may have left on a
                // recycled row.
                ViewCompat.setBackgroundTintList(binding.layout, null);
                binding.tvTitle.setTextColor(Color.parseColor("#000000"));
                binding.tvDetails.setTextColor(Color.parseColor("#048E22"));
                // Clears any tint on the title's compound drawables so the check or unchecked icon
                // shows in its own colors.
                TextViewCompat.setCompoundDrawableTintList(binding.tvTitle, null);
            } else {
                AppCompatTextView textView = binding.tvTitle;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
                ViewUtils.setDrawableEnd(textView, R.drawable.ic_campaign_unchecked);

                // Disabled rows get a grey tint over the rounded background and grey texts; the
                // end icon ends up as the disabled variant set just below.
                ViewCompat.setBackgroundTintList(binding.layout, ColorStateList.valueOf(Color.parseColor("#e5e5e5")));
                textView = binding.tvTitle;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
                ViewUtils.setDrawableEnd(textView, R.drawable.ic_campaign_unchecked_disabled);
                binding.tvTitle.setTextColor(Color.parseColor("#777777"));
                binding.tvDetails.setTextColor(Color.parseColor("#777777"));
            }

            // The first character is dropped before loading, e.g. "/logo.png" becomes "logo.png";
            // an empty string stays empty and is still passed to ImageLoader, while a null image
            // skips loading.
            String image = bririBexPack.getImage();
            String imageUrl = null;
            if (image != null) {
                imageUrl = StringsKt.drop(image, 1);
            }
            if (imageUrl != null) {
                AppCompatImageView vasImage = binding.ivLogo;
                Intrinsics.checkNotNullExpressionValue(vasImage, "binding.ivLogo");
                ImageLoader.load(vasImage, imageUrl);
            }
        }
    }
}
