/*
 * Shows a subscriber's progress in one enrolled campaign and lets them withdraw from it. The
 * campaign is either a CYD campaign or a national (TC) campaign, chosen by which Parcelable extra
 * the launching Intent carries. initObservers reads those extras, initViews attaches one Observer
 * per view-model LiveData, initData sends the load request, and initListeners wires the buttons
 * and shows the views for the active type. Each DataResource passes through a dispatch method to a
 * handle method, which toggles the loader and, on SUCCESS, checks a status label against
 * BoolFlag.TRUE before binding data, opening a dialog or toasting a server message. Withdrawal
 * takes two requests: an opt-out check, then the withdraw call.
 */
package bd.com.robi.redcube.ui.campaign_box.campaign_achievement;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import campaign.achievement.adapter.EnrollmentAdapter;
import campaign.achievement.adapter.GiftAdapter;
import campaign.achievement.adapter.KpiAchievementAdapter;

import app.ui.base.BaseActivity;
import app.ui.base.BaseWithBackActivity;

import app.binding2.CampaignAchievementBinding;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.model.campaign_box.cyd_campaign_achievement.CydAchievementData;
import bd.com.robi.redcube.model.campaign_box.cyd_campaign_achievement.CydCampaignAchievementResponse;
import bd.com.robi.redcube.model.campaign_box.cyd_campaign_achievement.EnrollmentDetailsData;
import bd.com.robi.redcube.model.campaign_box.cyd_campaign_achievement.EnrollmentInfo;
import bd.com.robi.redcube.model.campaign_box.cyd_enroll_campaign_list.CydEnrollmentCampaignListItem;
import bd.com.robi.redcube.model.campaign_box.cyd_enroll_opt_out_check.CydEnrollOptOutCheckResponse;
import bd.com.robi.redcube.model.campaign_box.cyd_enroll_opt_out_check.Data;
import bd.com.robi.redcube.model.campaign_box.cyd_enroll_opt_out_check.Errors;
import bd.com.robi.redcube.model.campaign_box.cyd_withdraw_campaign.CydWithdrawCampaignResponse;
import bd.com.robi.redcube.model.campaign_box.national_ach_details.CampaignInfo;
import bd.com.robi.redcube.model.campaign_box.national_ach_details.CurrentMonth;
import bd.com.robi.redcube.model.campaign_box.national_ach_details.EnrollmentData;
import bd.com.robi.redcube.model.campaign_box.national_ach_details.EnrollmentDetails;
import bd.com.robi.redcube.model.campaign_box.national_ach_details.EnrollmentDetailsItem;
import bd.com.robi.redcube.model.campaign_box.national_ach_details.ErrorsClub;
import bd.com.robi.redcube.model.campaign_box.national_ach_details.KpiDataItem;
import bd.com.robi.redcube.model.campaign_box.national_ach_details.NationalAchClubWiseDetailsResponse;
import bd.com.robi.redcube.model.campaign_box.national_ach_details.NationalAchDetailsResponse;
import bd.com.robi.redcube.model.campaign_box.national_ach_details.TcAchievementDetails;
import bd.com.robi.redcube.model.campaign_box.national_enroll_campaign_list.NationalCampaignListItem;
import bd.com.robi.redcube.model.campaign_box.national_enroll_opt_out_check.NationalEnrollOptOutCheckResponse;
import bd.com.robi.redcube.model.campaign_box.national_withdraw_campaign.NationalWithdrawCampaignResponse;
import bd.com.robi.redcube.model.campaign_box.status_data.StatusData;
import bd.com.robi.redcube.ui.campaign_box.campaign_achievement.model.CydAchievementGift;
import bd.com.robi.redcube.ui.campaign_box.campaign_achievement.model.NationalKpiAchievementModel;
import bd.com.robi.redcube.ui.campaign_box.campaign_achievement_details.CampaignAchievementDetailsActivity;

import app.common.AppConfig;

import app.model.BoolFlag;

import campaign.report.WithdrawConfirmDialog;
import campaign.report.WithdrawMessageDialog;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.network.DataResource;
import app.network.Status2;

import org.json.JSONException;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import util.ActivityNavigator;
import util.ToastUtils;
import util.ViewUtils;

public final class CampaignAchievementActivity extends BaseWithBackActivity<CampaignAchievementViewModel, CampaignAchievementBinding> {
   /**
    * Read from the CYD_CAMPAIGN_ENROLLMENT_DATA extra in initObservers. When non-null it selects
    * the CYD flow and makes initData call loadCydAchievement.
    */
   private CydEnrollmentCampaignListItem cydCampaignItem;
   /**
    * Read from the TC_CAMPAIGN_ENROLLMENT_DATA extra. It supplies the campaign id, brand, type and
    * the campaign name copied into the TC details, and when non-null it makes initData call
    * loadNationalCampaign.
    */
   private NationalCampaignListItem nationalCampaignItem;
   /**
    * Last CYD data stored by bindCydAchievement. When non-null, the see-performance button passes
    * it to the details screen.
    */
   private CydAchievementData cydAchievementData;
   /**
    * True only when the CYD extra was present. It routes the withdraw button, the retry-dialog
    * confirm and the success reload flag to the CYD calls, and otherwise to the national ones.
    */
   private boolean isCydEnrolled;
   /**
    * Last TC details stored by bindTcAchievement, with the campaign name already filled in from
    * the list item. Handed to the details screen on click.
    */
   private TcAchievementDetails tcAchievementDetails;
   /**
    * One row list reused by both national bind methods. Each clears it before refilling, so a
    * repeated response does not duplicate rows in KpiAchievementAdapter.
    */
   private final ArrayList<NationalKpiAchievementModel> kpiAchievementList = new ArrayList<>();
   /**
    * Observers are built once in the constructor so that initViews registers these exact
    * instances; each one only forwards to its dispatch method.
    */
   private final Observer<DataResource<?>> cydAchievementObserver;
   private final Observer<DataResource<?>> optOutCheckObserver;
   private final Observer<DataResource<?>> cydWithdrawObserver;
   private final Observer<DataResource<?>> nationalAchObserver;
   private final Observer<DataResource<?>> nationalClubAchObserver;
   private final Observer<DataResource<?>> nationalOptOutObserver;
   private final Observer<DataResource<?>> nationalWithdrawObserver;
   /**
    * For CYD these come from the intent item in initObservers. For national campaigns,
    * loadNationalCampaign sets campaignId, and the achievement handlers then overwrite both ids
    * with values from the response. The withdraw requests send whatever these hold.
    */
   private String campaignId;
   private String enrolmentId;
   /**
    * Copied from the national item in loadNationalCampaign; the brand is sent with every national
    * achievement request.
    */
   private String tcBrand;
   private String tcCampaignType;

