/*
 * Takes a mobile number and requests an OTP for it through getTempPinOtp. The OTP, a DSR number
 * and a last balance are then sent to sendTempPin. A usable OTP response enables the remaining
 * fields and starts SMS-based OTP listening through DynamicPinResetSmsKt. When sendTempPin reports
 * success, the activity opens DynamicPinChangeActivity with the stored msisdn under "MSISDN" and
 * finishes itself. Loader, error and success handling uses two observers that are created in the
 * constructor and subscribed in initViews.
 */
package bd.com.robi.redcube.ui.dynamic_pin_with_dsr.dynamic_pin_reset;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.model.dynamic_pin_with_dsr.SendTempPinRequestModel;
import bd.com.robi.redcube.model.dynamic_pin_with_dsr.SendTempPinResponse;
import bd.com.robi.redcube.model.dynamic_pin_with_dsr.SendTempPinResult;
import bd.com.robi.redcube.model.dynamic_pin_with_dsr.TempPinOtpResponse;
import bd.com.robi.redcube.ui.dynamic_pin_with_dsr.dynamic_pin_change.DynamicPinChangeActivity;

import com.google.android.material.textfield.TextInputEditText;

import app.ui.base.BaseActivity;
import app.ui.base.BaseWithBackActivity;
import app.binding2.DynamicPinResetWithDsrBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.network.DataResource;
import app.network.Status2;
import app.otp.SmsRetrieverReceiver;
import app.sms.pinreset.DynamicPinResetSmsKt;
import util.ActivityNavigator;
import util.ToastUtils;
import util.ViewUtils;
import app.model.CheckMethod;

public final class DynamicPinResetWithDSRActivity extends BaseWithBackActivity<DynamicPinResetWithDSRViewModel, DynamicPinResetWithDsrBinding> {
   /**
    * Set to the raw, untrimmed etMsisdn text each time an OTP is requested, and handed to
    * DynamicPinChangeActivity on success. The request built in verifyOtp does not use this field;
    * it reads etMsisdn afresh and trims it.
    */
   private String msisdn = "";
   /**
    * Exposed through public accessors. Inside this class it is only cleared, in onDestroy.
    */
   private SmsRetrieverReceiver dsrSession;
   /**
    * Read and written only through its public accessors; no code in this class checks it.
    */
   private boolean dsrVerified;
   private final Observer<DataResource<?>> tempPinOtpObserver;
   private final Observer<DataResource<?>> sendTempPinObserver;

   public final SmsRetrieverReceiver getDsrSession() {
      return this.dsrSession;
   }

   public final void setDsrSession(SmsRetrieverReceiver session) {
      this.dsrSession = session;
   }

   public final boolean getDsrVerified() {
      return this.dsrVerified;
   }

   public final void setDsrVerified(boolean verified) {
      this.dsrVerified = verified;
   }

   private final void closeScreen() {
      this.finish();
   }

   /**
    * Validates the OTP, then the DSR field, then the last balance, stopping at the first failure.
    * The DSR field uses the same 10-character, 18/16-prefix rule as a mobile number. The balance
    * is only checked for being non-empty. toIntOrNull turns text that is not a whole number, such
    * as "12.5", into null, and that null goes into the request.
    */
   private final void verifyOtp(View view) {
      AppCompatEditText field = ((DynamicPinResetWithDsrBinding)this.getBinding()).etOtp;
      Intrinsics.checkNotNullExpressionValue(field, "binding.etOtp");
      if (this.validateField(field, CheckMethod.OTP)) {
         TextInputEditText dsrField = ((DynamicPinResetWithDsrBinding)this.getBinding()).etDsr;
         Intrinsics.checkNotNullExpressionValue(dsrField, "binding.etDSR");
         if (this.validateField(dsrField, CheckMethod.MOBILE_NUMBER)) {
            field = ((DynamicPinResetWithDsrBinding)this.getBinding()).etLastBalance;
            Intrinsics.checkNotNullExpressionValue(field, "binding.etLastBalance");
            if (this.validateField(field, CheckMethod.BALANCE)) {
               if (!ActivityNavigator.isNetworkAvailable(this)) {
                  this.showNoInternetToast();
               } else {
                  ActivityNavigator.hideKeyboard(this);
                  // Arguments are passed positionally: trimmed etMsisdn text, trimmed DSR, balance
                  // as an Integer or null, and trimmed OTP.
                  SendTempPinRequestModel model = new SendTempPinRequestModel(StringsKt.trim(String.valueOf(((DynamicPinResetWithDsrBinding)this.getBinding()).etMsisdn.getText())).toString(), StringsKt.trim(String.valueOf(((DynamicPinResetWithDsrBinding)this.getBinding()).etDsr.getText())).toString(), kotlin.text.StringsKt.toIntOrNull(StringsKt.trim(String.valueOf(((DynamicPinResetWithDsrBinding)this.getBinding()).etLastBalance.getText())).toString()), StringsKt.trim(String.valueOf(((DynamicPinResetWithDsrBinding)this.getBinding()).etOtp.getText())).toString());
                  DynamicPinResetWithDSRViewModel viewModel = (DynamicPinResetWithDSRViewModel)this.getViewModel();
                  viewModel.sendTempPin(model);
               }
            }
         }
      }

   }

