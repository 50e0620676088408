/*
 * Shows the summary of a CYD campaign selection that arrives through the Intent and, when the
 * confirm button is tapped, sends it for enrolment through the view model. initViews reads the two
 * Parcelable extras and fills the duration, reward, cash, KPI and gift views. confirmEnrollment
 * chooses between the single-gift request and the full selection. handleConfirmation reacts to the
 * view model's confirmation LiveData with the loader, error handling or a success dialog.
 * selectedData is read once in initViews, and every later step checks it for null.
 */
package bd.com.robi.redcube.ui.campaign_box.cyd_campaign_confirm;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding2.CydCampaignConfirmationBinding;
import app.common.ActivityFinishEvent;
import app.model.RewardType;
import app.network.DataResource;
import app.ui.base.BaseWithBackActivity;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.model.campaign_box.cyd_campaign_enroll.CydEnrollmentResponse;
import bd.com.robi.redcube.model.campaign_box.cyd_campaign_enroll.CydSingleGiftEnrollmentRequest;
import bd.com.robi.redcube.model.campaign_box.cyd_selection_summary.CydSelectionSummaryRequestData;
import bd.com.robi.redcube.model.campaign_box.cyd_target_point.CydInputData;
import bd.com.robi.redcube.model.campaign_box.cyd_target_point.CydTargetPointData;
import bd.com.robi.redcube.ui.campaign_box.campaign_achievement.model.CydAchievementGift;

import campaign.achievement.adapter.GiftAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

import util.ActivityNavigator;

/**
 * Last step of a CYD enrolment: shows the chosen duration, reward, KPI targets and gifts passed in
 * CYD_SELECTED_DATA and CYD_POINT_DATA, and enrols on confirm. A gift reward with a single gift
 * goes through the single-gift enrolment.
 */
public final class CydCampaignConfirmationActivity extends BaseWithBackActivity<CydCampaignConfirmationViewModel, CydCampaignConfirmationBinding> {

    /**
     * Null when the extra is absent; the screen then stays unfilled and confirm does nothing.
     */
    private CydSelectionSummaryRequestData selectedData;
    /**
     * May be null; only its KPI input list is used, for the KPI rows.
     */
    private CydTargetPointData pointData;

    /**
     * Refers to handleConfirmation, which gets every state the confirmation LiveData emits.
     */
    private final Observer<DataResource<?>> confirmationObserver = this::handleConfirmation;

    @Override
    public CydCampaignConfirmationBinding createBinding() {
        return CydCampaignConfirmationBinding.inflate(getLayoutInflater());
    }

    @Override
    public void bindTitle(TextView titleView) {
        titleView.setText(getString(R.string.campaigns));
    }

    @Override
    protected void initViews() {
        // Android 13 added the typed getParcelableExtra overload; older versions only have the
        // untyped one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            selectedData = getIntent().getParcelableExtra("CYD_SELECTED_DATA", CydSelectionSummaryRequestData.class);
            pointData = getIntent().getParcelableExtra("CYD_POINT_DATA", CydTargetPointData.class);
        } else {
            //noinspection deprecation
            selectedData = getIntent().getParcelableExtra("CYD_SELECTED_DATA");
            //noinspection deprecation
            pointData = getIntent().getParcelableExtra("CYD_POINT_DATA");
        }
        if (selectedData == null) {
            return;
        }

        getBinding().durationValueText.setText(selectedData.getDuration());
        getBinding().rewardNameText.setText(selectedData.getIncentive());
        getBinding().totalPointValueText.setText(selectedData.getTotalTargetPoint());

        // Any incentive other than the gift label counts as cash, so the cash label and value are
        // shown; a gift reward hides both.
        boolean hasCash = !RewardType.GIFT.getLabel().equals(selectedData.getIncentive());
        getBinding().cashRewardText.setVisibility(hasCash ? View.VISIBLE : View.GONE);
        getBinding().cashRewardValueText.setVisibility(hasCash ? View.VISIBLE : View.GONE);
        getBinding().cashRewardValueText.setText(selectedData.getCash());

        // Missing point data or a missing input list gives an empty KPI list rather than a null
        // adapter source.
        List<CydInputData> kpis = pointData != null && pointData.getInputInfo() != null ? pointData.getInputInfo() : new ArrayList<>();
        getBinding().kpiList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().kpiList.setAdapter(new CydConfirmKpiAdapter(kpis));

