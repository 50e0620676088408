/*
 * Shows the details of one campaign achievement, taken from either of two parcelable intent
 * extras, a CYD record or a TC record. initObservers reads both extras into fields. initListeners
 * then fills the name, duration, KPI capping list, details and remarks views from whichever record
 * is non-null, so it must run after initObservers for anything beyond the backgrounds to appear.
 * The CYD record carries its capping rows as an HTML table, which parseKpiRows turns into row
 * models, while the TC record already holds a list of cappings. Both paths feed the same
 * RecyclerView adapter.
 */
package bd.com.robi.redcube.ui.campaign_box.campaign_achievement_details;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.model.campaign_box.cyd_campaign_achievement.CydAchievementData;
import bd.com.robi.redcube.model.campaign_box.national_ach_details.CampaignInfo;
import bd.com.robi.redcube.model.campaign_box.national_ach_details.EnrollmentData;
import bd.com.robi.redcube.model.campaign_box.national_ach_details.TcAchievementDetails;
import bd.com.robi.redcube.model.campaign_box.six_single_data.Capping;

import app.binding2.CampaignAchievementDetailsBinding;

import app.ui.base.BaseWithBackActivity;

import app.ui.kpi.KpiAchievementAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import kotlin.jvm.internal.Intrinsics;

import util.ViewUtils;

public final class CampaignAchievementDetailsActivity extends BaseWithBackActivity<CampaignAchievementDetailsViewModel, CampaignAchievementDetailsBinding> {

    /**
     * Filled from the intent in initObservers; either may be null, and initListeners skips the
     * section of a null one.
     */
    private CydAchievementData cydAchievementData;
    private TcAchievementDetails tcAchievementDetails;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // Backgrounds are set on every open, even when neither extra is present.
        ConstraintLayout layoutCampaignInfo=getBinding().layoutCampaignInfo;
        Intrinsics.checkNotNullExpressionValue(layoutCampaignInfo, "binding.layoutCampaignInfo");
        ViewUtils.setBackgroundRes(layoutCampaignInfo, R.drawable.bg_cyd_confirmation);

        ConstraintLayout camTargetInfo=getBinding().campTargetInfo;
        Intrinsics.checkNotNullExpressionValue(camTargetInfo, "binding.campTargetInfo");
        ViewUtils.setBackgroundRes(camTargetInfo, R.drawable.bg_cyd_confirmation);
        ConstraintLayout layoutCampaignDetails=getBinding().layoutCampaignDetails;
        Intrinsics.checkNotNullExpressionValue(layoutCampaignDetails, "binding.layoutCampaignDetails");
        ViewUtils.setBackgroundRes(layoutCampaignDetails, R.drawable.bg_green_border);
        ConstraintLayout remarks=getBinding().layoutRemarks;
       Intrinsics.checkNotNullExpressionValue(remarks, "binding.layoutRemarks");
        ViewUtils.setBackgroundRes(remarks, R.drawable.bg_green_border);

