/*
 * Holds one banner row of a RecyclerView. bind builds an image address by appending the item's
 * image path to a fixed base prefix and passes it to ImageLoader for the bannerImage view. A click
 * anywhere on the row reports the holder's adapter position to the listener given in the
 * constructor. That listener may be null, and then clicks do nothing.
 */
package app.dashboard.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemPromotionalBannerBinding;
import bd.com.robi.redcube.model.promotional_banner.PromotionalBanner;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import util.ImageLoader;

public final class PromotionalBannerViewHolder extends RecyclerView.ViewHolder {

    private final ItemPromotionalBannerBinding binding;
    private final Function1<? super Integer, Unit> itemClickListener;

    public PromotionalBannerViewHolder(ItemPromotionalBannerBinding itemPromotionalBannerBinding, Function1<? super Integer, Unit> function1) {
        super(itemPromotionalBannerBinding.getRoot());
        this.binding = itemPromotionalBannerBinding;
        this.itemClickListener = function1;
        // The listener is registered once per holder, and the position is read when the click
        // happens rather than when the row is bound, so a recycled holder reports its current row.
        this.itemView.setOnClickListener(v -> handleItemClick(this, v));
    }

    private static final void handleItemClick(PromotionalBannerViewHolder promotionalBannerViewHolder, View view) {
        Intrinsics.checkNotNullParameter(promotionalBannerViewHolder, "this$0");
        Function1<? super Integer, Unit> listener = promotionalBannerViewHolder.itemClickListener;
        if (listener != null) {
            listener.invoke(promotionalBannerViewHolder.getAdapterPosition());
        }
    }

    public final void bind(PromotionalBanner promotionalBanner) {
        Intrinsics.checkNotNullParameter(promotionalBanner, "item");
        // The path is appended as is, with no slash added or trimmed, so "a.png" lands directly
        // after the base's trailing slash, while "/a.png" would produce a double slash.
        String imageUrl = "https://banners.example/" + promotionalBanner.getBannerImagePath();
        ShapeableImageView shapeableImageView = this.binding.bannerImage;
        ImageLoader.load(shapeableImageView, imageUrl);
    }
}
