package app.campaign2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.model.campaign_box.national_enroll_campaign_list.NationalCampaignListItem;

import app.binding2.CampaignPerformanceItemBinding;

import kotlin.Unit;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import util.ViewUtils;

/**
 * Lists national enrollment campaigns with the same row layout and period formatting as the CYD
 * adapter.
 */
public final class NationalCampaignAdapter
        extends RecyclerView.Adapter<NationalCampaignAdapter.NationalCampaignViewHolder> {
    private ArrayList<NationalCampaignListItem> dataList;
    private Function1<? super Integer, Unit> onItemClick;
    private Function1<? super Integer, Unit> onItemSelected;

    public NationalCampaignAdapter(ArrayList<NationalCampaignListItem> dataList,
            Function1<? super Integer, Unit> onItemClick,
            Function1<? super Integer, Unit> onItemSelected) {
        this.dataList = dataList;
        this.onItemClick = onItemClick;
        this.onItemSelected = onItemSelected;
    }

    public final class NationalCampaignViewHolder extends RecyclerView.ViewHolder {
        private final CampaignPerformanceItemBinding binding;

        public NationalCampaignViewHolder(CampaignPerformanceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            ViewUtils.setBackground(binding.clItemBg, R.drawable.bg_flash_offer);

            // Reads onItemClick when tapped; null means taps are ignored.
            binding.btnSeePerformance.setOnClickListener(view -> {
                Function1<? super Integer, Unit> listener = onItemClick;
                if (listener != null) {
                    // May pass -1 (NO_POSITION) if the row is detached or mid-update when tapped.
                    listener.invoke(getAdapterPosition());
                }
            });
        }

        public final void bind(NationalCampaignListItem nationalCampaignListData) {
            binding.tvCampaignName.setText(nationalCampaignListData.getCampaignName());
            binding.tvCampaignPeriodValue.setText(itemView.getContext().getString(R.string.campaign_period) + " "
                    + buildCampaignPeriod(nationalCampaignListData));
        }
    }

    @Override
    public NationalCampaignViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CampaignPerformanceItemBinding binding = CampaignPerformanceItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new NationalCampaignViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(NationalCampaignViewHolder holder, int position) {
        // Uses the caller's list directly, so the caller must notify after changing it.
        holder.bind(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    // Same month: "d - d MMMM, yyyy"; otherwise both dates in full. Empty on parse failure.
    private String buildCampaignPeriod(NationalCampaignListItem item) {
        // Null start or end dates turn into "", which fails to parse and yields an empty period.
        String startDateStr = item.getStartDate();
        String formattedPeriod = "";
        if (startDateStr == null) {
            startDateStr = "";
        }
        String endDateValue = item.getEndDate();

        try {
            String endDateStr = endDateValue == null ? "" : endDateValue;
            // Lenient parsing: out-of-range days such as "2024-02-30" roll into the next month
            // rather than throwing.
            DateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date startDate = inputDateFormat.parse(startDateStr);
            Date endDate = inputDateFormat.parse(endDateStr);

            DateFormat yearMonthFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
            DateFormat dayFormat = new SimpleDateFormat("d", Locale.getDefault());
            DateFormat sameMonthFormat = new SimpleDateFormat("MMMM, yyyy", Locale.getDefault());
            DateFormat crossMonthFormat = new SimpleDateFormat("d MMMM, yyyy", Locale.getDefault());

            // Same year and month prints the days once with one month name, e.g. "5 - 20 March,
            // 2024"; otherwise both dates are printed in full.
            formattedPeriod = Objects.equals(yearMonthFormat.format(startDate), yearMonthFormat.format(endDate))
                    ? dayFormat.format(startDate) + " - " + dayFormat.format(endDate) + " " + sameMonthFormat.format(endDate)
                    : crossMonthFormat.format(startDate) + " - " + crossMonthFormat.format(endDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formattedPeriod;
    }
}
