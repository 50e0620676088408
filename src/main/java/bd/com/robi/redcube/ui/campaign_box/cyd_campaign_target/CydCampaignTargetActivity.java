/*
 * Collects a campaign target from the user (KPIs, a duration and a reward type) and hands it to
 * CydCampaignScopeActivity. The choices come from master data loaded for the campaign id in the
 * intent. initObservers reads that id and registers with EventBus, and initData asks the view
 * model for master data. handleResponse turns the observed responses into list contents plus gift
 * and point values. The three list fields are final and passed to the adapters in initListeners,
 * so new data is copied into them in place and each adapter is notified. submitTarget validates
 * the selections and packs them into a request and bundle, and an ActivityFinishEvent on the bus
 * closes the screen.
 */
package bd.com.robi.redcube.ui.campaign_box.cyd_campaign_target;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CydKpiAdapter;
import app.adapter.DurationAdapter;
import app.adapter.RewardTypeAdapter;
import app.ui.base.BaseActivity;
import app.ui.base.BaseWithBackActivity;
import app.common.ActivityFinishEvent;
import app.model.BoolFlag;
import app.binding2.CydCampaignTargetBinding;
import app.network.DataResource;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.core.BaseCampaignApiResponse;
import bd.com.robi.redcube.model.campaign_box.cyd_campaign_target.CydCampaignTargetRequest;
import bd.com.robi.redcube.model.campaign_box.master_data.CydCampaignMasterData;
import bd.com.robi.redcube.model.campaign_box.master_data.CydKpiData;
import bd.com.robi.redcube.model.campaign_box.master_data.DurationData;
import bd.com.robi.redcube.model.campaign_box.status_data.StatusData;
import bd.com.robi.redcube.ui.campaign_box.cyd_campaign_scope.CydCampaignScopeActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import util.ActivityNavigator;
import util.ToastUtils;