   /**
    * Opened when an opt-out check returns a delete flag other than 1 or 2, so the user confirms
    * before the actual withdraw request is sent. It uses the same fragment tag as showErrorDialog.
    */
   private final void showRetryDialog(String message) {
      WithdrawConfirmDialog dialog = new WithdrawConfirmDialog();
      dialog.setMessage(message);
      // on confirm, withdraw from the campaign type that is shown
      dialog.setOnConfirm(() -> {
         // cydOptOutCheck sends the CYD withdraw request and cydConfirmWithdraw sends the national
         // one, so confirming here is what performs the withdrawal.
         if (this.isCydEnrolled) {
            this.cydOptOutCheck();
         } else {
            this.cydConfirmWithdraw();
         }
         // The callback is a Kotlin function type, so the lambda must return Unit.INSTANCE.
         return Unit.INSTANCE;
      });
      dialog.show(this.getSupportFragmentManager(), "withdrawErrorDialog");
   }

   /**
    * Message-only dialog with no confirm action, used for delete flags 1 and 2; no withdraw
    * request follows it.
    */
   private final void showErrorDialog(String message) {
      WithdrawMessageDialog dialog = new WithdrawMessageDialog();
      dialog.setMessage(message);
      dialog.show(this.getSupportFragmentManager(), "withdrawErrorDialog");
   }

   /**
    * Shown after a withdraw succeeds. Confirming sets the matching reload flag in the shared
    * AppConfig first and then finishes this screen.
    */
   private final void showSuccessDialog(String message) {
      WithdrawMessageDialog dialog = new WithdrawMessageDialog();
      dialog.setMessage(message);
      dialog.setOnConfirm(() -> {
         if (this.isCydEnrolled) {
            AppManager.Companion.getConfig().setShouldReloadCydPerformanceApi(true);
         } else {
            AppManager.Companion.getConfig().setShouldReloadTradePerformanceApi(true);
         }
         this.finish();
         return Unit.INSTANCE;
      });
      dialog.show(this.getSupportFragmentManager(), "withdrawSuccessDialog");
   }

   /**
    * Requests CYD achievement data for the intent item. A missing item, enrolment id or campaign
    * id is sent as an empty string, together with the formatted phone number and the postpaid or
    * prepaid value chosen by the config's isPostpaid.
    */
   private final void loadCydAchievement() {
      CampaignAchievementViewModel viewModel = this.getViewModel();
      CydEnrollmentCampaignListItem item = this.cydCampaignItem;
      String campaignId = "";
      String enrolmentId;
      // The assignment inside the condition reads the enrolment id only when the item exists; a
      // null item or a null id both fall through to the empty default.
      if (item == null || (enrolmentId = item.getEnrolmentId()) == null) {
         enrolmentId = "";
      }

      CydEnrollmentCampaignListItem campaignItem = this.cydCampaignItem;
      if (campaignItem != null) {
         String itemCampaignId = campaignItem.getCampaignId();
         if (itemCampaignId != null) {
            campaignId = itemCampaignId;
         }
      }

      AppManager.Companion companion = AppManager.Companion;
      String phoneNumber = ToastUtils.formatPhoneNumber(companion.getConfig().getPhoneNumber());
      boolean postpaid = companion.getConfig().isPostpaid();
      AppConfig config = companion.getConfig();
      viewModel.loadCydCampaignAchievement(enrolmentId, campaignId, phoneNumber, postpaid ? config.getPostpaidValue() : config.getPrepaidValue());
   }

   /**
    * First step of CYD withdrawal. It sends the opt-out check for the stored enrolment and
    * campaign ids, passing the formatted phone number in two argument positions. The result
    * arrives in handleOptOutCheckResult.
    */
   private final void cydWithdrawCampaign() {
      CampaignAchievementViewModel viewModel = this.getViewModel();
      String enrolmentId = this.enrolmentId;
      String campaignId = this.campaignId;
      AppManager.Companion companion = AppManager.Companion;
      viewModel.cydEnrollOptOutCheck(enrolmentId, campaignId, ToastUtils.formatPhoneNumber(companion.getConfig().getPhoneNumber()), companion.getConfig().isPostpaid() ? companion.getConfig().getPostpaidValue() : companion.getConfig().getPrepaidValue(), "2", ToastUtils.formatPhoneNumber(companion.getConfig().getPhoneNumber()));
   }

   /**
    * Second step of CYD withdrawal, reached from the retry dialog. It sends the CYD withdraw
    * request with the same arguments as the check, and the result arrives in
    * handleCydWithdrawResult.
    */
   private final void cydOptOutCheck() {
      CampaignAchievementViewModel viewModel = this.getViewModel();
      String enrolmentId = this.enrolmentId;
      String campaignId = this.campaignId;
      AppManager.Companion companion = AppManager.Companion;
      viewModel.withdrawCydCampaign(enrolmentId, campaignId, ToastUtils.formatPhoneNumber(companion.getConfig().getPhoneNumber()), companion.getConfig().isPostpaid() ? companion.getConfig().getPostpaidValue() : companion.getConfig().getPrepaidValue(), "2", ToastUtils.formatPhoneNumber(companion.getConfig().getPhoneNumber()));
   }

