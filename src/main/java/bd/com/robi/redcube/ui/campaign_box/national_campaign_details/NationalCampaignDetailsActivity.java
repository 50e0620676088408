/*
 * Shows the details of one campaign of four kinds, coded "1", "2", "4" and "6" in initData, and
 * lets the user enroll in it. onPreCreate reads the user's number and distributor code from the
 * app config and the campaign extras from the launching intent. initData then asks the ViewModel
 * for the matching data, and initObservers routes each LiveData result through a static helper
 * into a handleXResponse method. An accepted response reaches a bindXData method, which fills the
 * screen, the row lists behind the adapters set up in initListeners, and the enrollment object for
 * that campaign kind. The enroll button opens a confirmation dialog whose confirm action calls
 * enroll, and handleEnrollmentResponse reports every enrollment result with a success or failure
 * dialog.
 */
package bd.com.robi.redcube.ui.campaign_box.national_campaign_details;

import android.os.Build;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import adapters.CtieAdapter;
import adapters.KpiDataAdapter;
import adapters.KpiNonClubAdapter;
import adapters.QualifierAdapter;
import adapters.QuarterlyBonusAdapter;
import adapters.SlabRewardAdapter;

import app.ui.base.BaseWithBackActivity;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.core.BaseCampaignApiResponse;
import bd.com.robi.redcube.model.campaign_box.enroll_data.CurrentClubInfo;
import bd.com.robi.redcube.model.campaign_box.enroll_data.EnrollmentResponse;
import bd.com.robi.redcube.model.campaign_box.enroll_data.Errors;
import bd.com.robi.redcube.model.campaign_box.enroll_data.FourStraightEnrollmentInfo;
import bd.com.robi.redcube.model.campaign_box.enroll_data.FourStraightKpiTargetItem;
import bd.com.robi.redcube.model.campaign_box.enroll_data.IncentiveWeightageItem;
import bd.com.robi.redcube.model.campaign_box.enroll_data.OneSlabEnrollData;
import bd.com.robi.redcube.model.campaign_box.enroll_data.OneSlabKpiWiseTargetItem;
import bd.com.robi.redcube.model.campaign_box.enroll_data.SixSingleEnrollmentInfo;
import bd.com.robi.redcube.model.campaign_box.enroll_data.SixSingleKpiTargetItem;
import bd.com.robi.redcube.model.campaign_box.enroll_data.TwoSlabEnrollmentInfo;
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.AvailableSlabGift;
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.BonusData;
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.CampaignConfig;
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.CampaignConfigTwoSlab;
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.ConsolidatedTarget;
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.FourStraightData;
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.GiftInfoItem;
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.HSlabInfo;
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.InteractionData;
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.KpiBoosterData;
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.KpiInfoItem;
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.KpiWiseTargetItem;
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.OneSlabCampaignConfig;
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.OneSlabData;
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.QConfigItem;
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.QualifierData;
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.QuarterlyBonus;
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.TargetConfig;
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.TargetConfigTwoSlab;
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.TwoSlabData;
import bd.com.robi.redcube.model.campaign_box.six_single_data.Capping;
import bd.com.robi.redcube.model.campaign_box.six_single_data.KpiWiseTargetItemSixSingle;
import bd.com.robi.redcube.model.campaign_box.six_single_data.SixSingleData;
import bd.com.robi.redcube.model.campaign_box.status_data.StatusData;
import bd.com.robi.redcube.ui.campaign_box.campaign_achievement_details.KpiAchievementDataModel;
import bd.com.robi.redcube.ui.campaign_box.national_campaign_details.data_model.CTIEDataModel;
import bd.com.robi.redcube.ui.campaign_box.national_campaign_details.data_model.KpiDataModel;
import bd.com.robi.redcube.ui.campaign_box.national_campaign_details.data_model.KpiNonClubDataModel;
import bd.com.robi.redcube.ui.campaign_box.national_campaign_details.data_model.QualifierListDataModel;
import bd.com.robi.redcube.ui.campaign_box.national_campaign_details.data_model.QualifierModel;
import bd.com.robi.redcube.ui.campaign_box.national_campaign_details.data_model.QuarterlyBonusModel;
import bd.com.robi.redcube.ui.campaign_box.national_campaign_details.data_model.SlabRewardModel;

import app.model.BoolFlag;
import app.model.PackSlab;

import app.network.DataResource;

import app.binding2.ActivityNationalCampaignTargetBinding;

import app.dialog2.AddBalanceDialog;

import kotlin.Unit;

import app.events.GoToHomeEvent;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ui.kpi.KpiAchievementAdapter;

import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;

import util.ToastUtils;
import util.ViewUtils;

/**
 * The ViewModel and view binding are type parameters of the base screen, which supplies
 * getViewModel, getBinding, showLoader, hideLoader and the success and failed dialogs used below.
 */
public final class NationalCampaignDetailsActivity extends BaseWithBackActivity<NationalCampaignDetailsViewModel, ActivityNationalCampaignTargetBinding> {
    /**
     * Qualifier rows for the one-slab screen. onPreCreate replaces this list with the one inside
     * the QUALIFIER_LIST extra when that extra is present, and the empty default lets the loop in
     * bindOneSlabData run with no rows when it is absent.
     */
    private ArrayList<QualifierData> qualifierDataList = new ArrayList<>();
    /**
     * These row lists are handed to the RecyclerView adapters in initListeners. The bind methods
     * add rows to them and then call notifyDataSetChanged on the adapter they find through
     * getAdapter().
     */
    private final ArrayList<KpiNonClubDataModel> nonClubKpiList = new ArrayList<>();
    private final ArrayList<KpiDataModel> oneSlabKpiList = new ArrayList<>();
    private final ArrayList<KpiDataModel> incentiveWeightageList = new ArrayList<>();
    private final ArrayList<KpiDataModel> consolidatedTargetList = new ArrayList<>();
    private final ArrayList<QuarterlyBonusModel> quarterlyBonusList = new ArrayList<>();
    private final ArrayList<QualifierModel> qualifierList = new ArrayList<>();
    private final ArrayList<SlabRewardModel> slabRewardList = new ArrayList<>();
    /**
     * This second SlabRewardModel list feeds rvKpiBonus, kept apart from slabRewardList, which
     * feeds rvSlabReward. bindTwoSlabData fills it from the response's bonus data.
     */
    private final ArrayList<SlabRewardModel> bonusRewardList = new ArrayList<>();
    private final ArrayList<KpiAchievementDataModel> kpiAchievementList = new ArrayList<>();
    private final ArrayList<CTIEDataModel> ctieList = new ArrayList<>();
    /**
     * Campaign values are read from intent extras in onPreCreate, and any of them is null when its
     * extra is missing. initData guards the one-slab values it needs with Objects.requireNonNull,
     * and so does the one-slab branch of enroll for campaignId.
     */
    private String campaignId, campaignType, currentIncentive, configId, target, clubName, mainKpi, slabNo, clubId;
    /**
     * The empty defaults keep these values non-null before onPreCreate runs. msisdnWithZero is
     * msisdn with a leading "0", so "123" becomes "0123". qualifierName has no default and stays
     * null unless the extra supplies it.
     */
    private String msisdn = "", userId = "", msisdnWithZero = "", qualifierName;

    /**
     * Forwards one-slab load results to handleOneSlabResponse through the static onOneSlabResult.
     */
    private final Observer<DataResource<?>> oneSlabObserver = result ->
            onOneSlabResult(this, result);

    /**
     * Forwards two-slab load results to handleTwoSlabResponse through onTwoSlabResult.
     */
    private final Observer<DataResource<?>> twoSlabObserver = result ->
            onTwoSlabResult(this, result);

    /**
     * Forwards four-straight load results to handleFourStraightResponse through
     * onFourStraightResult.
     */
    private final Observer<DataResource<?>> fourStraightObserver = result ->
            onFourStraightResult(this, result);

    /**
     * Forwards six-single load results to handleSixSingleResponse through onSixSingleResult.
     */
    private final Observer<DataResource<?>> sixSingleObserver = result ->
            onSixSingleResult(this, result);

