/*
 * Lists gifts in a RecyclerView and lets the user pick among them, with two selection modes chosen
 * by incentiveType. For the gift and cash types a tap records one selected position in the
 * adapter. For any other type a tap toggles the gift's own selected flag, refusing to select when
 * the limit flag is set or the gift's point value exceeds pointLimit. Each accepted tap reports
 * the position to the optional listener and redraws all rows, and bind draws each border from the
 * selected position or the gift's flag to match. The limit flag and point limit come from outside
 * through the setters and are only read here.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.model.campaign_box.cyd_target_point.Gift;

import app.binding2.ItemCydGiftBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.model.RewardType;

import util.ImageLoader;
import util.ToastUtils;
import util.ViewUtils;

import kotlin.text.StringsKt;

public final class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.GiftViewHolder> {
    /**
     * Caller's list kept by reference, so selected flags set on its gifts are visible to the
     * caller.
     */
    private final List<Gift> gifts;
    private final String incentiveType;
    /**
     * Optional; receives the tapped adapter position after each accepted tap.
     */
    private Function1<? super Integer, Unit> listener;
    /**
     * Used only in the gift and cash modes; -1 matches no row, so no row starts highlighted.
     */
    private int selectedPosition;

    /**
     * Stays 0 until setPointLimit is called, so until then toggle mode accepts only gifts whose
     * max point is 0 or less or not a whole number.
     */
    private int pointLimit;
    /**
     * Starts false; when true, toggle mode refuses new selections but still lets selected gifts be
     * cleared.
     */
    private boolean limitReached;

    public GiftAdapter(List<Gift> dataList, String incentiveType, Function1<? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(incentiveType, "incentiveType");
        this.gifts = dataList;
        this.incentiveType = incentiveType;
        this.listener = listener;
        this.selectedPosition = -1;
    }

    @Override
    public void onBindViewHolder(GiftViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(gifts.get(position), position);
    }

    @Override
    public GiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemCydGiftBinding binding = ItemCydGiftBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…          false\n        )");
        return new GiftViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    public final class GiftViewHolder extends RecyclerView.ViewHolder {
        private final ItemCydGiftBinding binding;
        private final Context context;

        public GiftViewHolder(ItemCydGiftBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            this.context = itemView.getContext();

            ConstraintLayout container = binding.container;
            Intrinsics.checkNotNullExpressionValue(container, "binding.container");
            ViewUtils.setBackgroundCompat(container, R.drawable.bg_grey_rounded);

            // The click forwards to a static helper that receives both the adapter and this
            // holder.
            itemView.setOnClickListener(view -> handleSelection(GiftAdapter.this, this, view));
        }

        private static final void handleSelection(GiftAdapter this$0, GiftViewHolder this$1, View view) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(this$1, "this$1");
            // Ignores taps on a row whose position is unknown or that is being removed.
            if (this$1.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            // Gift and cash rewards allow one choice; other types toggle each item within the limits.
            if (Intrinsics.areEqual(this$0.incentiveType, RewardType.GIFT.getLabel()) ||
                    Intrinsics.areEqual(this$0.incentiveType, RewardType.CASH.getLabel())) {
                // In single mode every tap succeeds, and tapping the row already selected reports
                // the same position again.
                Function1<? super Integer, Unit> listener = this$0.listener;
                if (listener != null) {
                    listener.invoke(this$1.getAdapterPosition()); // Invoke the listener function
                }
                this$0.selectedPosition = this$1.getAdapterPosition();
            } else {
                // Toggle mode works on the gift's own flag, so several gifts can be selected at
                // once.
                boolean selected = this$0.gifts.get(this$1.getAdapterPosition()).isSelected();

                if (!selected) {
                    // The limit is checked first, so while it is set the point check is never
                    // reached.
                    if (this$0.isLimitReached()) {
                        String message = this$1.context.getString(R.string.toast_reached_max_gift_limit);
                        Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri…t_reached_max_gift_limit)");
                        ToastUtils.showToast(message);
                        return;
                    }

                    // Text that is not a whole number counts as 0; with pointLimit 100, a max
                    // point of "120" is refused and "80" is accepted.
                    Integer maxPoint = StringsKt.toIntOrNull(this$0.gifts.get(this$1.getAdapterPosition()).getMaxPoint());
                    if ((maxPoint != null ? maxPoint : 0) > this$0.getPointLimit()) {
                        String message = this$1.context.getString(R.string.toast_point_limit_exceed);
                        Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri…toast_point_limit_exceed)");
                        ToastUtils.showToast(message);
                        return;
                    }

                    // Reached only when both checks pass; deselecting below has no checks.
                    this$0.gifts.get(this$1.getAdapterPosition()).setSelected(true);
                    Function1<? super Integer, Unit> listener = this$0.listener;
                    if (listener != null) {
                        listener.invoke(this$1.getAdapterPosition());
                    }
                } else {
                    this$0.gifts.get(this$1.getAdapterPosition()).setSelected(false);
                    Function1<? super Integer, Unit> listener = this$0.listener;
                    if (listener != null) {
                        listener.invoke(this$1.getAdapterPosition());
                    }
                }
            }

            // Redraws every row so the row selected before loses its border in single mode; the
            // early returns above skip this.
            this$0.notifyDataSetChanged();
        }

        /**
         * position matters only for the comparison with selectedPosition in the gift and cash
         * modes.
         */
        public final void bind(Gift gift, int position) {
            Intrinsics.checkNotNullParameter(gift, "gift");
            binding.tvGiftName.setText(gift.getCydGiftMasterBanglaName());

            String giftImage = gift.getGiftImage();
            // Without an image value no image load is started for this row.
            if (giftImage != null) {

                String baseUrl = "https://cdn.example/images/gift/";
                // For types other than cash, the image value is treated as a file name and
                // appended to the fixed base path.
                String imageUrl = baseUrl + giftImage;

                // Cash items are loaded from the image value as given.
                if (Intrinsics.areEqual(incentiveType, RewardType.CASH.getLabel())) {
                    imageUrl = giftImage;
                }

                AppCompatImageView ivGift = binding.ivGift;
                Intrinsics.checkNotNullExpressionValue(ivGift, "binding.ivGift");
                ImageLoader.load(ivGift, imageUrl);
            }

            if (Intrinsics.areEqual(incentiveType, RewardType.GIFT.getLabel()) ||
                    Intrinsics.areEqual(incentiveType, RewardType.CASH.getLabel())) {
                // A row is highlighted only when its position equals selectedPosition, so while
                // that is -1 none is.
                if (position == selectedPosition) {
                    binding.container.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_green_bold_border));
                } else {
                    binding.container.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_grey_rounded));
                }
            } else {
                // The border follows the flag stored on the gift, so it stays correct when rows
                // are recycled.
                if (gift.isSelected()) {
                    binding.container.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_green_bold_border));
                } else {
                    binding.container.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_grey_rounded));
                }
            }
        }
    }

    public final boolean isLimitReached() {
        return limitReached;
    }

    public final int getPointLimit() {
        return pointLimit;
    }

    /**
     * Only the caller sets this; nothing in the adapter changes it.
     */
    public final void setLimitReached(boolean limitReached) {
        this.limitReached = limitReached;
    }

    /**
     * Read on each tap, so a new value applies to the next selection without rebinding rows.
     */
    public final void setPointLimit(int pointLimit) {
        this.pointLimit = pointLimit;
    }
}
