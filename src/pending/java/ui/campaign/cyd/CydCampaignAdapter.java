package ui.campaign.cyd;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.model.campaign_box.cyd_campaign_list.CydCampaign;

import app.binding2.CydCampaignItemBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import util.ViewUtils;

/**
 * Shows the fragment's campaign list; the list is shared by reference, so the fragment changes it
 * and then notifies this adapter.
 */
public final class CydCampaignAdapter extends RecyclerView.Adapter<CydCampaignAdapter.CampaignViewHolder> {
  private Function1<? super Integer, Unit> onCampaignClick;
  private ArrayList<CydCampaign> campaigns;

  public CydCampaignAdapter(ArrayList<CydCampaign> dataList, Function1<? super Integer, Unit>onCampaignClick) {
    Intrinsics.checkNotNullParameter(dataList, "dataList");

    // The list is kept, not copied, so changes the owner makes show up after a notify call.
    this.campaigns = dataList;
    this.onCampaignClick = onCampaignClick;
  }

  /**
   * Lets the nested holder read the click callback, which may be null.
   */
  public static final Function1 getOnCampaignClick(CydCampaignAdapter cydCampaignAdapter) {
    return cydCampaignAdapter.onCampaignClick;
  }



  @Override
  public void onBindViewHolder(CampaignViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");

    // The position comes from RecyclerView and stays below getItemCount, so this get does not go
    // out of range.
    Object obj = this.campaigns.get(position);
    Intrinsics.checkNotNullExpressionValue(obj, "dataList[position]");
    holder.bind((CydCampaign)obj);
  }

  @Override
  public CampaignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");

    CydCampaignItemBinding binding = CydCampaignItemBinding.inflate(
        LayoutInflater.from(parent.getContext()),
        parent,
        false
    );
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…          false\n        )");
    return new CampaignViewHolder(binding);
  }

  @Override
  public int getItemCount() {
    return this.campaigns.size();
  }

  /**
   * Holds one row; backgrounds and the click listener are set once here, not on every bind.
   */
  public final class CampaignViewHolder extends RecyclerView.ViewHolder {
    private final CydCampaignItemBinding binding;

    public CampaignViewHolder(CydCampaignItemBinding binding) {

      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");


    this.binding = binding;
    ConstraintLayout root = binding.clItemBg;
    Intrinsics.checkNotNullExpressionValue(root, "binding.clItemBg");

      ViewUtils.setBackground(root, R.drawable.bg_grey_rounded);

      AppCompatTextView btnCreate = binding.btnCreate;
    Intrinsics.checkNotNullExpressionValue(btnCreate, "binding.btnCreate");

      ViewUtils.setBackground(btnCreate, R.drawable.bg_green_rounded);

      View itemView = this.itemView;
      // The listener is set once per holder and reads the holder's current position when the click
      // happens, so it stays right after the row is reused.
      itemView.setOnClickListener(view -> CampaignViewHolder.handleItemClick(CydCampaignAdapter.this, CampaignViewHolder.this,view));
    }

    private static final void handleItemClick(CydCampaignAdapter cydCampaignAdapter, CampaignViewHolder campaignViewHolder, View view){
      Intrinsics.checkNotNullParameter(cydCampaignAdapter, "this$0");
      Intrinsics.checkNotNullParameter(campaignViewHolder, "this$1");

      final Function1 onCampaignClick = CydCampaignAdapter.getOnCampaignClick(cydCampaignAdapter);
      // A null callback makes rows ignore clicks.
      if (onCampaignClick != null)
      {
        onCampaignClick.invoke(campaignViewHolder.j());
      }

    }
    /**
     * Builds the date range text, or an empty string when either date is missing or does not match
     * yyyy-MM-dd. For 2024-03-01 to 2024-03-15 it gives "1 - 15 March, 2024". For 2024-03-28 to
     * 2024-04-02 it gives "28 March, 2024 - 2 April, 2024".
     */
    private final String formatPeriod(CydCampaign campaign) {
      String start = campaign.getStartDate();
      // A missing date becomes empty, so parse throws and the catch leaves the result empty.
      if (start == null) start = "";
      String end = campaign.getEndDate();
      if (end == null) end = "";
      String result = "";
      try {
        // Month names follow the device locale.
        SimpleDateFormat full = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date startDate = full.parse(start);
        Date endDate = full.parse(end);
        SimpleDateFormat ym = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        SimpleDateFormat d = new SimpleDateFormat("d", Locale.getDefault());
        SimpleDateFormat my = new SimpleDateFormat("MMMM, yyyy", Locale.getDefault());
        SimpleDateFormat dmy = new SimpleDateFormat("d MMMM, yyyy", Locale.getDefault());
        // Same month: show the month and year only once
        if (Intrinsics.areEqual(ym.format(startDate), ym.format(endDate))) {
          result = d.format(startDate) + " - " + d.format(endDate) + " " + my.format(endDate);
        } else {
          result = dmy.format(startDate) + " - " + dmy.format(endDate);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      return result;
    }

/**
 * The period label is always shown, even when formatPeriod returns an empty string.
 */
public final void bind(final CydCampaign cydCampaign){
      Intrinsics.checkNotNullParameter(cydCampaign, "cydCampaign");

      this.binding.tvCampaignText.setText(cydCampaign.getCampaignName());

      final String periodText = this.itemView.getContext().getString(R.string.campaign_period)
          +this.formatPeriod(cydCampaign);
      this.binding.tvDuration.setText(periodText);



}
  }
}
