/*
 * Shows the failure result of a SIM sale operation and lets the user either retry through a
 * verification screen or leave the whole flow. setupViews raises the session's selectedIndex as an
 * attempt counter and clears the cached fingerprint data. It disables retry and resets the counter
 * once the counter passes SimSaleState's retry limit, then fills the labels from the SvsResult
 * extra. Both exit and retry ignore double clicks, finish every activity in SimSaleState's pending
 * list and clear that list. Exit also closes the current screen. Retry picks the next screen from
 * the operation key passed in the intent.
 */
package feature.simsale.ui.failed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import bd.com.robi.redcube.R;
import app.svs.common.BaseActionBarActivity;
import app.svs.common.BaseVmActivity;
import app.device.DeviceUtils;
import app.device.FingerprintCache;
import app.device.SessionManager;
import app.device.SimSaleSession;
import app.device.SimSaleState;
import app.binding.DetailBinding;

import feature.simsale.model.svs_response.SvsResult;
import feature.simsale.ui.corporate_to_individual_whitelist.CTIWhitelistVerificationActivity;
import feature.simsale.ui.other_id_to_nid.otp_verify.OtherIdToNidOtpVerificationActivity;
import feature.simsale.ui.otp_verify.OtpVerificationActivity;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class FailedActivity extends BaseActionBarActivity<FailedViewModel, DetailBinding> {
   /**
    * Null when the intent has no SVS_API_RESULT; bindResult then leaves every label unchanged.
    */
   private SvsResult result;
   private String operationKey = "";

   /**
    * Clears the tracked screens in order: pending ones, then the current screen (which is then set
    * to null), then this one.
    */
   private final void exitFlow() {
      if (!DeviceUtils.INSTANCE.isDoubleClick()) {
         Iterator iterator = SimSaleState.INSTANCE.getPendingItems().iterator();

         while(iterator.hasNext()) {
            ((BaseVmActivity)iterator.next()).finish();
         }

         // Emptied after finishing so a later pass does not finish the same activities again.
         SimSaleState.INSTANCE.getPendingItems().clear();
         Activity currentScreen = SimSaleState.INSTANCE.getCurrentScreen();
         if (currentScreen != null) {
            currentScreen.finish();
         }

         SimSaleState.INSTANCE.setCurrentScreen(null);
         this.finish();
      }
   }

   private final void proceedToNextStep() {
      if (!DeviceUtils.INSTANCE.isDoubleClick()) {
         Iterator iterator = SimSaleState.INSTANCE.getPendingItems().iterator();

         while(iterator.hasNext()) {
            ((BaseVmActivity)iterator.next()).finish();
         }

         SimSaleState.INSTANCE.getPendingItems().clear();
         // For the ETSAF data-correction key only the pending screens are closed; no screen is
         // started and this one stays open.
         if (!Intrinsics.areEqual(this.operationKey, "OPERATION_KEY_ETSAF_DATA_CORRECTION")) {
            SimSaleState.INSTANCE.setLoading(true);
            Intent intent;
            // The dual-claim, BTRC special re-registration and death-case keys all go to
            // OtpVerificationActivity; the whitelist transfer key goes to
            // CTIWhitelistVerificationActivity.
            switch (this.operationKey) {
               case "OPERATION_KEY_DUAL_CLAIM":
                  intent = new Intent(this, OtpVerificationActivity.class);
                  break;
               case "OPERATION_KEY_BTRC_SPECIAL_REREGISTRATION":
                  intent = new Intent(this, OtpVerificationActivity.class);
                  break;
               case "OPERATION_KEY_DEATH_CASE":
                  intent = new Intent(this, OtpVerificationActivity.class);
                  break;
               // Returns early, so this intent carries no SVS_OPERATION_KEY extra.
               case "OPERATION_KEY_OTHER_ID_TO_NID":
                  intent = new Intent(this, OtherIdToNidOtpVerificationActivity.class);
                  // FLAG_ACTIVITY_CLEAR_TOP
                  intent.setFlags(67108864);
                  this.startActivity(intent);
                  this.finish();
                  return;
               case "OPERATION_KEY_CORPORATE_TO_INDIVIDUAL_TRANSFER_WHITELIST":
                  intent = new Intent(this, CTIWhitelistVerificationActivity.class);
                  break;
               // An unknown or empty key finishes this screen without starting another, but the
               // loading flag has already been set to true.
               default:
                  this.finish();
                  return;
            }

            // The shared path sends the key on so the verification screen knows which operation it
            // serves.
            intent.putExtra("SVS_OPERATION_KEY", this.operationKey);
            // FLAG_ACTIVITY_CLEAR_TOP
            intent.setFlags(67108864);
            this.startActivity(intent);
            this.finish();
         }
      }

   }

   private static final void onProceedClick$lambda$0(FailedActivity this$0, View it) {
      this$0.proceedToNextStep();
   }

   private static final void onExitClick$lambda$1(FailedActivity this$0, View it) {
      this$0.exitFlow();
   }

   /**
    * Heading, message and status follow the session language, English or Bangla; the transaction
    * id, first name, date and time are shown the same in both.
    */
   private final void bindResult() {
      SvsResult svsResult = this.result;
      if (svsResult != null) {
         ((DetailBinding)this.getBinding()).textView3.setText(SessionManager.INSTANCE.isEnglish() ? svsResult.getHeadingTextEN() : svsResult.getHeadingTextBN());
         ((DetailBinding)this.getBinding()).textView9.setText(SessionManager.INSTANCE.isEnglish() ? svsResult.getMessageEN() : svsResult.getMessageBN());
         ((DetailBinding)this.getBinding()).textView11.setText(SessionManager.INSTANCE.isEnglish() ? svsResult.getStatus() : svsResult.getStatusBN());
         ((DetailBinding)this.getBinding()).textView8.setText(svsResult.getTransactionId());
         ((DetailBinding)this.getBinding()).textView6.setText(SimSaleSession.INSTANCE.getFirstName());
         ((DetailBinding)this.getBinding()).textView2.setText(DeviceUtils.INSTANCE.formatCurrentDate());
         ((DetailBinding)this.getBinding()).textView13.setText(DeviceUtils.INSTANCE.formatCurrentTime());
      }

   }

   @Override
   public void onBackPressed() {
      // The base back handling runs first; exitFlow then also closes the pending and current
      // screens unless the double-click guard skips it.
      super.onBackPressed();
      this.exitFlow();
   }

   @Override
   protected void initViews() {
   }

   @Override
   protected void setupViews() {
      // For example, with a retry limit of 3 the counter reaches 1, 2 and 3 with retry still
      // enabled; on the fourth failure it becomes 4, which is over the limit, so retry is disabled
      // and the counter goes back to 0.
      SimSaleSession.INSTANCE.setSelectedIndex(SimSaleSession.INSTANCE.getSelectedIndex() + 1);
      // Clears the stored fingerprint templates and qualities so the next attempt starts with
      // empty lists.
      FingerprintCache.INSTANCE.getTemplates().clear();
      FingerprintCache.INSTANCE.getQualities().clear();
      // Too many failed attempts: disable retry and reset the counter
      if (SimSaleSession.INSTANCE.getSelectedIndex() > SimSaleState.INSTANCE.getRetryLimit()) {
         ((DetailBinding)this.getBinding()).secondaryButton.setEnabled(false);
         SimSaleSession.INSTANCE.setSelectedIndex(0);
      }

      this.bindResult();
      ((DetailBinding)this.getBinding()).secondaryButton.setOnClickListener(view -> onProceedClick$lambda$0(this, view));
      ((DetailBinding)this.getBinding()).primaryButton.setOnClickListener(view -> onExitClick$lambda$1(this, view));
      ((DetailBinding)this.getBinding()).textView4.setText(this.getScreenTitle());
   }

   @Override
   public void navigateBack() {
      this.exitFlow();
   }

   @Override
   protected void setupTitle(TextView titleView) {
      titleView.setText(this.getString(R.string.failed));
   }

   @Override
   public DetailBinding createBinding() {
      DetailBinding binding = DetailBinding.inflate(this.getLayoutInflater());
      return binding;
   }

   @Override
   protected void readIntentExtras() {
      // Here getIntent() is not checked for null, unlike the key lookup below; a missing key
      // leaves operationKey empty.
      this.result = (SvsResult)this.getIntent().getParcelableExtra("SVS_API_RESULT");
      String key = "";
      Intent intent = this.getIntent();
      if (intent != null) {
         String extra = intent.getStringExtra("SVS_OPERATION_KEY");
         if (extra != null) {
            key = extra;
         }
      }

      this.operationKey = key;
   }
}