   /**
    * Stores the national item's campaign id, brand and type, then chooses the request by type: "1"
    * for club-wise, "2" for slab-wise, and anything else for general details. If the item or any
    * of those three values is null, it stops there and sends no request, keeping whichever fields
    * it had already set.
    */
   private final void loadNationalCampaign() {
      NationalCampaignListItem item = this.nationalCampaignItem;
      if (item != null) {
         String itemCampaignId = item.getCampaignId();
         if (itemCampaignId != null) {
            this.campaignId = itemCampaignId;
            NationalCampaignListItem brandItem = this.nationalCampaignItem;
            if (brandItem != null) {
               String brand = brandItem.getBrand();
               if (brand != null) {
                  this.tcBrand = brand;
                  NationalCampaignListItem typeItem = this.nationalCampaignItem;
                  if (typeItem != null) {
                     String campaignType = typeItem.getTcCampaignType();
                     if (campaignType != null) {
                        this.tcCampaignType = campaignType;
                        if (Intrinsics.areEqual(campaignType, "1")) {
                           CampaignAchievementViewModel viewModel = this.getViewModel();
                           AppManager.Companion companion = AppManager.Companion;
                           String phoneNumber = ToastUtils.formatPhoneNumber(companion.getConfig().getPhoneNumber());
                           String campaignId = this.campaignId;
                           String tcBrand = this.tcBrand;
                           boolean postpaid = companion.getConfig().isPostpaid();
                           AppConfig config = companion.getConfig();
                           // Club-wise results reach handleNationalClubAchResult through
                           // nationalClubAchObserver.
                           viewModel.nationalAchClubWiseDetails(phoneNumber, campaignId, tcBrand, postpaid ? config.getPostpaidValue() : config.getPrepaidValue());
                        } else if (Intrinsics.areEqual(campaignType, "2")) {
                           CampaignAchievementViewModel viewModel = this.getViewModel();
                           AppManager.Companion companion = AppManager.Companion;
                           String phoneNumber = ToastUtils.formatPhoneNumber(companion.getConfig().getPhoneNumber());
                           String campaignId = this.campaignId;
                           String tcBrand = this.tcBrand;
                           boolean postpaid = companion.getConfig().isPostpaid();
                           AppConfig config = companion.getConfig();
                           // The slab-wise LiveData shares nationalAchObserver with the details
                           // call. Its result therefore goes to handleNationalAchResult and binds
                           // only if the payload is a NationalAchDetailsResponse.
                           viewModel.nationalAchSlabWiseDetails(phoneNumber, campaignId, tcBrand, postpaid ? config.getPostpaidValue() : config.getPrepaidValue());
                        } else {
                           CampaignAchievementViewModel viewModel = this.getViewModel();
                           AppManager.Companion companion = AppManager.Companion;
                           String phoneNumber = ToastUtils.formatPhoneNumber(companion.getConfig().getPhoneNumber());
                           String campaignId = this.campaignId;
                           String tcBrand = this.tcBrand;
                           boolean postpaid = companion.getConfig().isPostpaid();
                           AppConfig config = companion.getConfig();
                           // Any type other than "1" or "2", including an empty string, requests
                           // the general details.
                           viewModel.nationalAchDetails(phoneNumber, campaignId, tcBrand, postpaid ? config.getPostpaidValue() : config.getPrepaidValue());
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * First step of national withdrawal. It sends the campaign id, the formatted phone number, the
    * enrolment id set by the achievement handler, and the phone number again. The result arrives
    * in handleNationalOptOutResult.
    */
   private final void nationalWithdrawCampaign() {
      CampaignAchievementViewModel viewModel = this.getViewModel();
      String campaignId = this.campaignId;
      AppManager.Companion companion = AppManager.Companion;
      viewModel.nationalEnrollOptOutCheck(campaignId, ToastUtils.formatPhoneNumber(companion.getConfig().getPhoneNumber()), this.enrolmentId, ToastUtils.formatPhoneNumber(companion.getConfig().getPhoneNumber()));
   }

   /**
    * Second step of national withdrawal, reached from the retry dialog when isCydEnrolled is
    * false. It sends withdrawNationalCampaign with the stored ids, and the result arrives in
    * handleNationalWithdrawResult.
    */
   private final void cydConfirmWithdraw() {
      CampaignAchievementViewModel viewModel = this.getViewModel();
      String enrolmentId = this.enrolmentId;
      String campaignId = this.campaignId;
      AppManager.Companion companion = AppManager.Companion;
      viewModel.withdrawNationalCampaign(enrolmentId, campaignId, ToastUtils.formatPhoneNumber(companion.getConfig().getPhoneNumber()), companion.getConfig().isPostpaid() ? companion.getConfig().getPostpaidValue() : companion.getConfig().getPrepaidValue(), "2", ToastUtils.formatPhoneNumber(companion.getConfig().getPhoneNumber()));
   }

   /**
    * Static forwarders called by the constructor's observer lambdas; each one only calls the
    * matching handle method.
    */
   private static final void dispatchCydAchievement(CampaignAchievementActivity activity, DataResource<?> result) {
      activity.handleCydAchievementResult(result);
   }

   private static final void dispatchOptOutCheck(CampaignAchievementActivity activity, DataResource<?> result) {
      activity.handleOptOutCheckResult(result);
   }

   private static final void dispatchCydWithdraw(CampaignAchievementActivity activity, DataResource<?> result) {
      activity.handleCydWithdrawResult(result);
   }

   /**
    * Turns gift HTML into name and image pairs, taking rows from every table in the document. A
    * row needs at least two td cells, so rows of th cells or single cells are skipped. The first
    * cell's text is the name and the second cell's img src is the image URL. Returns an empty list
    * when no row qualifies.
    */
   private final ArrayList<CydAchievementGift> parseGiftTable(String html) {
      ArrayList<CydAchievementGift> gifts = new ArrayList<>();
      Elements tables = Jsoup.parse(html).select("table");

      try {
         // keeps the JSONException handler below reachable
         if (false) {
            throw (JSONException) null;
         }

         Iterator<Element> rows = tables.select("tr").iterator();
         while (rows.hasNext()) {
            Elements cells = rows.next().select("td");
            if (cells.size() < 2) {
               continue;
            }

            String giftName = cells.get(0).text();
            // Elements.attr returns an empty string when no img has a src, so a gift without an
            // image is still added, with an empty URL.
            String imageUrl = cells.get(1).select("img").attr("src");
            gifts.add(new CydAchievementGift(giftName, imageUrl));
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }

      return gifts;
   }

   /**
    * Each non-null payload opens CampaignAchievementDetailsActivity under its own bundle key.
    * Before a bind method has stored data, a click does nothing.
    */
   private static final void onDetailsClick(CampaignAchievementActivity activity, View view) {
      if (activity.cydAchievementData != null) {
         Bundle bundle = new Bundle();
         bundle.putParcelable("CYD_CAMPAIGN_ACHIEVEMENT_DATA", activity.cydAchievementData);
         ActivityNavigator.startActivityFromActivity(activity, CampaignAchievementDetailsActivity.class, bundle, false);
      }

      if (activity.tcAchievementDetails != null) {
         Bundle bundle = new Bundle();
         bundle.putParcelable("TC_CAMPAIGN_ACHIEVEMENT_DATA", activity.tcAchievementDetails);
         ActivityNavigator.startActivityFromActivity(activity, CampaignAchievementDetailsActivity.class, bundle, false);
      }
   }

   /**
    * Starts only the opt-out check for the active campaign type. The confirm dialog and the actual
    * withdraw follow from that check's result.
    */
   private static final void onActionClick(CampaignAchievementActivity activity, View view) {
      if (activity.isCydEnrolled) {
         activity.cydWithdrawCampaign();
      } else {
         activity.nationalWithdrawCampaign();
      }
   }

   private static final void dispatchNationalClubAch(CampaignAchievementActivity activity, DataResource<?> result) {
      activity.handleNationalClubAchResult(result);
   }

   private static final void dispatchNationalAch(CampaignAchievementActivity activity, DataResource<?> result) {
      activity.handleNationalAchResult(result);
   }

   private static final void dispatchNationalOptOut(CampaignAchievementActivity activity, DataResource<?> result) {
      activity.handleNationalOptOutResult(result);
   }

   private static final void dispatchNationalWithdraw(CampaignAchievementActivity activity, DataResource<?> result) {
      activity.handleNationalWithdrawResult(result);
   }

   /**
    * On SUCCESS, a TRUE status label binds the CYD data and any other label toasts the status
    * message; handled records whether either of these happened. If the status block is missing, or
    * its data or message is null, the response's own message is toasted instead. ERROR only hides
    * the loader, and LOADING shows it.
    */
   private final void handleCydAchievementResult(DataResource<?> result) {
      Status2 status = result.getStatus();
      Unit handled = null;
      switch (status) {
         case SUCCESS: {
            this.hideLoader();
            Object data = result.getData();
            CydCampaignAchievementResponse response;
            if (data instanceof CydCampaignAchievementResponse) {
               response = (CydCampaignAchievementResponse) data;
            } else {
               response = null;
            }

            if (response != null) {
               StatusData statusData = response.getStatusData();
               if (statusData != null) {
                  // Status labels are compared as strings against the label of BoolFlag.TRUE, not
                  // parsed as booleans.
                  if (Intrinsics.areEqual(statusData.getStatus(), BoolFlag.TRUE.getLabel())) {
                     this.hideLoader();
                     CydAchievementData achievementData = response.getCydAchievementData();
                     if (achievementData != null) {
                        ToastUtils.log(achievementData.toString(), "CydAchievement");
                        this.bindCydAchievement(achievementData);
                        handled = Unit.INSTANCE;
                     }
                  } else {
                     String message = statusData.getMessage();
                     if (message != null) {
                        ToastUtils.showToast(message);
                        handled = Unit.INSTANCE;
                     }
                  }

                  // Breaking here leaves the switch and skips the fallback toast below.
                  if (handled != null) {
                     break;
                  }
               }

               // fall back to the response's own message when the status block showed nothing
               String message = response.getMessage();
               if (message != null) {
                  ToastUtils.showToast(message);
               }
            }
            break;
         }
         case ERROR:
            this.hideLoader();
            break;
         case LOADING:
            showLoader(false);
            break;
         default:
            break;
      }
   }

   /**
    * After a TRUE status, the delete flag decides the next step. A flag of 1 shows
    * withdraw_msg_cyd_last and 2 shows withdraw_msg_cyd, each in a message-only dialog that ends
    * the flow. Any other value opens the retry dialog, whose confirm sends the withdraw. Null data
    * or a null flag shows nothing, and a non-TRUE status toasts the error message.
    */
   private final void handleOptOutCheckResult(DataResource<?> result) {
      Status2 status = result.getStatus();
      CydEnrollOptOutCheckResponse response = null;
      switch (status) {
         case SUCCESS: {
            this.hideLoader();
            Object resultData = result.getData();
            if (resultData instanceof CydEnrollOptOutCheckResponse) {
               response = (CydEnrollOptOutCheckResponse) resultData;
            }

            if (response != null) {
               Errors errors = response.getErrors();
               if (errors != null) {
                  if (Intrinsics.areEqual(errors.getStatus(), BoolFlag.TRUE.getLabel())) {
                     this.hideLoader();
                     Data data = response.getData();
                     if (data != null) {
                        // The flag is read as a Number and truncated with intValue, so a
                        // fractional value such as 1.5 counts as 1.
                        Number deleteFlag = data.getDeleteFlag();
                        if (deleteFlag != null) {
                           int flag = deleteFlag.intValue();
                           String message;
                           if (flag != 1) {
                              if (flag != 2) {
                                 this.showRetryDialog(this.getString(R.string.withdraw_msg_confirm));
                                 // This break exits the whole switch, so showErrorDialog below
                                 // runs only for flags 1 and 2.
                                 break;
                              }
                              message = this.getString(R.string.withdraw_msg_cyd);
                           } else {
                              message = this.getString(R.string.withdraw_msg_cyd_last);
                           }

                           this.showErrorDialog(message);
                        }
                     }
                     // Ends the TRUE branch, so the toast below is reached only for a non-TRUE
                     // status.
                     break;
                  }

                  String message = errors.getMessage();
                  if (message != null) {
                     ToastUtils.showToast(message);
                  }
               }
            }
            break;
         }
         case ERROR:
            this.hideLoader();
            break;
         case LOADING:
            showLoader(false);
            break;
         default:
            break;
      }
   }

   /**
    * A TRUE status opens the success dialog, whose confirm sets the CYD reload flag and closes the
    * screen. Any other status toasts the error message when one is present.
    */
   private final void handleCydWithdrawResult(DataResource<?> result) {
      Status2 status = result.getStatus();
      CydWithdrawCampaignResponse response = null;
      switch (status) {
         case SUCCESS: {
            this.hideLoader();
            Object resultData = result.getData();
            if (resultData instanceof CydWithdrawCampaignResponse) {
               response = (CydWithdrawCampaignResponse) resultData;
            }

            if (response != null) {
               bd.com.robi.redcube.model.campaign_box.cyd_withdraw_campaign.Errors errors = response.getErrors();
               if (errors != null) {
                  if (Intrinsics.areEqual(errors.getStatus(), BoolFlag.TRUE.getLabel())) {
                     this.hideLoader();
                     this.showSuccessDialog(this.getString(R.string.withdraw_campaign_success));
                     break;
                  }

                  String message = errors.getMessage();
                  if (message != null) {
                     ToastUtils.showToast(message);
                  }
               }
            }
            break;
         }
         case ERROR:
            this.hideLoader();
            break;
         case LOADING:
            showLoader(false);
            break;
         default:
            break;
      }
   }

   /**
    * On a TRUE status, copies the enrolment id and TC campaign id from the enrollment details into
    * the fields the withdraw calls send, then binds the data. A null campaign id becomes an empty
    * string; a missing data block or missing details leave the fields unchanged.
    */
   private final void handleNationalClubAchResult(DataResource<?> result) {
      Status2 status = result.getStatus();
      NationalAchClubWiseDetailsResponse response = null;
      switch (status) {
         case SUCCESS: {
            this.hideLoader();
            Object resultData = result.getData();
            if (resultData instanceof NationalAchClubWiseDetailsResponse) {
               response = (NationalAchClubWiseDetailsResponse) resultData;
            }

            if (response != null) {
               ErrorsClub errors = response.getErrors();
               if (errors != null) {
                  if (Intrinsics.areEqual(errors.getStatus(), BoolFlag.TRUE.getLabel())) {
                     bd.com.robi.redcube.model.campaign_box.national_ach_details.Data data = response.getData();
                     if (data != null) {
                        EnrollmentDetails enrollmentDetails = data.getEnrollmentDetails();
                        if (enrollmentDetails != null) {
                           this.enrolmentId = String.valueOf(enrollmentDetails.getId());
                           String tcCampaignId = enrollmentDetails.getTcCampaignId();
                           this.campaignId = tcCampaignId == null ? "" : tcCampaignId;
                        }
                     }

                     // The data is read again for binding, so the summary binds even when
                     // enrollment details are missing.
                     bd.com.robi.redcube.model.campaign_box.national_ach_details.Data achievementData = response.getData();
                     if (achievementData != null) {
                        this.bindNationalAchievement(achievementData);
                     }
                     break;
                  }

                  String message = errors.getMessage();
                  if (message != null) {
                     ToastUtils.showToast(message);
                  }
               }
            }
            break;
         }
         case ERROR:
            this.hideLoader();
            break;
         case LOADING:
            showLoader(false);
            break;
         default:
            break;
      }
   }

   /**
    * Serves both the details and the slab-wise responses. It follows the club-wise pattern but
    * reads EnrollmentData from TcAchievementDetails and binds through bindTcAchievement.
    */
   private final void handleNationalAchResult(DataResource<?> result) {
      Status2 status = result.getStatus();
      NationalAchDetailsResponse response = null;
      switch (status) {
         case SUCCESS: {
            this.hideLoader();
            Object resultData = result.getData();
            if (resultData instanceof NationalAchDetailsResponse) {
               response = (NationalAchDetailsResponse) resultData;
            }

            if (response != null) {
               bd.com.robi.redcube.model.campaign_box.national_ach_details.Errors errors = response.getErrors();
               if (errors != null) {
                  if (Intrinsics.areEqual(errors.getStatus(), BoolFlag.TRUE.getLabel())) {
                     TcAchievementDetails data = response.getData();
                     if (data != null) {
                        EnrollmentData enrollmentData = data.getEnrollmentData();
                        if (enrollmentData != null) {
                           this.enrolmentId = String.valueOf(enrollmentData.getId());
                           String tcCampaignId = enrollmentData.getTcCampaignId();
                           this.campaignId = tcCampaignId == null ? "" : tcCampaignId;
                        }
                     }

                     TcAchievementDetails achievementDetails = response.getData();
                     if (achievementDetails != null) {
                        this.bindTcAchievement(achievementDetails);
                     }
                     break;
                  }

                  String message = errors.getMessage();
                  if (message != null) {
                     ToastUtils.showToast(message);
                  }
               }
            }
            break;
         }
         case ERROR:
            this.hideLoader();
            break;
         case LOADING:
            showLoader(false);
            break;
         default:
            break;
      }
   }

   /**
    * Uses the same delete-flag branching and the same string resources as handleOptOutCheckResult,
    * with the national response types. A flag other than 1 or 2 opens the retry dialog, whose
    * confirm goes to cydConfirmWithdraw because isCydEnrolled is false here.
    */
   private final void handleNationalOptOutResult(DataResource<?> result) {
      Status2 status = result.getStatus();
      NationalEnrollOptOutCheckResponse response = null;
      switch (status) {
         case SUCCESS: {
            this.hideLoader();
            Object resultData = result.getData();
            if (resultData instanceof NationalEnrollOptOutCheckResponse) {
               response = (NationalEnrollOptOutCheckResponse) resultData;
            }

            if (response != null) {
               bd.com.robi.redcube.model.campaign_box.national_enroll_opt_out_check.Errors errors = response.getErrors();
               if (errors != null) {
                  if (Intrinsics.areEqual(errors.getStatus(), BoolFlag.TRUE.getLabel())) {
                     bd.com.robi.redcube.model.campaign_box.national_enroll_opt_out_check.Data data = response.getData();
                     if (data != null) {
                        Number deleteFlag = data.getDeleteFlag();
                        if (deleteFlag != null) {
                           int flag = deleteFlag.intValue();
                           String message;
                           if (flag != 1) {
                              if (flag != 2) {
                                 this.showRetryDialog(this.getString(R.string.withdraw_msg_confirm));
                                 // Exits the switch, skipping showErrorDialog, just as in the CYD
                                 // handler.
                                 break;
                              }
                              message = this.getString(R.string.withdraw_msg_cyd);
                           } else {
                              message = this.getString(R.string.withdraw_msg_cyd_last);
                           }

                           this.showErrorDialog(message);
                        }
                     }
                     break;
                  }

                  String message = errors.getMessage();
                  if (message != null) {
                     ToastUtils.showToast(message);
                  }
               }
            }
            break;
         }
         case ERROR:
            this.hideLoader();
            break;
         case LOADING:
            showLoader(false);
            break;
         default:
            break;
      }
   }

   /**
    * A TRUE status opens the success dialog. Because isCydEnrolled is false, its confirm sets the
    * trade-performance reload flag before finishing.
    */
   private final void handleNationalWithdrawResult(DataResource<?> result) {
      Status2 status = result.getStatus();
      NationalWithdrawCampaignResponse response = null;
      switch (status) {
         case SUCCESS: {
            this.hideLoader();
            Object resultData = result.getData();
            if (resultData instanceof NationalWithdrawCampaignResponse) {
               response = (NationalWithdrawCampaignResponse) resultData;
            }

            if (response != null) {
               bd.com.robi.redcube.model.campaign_box.national_withdraw_campaign.Errors errors = response.getErrors();
               if (errors != null) {
                  if (Intrinsics.areEqual(errors.getStatus(), BoolFlag.TRUE.getLabel())) {
                     this.showSuccessDialog(this.getString(R.string.withdraw_campaign_success));
                     break;
                  }

                  String message = errors.getMessage();
                  if (message != null) {
                     ToastUtils.showToast(message);
                  }
               }
            }
            break;
         }
         case ERROR:
            this.hideLoader();
            break;
         case LOADING:
            showLoader(false);
            break;
         default:
            break;
      }
   }

   /**
    * Stores the data for the details button and fills the summary. A missing target,
    * remaining-days or percentage value becomes 0, and a missing achievement point becomes "0".
    * The percentage is taken straight from the response rather than computed. Enrollment details
    * go into rvKpiAchievement through an EnrollmentAdapter.
    */
   private final void bindCydAchievement(CydAchievementData data) {
      this.cydAchievementData = data;
      EnrollmentInfo enrollmentInfo = data.getEnrollmentInfo();
      Integer targetPointValue;
      int targetPoint;
      if (enrollmentInfo != null && (targetPointValue = enrollmentInfo.getTargetPoint()) != null) {
         targetPoint = targetPointValue;
      } else {
         targetPoint = 0;
      }

      String achievementPoint;
      if (enrollmentInfo == null || (achievementPoint = enrollmentInfo.getAchievementPoint()) == null) {
         achievementPoint = "0";
      }

      Integer remainDayValue;
      int remainDay;
      if (enrollmentInfo != null && (remainDayValue = enrollmentInfo.getRemainDay()) != null) {
         remainDay = remainDayValue;
      } else {
         remainDay = 0;
      }

      Integer totalAchPercentValue;
      int totalAchPercent;
      if (enrollmentInfo != null && (totalAchPercentValue = enrollmentInfo.getTotalAchPercent()) != null) {
         totalAchPercent = totalAchPercentValue;
      } else {
         totalAchPercent = 0;
      }

      // A percentage of 65 gives the text 65 followed by the achieved_till_date string. The same
      // number sets the progress bar.
      String achievedText = totalAchPercent + this.getString(R.string.achieved_till_date);
      this.getBinding().targetPointValue.setText(String.valueOf(targetPoint));
      this.getBinding().totalAchievementValue.setText(achievementPoint);
      this.getBinding().remainingDaysValue.setText(String.valueOf(remainDay));
      this.getBinding().pbAchievement.setProgress(totalAchPercent);
      this.getBinding().tvAchievementPercentage.setText(achievedText);
      String giftInfo = data.getGiftInfo();
      if (giftInfo != null) {
         ArrayList<CydAchievementGift> gifts = this.parseGiftTable(giftInfo);
         // The gift list gets an adapter only when parsing produced at least one row; otherwise it
         // keeps whatever it had.
         if (!gifts.isEmpty()) {
            RecyclerView giftList = this.getBinding().rvGift;
            giftList.setNestedScrollingEnabled(false);
            giftList.setAdapter(new GiftAdapter(gifts));
         }
      }

      List<EnrollmentDetailsData> enrollmentDetails = data.getEnrollmentDetails();
      if (enrollmentDetails != null) {
         RecyclerView enrollmentList = this.getBinding().rvKpiAchievement;
         enrollmentList.setNestedScrollingEnabled(false);
         enrollmentList.setAdapter(new EnrollmentAdapter(enrollmentDetails));
      }
   }

   /**
    * Stores the details for the details button and copies the list item's campaign name into its
    * CampaignInfo, so the details screen receives the name as well. Target and achievement stay
    * strings for display and are parsed only to compute the percentage. Remaining days come from
    * the response's date difference, defaulting to 0.
    */
   private final void bindTcAchievement(TcAchievementDetails data) {
      this.tcAchievementDetails = data;
      CampaignInfo campaignInfo;
      if (data != null) {
         campaignInfo = data.getCampaignInfo();
      } else {
         campaignInfo = null;
      }

      if (campaignInfo != null) {
         NationalCampaignListItem item = this.nationalCampaignItem;
         campaignInfo.setCampaignName(item != null ? item.getCampaignName() : null);
      }

      EnrollmentData enrollmentData = data.getEnrollmentData();
      String achievementPoint = "0";
      String targetPoint;
      if (enrollmentData == null || (targetPoint = enrollmentData.getTargetPoint()) == null) {
         targetPoint = "0";
      }

      if (enrollmentData != null) {
         String achievementPointValue = enrollmentData.getAchievementPoint();
         if (achievementPointValue != null) {
            achievementPoint = achievementPointValue;
         }
      }

      CampaignInfo dateInfo = data.getCampaignInfo();
      Integer dateDiffValue;
      int dateDiff;
      if (dateInfo != null && (dateDiffValue = dateInfo.getDateDiff()) != null) {
         dateDiff = dateDiffValue;
      } else {
         dateDiff = 0;
      }

      // toIntOrNull returns null for text that is not a whole number. Such a value counts as 0 in
      // the percentage but is still shown as text.
      Integer targetValue = StringsKt.toIntOrNull(targetPoint);
      int target = targetValue != null ? targetValue.intValue() : 0;
      Integer achievementValue = StringsKt.toIntOrNull(achievementPoint);
      int achievement;
      if (achievementValue != null) {
         achievement = achievementValue;
      } else {
         achievement = 0;
      }

      int percent;
      // Integer division truncates: 100 of 250 gives 40, 1 of 3 gives 33, and 300 of 200 gives
      // 150. A zero target or achievement gives 0, which also avoids dividing by zero.
      if (target != 0 && achievement != 0) {
         percent = achievement * 100 / target;
      } else {
         percent = 0;
      }

      String achievedText = percent + this.getString(R.string.achieved_till_date);
      this.getBinding().targetPointValue.setText(targetPoint);
      this.getBinding().totalAchievementValue.setText(achievementPoint);
      this.getBinding().remainingDaysValue.setText(String.valueOf(dateDiff));
      this.getBinding().pbAchievement.setProgress(percent);
      this.getBinding().tvAchievementPercentage.setText(achievedText);
      List<EnrollmentDetailsItem> enrollmentDetails = data.getEnrollmentDetails();
      if (enrollmentDetails != null) {
         // The KPI section is made visible only for a non-empty list, and nothing here hides it
         // again.
         if (!enrollmentDetails.isEmpty()) {
            this.getBinding().layoutTcKpiUpdate.setVisibility(View.VISIBLE);
         }

         this.kpiAchievementList.clear();
         for (EnrollmentDetailsItem detailsItem : enrollmentDetails) {
            // Achievement is converted with String.valueOf, while the target is passed as the
            // getter returns it.
            this.kpiAchievementList.add(new NationalKpiAchievementModel(detailsItem.getKpiBangla(), detailsItem.getTarget(),
                    String.valueOf(detailsItem.getAchievement())));
         }

         RecyclerView kpiList = this.getBinding().rvKpiAchievement;
         kpiList.setNestedScrollingEnabled(false);
         kpiList.setAdapter(new KpiAchievementAdapter(this.kpiAchievementList));
      }
   }

   /**
    * Builds the same summary as bindTcAchievement for the club-wise response, with two
    * differences: remaining days are computed locally, and KPI rows come from the current month.
    * This data is not stored for the details button.
    */
   private final void bindNationalAchievement(bd.com.robi.redcube.model.campaign_box.national_ach_details.Data data) {
      EnrollmentDetails enrollmentDetails = data.getEnrollmentDetails();
      String achievementPoint = "0";
      String targetPoint;
      if (enrollmentDetails == null || (targetPoint = enrollmentDetails.getTargetPoint()) == null) {
         targetPoint = "0";
      }

      if (enrollmentDetails != null) {
         String achievementPointValue = enrollmentDetails.getAchievementPoint();
         if (achievementPointValue != null) {
            achievementPoint = achievementPointValue;
         }
      }

      LocalDate today = LocalDate.now();
      // Days from today to the last day of this month: day 10 of a 30-day month gives 20, and the
      // last day gives 0. Both dates fall in the same month, so getDays holds the whole
      // difference.
      int remainingDays = Period.between(today, today.withDayOfMonth(today.lengthOfMonth())).getDays();
      Integer targetValue = StringsKt.toIntOrNull(targetPoint);
      int target = targetValue != null ? targetValue.intValue() : 0;
      Integer achievementValue = StringsKt.toIntOrNull(achievementPoint);
      int achievement;
      if (achievementValue != null) {
         achievement = achievementValue;
      } else {
         achievement = 0;
      }

      int percent;
      if (target != 0 && achievement != 0) {
         percent = achievement * 100 / target;
      } else {
         percent = 0;
      }

      String achievedText = percent + this.getString(R.string.achieved_till_date);
      this.getBinding().targetPointValue.setText(targetPoint);
      this.getBinding().totalAchievementValue.setText(achievementPoint);
      this.getBinding().remainingDaysValue.setText(String.valueOf(remainingDays));
      this.getBinding().pbAchievement.setProgress(percent);
      this.getBinding().tvAchievementPercentage.setText(achievedText);
      CurrentMonth currentMonth = data.getCurrentMonth();
      if (currentMonth != null) {
         List<KpiDataItem> kpiData = currentMonth.getKpiData();
         if (kpiData != null) {
            if (!kpiData.isEmpty()) {
               this.getBinding().layoutTcKpiUpdate.setVisibility(View.VISIBLE);
            }

            this.kpiAchievementList.clear();
            for (KpiDataItem kpiItem : kpiData) {
               // Here achievement is passed exactly as KpiDataItem returns it, with no
               // String.valueOf.
               this.kpiAchievementList.add(new NationalKpiAchievementModel(kpiItem.getKpiBangla(), kpiItem.getTarget(), kpiItem.getAchievement()));
            }

            RecyclerView kpiList = this.getBinding().rvKpiAchievement;
            kpiList.setNestedScrollingEnabled(false);
            kpiList.setAdapter(new KpiAchievementAdapter(this.kpiAchievementList));
         }
      }
   }

   @Override
   public void bindTitle(TextView titleView) {
      titleView.setText(this.getString(R.string.report_menu_title_campaign_report));
   }

   @Override
   public CampaignAchievementBinding createBinding() {
      return CampaignAchievementBinding.inflate(this.getLayoutInflater());
   }

   /**
    * Depends on initObservers having read the intent extras first; a null item sends no request.
    * If both extras were present, both loads start.
    */
   @Override
   protected void initData() {
      if (this.cydCampaignItem != null) {
         this.loadCydAchievement();
      }

      if (this.nationalCampaignItem != null) {
         this.loadNationalCampaign();
      }
   }

   /**
    * Gives the three sections the same background and wires both buttons. CYD shows the
    * see-performance button, the gift section and the list. National type "1" returns before
    * anything is made visible, and other national types show only the see-performance button.
    * Because it reads isCydEnrolled, initObservers must already have run.
    */
   @Override
   protected void initListeners() {
      ConstraintLayout summaryLayout = this.getBinding().layoutAchievementSummary;
      ViewUtils.setBackgroundRes(summaryLayout, R.drawable.bg_cyd_confirmation);
      ConstraintLayout kpiLayout = this.getBinding().layoutTcKpiUpdate;
      ViewUtils.setBackgroundRes(kpiLayout, R.drawable.bg_cyd_confirmation);
      ConstraintLayout giftLayout = this.getBinding().layoutCydGift;
      ViewUtils.setBackgroundRes(giftLayout, R.drawable.bg_cyd_confirmation);
      this.getBinding().btnSeePerformance.setOnClickListener(view -> onDetailsClick(this, view));
      this.getBinding().btnWithdraw.setOnClickListener(view -> onActionClick(this, view));
      View visibleView;
      if (this.isCydEnrolled) {
         this.getBinding().btnSeePerformance.setVisibility(View.VISIBLE);
         this.getBinding().layoutCydGift.setVisibility(View.VISIBLE);
         visibleView = this.getBinding().rvKpiAchievement;
      } else {
         NationalCampaignListItem item = this.nationalCampaignItem;
         // Club-wise campaigns stop here, leaving the see-performance button at its layout
         // visibility.
         if (Intrinsics.areEqual(item != null ? item.getTcCampaignType() : null, "1")) {
            return;
         }

         visibleView = this.getBinding().btnSeePerformance;
      }

      visibleView.setVisibility(View.VISIBLE);
   }

   /**
    * Reads the launch Intent. API 33 and above use the typed getParcelableExtra overload, and
    * older versions use the untyped one with a cast.
    */
   @Override
   protected void initObservers() {
      int sdkInt = Build.VERSION.SDK_INT;
      Intent intent = this.getIntent();
      this.cydCampaignItem = (CydEnrollmentCampaignListItem) (sdkInt >= 33
              ? intent.getParcelableExtra("CYD_CAMPAIGN_ENROLLMENT_DATA", CydEnrollmentCampaignListItem.class)
              : intent.getParcelableExtra("CYD_CAMPAIGN_ENROLLMENT_DATA"));
      this.nationalCampaignItem = (NationalCampaignListItem) (sdkInt >= 33
              ? this.getIntent().getParcelableExtra("TC_CAMPAIGN_ENROLLMENT_DATA", NationalCampaignListItem.class)
              : this.getIntent().getParcelableExtra("TC_CAMPAIGN_ENROLLMENT_DATA"));
      // Only the CYD item seeds the ids here. National ids come later from loadNationalCampaign
      // and the achievement responses.
      CydEnrollmentCampaignListItem item = this.cydCampaignItem;
      if (item != null) {
         this.isCydEnrolled = true;
         String itemCampaignId = item.getCampaignId();
         this.campaignId = itemCampaignId == null ? "" : itemCampaignId;
         String itemEnrolmentId = item.getEnrolmentId();
         this.enrolmentId = itemEnrolmentId != null ? itemEnrolmentId : "";
      }
   }

   /**
    * Attaches each Observer to its LiveData with this activity as lifecycle owner. The details and
    * slab-wise LiveData share nationalAchObserver.
    */
   @Override
   protected void initViews() {
      this.getViewModel().getCydAchievementLiveData().observe(this, this.cydAchievementObserver);
      this.getViewModel().getCydOptOutLiveData().observe(this, this.optOutCheckObserver);
      this.getViewModel().getWithdrawCydLiveData().observe(this, this.cydWithdrawObserver);
      this.getViewModel().getNationalAchDetailsLiveData().observe(this, this.nationalAchObserver);
      this.getViewModel().getNationalSlabLiveData().observe(this, this.nationalAchObserver);
      this.getViewModel().getNationalClubLiveData().observe(this, this.nationalClubAchObserver);
      this.getViewModel().getNationalEnrollOptOutLiveData().observe(this, this.nationalOptOutObserver);
      this.getViewModel().getWithdrawNationalLiveData().observe(this, this.nationalWithdrawObserver);
   }

   /**
    * Builds each observer lambda once. The id, brand and type fields start as empty strings, so
    * requests receive text until real values arrive.
    */
   public CampaignAchievementActivity() {
      this.cydAchievementObserver = result -> dispatchCydAchievement(this, result);
      this.optOutCheckObserver = result -> dispatchOptOutCheck(this, result);
      this.cydWithdrawObserver = result -> dispatchCydWithdraw(this, result);
      this.nationalAchObserver = result -> dispatchNationalAch(this, result);
      this.nationalClubAchObserver = result -> dispatchNationalClubAch(this, result);
      this.nationalOptOutObserver = result -> dispatchNationalOptOut(this, result);
      this.nationalWithdrawObserver = result -> dispatchNationalWithdraw(this, result);
      this.campaignId = "";
      this.enrolmentId = "";
      this.tcBrand = "";
      this.tcCampaignType = "";
   }
}
