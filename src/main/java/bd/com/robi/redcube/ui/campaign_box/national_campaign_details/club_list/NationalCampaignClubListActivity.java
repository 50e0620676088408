/*
 * Shows a distributor's current club in a campaign and the other available clubs, and opens
 * NationalCampaignDetailsActivity for whichever one is tapped. initObservers fills the token, user
 * id, campaign id and campaign type from the app config and the intent, and initData uses them to
 * request club data. handleResponse fills the current-club card, KPI name, qualifiers and
 * available-club list from the observed live data. The club fields are shared between the current
 * card and list taps: a tap overwrites them, and openClubDetails packs whatever they hold into the
 * bundle. A failed status shows a dialog that closes the screen on confirm.
 */
package bd.com.robi.redcube.ui.campaign_box.national_campaign_details.club_list;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;
import app.ui.base.BaseWithBackActivity;
import app.model.BoolFlag;
import app.binding2.NationalCampaignClubListBinding;
import app.network.DataResource;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.core.BaseCampaignApiResponse;
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.AvailableClubItem;
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.CurrentCampaignConfig;
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.CurrentTarget;
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.OneSlabClubData;
import bd.com.robi.redcube.model.campaign_box.national_campaign_details.QualifierData;
import bd.com.robi.redcube.model.campaign_box.status_data.StatusData;
import bd.com.robi.redcube.ui.campaign_box.national_campaign_details.NationalCampaignDetailsActivity;
import bd.com.robi.redcube.ui.campaign_box.national_campaign_details.data_model.QualifierListDataModel;

import clubs.ClubAdapter;

import campaign.report.WithdrawMessageDialog;

import util.ActivityNavigator;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import util.ToastUtils;
import util.ViewUtils;

