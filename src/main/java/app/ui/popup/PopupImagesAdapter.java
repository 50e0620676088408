/*
 * Shows popup images in a RecyclerView and reports a tapped image's action link through an
 * optional callback. submitList replaces the adapter's own list and redraws every row. Each bind
 * loads the item's icon, or falls back to a placeholder when there is none, and sets a click
 * listener tied to that item. The extra constructors mimic Kotlin default arguments so the
 * callback can be left out.
 */
package app.ui.popup;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.binding2.ItemPopupImageBinding;
import util.ImageLoader;
import util.ViewUtils;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.model.popup.PopupImages;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PopupImagesAdapter extends RecyclerView.Adapter<PopupImagesAdapter.PopupImageViewHolder> {
    /**
     * Owned by the adapter. Callers' lists are copied into it element by element, so later changes
     * to those lists have no effect here.
     */
    private final ArrayList<PopupImages> popupImages;
    private Function1<? super String, Unit> onActionClick;

    public PopupImagesAdapter() {
        // Mask 1 marks the callback as omitted, so this constructor ends with a null callback.
        this(null, 1, null);
    }

    public PopupImagesAdapter(
            @Nullable Function1<? super String, Unit> onActionClick) {
        this.popupImages = new ArrayList<>();
        this.onActionClick = onActionClick;
    }

    public final void submitList(@Nullable List<PopupImages> list) {
        // The list is cleared first, so passing null or an empty list empties the adapter.
        // Duplicate entries are kept as separate rows.
        this.popupImages.clear();
        if (list != null) {
            for (PopupImages popupImage : list) {
                this.popupImages.add(popupImage);
            }
        }
        // Refreshes the whole list, since no per-item differences are computed.
        this.notifyDataSetChanged();
    }

    @Nullable
    public final Function1<String, Unit> getOnActionClick() {
        // An unchecked cast that narrows the wildcard type; callers get back the same function
        // that was stored.
        return (Function1<String, Unit>) this.onActionClick;
    }

    public void onBindViewHolder(@NotNull PopupImagesAdapter.PopupImageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.popupImages.get(position));
    }

    public PopupImagesAdapter.PopupImageViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent supplies layout parameters but the view is not attached here; RecyclerView
        // attaches it.
        ItemPopupImageBinding binding = ItemPopupImageBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new PopupImagesAdapter.PopupImageViewHolder(binding);
    }

    public int getItemCount() {
        return this.popupImages.size();
    }

    // Default-argument constructor: bit 0 of mask means onActionClick was omitted.
    public PopupImagesAdapter(Function1 onActionClick, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : onActionClick);
    }

    public final class PopupImageViewHolder extends RecyclerView.ViewHolder {
        private final ItemPopupImageBinding binding;

        public PopupImageViewHolder(@NotNull ItemPopupImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(@NotNull PopupImages result) {
            Intrinsics.checkNotNullParameter(result, "result");
            ConstraintLayout background = this.binding.background;
            Intrinsics.checkNotNullExpressionValue(background, "binding.clItemBg");
            ViewUtils.setBackgroundCompat(background, R.drawable.bg_red_border);
            String icon = result.getIcon();
            AppCompatImageView popupImage;
            // With no icon, no load is made for this view, and any earlier image is cleared.
            if (icon != null) {
                popupImage = this.binding.popupImage;
                Intrinsics.checkNotNullExpressionValue(popupImage, "binding.ivPopup");
                ImageLoader.load(popupImage, icon);
            } else {
                Glide.with(this.binding.popupImage).clear(this.binding.popupImage);
                this.binding.popupImage.setImageResource(R.drawable.placeholder_image);
            }
            // Each bind replaces the previous listener with one that captures this item, so a
            // recycled view never fires for an item it showed earlier.
            popupImage = this.binding.popupImage;
            Intrinsics.checkNotNullExpressionValue(popupImage, "binding.ivPopup");
            popupImage.setOnClickListener(view -> {
                // The link and the callback are both read at tap time, and if either one is null
                // the tap does nothing.
                String actionLink = result.getActionLink();
                if (actionLink != null) {
                    Function1<String, Unit> listener = PopupImagesAdapter.this.getOnActionClick();
                    if (listener != null) {
                        listener.invoke(actionLink);
                    }
                }

            });
        }
    }
}
