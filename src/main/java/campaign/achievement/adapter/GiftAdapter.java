/*
 * Shows a list of gifts in a RecyclerView, one row per gift with its name and an optional image.
 * Each row's binding is inflated in onCreateViewHolder, and onBindViewHolder hands the gift at
 * that position to the holder's bind. The list is kept by reference and read on every count and
 * bind.
 */
package campaign.achievement.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.ui.campaign_box.campaign_achievement.model.CydAchievementGift;

import java.util.List;

import app.binding2.AchievementGiftBinding;

import util.ImageLoader;

public final class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.GiftViewHolder> {
    /**
     * Stored without copying; any change to it must be followed by a notify call on the adapter.
     */
    private final List<CydAchievementGift> dataList;

    public GiftAdapter(List<CydAchievementGift> dataList) {
        super();
        this.dataList = dataList;
    }

    public final class GiftViewHolder extends RecyclerView.ViewHolder {
        private final AchievementGiftBinding binding;

        public GiftViewHolder(AchievementGiftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(CydAchievementGift gift) {
            // The name is set on every bind, so a recycled row always shows the current gift's
            // name.
            binding.giftName.setText(gift.getGiftName());
            String giftImage = gift.getGiftImage();
            // With no image URL the loader is skipped and the image view is left as it was.
            if (giftImage != null) {
                AppCompatImageView ivGift = binding.giftImage;
                ImageLoader.load(ivGift, giftImage);
            }
        }
    }

    @Override
    public GiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for layout params but not attached; RecyclerView
        // adds it.
        AchievementGiftBinding binding = AchievementGiftBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );

        return new GiftViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GiftViewHolder holder, int position) {
        // position is an index into dataList, which stays valid while getItemCount reports its
        // size.
        holder.bind(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
