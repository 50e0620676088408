/*
 * Displays WinnerInfo items as ItemCampaignWinnerBinding rows in a RecyclerView. The list is kept
 * by reference, not copied, so the owner changes it in place and notifies the adapter, and
 * getItemCount reads its current size. bindWinner resets each part of a row on every call, since
 * rows are recycled: background, prefixed gift and campaign names, image, and HTML label.
 */
package campaign.ui.winners;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.model.campaign_box.winner_list.WinnerInfo;

import app.binding2.ItemCampaignWinnerBinding;

import com.bumptech.glide.Glide;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import util.ImageLoader;
import util.ViewUtils;

public final class WinnerAdapter extends RecyclerView.Adapter<WinnerAdapter.WinnerViewHolder> {

  private final List<WinnerInfo> winners;

  public WinnerAdapter(List<WinnerInfo> dataList) {
    super();
    Intrinsics.checkNotNullParameter(dataList, "dataList");
    this.winners = dataList;
  }

  @Override
  public void onBindViewHolder(WinnerViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    holder.bindWinner(this.winners.get(position));
  }

  @Override
  public WinnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // Inflated against parent for correct layout parameters but not attached; RecyclerView
    // attaches the row itself.
    ItemCampaignWinnerBinding binding = ItemCampaignWinnerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026          false\n        )");
    return new WinnerViewHolder(binding);
  }

  @Override
  public int getItemCount() {
    return this.winners.size();
  }

  public final class WinnerViewHolder extends RecyclerView.ViewHolder {

    private final ItemCampaignWinnerBinding binding;

    private final Context context;

    public WinnerViewHolder(ItemCampaignWinnerBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.binding = binding;
      // Context is taken from the item view once and reused for string lookups in every bind.
      this.context = this.itemView.getContext();
    }

    public final void bindWinner(WinnerInfo winnerInfo) {
      Intrinsics.checkNotNullParameter(winnerInfo, "winnerInfo");
      ConstraintLayout itemBackground = this.binding.layout;
      Intrinsics.checkNotNullExpressionValue(itemBackground, "binding.clItemBg");
      ViewUtils.setBackgroundCompat(itemBackground, R.drawable.bg_green_border);
      // Resource label and value are joined with no separator; a null gift or campaign name
      // appears as the text null.
      this.binding.tvGiftName.setText(this.context.getString(R.string.rewardName) + winnerInfo.getGiftBanglaName());
      this.binding.tvCampaignName.setText(this.context.getString(R.string.campaignName) + winnerInfo.getCampaignName());
      String giftImage = winnerInfo.getMasterGiftImage();
      // With no image the view is cleared so a recycled row shows nothing from before.
      if (giftImage != null) {
        AppCompatImageView giftView = this.binding.ivGift;
        Intrinsics.checkNotNullExpressionValue(giftView, "binding.ivGift");
        ImageLoader.load(giftView, giftImage);
      } else {
        Glide.with(this.binding.ivGift).clear(this.binding.ivGift);
        this.binding.ivGift.setImageResource(R.drawable.placeholder_image);
      }

      try {
        String label = winnerInfo.getLabel();
        if (label != null) {
          // FROM_HTML_MODE_COMPACT is used from Android N upward; older versions only have the
          // single-argument form.
          this.binding.tvInfo.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(label, Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(label));
        } else {
          // A null label empties the text so a recycled row keeps no earlier label.
          this.binding.tvInfo.setText("");
        }
      } catch (Exception e) {
        // Any exception while parsing or setting the label is only logged, leaving the rest of the
        // row already bound.
        e.printStackTrace();
      }
    }

  }

}