   /**
    * Only the number is validated here; the OTP, DSR and balance fields are read later, in
    * verifyOtp. msisdn is stored before the request, so navigation after a later success uses this
    * value.
    */
   private final void requestTempPin(View view) {
      TextInputEditText msisdnField = ((DynamicPinResetWithDsrBinding)this.getBinding()).etMsisdn;
      Intrinsics.checkNotNullExpressionValue(msisdnField, "binding.etMsisdn");
      if (this.validateField(msisdnField, CheckMethod.MOBILE_NUMBER)) {
         if (!ActivityNavigator.isNetworkAvailable(this)) {
            this.showNoInternetToast();
         } else {
            this.msisdn = String.valueOf(((DynamicPinResetWithDsrBinding)this.getBinding()).etMsisdn.getText());
            DynamicPinResetWithDSRViewModel viewModel = (DynamicPinResetWithDSRViewModel)this.getViewModel();
            viewModel.getTempPinOtp(this.msisdn);
         }
      }

   }

   /**
    * A successful result passes msisdn to the next activity under the same "MSISDN" key that
    * DynamicPinChangeActivity.initObservers reads. The activity then finishes, so back navigation
    * skips it. A failed result shows its message only when that message is non-null. Non-matching
    * data or a null result only hides the loader.
    */
   private final void handleSendTempPinResult(DataResource<?> resource) {
      Status2 status = resource.getStatus();
      switch(status) {
      case SUCCESS:
         this.hideLoader();
         Object data = resource.getData();
         SendTempPinResponse sendTempPinResponse;
         if (data instanceof SendTempPinResponse) {
            sendTempPinResponse = (SendTempPinResponse)data;
         } else {
            sendTempPinResponse = null;
         }

         if (sendTempPinResponse != null) {
            SendTempPinResult result = sendTempPinResponse.getResult();
            if (result != null) {
               if (result.isSuccessful()) {
                  Bundle bundle = new Bundle();
                  bundle.putString("MSISDN", this.msisdn);
                  ActivityNavigator.startActivityFromActivity(this, DynamicPinChangeActivity.class, bundle, false);
                  this.finish();
               } else {
                  String message = result.getMessage();
                  if (message != null) {
                     ToastUtils.showToast(message);
                  }
               }
            }
         }
         break;
      case ERROR:
         this.hideLoader();
         handleApiError(resource, false, null);
         break;
      case LOADING:
         this.showLoader(true);
         break;
      default:
         break;
      }

   }