    /**
     * Whatever helper they name, all four enrollment observers end in handleEnrollmentResponse, so
     * every campaign kind shares one result flow. This observer is attached to the one-slab
     * enrollment LiveData in initObservers.
     */
    private final Observer<DataResource<?>> enrollmentObserver = result ->
            onEnrollmentRetryResult(this, result);

    /**
     * This observer is attached to the two-slab enrollment LiveData and passes results unchanged
     * to handleEnrollmentResponse.
     */
    private final Observer<DataResource<?>> enrollmentFailureObserver = result ->
            onEnrollmentFailureResult(this, result);

    /**
     * This observer is attached to the four-straight enrollment LiveData and passes results
     * unchanged to handleEnrollmentResponse.
     */
    private final Observer<DataResource<?>> enrollmentRetryObserver = result ->
            onEnrollmentResult(this, result);

    /**
     * This observer is attached to the six-single enrollment LiveData and passes results unchanged
     * to handleEnrollmentResponse.
     */
    private final Observer<DataResource<?>> enrollmentErrorObserver = result ->
            onEnrollmentErrorResult(this, result);

    /**
     * The title on the back-enabled base screen is the shared campaigns string, whatever the
     * campaign kind.
     */
    @Override
    public void bindTitle(@NonNull TextView titleView) {
        titleView.setText(getString(R.string.campaigns));
    }

    /**
     * Every method below reaches the views through getBinding(), and this inflation is what
     * provides that binding.
     */
    @Override
    public ActivityNationalCampaignTargetBinding createBinding() {
        return ActivityNationalCampaignTargetBinding.inflate(getLayoutInflater());
    }

    /**
     * The bind methods copy KPI targets, weightage, club data and slab values into these
     * enrollment objects, and enroll sends the one that matches campaignType. Each starts as an
     * empty instance, so enroll never passes null even when no data was bound.
     */
    private ArrayList<OneSlabKpiWiseTargetItem> oneSlabKpiTargets = new ArrayList<>();
    private ArrayList<IncentiveWeightageItem> incentiveWeightageItems = new ArrayList<>();
    private final ArrayList<FourStraightKpiTargetItem> fourStraightKpiTargets = new ArrayList<>();
    private final ArrayList<SixSingleKpiTargetItem> sixSingleKpiTargets = new ArrayList<>();
    /**
     * oneSlabEnrollData collects the KPI targets, the incentive weightage and currentClubInfo for
     * the one-slab save call.
     */
    private OneSlabEnrollData oneSlabEnrollData = new OneSlabEnrollData();
    private CurrentClubInfo currentClubInfo = new CurrentClubInfo();
    private TwoSlabEnrollmentInfo twoSlabEnrollmentInfo = new TwoSlabEnrollmentInfo();
    private FourStraightEnrollmentInfo fourStraightEnrollmentInfo = new FourStraightEnrollmentInfo();
    private SixSingleEnrollmentInfo sixSingleEnrollmentInfo = new SixSingleEnrollmentInfo();

    /**
     * Starts the single load call that matches campaignType, using the fields filled by
     * onPreCreate. Nothing is loaded when campaignType is null or any value other than the four
     * codes.
     */
    @Override
    protected void initData() {
        if (campaignType != null) {
            switch (campaignType) {
                case "1":
                    // The one-slab load needs currentIncentive, campaignId, target, configId and
                    // clubId. requireNonNull throws a NullPointerException here if any of those
                    // extras was missing, instead of passing null on. This call takes
                    // msisdnWithZero, while the other kinds take the plain msisdn.
                    getViewModel().loadOneSlabData(
                            userId,
                            Objects.requireNonNull(currentIncentive),
                            Objects.requireNonNull(campaignId),
                            Objects.requireNonNull(target),
                            Objects.requireNonNull(configId),
                            msisdnWithZero,
                            Objects.requireNonNull(clubId));
                    break;
                case "2":
                    // The two-slab, four-straight and six-single loads need only campaignId from
                    // the intent, plus the user id, the fixed "2" argument and the plain number.
                    getViewModel().loadTwoSlabData(Objects.requireNonNull(campaignId), userId, "2", msisdn);
                    break;
                case "4":
                    getViewModel().loadFourStraightData(Objects.requireNonNull(campaignId), userId, "2", msisdn);
                    break;

                case "6":
                    getViewModel().loadSixSingleData(Objects.requireNonNull(campaignId), userId, "2", msisdn);
                    break;
            }
        }
    }

    /**
     * initViews has no work to do, because the views are set up in initListeners.
     */
    @Override
    protected void initViews() {
    }

    /**
     * Sets up the views: a green border on each info section, one adapter per RecyclerView over
     * its row-list field, and the enroll click. The bind methods notify only an adapter that
     * getAdapter() returns, and they skip the notify when it is null.
     */
    @Override
    protected void initListeners() {
        // Every section gets the same bordered drawable through ViewUtils.setBackground. Which
        // sections are visible is decided later by the bind methods.
        ViewUtils.setBackground(getBinding().campInfo, R.drawable.bg_green_border);

        ViewUtils.setBackground(getBinding().clubInfo, R.drawable.bg_green_border);

        ViewUtils.setBackground(getBinding().campTargetInfo, R.drawable.bg_green_border);
        ViewUtils.setBackground(getBinding().layoutCampaignTargetWithExample, R.drawable.bg_green_border);
        ViewUtils.setBackground(getBinding().layoutKpiMaxAch, R.drawable.bg_green_border);

        ViewUtils.setBackground(getBinding().clubKpiInfo, R.drawable.bg_green_border);
        ViewUtils.setBackground(getBinding().layoutTargetAch, R.drawable.bg_green_border);

        ViewUtils.setBackground(getBinding().clubIncentiveInfo, R.drawable.bg_green_border);
        ViewUtils.setBackground(getBinding().clubBonusInfo, R.drawable.bg_green_border);

        ViewUtils.setBackground(getBinding().layoutQualifierInfo, R.drawable.bg_green_border);
        ViewUtils.setBackground(getBinding().clubQualifierInfo, R.drawable.bg_green_border);

        ViewUtils.setBackground(getBinding().slabRewardInfo, R.drawable.bg_green_border);

        ViewUtils.setBackground(getBinding().layoutCampaignDetails, R.drawable.bg_green_border);

        ViewUtils.setBackground(getBinding().layoutBoosterDetails, R.drawable.bg_green_border);

        ViewUtils.setBackground(getBinding().layoutKpiBonus, R.drawable.bg_green_border);

        ViewUtils.setBackground(getBinding().layoutInteractionDetails, R.drawable.bg_green_border);

        // Nested scrolling is disabled on every list here, and each list gets an adapter built
        // over the row-list field that a bind method later fills.
        getBinding().rvKpiWiseMaxAch.setNestedScrollingEnabled(false);
        KpiAchievementAdapter kpiAchievementAdapter = new KpiAchievementAdapter(kpiAchievementList);
        getBinding().rvKpiWiseMaxAch.setAdapter(kpiAchievementAdapter);

        getBinding().rvTargetCtie.setNestedScrollingEnabled(false);
        CtieAdapter ctieAdapter = new CtieAdapter(ctieList);
        getBinding().rvTargetCtie.setAdapter(ctieAdapter);

        getBinding().rvTarget.setNestedScrollingEnabled(false);
        KpiNonClubAdapter kpiAdapter1 = new KpiNonClubAdapter(nonClubKpiList);
        getBinding().rvTarget.setAdapter(kpiAdapter1);

        // Three lists reuse KpiDataAdapter, each over its own list: club KPIs, incentive weightage
        // and consolidated targets.
        getBinding().rvClubKpi.setNestedScrollingEnabled(false);
        KpiDataAdapter kpiAdapter2 = new KpiDataAdapter(oneSlabKpiList);
        getBinding().rvClubKpi.setAdapter(kpiAdapter2);

        getBinding().rvClubIncentive.setNestedScrollingEnabled(false);
        KpiDataAdapter kpiAdapter3 = new KpiDataAdapter(incentiveWeightageList);
        getBinding().rvClubIncentive.setAdapter(kpiAdapter3);

        getBinding().rvTargetAchievement.setNestedScrollingEnabled(false);
        KpiDataAdapter kpiAdapter4 = new KpiDataAdapter(consolidatedTargetList);
        getBinding().rvTargetAchievement.setAdapter(kpiAdapter4);

        getBinding().rvClubBonus.setNestedScrollingEnabled(false);
        QuarterlyBonusAdapter quarterlyBonusAdapter = new QuarterlyBonusAdapter(quarterlyBonusList);
        getBinding().rvClubBonus.setAdapter(quarterlyBonusAdapter);

        getBinding().rvClubQualifier.setNestedScrollingEnabled(false);
        QualifierAdapter qualifierAdapter = new QualifierAdapter(qualifierList);
        getBinding().rvClubQualifier.setAdapter(qualifierAdapter);

        getBinding().rvSlabReward.setNestedScrollingEnabled(false);
        SlabRewardAdapter slabRewardAdapter = new SlabRewardAdapter(slabRewardList);
        getBinding().rvSlabReward.setAdapter(slabRewardAdapter);

        // rvKpiBonus reuses SlabRewardAdapter, but over bonusRewardList, which bindTwoSlabData
        // fills with a four-argument SlabRewardModel.
        getBinding().rvKpiBonus.setNestedScrollingEnabled(false);
        SlabRewardAdapter slabRewardAdapter1 = new SlabRewardAdapter(bonusRewardList);
        getBinding().rvKpiBonus.setAdapter(slabRewardAdapter1);

        // The click only opens the confirmation dialog. The enrollment request is sent after the
        // user confirms in it.
        getBinding().btnEnroll.setOnClickListener(view -> onConfirmClick(this, view));
    }

