/*
 * Turns a menu key chosen on the dashboard into the screen that runs that flow, started from the
 * given fragment. Before choosing a screen it stores the key in the shared SimSaleSession, logs
 * it, and clears the session's latitude and longitude, so every flow starts with no location
 * carried over. Most keys build a Bundle whose "SVS_OPERATION_KEY" string tells the target
 * activity which operation it serves, and some also add "SVS_IS_POSTPAID". Several keys open the
 * same activity and differ only in these extras. Any key not listed reaches the default branch,
 * which logs it and shows a "Not implemented yet" toast.
 */
package app.update;

import android.os.Bundle;

import app.device.SimSaleSession;
import app.device.SimSaleState;

import feature.simsale.ui.ca_number_search.CaNumberSearchActivity;
import feature.simsale.ui.cancel_registration.CancelRegistrationActivity;
import feature.simsale.ui.corporate_activation.kcp_info.GetKcpInfoActivity;
import feature.simsale.ui.corporate_child_replacement.CorporateChildReplacementActivity;
import feature.simsale.ui.corporate_child_replacement_otp.CorporateChildReplacementOtpActivity;
import feature.simsale.ui.corporate_to_individual.CtiTransferActivity;
import feature.simsale.ui.corporate_to_individual_whitelist.CTIWhitelistVerificationActivity;
import feature.simsale.ui.de_registration.DeRegistrationActivity;
import feature.simsale.ui.digital_acquisition.DigitalAcquisitionActivity;
import feature.simsale.ui.etsaf_update.EtsafUpdateActivity;
import feature.simsale.ui.mnp_port_in.MnpPortInActivity;
import feature.simsale.ui.mnp_port_in_cancel.MnpPortInCancelActivity;
import feature.simsale.ui.new_sim_activation.NewSimActivationActivity;
import feature.simsale.ui.other_id_to_nid.otp_verify.OtherIdToNidOtpVerificationActivity;
import feature.simsale.ui.otp_verify.OtpVerificationActivity;
import feature.simsale.ui.ownership_change.existing_user_verify.OwnershipChange_1stUserVerifyActivity;
import feature.simsale.ui.sim_category_migration.SimCategoryMigrationActivity;
import feature.simsale.ui.sim_replacement.SimReplacementActivity;
import feature.simsale.ui.sim_verification.SimVerificationActivity;
import feature.simsale.ui.smart_phone_campaign.SmartPhoneCampaignActivity;
import feature.simsale.ui.transaction_history.TransactionHistoryActivity;
import feature.simsale.ui.transaction_summary.TransactionSummaryActivity;
import feature.simsale.ui.unprocessed_status.UnprocessedStatusActivity;

import util.ActivityNavigator;
import util.ToastUtils;

/**
 * Holds only the static navigation function; it keeps no state of its own.
 */