public final class CydCampaignTargetActivity
        extends BaseWithBackActivity<CydCampaignTargetViewModel, CydCampaignTargetBinding> {

    /**
     * Read from the CAMPAIGN_ID intent extra in initObservers. It stays null if the extra is
     * missing, and then no master data is requested and submitTarget stops after validation.
     */
    private String campaignId;

    /**
     * Backing lists for the three RecyclerViews. handleResponse clears and refills them, and the
     * click callbacks index into them by adapter position.
     */
    private final ArrayList<String> rewardTypes = new ArrayList<>();
    private final ArrayList<DurationData> durations = new ArrayList<>();
    private final ArrayList<CydKpiData> kpis = new ArrayList<>();
    /**
     * Rebuilt from scratch on each submit from the KPIs whose selected flag is set. Its toString
     * form, such as [k1, k2], is what goes into the request.
     */
    private final ArrayList<String> selectedKpiIds = new ArrayList<>();
    /**
     * An empty string means nothing is chosen yet. submitTarget checks isEmpty, so these start as
     * "" rather than null.
     */
    private String selectedDuration = "";
    private String selectedRewardType = "";
    /**
     * Text forms of master data values, forwarded unchanged as extras to the scope screen.
     */
    private String giftFlag = "";
    private String pointToAmount = "";

    /**
     * Kept in a field so one observer instance is registered with the live data; it routes every
     * emitted resource to handleResponse.
     */
    private final Observer<DataResource<?>> responseObserver = it -> handleResponse(it);

    @Override
    public void bindTitle(TextView titleView) {
        titleView.setText(getString(R.string.campaigns));
    }

    @Override
    public CydCampaignTargetBinding createBinding() {
        return CydCampaignTargetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // campaignId is only set in initObservers; if that has not run yet, no load is requested
        // and the lists stay empty.
        if (campaignId != null) {
            getViewModel().loadMasterData(campaignId);
        }
    }

    @Override
    protected void initViews() {
        getViewModel().getCampaignTargetLiveData().observe(this, responseObserver);
    }

    @Override
    protected void initListeners() {
        getBinding().setTargetButton.setOnClickListener(v -> submitTarget());
        // The position callbacks only store the chosen item, and nothing is validated until the
        // set-target button is pressed. The lambdas return Unit because the adapters take Kotlin
        // function types.
        getBinding().rewardTypesList.setAdapter(new RewardTypeAdapter(
                rewardTypes, pos -> {
            onRewardTypesClicked(pos);
            return Unit.INSTANCE;
        }
        ));
        getBinding().durationsList.setAdapter(new DurationAdapter(
                durations, pos -> {
            onDurationClicked(pos);
            return Unit.INSTANCE;
        }
        ));
        // KPI selection lives on the CydKpiData items themselves (isSelected), which submitTarget
        // reads back, so this adapter needs no callback.
        getBinding().kpiList.setAdapter(new CydKpiAdapter(kpis));
    }

    @Override
    protected void initObservers() {
        campaignId = getIntent().getStringExtra("CAMPAIGN_ID");

        // Pairs with the unregister in onDestroy; while registered, the bus delivers
        // ActivityFinishEvent to onMessageEvent.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread whenever any component posts an ActivityFinishEvent, letting another
     * screen in the flow close this one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(ActivityFinishEvent event) {
        finish();
    }

    private void onRewardTypesClicked(int position) {
        selectedRewardType = rewardTypes.get(position);
    }

    private void onDurationClicked(int position) {
        // A null day count is stored as "", which submitTarget treats as no duration selected.
        selectedDuration = durations.get(position).getNoOfDays() != null ?
                durations.get(position).getNoOfDays() : "";
    }

    /**
     * Maps the resource state to the loader: LOADING shows it, while ERROR and SUCCESS hide it. On
     * SUCCESS with a status matching the TRUE flag label and a CydCampaignMasterData payload, each
     * non-null list replaces its backing list. Any other status shows its own message. If neither
     * path had something to act on, the top-level response message is toasted instead.
     */
    private void handleResponse(DataResource<?> resource) {
        switch (resource.getStatus()) {
            case ERROR: {
                hideLoader();
                break;
            }
            case SUCCESS: {
                hideLoader();
                if (resource.getData() instanceof BaseCampaignApiResponse) {
                    BaseCampaignApiResponse apiResponse = (BaseCampaignApiResponse) resource.getData();
                    if (apiResponse != null) {
                        StatusData statusData = apiResponse.getStatusData();
                        if (statusData != null) {
                            boolean handled = false;
                            // The status is compared as text against the flag label, so any other
                            // value, including null, takes the message branch.
                            if (Intrinsics.areEqual(statusData.getStatus(), BoolFlag.TRUE.getLabel())) {
                                if (apiResponse.getData() instanceof CydCampaignMasterData) {
                                    CydCampaignMasterData masterData = (CydCampaignMasterData) apiResponse.getData();
                                    if (masterData != null) {
                                        ToastUtils.logDebug(masterData.toString(), "CydMasterData");
                                        if (masterData.getIncentiveArray() != null) {
                                            // A null list from the server keeps the previous
                                            // contents, whereas an empty list clears them.
                                            rewardTypes.clear();
                                            rewardTypes.addAll(masterData.getIncentiveArray());
                                            RecyclerView.Adapter adapter = getBinding().rewardTypesList.getAdapter();
                                            if (adapter != null) {
                                                adapter.notifyDataSetChanged();
                                            }
                                        }

                                        if (masterData.getDurationList() != null) {
                                            durations.clear();
                                            durations.addAll(masterData.getDurationList());
                                            RecyclerView.Adapter adapter = getBinding().durationsList.getAdapter();
                                            if (adapter != null) {
                                                adapter.notifyDataSetChanged();
                                            }
                                        }

                                        if (masterData.getKpiList() != null) {
                                            kpis.clear();
                                            kpis.addAll(masterData.getKpiList());
                                            RecyclerView.Adapter adapter = getBinding().kpiList.getAdapter();
                                            if (adapter != null) {
                                                adapter.notifyDataSetChanged();
                                            }
                                        }

                                        giftFlag = String.valueOf(masterData.getGiftFlag());

                                        pointToAmount = String.valueOf(masterData.getMultipleGiftPerPointToAmount());
                                        handled = true;
                                    }
                                }
                            } else {
                                String message = statusData.getMessage();
                                if (message != null) {
                                    ToastUtils.showToast(message);
                                    handled = true;
                                }
                            }
                            if (handled) {
                                return;
                            }
                        }

                        // Falls back to the response message when the status data gave nothing to show
                        String message = apiResponse.getMessage();
                        if (message != null) {
                            ToastUtils.showToast(message);
                        }
                    }
                }
                break;
            }
            case LOADING: {
                showLoader(false);
                break;
            }
        }
    }

    /**
     * Checks in a fixed order (KPI, then duration, then reward type) and stops at the first
     * missing one with its own toast, so only one prompt shows at a time.
     */
    private void submitTarget() {
        // KPI
        selectedKpiIds.clear();
        for (CydKpiData data : kpis) {
            if (data.isSelected()) {
                if (data.getCydKpiId() != null) {
                    selectedKpiIds.add(data.getCydKpiId());
                }
            }
        }

        if (selectedKpiIds.isEmpty()) {
            ToastUtils.showToast(getString(R.string.please_select_a_kpi));
            return;
        }

        // Duration
        if (selectedDuration.isEmpty()) {
            ToastUtils.showToast(getString(R.string.please_set_duration));
            return;
        }

        // Reward Type
        if (selectedRewardType.isEmpty()) {
            ToastUtils.showToast(getString(R.string.please_set_reward_type));
            return;
        }

        // Reached only when all three selections exist. Without a campaign id nothing is sent and
        // no message appears.
        if (campaignId == null) return;

        // Secondary accounts submit the secondary distributor code; all others submit the primary
        // one.
        String mobile = AppManager.Companion.getConfig().isSecondaryAccount() ?
                AppManager.Companion.getConfig().getSecondaryDistributorCode() :
                AppManager.Companion.getConfig().getDistributorCode();
        String token = ToastUtils.formatValue(AppManager.Companion.getConfig().getPhoneNumber());

        // KPI ids travel as the list's bracketed toString, e.g. ids a and b give "[a, b]", beside
        // the fixed "2" value.
        CydCampaignTargetRequest targetRequest = new CydCampaignTargetRequest(
                campaignId,
                "2",
                mobile,
                token,
                selectedKpiIds.toString(),
                selectedDuration
        );

        // Reward type, gift flag and point-to-amount travel as separate string extras next to the
        // parcelable request.
        Bundle bundle = new Bundle();
        bundle.putParcelable("CAMPAIGN_TARGET_DATA", targetRequest);
        bundle.putString("CAMPAIGN_REWARD_TYPE", selectedRewardType);
        bundle.putString("CAMPAIGN_GIFT_FLAG", giftFlag);
        bundle.putString("CAMPAIGN_POINT_TO_AMOUNT", pointToAmount);
        ActivityNavigator.startActivityFromActivity(
                CydCampaignTargetActivity.this,
                CydCampaignScopeActivity.class,
                bundle,
                false
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregistering stops the bus from holding and calling this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