    /**
     * Reads what the screen needs before any data is loaded: the number and distributor code from
     * the app config, and the campaign extras from the intent. Each missing extra leaves its field
     * null.
     */
    @Override
    public void onPreCreate() {
        msisdn = AppManager.Companion.getConfig().getMsisdn();
        msisdnWithZero = "0" + AppManager.Companion.getConfig().getMsisdn();
        userId = AppManager.Companion.getConfig().getDistributorCode();
        // The extra keys are fixed strings, so the launching intent must use exactly these names.
        // A key that differs leaves the matching field null.
        campaignId = getIntent().getStringExtra("CAMPAIGN_ID");
        campaignType = getIntent().getStringExtra("CAMPAIGN_TYPE");
        currentIncentive = getIntent().getStringExtra("CURRENT_INCENTIVE");
        configId = getIntent().getStringExtra("CONFIG_ID");
        slabNo = getIntent().getStringExtra("SLAB_NO");
        clubId = getIntent().getStringExtra("CLUB_ID");
        target = getIntent().getStringExtra("TARGET");
        clubName = getIntent().getStringExtra("CLUB_NAME");
        mainKpi = getIntent().getStringExtra("MAIN_KPI");

        QualifierListDataModel qualifierListDataModel;
        // From API 33 (TIRAMISU) the typed getParcelableExtra overload is used, and older versions
        // use the untyped call. Both return null when the extra is absent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            qualifierListDataModel = getIntent().getParcelableExtra("QUALIFIER_LIST", QualifierListDataModel.class);
        } else {
            qualifierListDataModel = getIntent().getParcelableExtra("QUALIFIER_LIST");
        }