public final class MenuNavigationKt {
    /**
     * Stores the selected menu key in the session and opens the screen that belongs to it.
     */
    public static final void navigateToMenu(SimSaleFragment simSaleFragment, final String menuKey) {
        // The key goes into the process-wide session through the setEmergencyContact setter before
        // any branch runs, so it is already stored when a screen is started. This also happens for
        // unknown keys.
        SimSaleSession.INSTANCE.setEmergencyContact(menuKey);
        ToastUtils.log(menuKey, "SelectedMenu");

        // Both coordinates are cleared for every key, including keys that end in the default
        // branch, so a previous flow's location never leaks into the next one.
        SimSaleSession.INSTANCE.setLatitude(null);
        SimSaleSession.INSTANCE.setLongitude(null);

        // The string switch matches exactly and is case-sensitive. A null menuKey would throw a
        // NullPointerException here, after the session has already been updated above. Each
        // matched branch returns right after starting its activity, so nothing runs after the
        // switch for a known key.
        switch (menuKey) {
            // No extras are passed, so the target activity receives no operation key from this
            // call.
            case "OtherIdToNid":
                ActivityNavigator.startActivityFromFragment(simSaleFragment, OtherIdToNidOtpVerificationActivity.class, null, false);
                return;

            case "OnlyVerify":
                ActivityNavigator.startActivityFromFragment(simSaleFragment, SimVerificationActivity.class, null, false);
                // This is the only branch that also touches SimSaleState. It records the current
                // time in epoch milliseconds, after the start request has been made.
                SimSaleState.INSTANCE.setLastSyncTime(System.currentTimeMillis());
                return;

            // The names cross over: "TransactionSummary" opens TransactionHistoryActivity, while
            // "RetailerTransactionSummary" opens TransactionSummaryActivity. Keep this pairing
            // when adding or renaming keys.
            case "TransactionSummary":
                ActivityNavigator.startActivityFromFragment(simSaleFragment, TransactionHistoryActivity.class, null, false);
                return;

            case "RetailerTransactionSummary":
                ActivityNavigator.startActivityFromFragment(simSaleFragment, TransactionSummaryActivity.class, null, false);
                return;

            // Three keys ending in "_DA" share DigitalAcquisitionActivity and pass only an
            // operation key, with no postpaid flag. The activity has to tell ownership change, SIM
            // replacement and MNP apart from that string alone.
            case "Ownership_Change_DA":
                Bundle ownershipDaBundle = new Bundle();
                ownershipDaBundle.putString("SVS_OPERATION_KEY", "OPERATION_KEY_DA_OWNERSHIP_CHANGE");
                ActivityNavigator.startActivityFromFragment(simSaleFragment, DigitalAcquisitionActivity.class, ownershipDaBundle, false);
                return;

            case "Sim_Replacement_DA":
                Bundle simReplacementDaBundle = new Bundle();
                simReplacementDaBundle.putString("SVS_OPERATION_KEY", "OPERATION_KEY_DA_SIM_REPLACEMENT");
                ActivityNavigator.startActivityFromFragment(simSaleFragment, DigitalAcquisitionActivity.class, simReplacementDaBundle, false);
                return;

            case "MNP_Port_In_DA":
                Bundle mnpPortInDaBundle = new Bundle();
                mnpPortInDaBundle.putString("SVS_OPERATION_KEY", "OPERATION_KEY_DA_MNP");
                ActivityNavigator.startActivityFromFragment(simSaleFragment, DigitalAcquisitionActivity.class, mnpPortInDaBundle, false);
                return;

            // This key and "CorporateOwnershipTransfer" open the same first-user verification
            // screen. Only the operation key separates the individual flow from the corporate one.
            case "OwnershipChange":
                Bundle bundle = new Bundle();
                bundle.putString("SVS_OPERATION_KEY", "OPERATION_KEY_OWNERSHIP_TRANSFER_FIRST_USER");
                ActivityNavigator.startActivityFromFragment(simSaleFragment, OwnershipChange_1stUserVerifyActivity.class, bundle, false);
                return;

            case "CorporateOwnershipTransfer":
                Bundle bundle1 = new Bundle();
                bundle1.putString("SVS_OPERATION_KEY", "OPERATION_KEY_CORPORATE_OWNERSHIP_TRANSFER_FIRST_USER");
                ActivityNavigator.startActivityFromFragment(simSaleFragment, OwnershipChange_1stUserVerifyActivity.class, bundle1, false);
                return;

            // Four keys open CaNumberSearchActivity. The operation key separates regular CA
            // activation from the smart-phone campaign variant, and SVS_IS_POSTPAID is false for
            // the prepaid keys and true for the postpaid ones.
            case "CAPrepaid":
                Bundle bundle2 = new Bundle();
                bundle2.putString("SVS_OPERATION_KEY", "OPERATION_KEY_CA_PREPAID_ACTIVATION");
                bundle2.putBoolean("SVS_IS_POSTPAID", false);
                ActivityNavigator.startActivityFromFragment(simSaleFragment, CaNumberSearchActivity.class, bundle2, false);
                return;

            case "CAPostpaid":
                Bundle bundle3 = new Bundle();
                bundle3.putString("SVS_OPERATION_KEY", "OPERATION_KEY_CA_POSTPAID_ACTIVATION");
                bundle3.putBoolean("SVS_IS_POSTPAID", true);
                ActivityNavigator.startActivityFromFragment(simSaleFragment, CaNumberSearchActivity.class, bundle3, false);
                return;

            // This key differs from "CAPrepaid" only by its campaign operation key; the activity
            // and the postpaid flag are the same.
            case "SmartCampCAPrepaid":
                Bundle smartCampCaPrepaidBundle = new Bundle();
                smartCampCaPrepaidBundle.putString("SVS_OPERATION_KEY", "OPERATION_KEY_SP_CAMPAIGN_CA_PREPAID");
                smartCampCaPrepaidBundle.putBoolean("SVS_IS_POSTPAID", false);
                ActivityNavigator.startActivityFromFragment(simSaleFragment, CaNumberSearchActivity.class, smartCampCaPrepaidBundle, false);
                return;

            case "SmartCampCAPostpaid":
                Bundle smartCampCaPostpaidBundle = new Bundle();
                smartCampCaPostpaidBundle.putString("SVS_OPERATION_KEY", "OPERATION_KEY_SP_CAMPAIGN_CA_POSTPAID");
                smartCampCaPostpaidBundle.putBoolean("SVS_IS_POSTPAID", true);
                ActivityNavigator.startActivityFromFragment(simSaleFragment, CaNumberSearchActivity.class, smartCampCaPostpaidBundle, false);
                return;

            // GetKcpInfoActivity serves three keys: this one, "CorpActivation" and
            // "CorporateChildActivation". None of them sets a postpaid flag, so the operation key
            // alone picks the master CA, master or child flow.
            case "CorpCAActivation":
                Bundle bundle4 = new Bundle();
                bundle4.putString("SVS_OPERATION_KEY", "OPERATION_KEY_CORPORATE_MASTER_CA_ACTIVATION");
                ActivityNavigator.startActivityFromFragment(simSaleFragment, GetKcpInfoActivity.class, bundle4, false);
                return;

            // Unlike the "_DA" keys above, these two DigitalAcquisition keys also set
            // SVS_IS_POSTPAID, false here and true for the postpaid key.
            case "DigitalAcquisitionPrepaid":
                Bundle bundle5 = new Bundle();
                bundle5.putString("SVS_OPERATION_KEY", "OPERATION_KEY_CA_PREPAID_ACTIVATION_DA");
                bundle5.putBoolean("SVS_IS_POSTPAID", false);
                ActivityNavigator.startActivityFromFragment(simSaleFragment, DigitalAcquisitionActivity.class, bundle5, false);
                return;

            case "DigitalAcquisitionPostpaid":
                Bundle simsaleBundle = new Bundle();
                simsaleBundle.putString("SVS_OPERATION_KEY", "OPERATION_KEY_CA_POSTPAID_ACTIVATION_DA");
                simsaleBundle.putBoolean("SVS_IS_POSTPAID", true);
                ActivityNavigator.startActivityFromFragment(simSaleFragment, DigitalAcquisitionActivity.class, simsaleBundle, false);
                return;

            case "CorpActivation":
                Bundle corpBundle = new Bundle();
                corpBundle.putString("SVS_OPERATION_KEY", "OPERATION_KEY_CORPORATE_MASTER_ACTIVATION");
                ActivityNavigator.startActivityFromFragment(simSaleFragment, GetKcpInfoActivity.class, corpBundle, false);
                return;

            // SIM replacement always sets the postpaid flag to true, whatever the subscriber type.
            case "SimReplacement":
                Bundle simReplacementBundle = new Bundle();
                simReplacementBundle.putString("SVS_OPERATION_KEY", "OPERATION_KEY_SIM_REPLACEMENT");
                simReplacementBundle.putBoolean("SVS_IS_POSTPAID", true);
                ActivityNavigator.startActivityFromFragment(simSaleFragment, SimReplacementActivity.class, simReplacementBundle, false);
                return;

            // OtpVerificationActivity is shared by this key, "DeathCase" and "BTRCSpecialReg".
            // Each sends only its own operation key.
            case "DualClaimReg":
                Bundle dualClaimBundle = new Bundle();
                dualClaimBundle.putString("SVS_OPERATION_KEY", "OPERATION_KEY_DUAL_CLAIM");
                ActivityNavigator.startActivityFromFragment(simSaleFragment, OtpVerificationActivity.class, dualClaimBundle, false);
                return;

            // The transfer and its whitelist check open two different activities, each with its
            // own operation key.
            case "CorporateToIndividualTransfer":
                Bundle bundle6 = new Bundle();
                bundle6.putString("SVS_OPERATION_KEY", "OPERATION_KEY_CORPORATE_TO_INDIVIDUAL_TRANSFER");
                ActivityNavigator.startActivityFromFragment(simSaleFragment, CtiTransferActivity.class, bundle6, false);
                return;

            case "CTITFWhiteList":
                Bundle bundle7 = new Bundle();
                bundle7.putString("SVS_OPERATION_KEY", "OPERATION_KEY_CORPORATE_TO_INDIVIDUAL_TRANSFER_WHITELIST");
                ActivityNavigator.startActivityFromFragment(simSaleFragment, CTIWhitelistVerificationActivity.class, bundle7, false);
                return;

            case "CancelReg":
                Bundle cancelRegBundle = new Bundle();
                cancelRegBundle.putString("SVS_OPERATION_KEY", "OPERATION_KEY_CANCEL_REGISTRATION");
                ActivityNavigator.startActivityFromFragment(simSaleFragment, CancelRegistrationActivity.class, cancelRegBundle, false);
                return;

            case "DeathCase":
                Bundle deathCaseBundle = new Bundle();
                deathCaseBundle.putString("SVS_OPERATION_KEY", "OPERATION_KEY_DEATH_CASE");
                ActivityNavigator.startActivityFromFragment(simSaleFragment, OtpVerificationActivity.class, deathCaseBundle, false);
                return;

            case "DeReg":
                Bundle deregistrationBundle = new Bundle();
                deregistrationBundle.putString("SVS_OPERATION_KEY", "OPERATION_KEY_DEREGISTRATION");
                ActivityNavigator.startActivityFromFragment(simSaleFragment, DeRegistrationActivity.class, deregistrationBundle, false);
                return;

            // Port-in and its cancellation open separate activities, and each still passes an
            // operation key.
            case "MNPPortIn":
                Bundle mnpPortInBundle = new Bundle();
                mnpPortInBundle.putString("SVS_OPERATION_KEY", "OPERATION_KEY_MNP_PORT_IN");
                ActivityNavigator.startActivityFromFragment(simSaleFragment, MnpPortInActivity.class, mnpPortInBundle, false);
                return;

            case "MNPPortInCancel":
                Bundle mnpPortInCancelBundle = new Bundle();
                mnpPortInCancelBundle.putString("SVS_OPERATION_KEY", "OPERATION_KEY_MNP_PORT_IN_CANCEL");
                ActivityNavigator.startActivityFromFragment(simSaleFragment, MnpPortInCancelActivity.class, mnpPortInCancelBundle, false);
                return;

            case "BTRCSpecialReg":
                Bundle btrcSpecialBundle = new Bundle();
                btrcSpecialBundle.putString("SVS_OPERATION_KEY", "OPERATION_KEY_BTRC_SPECIAL_REREGISTRATION");
                ActivityNavigator.startActivityFromFragment(simSaleFragment, OtpVerificationActivity.class, btrcSpecialBundle, false);
                return;

            // Both smart-phone campaign keys open SmartPhoneCampaignActivity without a postpaid
            // flag. Only the operation key tells prepaid from postpaid here, unlike the CA
            // campaign keys, which set the flag.
            case "SmartCampPrepaid":
                Bundle smartCampPrepaidBundle = new Bundle();
                smartCampPrepaidBundle.putString("SVS_OPERATION_KEY", "OPERATION_KEY_SP_CAMPAIGN_PREPAID");
                ActivityNavigator.startActivityFromFragment(simSaleFragment, SmartPhoneCampaignActivity.class, smartCampPrepaidBundle, false);
                return;

            case "SmartCampPostpaid":
              Bundle smartCampPostpaidBundle = new Bundle();
              smartCampPostpaidBundle.putString("SVS_OPERATION_KEY", "OPERATION_KEY_SP_CAMPAIGN_POSTPAID");
              ActivityNavigator.startActivityFromFragment(simSaleFragment, SmartPhoneCampaignActivity.class, smartCampPostpaidBundle, false);
              return;

            case "CorporateChildActivation":
                Bundle corpChildBundle = new Bundle();
                corpChildBundle.putString("SVS_OPERATION_KEY", "OPERATION_KEY_CORPORATE_CHILD_ACTIVATION");
                ActivityNavigator.startActivityFromFragment(simSaleFragment, GetKcpInfoActivity.class, corpChildBundle, false);
                return;

            // The replacement and its OTP generation step are separate entries, each with its own
            // activity and operation key.
            case "CorpChildReplacement":
                Bundle corpChildReplacementBundle = new Bundle();
                corpChildReplacementBundle.putString("SVS_OPERATION_KEY", "OPERATION_KEY_CORPORATE_CHILD_REPLACEMENT");
                ActivityNavigator.startActivityFromFragment(simSaleFragment, CorporateChildReplacementActivity.class, corpChildReplacementBundle, false);
                return;

            case "CorporateChildReplacementOTP":
                Bundle corpChildReplacementOTPBundle = new Bundle();
                corpChildReplacementOTPBundle.putString("SVS_OPERATION_KEY", "OPERATION_KEY_CORPORATE_CHILD_REPLACEMENT_OTP_GENERATION");
                ActivityNavigator.startActivityFromFragment(simSaleFragment, CorporateChildReplacementOtpActivity.class, corpChildReplacementOTPBundle, false);
                return;

            // Prepaid and postpaid activation share NewSimActivationActivity and set no
            // SVS_IS_POSTPAID. The operation key is the only thing that separates them.
            case "Prepaid":
                Bundle prepaidBundle = new Bundle();
                prepaidBundle.putString("SVS_OPERATION_KEY", "OPERATION_KEY_PREPAID_ACTIVATION");
                ActivityNavigator.startActivityFromFragment(simSaleFragment, NewSimActivationActivity.class, prepaidBundle, false);
                return;

            case "Postpaid":
                Bundle postpaidBundle = new Bundle();
                postpaidBundle.putString("SVS_OPERATION_KEY", "OPERATION_KEY_POSTPAID_ACTIVATION");
                ActivityNavigator.startActivityFromFragment(simSaleFragment, NewSimActivationActivity.class, postpaidBundle, false);
                return;

            // The postpaid flag is set to true here as well, so the receiving screen sees the same
            // flag value as in the SIM replacement flow.
            case "UnprocessedStatus":
                Bundle unprocessedStatusBundle = new Bundle();
                unprocessedStatusBundle.putString("SVS_OPERATION_KEY", "OPERATION_KEY_UNPROCESSED_STATUS");
                unprocessedStatusBundle.putBoolean("SVS_IS_POSTPAID", true);
                ActivityNavigator.startActivityFromFragment(simSaleFragment, UnprocessedStatusActivity.class, unprocessedStatusBundle, false);
                return;

            // Both migration directions open SimCategoryMigrationActivity; the direction travels
            // only in the operation key.
            case "PostToPre":
                Bundle postToPreBundle = new Bundle();
                postToPreBundle.putString("SVS_OPERATION_KEY", "OPERATION_KEY_POST_TO_PRE_MIGRATION");
                ActivityNavigator.startActivityFromFragment(simSaleFragment, SimCategoryMigrationActivity.class, postToPreBundle, false);
                return;

            case "PreToPost":
                Bundle preToPostBundle = new Bundle();
                preToPostBundle.putString("SVS_OPERATION_KEY", "OPERATION_KEY_PRE_TO_POST_MIGRATION");
                ActivityNavigator.startActivityFromFragment(simSaleFragment, SimCategoryMigrationActivity.class, preToPostBundle, false);
                return;

            // This key contains spaces, and the incoming menu key must match it character for
            // character, spaces included.
            case "ETSAF Data Correction":
                Bundle etsafBundle = new Bundle();
                etsafBundle.putString("SVS_OPERATION_KEY", "OPERATION_KEY_ETSAF_DATA_CORRECTION");
                ActivityNavigator.startActivityFromFragment(simSaleFragment, EtsafUpdateActivity.class, etsafBundle, false);
                return;

            // An unlisted key still leaves the session changes made above, namely the stored key
            // and the cleared location. It then logs a message that includes the key and shows a
            // generic toast instead of opening a screen.
            default:
                ToastUtils.log$default("Not implemented yet: " + menuKey, null, 1, null);
                ToastUtils.show("Not implemented yet");
        }
    }
}
