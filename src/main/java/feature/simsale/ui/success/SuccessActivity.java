/*
 * Shows the result of a SIM sale operation and lets the user leave the flow or continue to a
 * follow-up screen. readIntentExtras stores the operation key and the SvsResult from the intent
 * and empties the shared fingerprint cache. setupViews relies on those values to fill the text
 * fields, set button visibility and layout, and report a digital acquisition. Each of the three
 * buttons leads to one of three paths: tear down the flow, route by operation key, or open image
 * capture. The teardown paths share state with the rest of the sale through SimSaleState's pending
 * items and current screen, and through SimSaleSession.reset.
 */
package feature.simsale.ui.success;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import app.device.BillingType;
import app.device.DeviceUtils;
import app.device.FingerprintCache;
import app.device.SessionManager;
import app.device.SimSaleSession;
import app.device.SimSaleState;

import kotlin.collections.CollectionsKt;

import feature.simsale.model.svs_digital_acquisition.DigitalAcquisitionResult;
import feature.simsale.model.svs_ftr_packages.FtrPackage;
import feature.simsale.model.svs_response.SvsResult;
import feature.simsale.ui.corporate_to_individual_whitelist.CTIWhitelistVerificationActivity;
import feature.simsale.ui.image_capture.ImageCaptureActivity;
import feature.simsale.ui.other_id_to_nid.otp_verify.OtherIdToNidOtpVerificationActivity;
import feature.simsale.ui.otp_verify.OtpVerificationActivity;

import bd.com.robi.redcube.R;

import java.util.List;

import app.svs.common.BaseActionBarActivity;
import app.svs.common.BaseVmActivity;

import app.binding.DetailScreenBinding;

import util.DimensionUtils;

import app.network.DataResource;

import kotlin.jvm.internal.Intrinsics;

import xc.SvsNavigator;

public final class SuccessActivity extends BaseActionBarActivity<SuccessViewModel, DetailScreenBinding>  {
   /**
    * Starts empty and is set only in readIntentExtras, so it is never null. It decides button
    * visibility, layout, the next screen and whether a digital acquisition is reported. An empty
    * key matches none of the listed cases and falls through to the default branches.
    */
   private String operationKey  = "";
   /**
    * Null when the intent carried no result. populateResult then leaves the text fields untouched,
    * and openImageCapture stores an empty transaction id.
    */
   private SvsResult apiResult;
   private List<FtrPackage> ftrPackages  = CollectionsKt.emptyList();
   private String subtitle  = "";
   private BillingType simType  = BillingType.PREPAID;
   private final Observer<DataResource<?>> secondaryObserver;
   private final Observer<DataResource<?>> primaryObserver;

