package campaign.achievement.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.model.campaign_box.cyd_campaign_achievement.EnrollmentDetailsData;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.List;

import app.binding2.CydAchievementKpiBinding;

import util.ViewUtils;

/**
 * Shows one row per enrollment KPI. The list is held as given, not copied, so item count and
 * binding always read its current contents.
 */
public final class EnrollmentAdapter extends RecyclerView.Adapter<EnrollmentAdapter.EnrollmentViewHolder> {
    private final List<EnrollmentDetailsData> items;

    public EnrollmentAdapter(List<EnrollmentDetailsData> dataList) {
        super();
        items = dataList;
    }

    public final class EnrollmentViewHolder extends RecyclerView.ViewHolder {
        private final CydAchievementKpiBinding binding;
        private final Context context;

        public EnrollmentViewHolder(CydAchievementKpiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            context = itemView.getContext();
        }

        public final void bind(EnrollmentDetailsData enrollmentDetailsData) {
            ViewUtils.setBackground(binding.clItemBg, R.drawable.bg_cyd_confirmation);

            // Title is the first segment of the Bangla KPI text
            String kpiBangla = enrollmentDetailsData.getKpiBangla();
            List<String> parts;
            String title;
            // The title is the text before the first "</br>". With no separator, the whole string
            // is used. A null KPI text gives an empty title. For example, "A</br>B" shows "A".
            if (kpiBangla == null
                    || (parts = StringsKt.split(kpiBangla, new String[]{"</br>"}, false, 0)) == null
                    || (title = CollectionsKt.first(parts)) == null) {
                title = "";
            }
            binding.kpiTitleText.setText(title);

            // The label and ceiling are joined with no separator. A null ceiling shows as the text
            // "null".
            String hignestAVLText =
                    context.getString(R.string.highest_achievable_limit) + enrollmentDetailsData.getCeiling();
            binding.highestLimitText.setText(hignestAVLText);

            // This layout is shared with a dated row, and enrollment rows never show the date.
            binding.kpiDateText.setVisibility(View.GONE);
            CharSequence targetValue = enrollmentDetailsData.getTargetPoint();
            // Missing or empty target and achievement values display as "0", not blank.
            if (targetValue == null || targetValue.length() == 0) {
                targetValue = "0";
            }
            CharSequence achieveValue = enrollmentDetailsData.getAcheivementPoint();
            if (achieveValue == null || achieveValue.length() == 0) {
                achieveValue = "0";
            }
            binding.kpiTargetValue.setText(targetValue);
            binding.kpiAchievementValue.setText(achieveValue);

            // A parse failure is logged and leaves the info text unchanged. When the rgb value is
            // null, the previous binding's text also stays.
            try {
                String rgbHtml = enrollmentDetailsData.getRgb();
                if (rgbHtml != null) {
                    // The flag overload of fromHtml exists only from API 24 (N). Older devices use
                    // the legacy single-argument form.
                    binding.kpiInfoText.setText(
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                    ? Html.fromHtml(rgbHtml, Html.FROM_HTML_MODE_COMPACT)
                                    : Html.fromHtml(rgbHtml));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public EnrollmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CydAchievementKpiBinding binding = CydAchievementKpiBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new EnrollmentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(EnrollmentViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