   /**
    * LOADING shows the loader, while SUCCESS and ERROR hide it. On a usable response the three
    * DynamicPinResetSmsKt calls run in the order listenForOtp, registerSmsReceiver,
    * startSmsRetriever, and each later usable response repeats them.
    */
   private final void handleTempPinOtpResult(DataResource<?> resource) {
      Status2 status = resource.getStatus();
      switch(status) {
      case SUCCESS:
         this.hideLoader();
         Object data = resource.getData();
         TempPinOtpResponse tempPinOtpResponse;
         if (data instanceof TempPinOtpResponse) {
            tempPinOtpResponse = (TempPinOtpResponse)data;
         } else {
            tempPinOtpResponse = null;
         }

         if (tempPinOtpResponse != null) {
            // SMS listening starts only after a usable OTP response. The receiver is registered
            // here, again in onResume, and removed in onPause.
            if (tempPinOtpResponse.getResult() != null) {
               this.enableFormFields();
               DynamicPinResetSmsKt.listenForOtp(this);
               DynamicPinResetSmsKt.registerSmsReceiver(this);
               DynamicPinResetSmsKt.startSmsRetriever(this);
            }
         }
         break;
      case ERROR:
         this.hideLoader();
         handleApiError(resource, false, null);
         break;
      case LOADING:
         this.showLoader(true);
         break;
      default:
         break;
      }

   }

   private static final void sendTempPinObserver$lambda$8(DynamicPinResetWithDSRActivity this$0, DataResource it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(it, "it");
      this$0.handleSendTempPinResult(it);
   }

   /**
    * Makes the OTP, DSR and balance inputs clickable, focusable in touch mode and long-clickable,
    * focuses etOtp, and enables btnConfirm. etMsisdn is not changed, and nothing in this class
    * disables these fields again.
    */
   private final void enableFormFields() {
      View field = ((DynamicPinResetWithDsrBinding)this.getBinding()).etOtp;
      field.setClickable(true);
      field.setFocusableInTouchMode(true);
      field.setLongClickable(true);
      field.requestFocus();
      field = ((DynamicPinResetWithDsrBinding)this.getBinding()).etDsr;
      field.setClickable(true);
      field.setFocusableInTouchMode(true);
      field.setLongClickable(true);
      field = ((DynamicPinResetWithDsrBinding)this.getBinding()).etLastBalance;
      field.setClickable(true);
      field.setFocusableInTouchMode(true);
      field.setLongClickable(true);
      field = ((DynamicPinResetWithDsrBinding)this.getBinding()).btnConfirm;
      field.setEnabled(true);
      field.setClickable(true);
      field.setFocusable(true);
   }

   private static final void tempPinOtpObserver$lambda$6(DynamicPinResetWithDSRActivity this$0, DataResource it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(it, "it");
      this$0.handleTempPinOtpResult(it);
   }