        List<CydAchievementGift> gifts = new ArrayList<>();
        List<String> giftNames = selectedData.getGiftName();
        List<String> giftImages = selectedData.getGiftImage();
        // Names and images are paired by index, and the names set the count: names A and B with
        // one image x give A with x and B with an empty image.
        for (int i = 0; i < giftNames.size(); i++) {
            gifts.add(new CydAchievementGift(giftNames.get(i), i < giftImages.size() ? giftImages.get(i) : ""));
        }
        getBinding().giftList.setVisibility(gifts.isEmpty() ? View.GONE : View.VISIBLE);
        // The single gift image view is never used here; every gift, even a lone one, goes through
        // the list.
        getBinding().giftImage.setVisibility(View.GONE);
        getBinding().giftList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().giftList.setAdapter(new GiftAdapter(gifts));
    }

    @Override
    protected void initObservers() {
        // With this activity as the owner, the observer is tied to its lifecycle and gets no
        // results after the activity is destroyed.
        getViewModel().getConfirmationLiveData().observe(this, confirmationObserver);
    }

    @Override
    protected void initListeners() {
        getBinding().confirmButton.setOnClickListener(view -> confirmEnrollment());
    }

    @Override
    protected void initData() {
    }

    private void confirmEnrollment() {
        if (selectedData == null) {
            return;
        }
        // Without a network no request is made, and the user only gets the no-internet toast.
        if (!ActivityNavigator.isNetworkAvailable(this)) {
            showNoInternetToast();
            return;
        }
        // Exactly one gift with the gift incentive goes as a CydSingleGiftEnrollmentRequest
        // carrying that gift's name and the first master id, or an empty string when there is
        // none; two or more gifts, or a cash reward, send the whole selection.
        if (RewardType.GIFT.getLabel().equals(selectedData.getIncentive()) && selectedData.getGiftName().size() == 1) {
            getViewModel().enrollSingleGiftCampaign(new CydSingleGiftEnrollmentRequest(
                    selectedData.getKpi(),
                    selectedData.getTargetPoint(),
                    selectedData.getElNumber(),
                    selectedData.getDistributorCode(),
                    selectedData.getCreatedBy(),
                    selectedData.getCampaignId(),
                    selectedData.getScope(),
                    selectedData.getDuration(),
                    selectedData.getTotalTargetPoint(),
                    selectedData.getSlab(),
                    selectedData.getFloor(),
                    selectedData.getCeiling(),
                    selectedData.getPointSlabList(),
                    selectedData.getGiftFlag(),
                    selectedData.getUsedGiftPoint(),
                    selectedData.getUnusedGiftPoint(),
                    selectedData.getMultipleGiftPerPointToAmount(),
                    selectedData.getKpiBau(),
                    selectedData.getPointTableType(),
                    selectedData.getSlabCal(),
                    selectedData.getIncentive(),
                    selectedData.getCash(),
                    selectedData.getGiftName().get(0),
                    selectedData.getGiftMasterId().isEmpty() ? "" : selectedData.getGiftMasterId().get(0)
            ));
        } else {
            getViewModel().enrollCydCampaign(selectedData);
        }
    }

    /**
     * On success the whole enrolment chain is closed through ActivityFinishEvent once the dialog is
     * dismissed.
     */
    private void handleConfirmation(DataResource<?> resource) {
        switch (resource.getStatus()) {
            case LOADING:
                showLoader(false);
                break;
            case ERROR:
                hideLoader();
                handleApiError(resource, false, null);
                break;
            case SUCCESS:
                hideLoader();
                Object data = resource.getData();
                // A success whose data is not a CydEnrollmentResponse still shows the dialog, with
                // a null message.
                CydEnrollmentResponse response = data instanceof CydEnrollmentResponse ? (CydEnrollmentResponse) data : null;
                String message = response != null ? response.getMessage() : null;
                showSuccessDialog(null, message, getString(R.string.ok), () -> {
                    EventBus.getDefault().post(new ActivityFinishEvent(true));
                    finish();
                    // The dialog callback is a Kotlin function type, so from Java it has to return
                    // Unit.INSTANCE.
                    return Unit.INSTANCE;
                });
                break;
        }
    }
}