        // Without the extra, qualifierName stays null and qualifierDataList keeps its empty
        // default.
        if (qualifierListDataModel != null) {
            qualifierName = qualifierListDataModel.getQualifierName();
            qualifierDataList = qualifierListDataModel.getQualifierDataList();
        }
    }

    /**
     * All eight LiveData streams are observed with this activity as lifecycle owner, so results
     * arrive only while it is at least started and observation ends when it is destroyed. Only one
     * data stream is loaded by initData, but all enrollment streams share one handler.
     */
    @Override
    protected void initObservers() {
        getViewModel().getOneSlabLiveData().observe(this, oneSlabObserver);
        getViewModel().getTwoSlabLiveData().observe(this, twoSlabObserver);
        getViewModel().getFourStraightLiveData().observe(this, fourStraightObserver);
        getViewModel().getSixSingleLiveData().observe(this, sixSingleObserver);
        getViewModel().getOneSlabEnrollLiveData().observe(this, enrollmentObserver);
        getViewModel().getTwoSlabEnrollLiveData().observe(this, enrollmentFailureObserver);
        getViewModel().getFourStraightEnrollLiveData().observe(this, enrollmentRetryObserver);
        getViewModel().getSixSingleEnrollLiveData().observe(this, enrollmentErrorObserver);
    }

    /**
     * This static click helper gets the activity passed in and does not use the clicked view.
     */
    private static void onConfirmClick(NationalCampaignDetailsActivity activity, View view) {
        activity.showConfirmationDialog();
    }

    /**
     * Sends the enrollment object that the bind methods built for this campaign kind. Here
     * campaignType is matched against PackSlab labels, while initData matches literal codes, and
     * no request is made if no label matches. Only the one-slab call takes campaignId directly;
     * the other kinds carry it inside their info object, set during binding.
     */
    private void enroll() {
        // If its ONE SLAB campaign
        if (Objects.equals(campaignType, PackSlab.ONE_SLAB.getLabel())) {
            getViewModel().saveOneSlabEnrollmentData(
                    Objects.requireNonNull(campaignId),
                    msisdnWithZero,
                    userId,
                    oneSlabEnrollData
            );

        } else if (Objects.equals(campaignType, PackSlab.TWO_SLAB.getLabel())) {
            // twoSlabEnrollmentInfo already holds the target type, KPI id, target, campaign id and
            // slab values from bindTwoSlabData. If binding never ran, it is sent as the empty
            // default.
            getViewModel().saveTwoSlabEnrollmentData(
                    twoSlabEnrollmentInfo,
                    userId,
                    msisdnWithZero
            );

        } else if (Objects.equals(campaignType, PackSlab.FOUR_STRAIGHT.getLabel())) {
            getViewModel().saveFourStraightEnrollmentData(
                    fourStraightEnrollmentInfo,
                    userId,
                    msisdnWithZero
            );

        } else if (Objects.equals(campaignType, PackSlab.SIX_SINGLE.getLabel())) {
            getViewModel().saveSixSingleEnrollmentData(
                    sixSingleEnrollmentInfo,
                    userId,
                    msisdnWithZero
            );
        }
    }

    /**
     * One handler serves all four enrollment streams, and it first passes the result text to
     * ToastUtils.log. Loading shows the loader, and an error only hides it without any message. On
     * success, the errors block decides the outcome: a status equal to BoolFlag.TRUE's label shows
     * the success dialog, and any other status shows the failure dialog with the server message.
     */
    private void handleEnrollmentResponse(DataResource<?> result) {
        ToastUtils.log(result.toString(), "Enrollment Response");
        EnrollmentResponse response;
        Errors errors;

        switch (result.getStatus()) {
            case LOADING:
                showLoader(false);
                break;
            case SUCCESS:
                hideLoader();

                // data is typed as Object, so anything other than an EnrollmentResponse is treated
                // as null, and then only the loader is hidden.
                response = null;
                Object data = result.getData();
                if (data instanceof EnrollmentResponse) {
                    response = ((EnrollmentResponse) data);
                }
                if (response != null) {
                    errors = response.getErrors();
                    // When the errors block is null, the loader is hidden but neither dialog
                    // appears.
                    if (errors != null) {
                        if (Objects.equals(errors.getStatus(), BoolFlag.TRUE.getLabel())) {
                            showEnrollmentSuccess();
                        } else {
                            String message = errors.getMessage();
                            // A null message is replaced by "", so showEnrollmentFailure never
                            // receives null.
                            showEnrollmentFailure(message != null ? message : "");
                        }
                    }
                }
                break;
            case ERROR:
                hideLoader();
                break;
        }

    }

    /**
     * The four data handlers share this decision order and differ only in the payload type they
     * check and the bind method they call. If the status equals the TRUE label, a TwoSlabData
     * payload is bound. If the status is anything else and a status message exists, that message
     * is toasted. Otherwise the response-level message is toasted if present. For example, a
     * non-TRUE status with no status message and response message "X" toasts "X".
     */
    private void handleTwoSlabResponse(DataResource<?> result) {
        BaseCampaignApiResponse baseCampaignApiResponse;
        StatusData statusData;
        TwoSlabData response;
        switch (result.getStatus()) {
            case LOADING:
                showLoader(false);
                break;
            case SUCCESS:
                hideLoader();

                baseCampaignApiResponse = null;
                Object strObjResult = result.getData();
                // The generic data is unwrapped here. Any other type leaves
                // baseCampaignApiResponse null, and the success case ends silently after hiding
                // the loader.
                if (strObjResult instanceof BaseCampaignApiResponse) {
                    baseCampaignApiResponse = ((BaseCampaignApiResponse) strObjResult);
                }
                if (baseCampaignApiResponse != null) {
                    // statusData may be null, and then the flow goes straight to the
                    // response-level message below.
                    statusData = baseCampaignApiResponse.getStatusData();
                    if (statusData != null) {
                        if (Objects.equals(statusData.getStatus(), BoolFlag.TRUE.getLabel())) {
                            Parcelable data = baseCampaignApiResponse.getData();
                            response = null;
                            if (data instanceof TwoSlabData) {
                                response = ((TwoSlabData) data);
                            }
                            if (response != null) {
                                bindTwoSlabData(response);
                            }
                            // This break leaves the switch so the fallback toasts below are
                            // skipped once the status is accepted, even if the payload was not
                            // TwoSlabData.
                            break;
                        }
                        String errMsg = statusData.getMessage();
                        if (errMsg != null) {
                            ToastUtils.showToast(errMsg);
                            // This break stops the response-level message from also being shown
                            // after the status message.
                            break;
                        }
                    }
                    // Without a status message, the response message is shown
                    String errMsg = baseCampaignApiResponse.getMessage();
                    if (errMsg != null) {
                        ToastUtils.showToast(errMsg);
                    }
                }
                break;
            case ERROR:
                hideLoader();
                break;
        }

    }

    /**
     * Follows the same branch order as handleTwoSlabResponse, but accepts FourStraightData and
     * binds it with bindFourStraightData.
     */
    private void handleFourStraightResponse(DataResource<?> result) {
        BaseCampaignApiResponse baseCampaignApiResponse;
        StatusData statusData;
        FourStraightData response;
        switch (result.getStatus()) {
            case LOADING:
                showLoader(false);
                break;
            case SUCCESS:
                hideLoader();

                baseCampaignApiResponse = null;
                Object strObjResult = result.getData();
                if (strObjResult instanceof BaseCampaignApiResponse) {
                    baseCampaignApiResponse = ((BaseCampaignApiResponse) strObjResult);
                }
                if (baseCampaignApiResponse != null) {
                    statusData = baseCampaignApiResponse.getStatusData();
                    if (statusData != null) {
                        if (Objects.equals(statusData.getStatus(), BoolFlag.TRUE.getLabel())) {
                            Parcelable data = baseCampaignApiResponse.getData();
                            response = null;
                            // A payload of any other type is ignored, yet the break below still
                            // counts the status as accepted, so no toast follows.
                            if (data instanceof FourStraightData) {
                                response = ((FourStraightData) data);
                            }
                            if (response != null) {
                                bindFourStraightData(response);
                            }
                            break;
                        }
                        String errMsg = statusData.getMessage();
                        if (errMsg != null) {
                            ToastUtils.showToast(errMsg);
                            break;
                        }
                    }
                    // Without a status message, the response message is shown
                    String errMsg = baseCampaignApiResponse.getMessage();
                    if (errMsg != null) {
                        ToastUtils.showToast(errMsg);
                    }
                }
                break;
            case ERROR:
                hideLoader();
                break;
        }
    }

    /**
     * Follows the same branch order as handleTwoSlabResponse, but accepts SixSingleData and binds
     * it with bindSixSingleData.
     */
    private void handleSixSingleResponse(DataResource<?> result) {
        BaseCampaignApiResponse baseCampaignApiResponse;
        StatusData statusData;
        SixSingleData response;
        switch (result.getStatus()) {
            case LOADING:
                showLoader(false);
                break;
            case SUCCESS:
                hideLoader();

                baseCampaignApiResponse = null;
                Object strObjResult = result.getData();
                if (strObjResult instanceof BaseCampaignApiResponse) {
                    baseCampaignApiResponse = ((BaseCampaignApiResponse) strObjResult);
                }
                if (baseCampaignApiResponse != null) {
                    statusData = baseCampaignApiResponse.getStatusData();
                    if (statusData != null) {
                        if (Objects.equals(statusData.getStatus(), BoolFlag.TRUE.getLabel())) {
                            Parcelable data = baseCampaignApiResponse.getData();
                            response = null;
                            if (data instanceof SixSingleData) {
                                response = ((SixSingleData) data);
                            }
                            if (response != null) {
                                bindSixSingleData(response);
                            }
                            break;
                        }
                        String errMsg = statusData.getMessage();
                        if (errMsg != null) {
                            ToastUtils.showToast(errMsg);
                            break;
                        }
                    }
                    // Without a status message, the response message is shown
                    String errMsg = baseCampaignApiResponse.getMessage();
                    if (errMsg != null) {
                        ToastUtils.showToast(errMsg);
                    }
                }
                break;
            case ERROR:
                hideLoader();
                break;
        }

    }

    /**
     * Follows the same branch order as the other data handlers for OneSlabData. Its binder also
     * uses intent extras such as clubName, target and currentIncentive alongside the response.
     */
    private void handleOneSlabResponse(DataResource<?> result) {
        BaseCampaignApiResponse baseCampaignApiResponse;
        StatusData statusData;
        OneSlabData response;
        switch (result.getStatus()) {
            case LOADING:
                showLoader(false);
                break;
            case SUCCESS:
                hideLoader();

                baseCampaignApiResponse = null;
                Object strObjResult = result.getData();
                if (strObjResult instanceof BaseCampaignApiResponse) {
                    baseCampaignApiResponse = ((BaseCampaignApiResponse) strObjResult);
                }
                if (baseCampaignApiResponse != null) {
                    statusData = baseCampaignApiResponse.getStatusData();
                    if (statusData != null) {
                        if (Objects.equals(statusData.getStatus(), BoolFlag.TRUE.getLabel())) {
                            Parcelable data = baseCampaignApiResponse.getData();
                            response = null;
                            if (data instanceof OneSlabData) {
                                response = ((OneSlabData) data);
                            }
                            if (response != null) {
                                bindOneSlabData(response);
                            }
                            break;
                        }
                        String errMsg = statusData.getMessage();
                        if (errMsg != null) {
                            ToastUtils.showToast(errMsg);
                            break;
                        }
                    }
                    // Without a status message, the response message is shown
                    String errMsg = baseCampaignApiResponse.getMessage();
                    if (errMsg != null) {
                        ToastUtils.showToast(errMsg);
                    }
                }
                break;
            case ERROR:
                hideLoader();
                break;
        }
    }

    /**
     * The four enrollment helpers are interchangeable, since each passes the result unchanged to
     * handleEnrollmentResponse.
     */
    private static void onEnrollmentResult(NationalCampaignDetailsActivity activity, DataResource<?> result) {
        activity.handleEnrollmentResponse(result);
    }

    private static void onEnrollmentRetryResult(NationalCampaignDetailsActivity activity, DataResource<?> result) {
        activity.handleEnrollmentResponse(result);
    }

    private static void onEnrollmentErrorResult(NationalCampaignDetailsActivity activity, DataResource<?> result) {
        activity.handleEnrollmentResponse(result);
    }

    private static void onEnrollmentFailureResult(NationalCampaignDetailsActivity activity, DataResource<?> result) {
        activity.handleEnrollmentResponse(result);

    }

    /**
     * These static helpers sit behind the data observers, and each calls the handler for its
     * campaign kind on the activity passed in.
     */
    private static void onTwoSlabResult(NationalCampaignDetailsActivity activity, DataResource<?> result) {
        activity.handleTwoSlabResponse(result);
    }

    private static void onOneSlabResult(NationalCampaignDetailsActivity nationalCampaignTCActivity, DataResource<?> dataResource) {
        nationalCampaignTCActivity.handleOneSlabResponse(dataResource);
    }

    private static void onFourStraightResult(NationalCampaignDetailsActivity activity, DataResource<?> result) {
        activity.handleFourStraightResponse(result);
    }

    private static void onSixSingleResult(NationalCampaignDetailsActivity activity, DataResource<?> result) {
        activity.handleSixSingleResponse(result);
    }

    /**
     * Shows the server message under the enrolment-failed title, with a done button.
     */
    private void showEnrollmentFailure(String msg) {
        showFailedDialog(
                getString(R.string.enrolment_failed), msg,
                getString(R.string.done), false, null
        );

    }

    /**
     * The success dialog's button posts GoToHomeEvent(true) on the default EventBus. This activity
     * does not navigate by itself; it only posts the event.
     */
    private void showEnrollmentSuccess() {
        showSuccessDialog(
                getString(R.string.congratulations),
                getString(R.string.enrollment_success_message),
                getString(R.string.text_back_to_home), () -> {
                    EventBus.getDefault().post(new GoToHomeEvent(true));
                    // The callback is a Kotlin Function0<Unit>, so the lambda has to return
                    // Unit.INSTANCE.
                    return Unit.INSTANCE;
                });
    }

    /**
     * Shows AddBalanceDialog under the tag "confirmationDialogFragment" and hands it a callback
     * that enrolls when invoked.
     */
    private void showConfirmationDialog() {
        AddBalanceDialog confirmationDialogFragment = new AddBalanceDialog();

        // An anonymous Function0 is used here. Its invoke calls submit, which runs the static
        // submitFromConfirmation with the outer activity, and then returns Unit as Kotlin
        // requires.
        Function0<Unit> onConfirm = new Function0<Unit>() {
            public final void submit() {
                NationalCampaignDetailsActivity.submitFromConfirmation(NationalCampaignDetailsActivity.this);
            }

            @Override
            public Unit invoke() {
                submit();
                return Unit.INSTANCE;
            }
        };

        confirmationDialogFragment.setOnConfirm(onConfirm);

        confirmationDialogFragment.show(
                getSupportFragmentManager(),
                "confirmationDialogFragment"
        );
    }

    /**
     * This public static entry point runs the private enroll on the activity passed in.
     */
    public static void submitFromConfirmation(NationalCampaignDetailsActivity activity) {
        activity.enroll();
    }

    /**
     * Fills the one-slab view. It shows the club, KPI, incentive, bonus and qualifier sections and
     * writes the intent values: club name, main KPI, target and incentive. It then fills rows from
     * the response while copying targets and weightage into oneSlabEnrollData for enroll. A
     * response section whose list is null adds no rows, and its adapter is not notified.
     */
    private void bindOneSlabData(OneSlabData data) {
        getBinding().clubInfo.setVisibility(View.VISIBLE);
        getBinding().clubKpiInfo.setVisibility(View.VISIBLE);
        getBinding().clubIncentiveInfo.setVisibility(View.VISIBLE);
        getBinding().clubBonusInfo.setVisibility(View.VISIBLE);
        getBinding().clubQualifierInfo.setVisibility(View.VISIBLE);
        getBinding().layoutQualifierInfo.setVisibility(View.VISIBLE);
        getBinding().withdrawalLimitsTxt.setVisibility(View.VISIBLE);

        getBinding().clubName.setText(clubName);
        getBinding().clubKpiName.setText(mainKpi);
        getBinding().clubKpiTarget.setText(target);
        // The amount is followed by a space and the currency string, so currentIncentive "500"
        // gives "500 " plus R.string.taka.
        getBinding().incentiveAmountTxt.setText(currentIncentive + " " + getString(R.string.taka));

        // The operator label is followed directly by qualifierName, which comes from the intent
        // extra and not from the response.
        getBinding().tvOperatorName.setText(getString(R.string.operator_name) + qualifierName);

        // These four row lists are cleared before being refilled, so a repeated result replaces
        // their rows instead of adding to them.
        oneSlabKpiList.clear();
        incentiveWeightageList.clear();
        qualifierList.clear();
        quarterlyBonusList.clear();

        // Each qualifier from the intent becomes one row, and its value gets a percent sign, so 5
        // becomes "5%".
        for (QualifierData qualifierData : qualifierDataList) {
            qualifierList.add(new QualifierModel(
                    qualifierData.getKpiBangla(),
                    qualifierData.getCampaignQualifierBanglaName(),
                    qualifierData.getQualifierValue() + "%"
            ));
        }
        RecyclerView.Adapter<?> qualifierAdapter = getBinding().rvClubQualifier.getAdapter();
        if (qualifierAdapter != null) {
            qualifierAdapter.notifyDataSetChanged();
        }


        // Each config value is appended to its label string, for example the campaign_name label
        // followed by the name. The enrollment days get the space_days suffix, and the shifting
        // limit gets the times suffix.
        OneSlabCampaignConfig campaignConfig = data.getCampaignConfig();
        if (campaignConfig != null) {
            ToastUtils.log(campaignConfig.toString(), "campaignConfig");
            getBinding().campNameTxt.setText(getString(R.string.campaign_name) + campaignConfig.getCampaignName());
            getBinding().startingDateTxt.setText(getString(R.string.starting_date) + campaignConfig.getStartDate());
            getBinding().endingDateTxt.setText(getString(R.string.ending_date) + campaignConfig.getEndDate());
            getBinding().enrollingTimeTxt.setText(
                    getString(R.string.enrolling_timeline)
                            + campaignConfig.getEnrollmentDays()
                            + getString(R.string.space_days)
            );
            getBinding().withdrawalLimitsTxt.setText(
                    getString(R.string.withdrawal_limits)
                            + campaignConfig.getShiftingLimit()
                            + getString(R.string.times)
            );

            // The main KPI for enrollment comes from the response config, while the other club
            // fields are set from intent extras further down.
            currentClubInfo.setMainKpi(campaignConfig.getMainKpi());
        }

        /** KPI WISE TARGET **/
        List<bd.com.robi.redcube.model.campaign_box.national_campaign_details.OneSlabKpiWiseTargetItem> kpiWiseTarget = data.getKpiWiseTarget();
        // Each KPI target from the response becomes a display row of Bangla name and minimum
        // target. It also becomes an enroll_data item with the same fields plus the KPI code. The
        // loop reads the national_campaign_details item type and builds the enroll_data type that
        // has the same simple name.
        if (kpiWiseTarget != null) {
            for (bd.com.robi.redcube.model.campaign_box.national_campaign_details.OneSlabKpiWiseTargetItem item :
                    kpiWiseTarget) {
                oneSlabKpiList.add(new KpiDataModel(item.getKpiBangla(), item.getMinimumTarget()));
                this.oneSlabKpiTargets.add(new OneSlabKpiWiseTargetItem(item.getKpi(), item.getKpiBangla(),
                        item.getMinimumTarget()));
            }
            // The whole target list is attached to oneSlabEnrollData after the loop.
            oneSlabEnrollData.setKpiWiseTarget(oneSlabKpiTargets);
            RecyclerView.Adapter<?> kpiAdapter = getBinding().rvClubKpi.getAdapter();
            if (kpiAdapter != null) {
                kpiAdapter.notifyDataSetChanged();
            }
        }

        /** INCENTIVE WEIGHTAGE AND QUARTERLY BONUS **/
        List<bd.com.robi.redcube.model.campaign_box.national_campaign_details.IncentiveWeightageItem> incentiveWeightage = data.getIncentiveWeightage();
        // Weightage rows show the percent with "%" appended, so 25 appears as "25%". The full item
        // (requirement, KPI id, name, percent) goes into incentiveWeightageItems for enrollment.
        if (incentiveWeightage != null) {
            for (bd.com.robi.redcube.model.campaign_box.national_campaign_details.IncentiveWeightageItem item :
                    incentiveWeightage) {
                incentiveWeightageList.add(new KpiDataModel(item.getKpiBangla(),
                        item.getWeightagePercent() + "%"));
                this.incentiveWeightageItems.add(new IncentiveWeightageItem(item.getAchRequirement(), item.getKpiId(),
                        item.getKpiBangla(), item.getWeightagePercent()));
            }
            RecyclerView.Adapter<?> incentiveAdapter = getBinding().rvClubIncentive.getAdapter();
            if (incentiveAdapter != null) {
                incentiveAdapter.notifyDataSetChanged();
            }
            oneSlabEnrollData.setIncentiveWeightage(incentiveWeightageItems);

            // The quarterly bonus is read only inside the weightage branch, so a response without
            // weightage adds no bonus rows even if it has bonus data. Each QConfigItem supplies
            // club name, KPI, unit, bonus and maximum amount.
            QuarterlyBonus quarterlyBonus = data.getQuarterlyBonus();
            if (quarterlyBonus != null) {
                List<QConfigItem> qConfig = quarterlyBonus.getQConfig();
                if (qConfig != null) {
                    for (QConfigItem item :
                            qConfig) {
                        quarterlyBonusList.add(new QuarterlyBonusModel(item.getClubName(), item.getKpiBangla(), item.getUnit(),
                                item.getBonus(), item.getMaxAmount()));
                    }
                }
            }
            RecyclerView.Adapter<?> bonusAdapter = getBinding().rvClubBonus.getAdapter();
            if (bonusAdapter != null) {
                bonusAdapter.notifyDataSetChanged();
            }
            // currentClubInfo gets the club id, target, incentive and slab number from the intent
            // extras, plus a fixed per-unit value of "1.00". It is attached to oneSlabEnrollData
            // only on this branch, that is, when weightage is present.
            currentClubInfo.setClubId(clubId);
            currentClubInfo.setTarget(target);
            currentClubInfo.setIncentive(currentIncentive);
            currentClubInfo.setSlabNo(slabNo);
            currentClubInfo.setPerUnit("1.00");
            oneSlabEnrollData.setCurrentClubInfo(currentClubInfo);
        }

        /** CONSOLIDATED TARGET **/
        List<ConsolidatedTarget> consolidatedTarget = data.getConsolidatedTarget();
        // Each consolidated target shows a brand name and a target percent, so 80 appears as
        // "80%". The section is made visible whenever the list is non-null, even when it is empty.
        if (consolidatedTarget != null) {
            for (ConsolidatedTarget target :
                    consolidatedTarget) {
                consolidatedTargetList.add(new KpiDataModel(target.getBrandName(), target.getTgtPercent() + "%"));
            }
            RecyclerView.Adapter<?> targetAdapter = getBinding().rvTargetAchievement.getAdapter();
            if (targetAdapter != null) {
                targetAdapter.notifyDataSetChanged();
            }
            getBinding().layoutTargetAch.setVisibility(View.VISIBLE);
        }

        // 0 is the only status that leaves the enroll button in place. Null or any other value,
        // such as 1, makes it INVISIBLE (it keeps its layout space) and shows the already-enrolled
        // text.
        Integer enrollmentStatus = data.getEnrollmentStatus();
        if (enrollmentStatus == null || enrollmentStatus != 0) {
            getBinding().btnEnroll.setVisibility(View.INVISIBLE);
            getBinding().tvAlreadyEnrolled.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the two-slab view: campaign header, a target and current-slab line, optional details,
     * slab rewards, booster and interaction texts, and KPI bonus rows. Along the way it fills
     * twoSlabEnrollmentInfo with the target type, KPI id, target, campaign id and slab values that
     * enroll sends.
     */
    private void bindTwoSlabData(TwoSlabData data) {
        ToastUtils.log(data.toString(), "TwoSlabData");
        getBinding().slabRewardInfo.setVisibility(View.VISIBLE);

        CampaignConfigTwoSlab campaignConfig = data.getCampaignConfig();
        if (campaignConfig != null) {
            ToastUtils.log(campaignConfig.toString(), "campaignConfig2Slab");
            getBinding().campNameTxt.setText(getString(R.string.campaign_name) + campaignConfig.getCampaignName());
            getBinding().startingDateTxt.setText(getString(R.string.starting_date) + campaignConfig.getStartDate());
            getBinding().endingDateTxt.setText(getString(R.string.ending_date) + campaignConfig.getEndDate());
            getBinding().enrollingTimeTxt.setText(
                    getString(R.string.enrolling_timeline)
                            + campaignConfig.getEnrollmentDays()
                            + getString(R.string.space_days)
            );

            // The target is read here only for display. targetConfig is fetched again after this
            // block to fill the slab values for enrollment.
            TargetConfigTwoSlab targetConfig = data.getTargetConfig();
            String target;
            // The target text is the number, or "" when targetConfig or its target is null, so
            // 1500 gives "1500".
            Integer targetInteger = targetConfig != null ? targetConfig.getTarget() : null;
            if (targetInteger != null) {
                target = targetInteger.toString();
            } else {
                target = "";
            }

            String slabRangeSetting = campaignConfig.getSlabRangeSetting();

            // withdrawalLimitsTxt is reused for two lines here: the target label, a space and the
            // value, then a newline, then the current-slab label, a space and the slab range
            // setting.
            getBinding().withdrawalLimitsTxt.setText(
                    getString(R.string.target) + " " + target + "\n" +
                            getString(R.string.current_slab) + " " + slabRangeSetting
            );
            getBinding().withdrawalLimitsTxt.setVisibility(View.VISIBLE);


            // Details are shown only when non-empty, and a null or empty value leaves the details
            // section untouched.
            String campaignDetails = campaignConfig.getCampaignDetails();
            if (campaignDetails != null && !campaignDetails.isEmpty()) {
                getBinding().tvCampaignDetails.setText(campaignConfig.getCampaignDetails());
                getBinding().layoutCampaignDetails.setVisibility(View.VISIBLE);
            }

            // The target type is set only when campaignConfig is present.
            twoSlabEnrollmentInfo.setTargetType(campaignConfig.getTargetType());
        }

        List<KpiInfoItem> kpiInfo = data.getKpiInfo();
        if (kpiInfo != null) {
            // setKpiId runs for every item, so the id of the last KPI in the list is the one that
            // stays; ids 3 then 7 leave 7.
            for (KpiInfoItem item :
                    kpiInfo) {
                twoSlabEnrollmentInfo.setKpiId(item.getCydKpiId());
            }
        }

        TargetConfigTwoSlab targetConfig = data.getTargetConfig();
        // Slab rewards and slab enrollment values depend on targetConfig. Without it none are
        // added, though the reward adapter is still notified below.
        if (targetConfig != null) {
            AvailableSlabGift availableSlabGift = data.getAvailableSlabGift();
            if (availableSlabGift != null) {
                List<GiftInfoItem> giftInfo = availableSlabGift.getGiftInfo();
                if (giftInfo != null) {
                    for (GiftInfoItem item :
                            giftInfo) {
                        // Each gift becomes a row of serial, slab number, unit and amount.
                        slabRewardList.add(new SlabRewardModel(item.getSerial(), item.getSlabNo(),
                                item.getUnit(), item.getAmount()));
                    }
                }
            }
            // The target is stored as text through String.valueOf, and the current slab comes from
            // targetConfig's slab number.
            twoSlabEnrollmentInfo.setTarget(String.valueOf(targetConfig.getTarget()));
            twoSlabEnrollmentInfo.setTcCampaignId(campaignId);
            twoSlabEnrollmentInfo.setCurrentSlab(targetConfig.getSlabNo());
            // The highest slab and highest target come from hSlabInfo, and both are set to null
            // when it is absent.
            HSlabInfo hSlabInfo = targetConfig.getHSlabInfo();
            twoSlabEnrollmentInfo.setHighestSlab(hSlabInfo != null ? hSlabInfo.getSlabNo() : null);
            twoSlabEnrollmentInfo.setHighestTarget(hSlabInfo != null ? hSlabInfo.getAmount() : null);
        }
        RecyclerView.Adapter<?> slabRewardAdapter = getBinding().rvSlabReward.getAdapter();
        if (slabRewardAdapter != null) {
            slabRewardAdapter.notifyDataSetChanged();
        }

        List<KpiBoosterData> kpiBoosterData = data.getKpiBoosterData();
        if (kpiBoosterData != null) {
            // Only the first booster entry is used. An empty list makes firstOrNull return null,
            // and then the booster section is not made visible.
            KpiBoosterData firstBoosterData = (KpiBoosterData) CollectionsKt.firstOrNull(kpiBoosterData);
            if (firstBoosterData != null) {
                // The label joins participation day, fixed text, the addition percent, fixed text,
                // the subtraction percent and closing text. Only those three values vary, so an
                // addition of 10 appears as "10%".
                String boosterLabel =
                        firstBoosterData.getParticipationDay() +
                        " \u09a6\u09bf\u09a8\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u0985\u0982\u09b6\u0997\u09cd\u09b0\u09b9\u09a3 \u0995\u09b0\u09b2\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u09ae\u09cb\u099f \u09aa\u09c1\u09b0\u09b8\u09cd\u0995\u09be\u09b0\u09c7\u09b0 \u099f\u09be\u0995\u09be\u09b0 " +
                        firstBoosterData.getAddition() +
                        "% \u09ac\u09cb\u09a8\u09be\u09b8 \u09aa\u09be\u09ac\u09c7\u09a8, \u0985\u09a8\u09cd\u09af\u09a5\u09be\u09df " +
                        firstBoosterData.getSubtraction() +
                        "% \u0995\u09b0\u09cd\u09a4\u09a8 \u09b9\u09ac\u09c7\u0964";
                getBinding().tvBoosterDetails.setText(boosterLabel);
                getBinding().layoutBoosterDetails.setVisibility(View.VISIBLE);
            }
        }

        List<BonusData> bonusData = data.getBonusData();
        if (bonusData != null) {
            // Each bonus entry becomes a four-field SlabRewardModel of KPI name, unit, bonus
            // amount and capping. The section is shown whenever the list is non-null.
            for (BonusData item : bonusData) {
                bonusRewardList.add(new SlabRewardModel(
                        item.getKpi_bangla(),
                        item.getUnit(),
                        item.getBonus_amount(),
                        item.getCapping()
                ));
            }
            RecyclerView.Adapter<?> bonusAdapter = getBinding().rvKpiBonus.getAdapter();
            if (bonusAdapter != null) {
                bonusAdapter.notifyDataSetChanged();
            }
            getBinding().layoutKpiBonus.setVisibility(View.VISIBLE);
        }

        List<InteractionData> kpiInteractionData = data.getKpiInteractionData();
        if (kpiInteractionData != null) {
            // Only the first interaction entry is used. The other KPI and its unit, then the
            // campaign KPI and its unit, are each joined with a space and followed by fixed text.
            InteractionData firstInteractionData = (InteractionData) CollectionsKt.firstOrNull(kpiInteractionData);
            if (firstInteractionData != null) {
                String interactionText =
                        firstInteractionData.getOthersKpi() + " " + firstInteractionData.getOthersKpiUnit() + " \u099f\u09bf \u0995\u09c7\u09aa\u09bf\u0986\u0987, " +
                        firstInteractionData.getCampaignKpi() + " " + firstInteractionData.getCampaignKpiUnit() + " \u099f\u09bf \u0995\u09c7\u09aa\u09bf\u0986\u0987 \u09b9\u09bf\u09b8\u09c7\u09ac\u09c7 \u09a7\u09b0\u09be \u09b9\u09ac\u09c7\u0964";
                getBinding().tvInteractionDetails.setText(interactionText);
                getBinding().layoutInteractionDetails.setVisibility(View.VISIBLE);
            }
        }

        // Applies the same rule as the one-slab binder: only status 0 keeps the enroll button.
        Integer enrollmentStatus = data.getEnrollmentStatus();
        if (enrollmentStatus == null || enrollmentStatus != 0) {
            getBinding().btnEnroll.setVisibility(View.INVISIBLE);
            getBinding().tvAlreadyEnrolled.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the four-straight view: header texts with opt-out days, optional details, the total
     * target, and one row per KPI target in rvTarget. fourStraightEnrollmentInfo receives the
     * target type, total target, campaign id, type, an empty slab, the total incentive and the KPI
     * target list.
     */
    private void bindFourStraightData(FourStraightData data) {
        CampaignConfig campaignConfig = data.getCampaignConfig();
        if (campaignConfig != null) {
            ToastUtils.log(campaignConfig.toString(), "campaignConfig");
            getBinding().campNameTxt.setText(getString(R.string.campaign_name) + campaignConfig.getCampaignName());
            getBinding().startingDateTxt.setText(getString(R.string.starting_date) + campaignConfig.getStartDate());
            getBinding().endingDateTxt.setText(getString(R.string.ending_date) + campaignConfig.getEndDate());
            getBinding().enrollingTimeTxt.setText(
                    getString(R.string.enrolling_timeline)
                            + campaignConfig.getEnrollmentDays()
                            + getString(R.string.space_days)
            );
            // For this kind, the withdrawal line shows optOutDays with the times suffix instead of
            // a shifting limit.
            getBinding().withdrawalLimitsTxt.setText(
                    getString(R.string.withdrawal_limits)
                            + campaignConfig.getOptOutDays()
                            + getString(R.string.times)
            );
            getBinding().withdrawalLimitsTxt.setVisibility(View.VISIBLE);


            String campaignDetails = campaignConfig.getCampaignDetails();
            if (campaignDetails != null && !campaignDetails.isEmpty()) {
                getBinding().tvCampaignDetails.setText(campaignConfig.getCampaignDetails());
                getBinding().layoutCampaignDetails.setVisibility(View.VISIBLE);
            }

            fourStraightEnrollmentInfo.setTargetType(campaignConfig.getTargetType());
        }


        TargetConfig targetConfig = data.getTargetConfig();

        if (targetConfig != null) {
            // The total target appears after the target label and a space, so 2000 gives the label
            // followed by " 2000".
            if (String.valueOf(targetConfig.getTotalTarget()).length() > 0) {
                getBinding().targetTxt.setText(getString(R.string.target) + " " + targetConfig.getTotalTarget());
                getBinding().targetTxt.setVisibility(View.VISIBLE);
            }

            // Target and incentive are stored as text through String.valueOf, so 2000 becomes
            // "2000".
            fourStraightEnrollmentInfo.setTarget(String.valueOf(targetConfig.getTotalTarget()));
            fourStraightEnrollmentInfo.setTcCampaignId(campaignId);
            fourStraightEnrollmentInfo.setCampaignType(campaignType);
            fourStraightEnrollmentInfo.setSlab("");
            fourStraightEnrollmentInfo.setIncentive(String.valueOf(targetConfig.getTotalIncentive()));

            List<KpiWiseTargetItem> kpiWiseTarget = targetConfig.getKpiWiseTarget();
            if (kpiWiseTarget != null) {
                // Each KPI gives a display row of name, target text and amount, and an enrollment
                // item that pairs the KPI id with the target text.
                for (KpiWiseTargetItem item : kpiWiseTarget) {
                    nonClubKpiList.add(new KpiNonClubDataModel(
                            item.getKpiBangla(),
                            String.valueOf(item.getTarget()),
                            item.getAmount()
                    ));
                    fourStraightKpiTargets.add(
                            new FourStraightKpiTargetItem(
                                    item.getKpiId(),
                                    String.valueOf(item.getTarget())));
                }
            }
            RecyclerView.Adapter<?> kpiAdapter = getBinding().rvTarget.getAdapter();
            if (kpiAdapter != null) {
                kpiAdapter.notifyDataSetChanged();
            }
            // The target section is shown only when targetConfig exists. The KPI list attached
            // afterwards is the same list the loop appended to.
            getBinding().campTargetInfo.setVisibility(View.VISIBLE);
            this.fourStraightEnrollmentInfo.setKpiTarget(fourStraightKpiTargets);
        }


        Integer enrollmentStatus = data.getEnrollmentStatus();
        if (enrollmentStatus == null || enrollmentStatus != 0) {
            getBinding().btnEnroll.setVisibility(View.INVISIBLE);
            getBinding().tvAlreadyEnrolled.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the six-single view: header texts, a KPI-name line from the first KPI target, optional
     * details, the target explanation with per-KPI reward rows, and regional capping rows.
     * sixSingleEnrollmentInfo receives the target type, target, campaign id, type, slab,
     * incentive, capping, KPI target list and alternative ceiling.
     */
    private void bindSixSingleData(SixSingleData data) {
        bd.com.robi.redcube.model.campaign_box.six_single_data.CampaignConfig campaignConfig = data.getCampaignConfig();
        if (campaignConfig != null) {
            ToastUtils.log(campaignConfig.toString(), "campaignConfig");
            getBinding().campNameTxt.setText(getString(R.string.campaign_name) + campaignConfig.getCampaignName());
            getBinding().startingDateTxt.setText(getString(R.string.starting_date) + campaignConfig.getStartDate());
            getBinding().endingDateTxt.setText(getString(R.string.ending_date) + campaignConfig.getEndDate());
            getBinding().enrollingTimeTxt.setText(
                    getString(R.string.enrolling_timeline)
                            + campaignConfig.getEnrollmentDays()
                            + getString(R.string.space_days)
            );
            getBinding().withdrawalLimitsTxt.setText(
                    getString(R.string.withdrawal_limits)
                            + campaignConfig.getOptOutDays()
                            + getString(R.string.times)
            );

            // The first KPI's Bangla name is looked up here only to label targetTxt. A null
            // config, an empty list or a null name leaves kpiBangla as "", and then the line is
            // not shown.
            bd.com.robi.redcube.model.campaign_box.six_single_data.TargetConfig targetConfig = data.getTargetConfig();
            String kpiBangla = "";
            if (targetConfig != null) {
                List<KpiWiseTargetItemSixSingle> kpiWiseTarget = targetConfig.getKpiWiseTarget();
                if (kpiWiseTarget != null) {
                    KpiWiseTargetItemSixSingle first = (KpiWiseTargetItemSixSingle) CollectionsKt.firstOrNull(kpiWiseTarget);
                    if (first != null) {
                        String temp = first.getKpiBangla();
                        if (temp != null) {
                            kpiBangla = temp;
                        }
                    }
                }
            }
            if (kpiBangla.length() > 0) {
                getBinding().targetTxt.setText(getString(R.string.kpi_name) + " " + kpiBangla);
                getBinding().targetTxt.setVisibility(View.VISIBLE);
            }

            // The withdrawal line, holding opt-out days, is shown whenever campaignConfig exists.
            getBinding().withdrawalLimitsTxt.setVisibility(View.VISIBLE);


            String campaignDetails = campaignConfig.getCampaignDetails();
            if (campaignDetails != null && !campaignDetails.isEmpty()) {
                getBinding().tvCampaignDetails.setText(campaignConfig.getCampaignDetails());
                getBinding().layoutCampaignDetails.setVisibility(View.VISIBLE);
            }

            sixSingleEnrollmentInfo.setTargetType(campaignConfig.getTargetType());
        }


        // The target config is read again outside the campaign-config block, so target rows and
        // enrollment values are filled even when campaignConfig is null.
        bd.com.robi.redcube.model.campaign_box.six_single_data.TargetConfig targetConfig = data.getTargetConfig();
        if (targetConfig != null) {
            getBinding().layoutCampaignTargetWithExample.setVisibility(View.VISIBLE);

            // The heading is a fixed text between double asterisks, followed by a newline and the
            // capping label from the target config.
            String tgtLabel = "**\u099f\u09be\u09b0\u09cd\u0997\u09c7\u099f \u0985\u09b0\u09cd\u099c\u09a8\u09c7\u09b0 \u0989\u09aa\u09b0 \u09ad\u09bf\u09a4\u09cd\u09a4\u09bf \u0995\u09b0\u09c7 \u09aa\u09c1\u09b0\u09b8\u09cd\u0995\u09be\u09b0 \u09a6\u09c7\u0993\u09df\u09be \u09b9\u09ac\u09c7**\n" + targetConfig.getCappingLabelTgt();
            getBinding().tvCtieInfo.setText(tgtLabel);

            // Target and incentive are stored as text, and the slab is taken directly from the
            // target config.
            sixSingleEnrollmentInfo.setTarget(String.valueOf(targetConfig.getTotalTarget()));
            sixSingleEnrollmentInfo.setTcCampaignId(campaignId);
            sixSingleEnrollmentInfo.setCampaignType(campaignType);
            sixSingleEnrollmentInfo.setSlab(targetConfig.getSlab());
            sixSingleEnrollmentInfo.setIncentive(String.valueOf(targetConfig.getTotalIncentive()));

            List<KpiWiseTargetItemSixSingle> kpiWiseTarget = targetConfig.getKpiWiseTarget();
            if (kpiWiseTarget != null) {
                for (KpiWiseTargetItemSixSingle item : kpiWiseTarget) {
                    // setCapping runs for each KPI, so the last KPI's capping is the one that
                    // stays in the enrollment info.
                    sixSingleEnrollmentInfo.setCapping(item.getCapping());

                    double incentiveAmount = 0.0;
                    String incentiveStr = item.getAmount();
                    if (incentiveStr != null) {
                        Double temp = kotlin.text.StringsKt.toDoubleOrNull(incentiveStr);
                        if (temp != null) {
                            incentiveAmount = temp;
                        }
                    }
                    int target = item.getTarget();
                    // The reward is target times amount as a double, so target 40 with amount
                    // "2.5" gives 100.0, printed as "100.0" in the row text. An amount of "abc"
                    // gives 0.0.
                    double min = (double) item.getTarget() * incentiveAmount;
                    String str = "\u0985\u09b0\u09cd\u099c\u09a8\u0983 " + target + " \u09aa\u09c1\u09b0\u09b8\u09cd\u0995\u09be\u09b0\u0983 " + min + " \u099f\u09be\u0995\u09be\u0964";

                    // Each row carries the target as text, the unit, the raw amount and the built
                    // reward sentence. The enrollment item pairs the KPI id with the target text.
                    ctieList.add(new CTIEDataModel(
                            String.valueOf(item.getTarget()),
                            item.getUnit(),
                            item.getAmount(),
                            str
                    ));
                    sixSingleKpiTargets.add(
                            new SixSingleKpiTargetItem(
                                    item.getKpiId(),
                                    String.valueOf(item.getTarget())
                            )
                    );
                }
            }
            RecyclerView.Adapter<?> ctieAdapter = getBinding().rvTargetCtie.getAdapter();
            if (ctieAdapter != null) {
                ctieAdapter.notifyDataSetChanged();
            }
            // After the loop, the KPI target list and the alternative ceiling are placed on the
            // enrollment info.
            this.sixSingleEnrollmentInfo.setKpiTarget(sixSingleKpiTargets);
            this.sixSingleEnrollmentInfo.setAlternativeCeiling(targetConfig.getAlternativeCeiling());
        }

        // Each regional capping entry gives a row of dates, KPI name and capping. The
        // max-achievement section is shown whenever the list is non-null.
        List<Capping> regionalCapping = data.getRegionalCapping();
        if (regionalCapping != null) {
            for (Capping item : regionalCapping) {
                kpiAchievementList.add(new KpiAchievementDataModel(
                        item.getDates(),
                        item.getKpiName(),
                        item.getCapping()
                ));
            }
            RecyclerView.Adapter<?> achievementAdapter = getBinding().rvKpiWiseMaxAch.getAdapter();
            if (achievementAdapter != null) {
                achievementAdapter.notifyDataSetChanged();
            }
            getBinding().layoutKpiMaxAch.setVisibility(View.VISIBLE);
        }

        // The enroll button stays only for status 0. Any other value makes it INVISIBLE and shows
        // the already-enrolled text.
        if (data.getEnrollmentStatus() != 0) {
            getBinding().btnEnroll.setVisibility(View.INVISIBLE);
            getBinding().tvAlreadyEnrolled.setVisibility(View.VISIBLE);
        }
    }
}