   /**
    * Empty text fails with an error and focus for MOBILE_NUMBER, OTP and BALANCE, and fails with
    * no message for any other CheckMethod. For non-empty text, MOBILE_NUMBER needs exactly 10
    * characters, OTP needs at least 6, and every other method, BALANCE included, passes. Errors on
    * non-empty text do not move focus.
    */
   private final boolean validateField(EditText editText, CheckMethod method) {
      String text = editText.getText().toString();
      if (text.length() == 0) {
         String message;
         switch(method) {
         case MOBILE_NUMBER:
            message = this.getString(R.string.enter_10_digit_number);
            break;
         case OTP:
            message = this.getString(R.string.toast_enter_6_digit_otp);
            break;
         case BALANCE:
            message = this.getString(R.string.enter_valid_balance);
            break;
         default:
            return false;
         }

         editText.setError(message);
         editText.requestFocus();
         return false;
      }

      switch(method) {
      case MOBILE_NUMBER:
         if (text.length() != 10) {
            editText.setError(this.getString(R.string.enter_10_digit_number));
            return false;
         }

         // only numbers starting with 18 or 16 are accepted
         if (!Intrinsics.areEqual(text.substring(0, 2), "18") && !Intrinsics.areEqual(text.substring(0, 2), "16")) {
            editText.setError(this.getString(R.string.enter_10_digit_number));
            // The rejected two-character prefix is also shown as a toast. "1712345678" has length
            // 10 but prefix "17", so it fails and toasts "17", while "1812345678" passes.
            String prefix = text.substring(0, 2);
            Intrinsics.checkNotNullExpressionValue(prefix, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            ToastUtils.showToast(prefix);
            return false;
         }
         break;
      case OTP:
         if (text.length() < 6) {
            editText.setError(this.getString(R.string.toast_enter_6_digit_otp));
            return false;
         }
         break;
      default:
         break;
      }

      return true;
   }

   @Override
   public void bindTitle(TextView titleView) {
      Intrinsics.checkNotNullParameter(titleView, "titleView");
      titleView.setText(this.getString(R.string.pin_reset));
   }

   @Override
   public DynamicPinResetWithDsrBinding createBinding() {
      DynamicPinResetWithDsrBinding binding = DynamicPinResetWithDsrBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
      return binding;
   }

   @Override
   protected void initData() {
   }

   /**
    * Applies the edit-text background to the number and DSR containers and to the OTP and balance
    * inputs.
    */
   @Override
   protected void initListeners() {
      ConstraintLayout layout = ((DynamicPinResetWithDsrBinding)this.getBinding()).layoutMsisdn;
      Intrinsics.checkNotNullExpressionValue(layout, "binding.layoutMsisdn");
      ViewUtils.setBackground(layout, R.drawable.bg_edit_text);
      AppCompatEditText field = ((DynamicPinResetWithDsrBinding)this.getBinding()).etOtp;
      Intrinsics.checkNotNullExpressionValue(field, "binding.etOtp");
      ViewUtils.setBackground(field, R.drawable.bg_edit_text);
      layout = ((DynamicPinResetWithDsrBinding)this.getBinding()).layoutDsr;
      Intrinsics.checkNotNullExpressionValue(layout, "binding.layoutDSR");
      ViewUtils.setBackground(layout, R.drawable.bg_edit_text);
      field = ((DynamicPinResetWithDsrBinding)this.getBinding()).etLastBalance;
      Intrinsics.checkNotNullExpressionValue(field, "binding.etLastBalance");
      ViewUtils.setBackground(field, R.drawable.bg_edit_text);
      // The captured activity routes clicks: btnGenerateOtp to requestTempPin, btnConfirm to
      // verifyOtp, and buttonCancel to closeScreen.
      DynamicPinResetWithDSRActivity activity = this;
      ((DynamicPinResetWithDsrBinding)this.getBinding()).btnGenerateOtp.setOnClickListener(view -> initListeners$lambda$1(activity, view));
      ((DynamicPinResetWithDsrBinding)this.getBinding()).btnConfirm.setOnClickListener(view -> initListeners$lambda$2(activity, view));
      ((DynamicPinResetWithDsrBinding)this.getBinding()).buttonCancel.setOnClickListener(view -> initListeners$lambda$3(activity, view));
   }

   private static final void initListeners$lambda$1(DynamicPinResetWithDSRActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.requestTempPin(it);
   }

   private static final void initListeners$lambda$2(DynamicPinResetWithDSRActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.verifyOtp(it);
   }

   private static final void initListeners$lambda$3(DynamicPinResetWithDSRActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.closeScreen();
   }

   /**
    * Left empty: this activity reads no intent data, and its observers are subscribed in
    * initViews.
    */
   @Override
   protected void initObservers() {
   }

   /**
    * Subscribes both observers with this activity as lifecycle owner, so results are delivered
    * only while it is started.
    */
   @Override
   protected void initViews() {
      ((DynamicPinResetWithDSRViewModel)this.getViewModel()).getTempPinOtpResult().observe(this, this.tempPinOtpObserver);
      ((DynamicPinResetWithDSRViewModel)this.getViewModel()).getSendTempPinResult().observe(this, this.sendTempPinObserver);
   }

   /**
    * The observer fields are final, so they are assigned here, before initViews passes them to
    * observe.
    */
   public DynamicPinResetWithDSRActivity() {
      DynamicPinResetWithDSRActivity activity = this;
      this.tempPinOtpObserver = resource -> tempPinOtpObserver$lambda$6(activity, resource);
      this.sendTempPinObserver = resource -> sendTempPinObserver$lambda$8(activity, resource);
   }

   /**
    * Drops the dsrSession reference after the base teardown has run.
    */
   @Override
   protected void onDestroy() {
      super.onDestroy();
      this.dsrSession = null;
   }

   /**
    * Paired with onResume, so the SMS receiver is registered only while the activity is in the
    * foreground.
    */
   @Override
   protected void onPause() {
      super.onPause();
      DynamicPinResetSmsKt.unregisterSmsReceiver(this);
   }

   @Override
   protected void onResume() {
      super.onResume();
      DynamicPinResetSmsKt.registerSmsReceiver(this);
   }
}