        // If both extras are present, this block runs first and the TC block below overwrites the
        // campaign name and hides the duration.
        if (this.cydAchievementData != null) {
            getBinding().campaignName.setText(this.cydAchievementData.getCydCamapignDetails() != null ? this.cydAchievementData.getCydCamapignDetails().getCampaignName() : null);
            getBinding().campaignDuration.setText(getString(R.string.duration) + (this.cydAchievementData.getEnrollmentInfo() != null ? this.cydAchievementData.getEnrollmentInfo().getDuration() : null) + getString(R.string.space_days));
            if (this.cydAchievementData.getCydCamapignDetails() != null) {
                String regionalCapping = this.cydAchievementData.getCydCamapignDetails().getRegionalCapping();
                // A missing HTML capping string becomes empty, which parseKpiRows turns into an
                // empty list, so the list is still bound but shows no rows.
                if (regionalCapping == null) {
                    regionalCapping = "";
                }
                ArrayList<KpiAchievementDataModel> parseKpiRows = parseKpiRows(regionalCapping);
                RecyclerView rvKpiUpdate=getBinding().rvKpiUpdate;
                // Nested scrolling is turned off so the list does not dispatch nested scroll
                // events to a scrolling parent.
                rvKpiUpdate.setNestedScrollingEnabled(false);;
                rvKpiUpdate.setAdapter(new KpiAchievementAdapter(parseKpiRows));
            }
        }
        if (this.tcAchievementDetails != null) {
            getBinding().campaignName.setText(this.tcAchievementDetails.getCampaignInfo() != null ? this.tcAchievementDetails.getCampaignInfo().getCampaignName() : null);
            this.getBinding().campaignDuration.setVisibility(View.GONE);


            CampaignInfo campaignInfo = this.tcAchievementDetails.getCampaignInfo();
            // Stays null unless the TC record has a capping list; that null is what hides the
            // target section below.
            RecyclerView recyclerView2 = null;
            if (campaignInfo != null) {
                List<Capping> regionalCapping2 = campaignInfo.getRegionalCapping();
                if (regionalCapping2 != null) {
                    ArrayList<KpiAchievementDataModel> arrayList = new ArrayList<>();
                    Iterator<Capping> it = regionalCapping2.iterator();
                    while (it.hasNext()) {
                        Capping capping = it.next();
                        // Each Capping maps to one row of dates, KPI name and capping value, the
                        // same column order parseKpiRows reads from the HTML.
                        arrayList.add(new KpiAchievementDataModel(capping.getDates(), capping.getKpiName(), capping.getCapping()));
                    }
                    recyclerView2 = getBinding().rvKpiUpdate;
                    recyclerView2.setNestedScrollingEnabled(false);
                    recyclerView2.setAdapter(new KpiAchievementAdapter(arrayList));
                }
            }
            if (recyclerView2 == null) {
                getBinding().campTargetInfo.setVisibility(View.GONE);
            }
            CampaignInfo campaignInfo2 = this.tcAchievementDetails.getCampaignInfo();
            CharSequence campaignDetails = campaignInfo2 != null ? campaignInfo2.getCampaignDetails() : null;
            // The details section is only made visible for non-empty text; otherwise it keeps the
            // visibility the layout gave it.
            if (campaignDetails != null && campaignDetails.length() != 0) {
                TextView tvCampaignDetails = getBinding().tvCampaignDetails;
                CampaignInfo campaignInfo3 = this.tcAchievementDetails.getCampaignInfo();
                tvCampaignDetails.setText(campaignInfo3 != null ? campaignInfo3.getCampaignDetails() : null);
                getBinding().layoutCampaignDetails.setVisibility(View.VISIBLE);
            }
            EnrollmentData enrollmentData = this.tcAchievementDetails.getEnrollmentData();
            String remarks2 = enrollmentData != null ? enrollmentData.getRemarks() : null;
            // Null remarks become empty, so the remarks section is still shown with only its fixed
            // prefix label.
            Object obj = remarks2 != null ? remarks2 : "";

            getBinding().tvRemarks.setText("বিশেষ দ্রষ্টব্যঃ " + obj);
            getBinding().layoutRemarks.setVisibility(View.VISIBLE);
        }


    }

    @Override
    protected void initObservers() {
        // From API 33 the class-typed getParcelableExtra is used; older versions fall back to the
        // untyped call.
        this.cydAchievementData = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? (CydAchievementData) getIntent().getParcelableExtra("CYD_CAMPAIGN_ACHIEVEMENT_DATA", CydAchievementData.class) : getIntent().getParcelableExtra("CYD_CAMPAIGN_ACHIEVEMENT_DATA");
        this.tcAchievementDetails = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? (TcAchievementDetails) getIntent().getParcelableExtra("TC_CAMPAIGN_ACHIEVEMENT_DATA", TcAchievementDetails.class) : getIntent().getParcelableExtra("TC_CAMPAIGN_ACHIEVEMENT_DATA");
    }



    /**
     * Reads every row under the parsed tables and keeps only rows with at least three td cells, so
     * rows of th cells and short rows are skipped. Cells 0, 1 and 2 become dates, KPI name and
     * value. For example, <tr><td>1-7</td><td>Calls</td><td>50</td></tr> yields one model of
     * "1-7", "Calls", "50", and any cells past the third are ignored.
     */
    private ArrayList<KpiAchievementDataModel> parseKpiRows(String htmlContent) {
       if(htmlContent.length()==0) return new ArrayList<>();
        ArrayList<KpiAchievementDataModel> arrayList = new ArrayList<>();
        Elements elements = Jsoup.parse(htmlContent).select("table");
        try {
            // never runs; only keeps the JSONException handler below valid for the compiler
            if (false) {
                throw (JSONException) null;
            }
            for (Element element : elements.select("tr")) {
                Elements tds = element.select("td");
                if (tds.size() >= 3) {
                    String dates = tds.get(0).text();
                    Intrinsics.checkNotNullExpressionValue(dates, "tds[0].text()");
                    arrayList.add(new KpiAchievementDataModel(dates, tds.get(1).text(), tds.get(2).text()));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    @Override
    public CampaignAchievementDetailsBinding createBinding() {
        CampaignAchievementDetailsBinding inflate = CampaignAchievementDetailsBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void bindTitle(TextView titleView) {
        Intrinsics.checkNotNullParameter(titleView, "titleView");
        titleView.setText(getString(R.string.details));
    }
}