public final class NationalCampaignClubListActivity
        extends BaseWithBackActivity<NationalCampaignClubListViewModel, NationalCampaignClubListBinding> {

    /**
     * These start as "" and are filled in initObservers. initData sends them as they stand, so it
     * relies on that hook having run first.
     */
    private String token = "";
    private String userId = "";

    private String campaignId;
    private String campaignType;

    /**
     * Describe the club whose details open next. They are set from the current target in
     * handleResponse and overwritten by a tapped list entry; while clubId is null, the
     * current-club card ignores taps.
     */
    private String clubId;
    private String incentiveAmount;
    private String slabNo;
    private String target;
    private String clubName;

    /**
     * Taken from the campaign config in the response and passed on as CONFIG_ID.
     */
    private String configId;

    private String kpiName = "";

    /**
     * Filled from whichever operator list is non-empty, Robi first. Together with qualifierLabel
     * it becomes the QUALIFIER_LIST parcelable.
     */
    private ArrayList<QualifierData> qualifiers = new ArrayList<>();
    private ArrayList<AvailableClubItem> availableClubs = new ArrayList<>();

    private String qualifierLabel = "";

    private final Observer<DataResource<?>> responseObserver = it -> handleResponse(it);

    @Override
    public void bindTitle(TextView titleView) {
        titleView.setText(getString(R.string.campaign_club));
    }

    @Override
    public NationalCampaignClubListBinding createBinding() {
        return NationalCampaignClubListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // Sends campaignId, userId and token as currently held, with "2" as a fixed third
        // argument.
        getViewModel().loadCurrentClubData(
                campaignId,
                userId,
                "2",
                token
        );
    }

    @Override
    protected void initViews() {
        getViewModel().getClubListLiveData().observe(this, responseObserver);
    }

    @Override
    protected void initListeners() {
        ViewUtils.setBackgroundRes(getBinding().currentClubInfo, R.drawable.bg_grey_rounded);
        // Nested scrolling is off so the list moves with its scrolling parent rather than on its
        // own.
        getBinding().rvClub.setNestedScrollingEnabled(false);
        getBinding().rvClub.setAdapter(new ClubAdapter(
                availableClubs, pos -> {
            onAvailableClubsClicked(pos);
            return Unit.INSTANCE;
        }
        ));
        // The card opens details only once a current club id is known from a successful response.
        getBinding().currentClubInfo.setOnClickListener(v -> {
            if (clubId != null) {
                openClubDetails();
            }
        });
    }

    @Override
    protected void initObservers() {
        token = ToastUtils.formatValue(AppManager.Companion.getConfig().getPhoneNumber());
        userId = AppManager.Companion.getConfig().getDistributorCode();

        campaignId = getIntent().getStringExtra("CAMPAIGN_ID");
        campaignType = getIntent().getStringExtra("CAMPAIGN_TYPE");
    }

    /**
     * Copies each field of the tapped club in turn and stops at the first null, but the fields
     * already copied stay changed. For example, a null slabNo keeps the tapped club's id and
     * amount while slabNo, target and clubName keep their earlier values, and details do not open.
     */
    private void onAvailableClubsClicked(int position) {
        String clubId = availableClubs.get(position).getClubId();
        if (clubId == null) return;
        this.clubId = clubId;

        String incentiveAmount = availableClubs.get(position).getIncentiveAmount();
        if (incentiveAmount == null) return;
        this.incentiveAmount = incentiveAmount;

        String slabNo = availableClubs.get(position).getSlabNo();
        if (slabNo == null) return;
        this.slabNo = slabNo;

        String target = availableClubs.get(position).getTarget();
        if (target == null) return;
        this.target = target;

        String clubName = availableClubs.get(position).getClubName();
        if (clubName == null) return;
        this.clubName = clubName;

        openClubDetails();
    }

    /**
     * Sends the current field values as they are, nulls included. The qualifier label and list are
     * wrapped in one parcelable.
     */
    private void openClubDetails() {
        Bundle bundle = new Bundle();
        bundle.putString("CAMPAIGN_ID", campaignId);
        bundle.putString("CAMPAIGN_TYPE", campaignType);
        bundle.putString("CURRENT_INCENTIVE", incentiveAmount);
        bundle.putString("CLUB_ID", clubId);
        bundle.putString("CLUB_NAME", clubName);
        bundle.putString("CONFIG_ID", configId);
        bundle.putString("SLAB_NO", slabNo);
        bundle.putString("TARGET", target);
        bundle.putString("MAIN_KPI", kpiName);
        bundle.putParcelable("QUALIFIER_LIST", new QualifierListDataModel(qualifierLabel, qualifiers));

        ActivityNavigator.startActivityFromActivity(
                NationalCampaignClubListActivity.this,
                NationalCampaignDetailsActivity.class,
                bundle,
                false
        );
    }

    /**
     * LOADING shows the loader, while ERROR and SUCCESS hide it. A TRUE status with a
     * OneSlabClubData payload fills the screen; any other payload ends handling with nothing
     * shown. A non-TRUE status with a message opens the withdraw dialog. Otherwise the response's
     * own message is toasted.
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
                            if (Intrinsics.areEqual(statusData.getStatus(), BoolFlag.TRUE.getLabel())) {
                                OneSlabClubData clubData = apiResponse.getData() instanceof OneSlabClubData
                                        ? (OneSlabClubData) apiResponse.getData() : null;
                                if (clubData == null) return;

                                // Only one operator's qualifiers are used: Robi's when non-empty,
                                // else Airtel's. If both are empty, nothing is added and the label
                                // keeps its prior value.
                                if (clubData.getRobiQualifier() != null &&
                                        !clubData.getRobiQualifier().isEmpty()) {
                                    qualifierLabel = getString(R.string.robi);
                                    qualifiers.addAll(clubData.getRobiQualifier());
                                } else if (clubData.getAirtelQualifier() != null &&
                                        !clubData.getAirtelQualifier().isEmpty()) {
                                    qualifierLabel = getString(R.string.airtel);
                                    qualifiers.addAll(clubData.getAirtelQualifier());
                                }

                                if (clubData.getCurrentTarget() != null) {
                                    CurrentTarget target = clubData.getCurrentTarget();

                                    getBinding().clubNameTxt.setText(target.getClubName());
                                    // The target is shown through String.valueOf, and the same
                                    // text is stored for the details bundle.
                                    getBinding().targetTxt.setText(String.valueOf(target.getTarget()));
                                    // The amount is followed by a space and the taka string, e.g.
                                    // 500 shows as "500 " plus that string.
                                    getBinding().incentiveAmountTxt.setText(target.getIncentiveAmount()
                                            + " " + getString(R.string.taka));

                                    clubId = target.getClubId();
                                    incentiveAmount = target.getIncentiveAmount();
                                    slabNo = target.getSlabNo();
                                    this.target = String.valueOf(target.getTarget());
                                    clubName = target.getClubName();
                                }

                                if (clubData.getCampaignConfig() != null) {
                                    CurrentCampaignConfig config = clubData.getCampaignConfig();

                                    configId = config.getId();

                                    // A missing Bangla KPI name becomes "" so the label and
                                    // adapter subtitle show blank text rather than null.
                                    if (config.getKpiBangla() != null) {
                                        kpiName = config.getKpiBangla();
                                    } else {
                                        kpiName = "";
                                    }

                                    getBinding().kpiNameTxt.setText(kpiName);
                                }

                                // A null list keeps the earlier entries. The adapter was built on
                                // this same list, so its contents are replaced in place.
                                if (clubData.getAvailableClub() != null) {
                                    availableClubs.clear();
                                    availableClubs.addAll(clubData.getAvailableClub());
                                }

                                // The subtitle is set before notifying so rebound rows pick up the
                                // new KPI name.
                                RecyclerView.Adapter adapter = getBinding().rvClub.getAdapter();
                                if (adapter instanceof ClubAdapter) {
                                    ((ClubAdapter) adapter).setSubtitle(kpiName);
                                }
                                RecyclerView.Adapter listAdapter = getBinding().rvClub.getAdapter();
                                if (listAdapter != null) {
                                    listAdapter.notifyDataSetChanged();
                                    // Success counts as handled only when the list has an adapter;
                                    // without one, the response message is toasted as well.
                                    handled = true;
                                }
                            } else {
                                String message = statusData.getMessage();
                                if (message != null) {
                                    showWithdrawError(message);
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
     * Confirming the dialog finishes this activity. The dialog is shown through the support
     * fragment manager under the withdrawErrorDialog tag.
     */
    private void showWithdrawError(String message) {
        WithdrawMessageDialog dialog = new WithdrawMessageDialog();
        dialog.setMessage(message);
        dialog.setOnConfirm(() -> {
            finish();
            return Unit.INSTANCE;
        });
        dialog.show(getSupportFragmentManager(), "withdrawErrorDialog");
    }
}
