package app.sydevex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemTradeCampaignBinding;
import util.ViewUtils;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.model.campaign_box.trade_campaign_list.TradeCampaign;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CampaignAdapter
        extends RecyclerView.Adapter<CampaignAdapter.CampaignViewHolder> {

    private ArrayList<TradeCampaign> campaigns;
    private Function1<? super Integer, Unit> onItemClick;

    public CampaignAdapter(
            ArrayList<TradeCampaign> dataList,
            Function1<? super Integer, Unit> onItemClick
    ) {
        super();
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.campaigns = dataList;
        this.onItemClick = onItemClick;
    }

    /**
     * The item is cast to TradeCampaign; the list holds only TradeCampaign entries.
     */
    @Override
    public void onBindViewHolder(
            CampaignViewHolder holder,
            int position
    ) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object campaign = campaigns.get(position);
        Intrinsics.checkNotNullExpressionValue(campaign, "dataList[position]");
        holder.bind((TradeCampaign) campaign);
    }

    @Override
    public CampaignViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemTradeCampaignBinding binding = ItemTradeCampaignBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(
                binding,
                "inflate(\n            Lay\u2026          false\n        )"
        );
        return new CampaignViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return campaigns.size();
    }

    public final class CampaignViewHolder
            extends RecyclerView.ViewHolder {

        private final ItemTradeCampaignBinding binding;

        /**
         * Backgrounds and the click listener are set once per holder rather than on every bind,
         * because holders are reused.
         */
        public CampaignViewHolder(ItemTradeCampaignBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            ConstraintLayout constraintLayout = binding.clItemBg;
            Intrinsics.checkNotNullExpressionValue(
                    constraintLayout,
                    "binding.clItemBg"
            );
            ViewUtils.setBackground(constraintLayout, R.drawable.bg_grey_rounded);
            AppCompatTextView appCompatTextView = binding.btnCreate;
            Intrinsics.checkNotNullExpressionValue(
                    appCompatTextView,
                    "binding.btnCreate"
            );
            ViewUtils.setBackground(appCompatTextView, R.drawable.bg_green_rounded);
            this.itemView.setOnClickListener(
                    view -> onItemClicked(CampaignAdapter.this, this, view)
            );
        }

        public final void bind(TradeCampaign tradeCampaign) {
            Intrinsics.checkNotNullParameter(tradeCampaign, "tradeCampaign");

            binding.tvCampaignText.setText(tradeCampaign.getCampaignName());
            // If either date is missing or unparsable, formatDateRange returns an empty string and
            // only the period label is shown.
            String text = this.itemView.getContext().getString(R.string.campaign_period)
                    + formatDateRange(tradeCampaign);
            binding.tvDuration.setText(text);
        }

        /**
         * Builds a readable range from two yyyy-MM-dd dates. Example: 2024-03-05 to 2024-03-20
         * gives "5 - 20 March, 2024"; 2024-03-05 to 2024-04-02 gives "5 March, 2024 - 2 April,
         * 2024".
         */
        private final String formatDateRange(TradeCampaign tradeCampaign) {
            String startDate = tradeCampaign.getStartDate();
            // A null date becomes an empty string, which fails to parse, so the whole range falls
            // back to empty.
            if (startDate == null) startDate = "";
            String endDate = tradeCampaign.getEndDate();
            if (endDate == null) endDate = "";

            String s3 = "";
            try {
                // Month names follow the device default locale, so the same dates read differently
                // on other languages.
                java.text.DateFormat format = new java.text.SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.getDefault()
                );
                Date date = format.parse(startDate);
                Date date2 = format.parse(endDate);

                java.text.DateFormat format2 = new java.text.SimpleDateFormat(
                        "yyyy-MM",
                        Locale.getDefault()
                );
                java.text.DateFormat format3 = new java.text.SimpleDateFormat(
                        "d",
                        Locale.getDefault()
                );
                java.text.DateFormat format4 = new java.text.SimpleDateFormat(
                        "MMMM, yyyy",
                        Locale.getDefault()
                );
                java.text.DateFormat format5 = new java.text.SimpleDateFormat(
                        "d MMMM, yyyy",
                        Locale.getDefault()
                );

                // Same month: "d - d MMMM, yyyy"; otherwise both dates in full
                if (Intrinsics.areEqual(
                        format2.format(date),
                        format2.format(date2)
                )) {
                    s3 = format3.format(date)
                            + " - "
                            + format3.format(date2)
                            + " "
                            + format4.format(date2);
                } else {
                    s3 = format5.format(date)
                            + " - "
                            + format5.format(date2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return s3;
        }

        /**
         * Reports the holder's current adapter position, not the position from its last bind;
         * nothing is sent when no click callback was supplied.
         */
        private static final void onItemClicked(
                CampaignAdapter this$0,
                CampaignViewHolder holder,
                View view
        ) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            Function1<? super Integer, Unit> onItemClick =
                    this$0.onItemClick;
            if (onItemClick != null) {
                onItemClick.invoke(
                        Integer.valueOf(holder.j())
                );
            }
        }
    }
}