   /**
    * Each observer captures this activity, so every resource is forwarded to SvsNavigator together
    * with its screen.
    */
   public SuccessActivity() {
      SuccessActivity activity = this;
      this.secondaryObserver = resource -> SuccessActivity.handleSecondaryEvent(activity, resource);
      this.primaryObserver = resource -> SuccessActivity.handlePrimaryEvent(activity, resource);
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final void setSubtitle(String subtitle) {
      // checkNotNullParameter throws on null, so the field never becomes null; the other setters
      // follow the same rule.
      Intrinsics.checkNotNullParameter(subtitle, "<set-?>");
      this.subtitle = subtitle;
   }

   public final List<FtrPackage> getFtrPackages() {
      return this.ftrPackages;
   }

   public final void setFtrPackages(List<FtrPackage> ftrPackages) {
      Intrinsics.checkNotNullParameter(ftrPackages, "<set-?>");
      this.ftrPackages = ftrPackages;
   }

   public final BillingType getSimType() {
      return this.simType;
   }

   public final void setSimType(BillingType simType) {
      Intrinsics.checkNotNullParameter(simType, "<set-?>");
      this.simType = simType;
   }

   public final String getOperationKey() {
      return this.operationKey;
   }

   @Override
   public DetailScreenBinding createBinding() {
      DetailScreenBinding binding = DetailScreenBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
      return binding;
   }

   @Override
   protected void readIntentExtras() {
      // A missing extra becomes an empty string, which no operation case matches.
      String extraKey = this.getIntent().getStringExtra("SVS_OPERATION_KEY");
      if (extraKey == null) {
         extraKey = "";
      }

      this.operationKey = extraKey;
      // Stays null when the caller passed no result.
      this.apiResult = (SvsResult) this.getIntent().getParcelableExtra("SVS_API_RESULT");
      // Every time the extras are read, the shared cache's fingerprint templates and qualities are
      // emptied.
      FingerprintCache cache = FingerprintCache.INSTANCE;
      cache.getTemplates().clear();
      cache.getQualities().clear();
   }

   /**
    * FTR package results go to the secondary observer and activation results go to the primary
    * one. Both observers are bound to this activity's lifecycle.
    */
   @Override
   protected void observeViewModel() {
      ((SuccessViewModel)this.getViewModel()).getFtrPackages().observe(this, this.secondaryObserver);
      ((SuccessViewModel)this.getViewModel()).getActivation().observe(this, this.primaryObserver);
   }

   @Override
   protected void initViews() {
   }

   @Override
   protected void setupViews() {
      // This only hides these buttons as INVISIBLE, so they keep their space.
      // applyLayoutConstraints later switches the tertiary button to GONE for this same key.
      if (Intrinsics.areEqual(this.operationKey, "OPERATION_KEY_UPLOAD_DOCUMENT_IMAGE")) {
         ((DetailScreenBinding)this.getBinding()).primaryButton.setVisibility(View.INVISIBLE);
         ((DetailScreenBinding)this.getBinding()).tertiaryButton.setVisibility(View.INVISIBLE);
      }

      // Does nothing when apiResult is null.
      this.populateResult();
      SuccessActivity activity = this;
      ((DetailScreenBinding)this.getBinding()).secondaryButton.setOnClickListener(view -> onSecondaryButtonClick(activity, view));
      ((DetailScreenBinding)this.getBinding()).primaryButton.setOnClickListener(view -> onPrimaryButtonClick(activity, view));
      ((DetailScreenBinding)this.getBinding()).tertiaryButton.setOnClickListener(view -> onTertiaryButtonClick(activity, view));
      this.applyLayoutConstraints();
      // Registers this screen with SvsNavigator, which also receives the observed resources.
      SvsNavigator.register(this);
      // Returns at once unless the key is one of the two DA activation keys.
      this.trackDigitalAcquisition();
   }

   @Override
   protected void setupTitle(TextView titleView) {
      Intrinsics.checkNotNullParameter(titleView, "titleView");
      titleView.setText(getString(R.string.success_title));
   }

   @Override
   public void onBackPressed() {
      // The default back handling runs first, then the same teardown as the secondary button,
      // which finishes this activity too.
      super.onBackPressed();
      this.clearFlowAndExit();
   }

   private final void routeToNextScreen() {
      // A click that DeviceUtils flags as a double click returns here, before any shared state is
      // touched.
      if (DeviceUtils.INSTANCE.isDoubleClick()) {
         return;
      }

      // For every key, including data correction, all pending activities are finished, the list is
      // emptied and the session is reset.
      for (BaseVmActivity pending : SimSaleState.instance.getPendingItems()) {
         pending.finish();
      }

      SimSaleState state = SimSaleState.instance;
      state.getPendingItems().clear();
      SimSaleSession.instance.reset();
      // Data correction stops here. State is cleared but submitted is not set, no screen is
      // started and this activity is not finished.
      if (Intrinsics.areEqual(this.operationKey, "OPERATION_KEY_ETSAF_DATA_CORRECTION")) {
         return;
      }

      // Every other key marks the state as submitted before it navigates or finishes.
      state.setSubmitted(true);
      String key = this.operationKey;
      Intent intent;
      // Example: OPERATION_KEY_DEATH_CASE opens OtpVerificationActivity with the key attached. An
      // unlisted key such as OPERATION_KEY_UPLOAD_DOCUMENT_IMAGE only finishes this activity.
      switch (key) {
         case "OPERATION_KEY_BTRC_SPECIAL_REREGISTRATION":
         case "OPERATION_KEY_DEATH_CASE":
         case "OPERATION_KEY_DUAL_CLAIM":
            intent = new Intent(this, OtpVerificationActivity.class);
            break;
         case "OPERATION_KEY_CORPORATE_TO_INDIVIDUAL_TRANSFER_WHITELIST":
            intent = new Intent(this, CTIWhitelistVerificationActivity.class);
            break;
         // This branch starts its screen without the operation key extra and returns early.
         case "OPERATION_KEY_OTHER_ID_TO_NID":
            intent = new Intent(this, OtherIdToNidOtpVerificationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.startActivity(intent);
            this.finish();
            return;
         default:
            this.finish();
            return;
      }

      intent.putExtra("SVS_OPERATION_KEY", this.operationKey);
      // If the target already runs in this task, CLEAR_TOP brings it forward and closes the
      // activities above it.
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      this.startActivity(intent);
      this.finish();
   }

   /**
    * Shared teardown for the back key and the secondary button. It finishes the pending
    * activities, the recorded current screen and this activity, clears the list and the current
    * screen reference, and resets the session.
    */
   private final void clearFlowAndExit() {
      for (BaseVmActivity pending : SimSaleState.instance.getPendingItems()) {
         pending.finish();
      }

      SimSaleState state = SimSaleState.instance;
      state.getPendingItems().clear();
      Activity currentScreen = state.getCurrentScreen();
      // The current screen may be null when none was recorded.
      if (currentScreen != null) {
         currentScreen.finish();
      }

      state.setCurrentScreen(null);
      SimSaleSession.instance.reset();
      this.finish();
   }

   private final void openImageCapture() {
      // The capture screen sends the sale's transaction id from houseNumber.
      String transactionId = this.apiResult == null ? null : this.apiResult.getTransactionId();
      // Both a null result and a null transaction id are stored as an empty string.
      SimSaleSession.instance.setHouseNumber(transactionId == null ? "" : transactionId);
      Intent intent = new Intent(this, ImageCaptureActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      this.startActivity(intent);
   }

   private final void trackDigitalAcquisition() {
      // Example: OPERATION_KEY_CA_PREPAID_ACTIVATION, which lacks the _DA suffix, returns here
      // without reporting.
      if (!Intrinsics.areEqual(this.operationKey, "OPERATION_KEY_CA_PREPAID_ACTIVATION_DA")
            && !Intrinsics.areEqual(this.operationKey, "OPERATION_KEY_CA_POSTPAID_ACTIVATION_DA")) {
         return;
      }

      SimSaleSession session = SimSaleSession.instance;
      DigitalAcquisitionResult result = session.getAcquisitionResult();
      String transactionId = "";
      String msisdn;
      // msisdn becomes empty when there is no acquisition result or the result has no msisdn.
      if (result == null || (msisdn = result.getMsisdn()) == null) {
         msisdn = "";
      }

      // The session result is read a second time for the transaction id, which also falls back to
      // empty.
      DigitalAcquisitionResult latestResult = session.getAcquisitionResult();
      if (latestResult != null) {
         String resultTransactionId = latestResult.getTransactionid();
         if (resultTransactionId != null) {
            transactionId = resultTransactionId;
         }
      }

      ((SuccessViewModel)this.getViewModel()).completeDigitalAcquisition(msisdn, transactionId);
   }

   /**
    * True only for the six listed activation keys; these are the only operations that keep the
    * tertiary button visible and are offered the FTR packages.
    */
   public final boolean isActivationOperation() {
      boolean isActivation;
      // A switch on a null string would throw, but operationKey is never null because
      // readIntentExtras maps a missing extra to empty.
      switch (this.operationKey) {
         case "OPERATION_KEY_CA_POSTPAID_ACTIVATION":
         case "OPERATION_KEY_CA_POSTPAID_ACTIVATION_DA":
         case "OPERATION_KEY_CA_PREPAID_ACTIVATION":
         case "OPERATION_KEY_CA_PREPAID_ACTIVATION_DA":
         case "OPERATION_KEY_POSTPAID_ACTIVATION":
         case "OPERATION_KEY_PREPAID_ACTIVATION":
            isActivation = true;
            break;
         default:
            isActivation = false;
      }

      return isActivation;
   }

   /**
    * Handles three cases. Document upload makes the tertiary button GONE and the primary button
    * INVISIBLE. The six activation keys keep all three buttons in their original layout. Every
    * other key removes the tertiary button and re-anchors the primary one.
    */
   private final void applyLayoutConstraints() {
      if (Intrinsics.areEqual(this.operationKey, "OPERATION_KEY_UPLOAD_DOCUMENT_IMAGE")) {
         ((DetailScreenBinding)this.getBinding()).tertiaryButton.setVisibility(View.GONE);
         ((DetailScreenBinding)this.getBinding()).primaryButton.setVisibility(View.INVISIBLE);
      } else if (!this.isActivationOperation()) {
         ((DetailScreenBinding)this.getBinding()).tertiaryButton.setVisibility(View.GONE);
         // With the tertiary button hidden, pin the primary button's start to the left column
         ConstraintSet constraintSet = new ConstraintSet();
         constraintSet.clone(((DetailScreenBinding)this.getBinding()).contentLayout);
         // Constant 6 is ConstraintSet.START. This ties the primary button's start to leftColumn's
         // start with a 16dp margin converted to pixels.
         constraintSet.connect(((DetailScreenBinding)this.getBinding()).primaryButton.getId(), 6, ((DetailScreenBinding)this.getBinding()).leftColumn.getId(), 6, DimensionUtils.dpToPx(16));
         // Applying the cloned set replaces contentLayout's constraints with the copy plus this
         // one change.
         constraintSet.applyTo(((DetailScreenBinding)this.getBinding()).contentLayout);
      }
   }

   /**
    * The heading, message and status each use the EN or BN getter, depending on
    * SessionManager.isEnglish at the time of the call. The binding names do not describe their
    * content: codeText gets the heading, feeText the message and noteText the status.
    */
   private final void populateResult() {
      SvsResult result = this.apiResult;
      if (result != null) {
         TextView headingView = ((DetailScreenBinding)this.getBinding()).codeText;
         SessionManager sessionManager = SessionManager.INSTANCE;
         headingView.setText(sessionManager.isEnglish() ? result.getHeadingTextEN() : result.getHeadingTextBN());
         TextView messageView = ((DetailScreenBinding)this.getBinding()).feeText;
         String text;
         if (sessionManager.isEnglish()) {
            text = result.getMessageEN();
         } else {
            text = result.getMessageBN();
         }

         messageView.setText(text);
         TextView statusView = ((DetailScreenBinding)this.getBinding()).noteText;
         if (sessionManager.isEnglish()) {
            text = result.getStatus();
         } else {
            text = result.getStatusBN();
         }

         // The remaining fields do not depend on language. They show the transaction id in
         // balanceText, the session's first name in referenceText, and the current date and time
         // in subtitleText and infoText.
         statusView.setText(text);
         ((DetailScreenBinding)this.getBinding()).balanceText.setText(result.getTransactionId());
         ((DetailScreenBinding)this.getBinding()).referenceText.setText(SimSaleSession.instance.getFirstName());
         ((DetailScreenBinding)this.getBinding()).subtitleText.setText(DeviceUtils.INSTANCE.formatCurrentDate());
         ((DetailScreenBinding)this.getBinding()).infoText.setText(DeviceUtils.INSTANCE.formatCurrentTime());
      }

   }

   /**
    * Passes each FTR package resource to SvsNavigator.handleSecondary; a null resource makes the
    * check throw.
    */
   private static final void handleSecondaryEvent(SuccessActivity activity, DataResource<?> resource) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullExpressionValue(resource, "it");
      SvsNavigator.handleSecondary(activity, resource);
   }

   /**
    * Passes each activation resource to SvsNavigator.handlePrimary; a null resource makes the
    * check throw.
    */
   private static final void handlePrimaryEvent(SuccessActivity activity, DataResource<?> resource) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      Intrinsics.checkNotNullExpressionValue(resource, "it");
      SvsNavigator.handlePrimary(activity, resource);
   }

   /**
    * The secondary button always tears down the whole flow.
    */
   private static final void onSecondaryButtonClick(SuccessActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.clearFlowAndExit();
   }

   /**
    * The primary button routes by operation key. It is INVISIBLE for document upload but still
    * receives this listener.
    */
   private static final void onPrimaryButtonClick(SuccessActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.routeToNextScreen();
   }

   /**
    * The tertiary button opens image capture. It is shown only for the six activation keys.
    */
   private static final void onTertiaryButtonClick(SuccessActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.openImageCapture();
   }
}
