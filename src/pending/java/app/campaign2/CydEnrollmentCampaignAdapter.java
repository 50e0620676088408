package app.campaign2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.model.campaign_box.cyd_enroll_campaign_list.CydEnrollmentCampaignListItem;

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
 * Lists CYD enrollment campaigns; each row shows the name and a formatted period, and its button
 * reports the row position.
 */
public final class CydEnrollmentCampaignAdapter
        extends RecyclerView.Adapter<CydEnrollmentCampaignAdapter.CydEnrollmentViewHolder> {
    private ArrayList<CydEnrollmentCampaignListItem> dataList;
    /**
     * Receives the adapter position of the row whose performance button was tapped; may be null.
     */
    private Function1<? super Integer, Unit> onItemClick;
    private Function1<? super Integer, Unit> onItemSelected;

    public CydEnrollmentCampaignAdapter(ArrayList<CydEnrollmentCampaignListItem> dataList,
            Function1<? super Integer, Unit> onItemClick,
            Function1<? super Integer, Unit> onItemSelected) {
        this.dataList = dataList;
        this.onItemClick = onItemClick;
        this.onItemSelected = onItemSelected;
    }

    public final class CydEnrollmentViewHolder extends RecyclerView.ViewHolder {
        private final CampaignPerformanceItemBinding binding;

        public CydEnrollmentViewHolder(CampaignPerformanceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            ViewUtils.setBackground(binding.clItemBg, R.drawable.bg_flash_offer);

            // The listener field is read at click time, so it must stay assignable; a null
            // listener makes taps do nothing.
            binding.btnSeePerformance.setOnClickListener(view -> {
                Function1<? super Integer, Unit> listener = onItemClick;
                if (listener != null) {
                    // getAdapterPosition can be NO_POSITION (-1) while a row is being removed or
                    // laid out, so the callback may receive -1.
                    listener.invoke(getAdapterPosition());
                }
            });
        }

        public final void bind(CydEnrollmentCampaignListItem cydEnrollmentCampaignListData) {
            binding.tvCampaignName.setText(cydEnrollmentCampaignListData.getCampaignName());
            binding.tvCampaignPeriodValue.setText(itemView.getContext().getString(R.string.campaign_period) + " "
                    + buildCampaignPeriod(cydEnrollmentCampaignListData));
        }
    }

    @Override
    public CydEnrollmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CampaignPerformanceItemBinding binding = CampaignPerformanceItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new CydEnrollmentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CydEnrollmentViewHolder holder, int position) {
        // dataList is held by reference; changes made by the caller appear only after a notify
        // call.
        holder.bind(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    // Same month: "d - d MMMM, yyyy"; otherwise both dates in full. Empty on parse failure.
    private String buildCampaignPeriod(CydEnrollmentCampaignListItem item) {
        // Null dates become "", and parsing "" throws ParseException, which leaves the period
        // empty.
        String startDateStr = item.getStartDate();
        String formattedPeriod = "";
        if (startDateStr == null) {
            startDateStr = "";
        }
        String endDateValue = item.getEndDate();

        try {
            String endDateStr = endDateValue == null ? "" : endDateValue;
            // Input must be like "2024-03-05"; SimpleDateFormat is lenient by default, so
            // "2024-02-30" rolls over to 1 March instead of failing.
            DateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date startDate = inputDateFormat.parse(startDateStr);
            Date endDate = inputDateFormat.parse(endDateStr);

            DateFormat yearMonthFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
            DateFormat dayFormat = new SimpleDateFormat("d", Locale.getDefault());
            DateFormat sameMonthFormat = new SimpleDateFormat("MMMM, yyyy", Locale.getDefault());
            DateFormat crossMonthFormat = new SimpleDateFormat("d MMMM, yyyy", Locale.getDefault());

            // Example: 2024-03-05 to 2024-03-20 gives "5 - 20 March, 2024"; 2024-03-28 to
            // 2024-04-02 gives "28 March, 2024 - 2 April, 2024".
            formattedPeriod = Objects.equals(yearMonthFormat.format(startDate), yearMonthFormat.format(endDate))
                    ? dayFormat.format(startDate) + " - " + dayFormat.format(endDate) + " " + sameMonthFormat.format(endDate)
                    : crossMonthFormat.format(startDate) + " - " + crossMonthFormat.format(endDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formattedPeriod;
    }
}
