/*
 * Collects an OTP, a temporary PIN and a new PIN entered twice, checks them locally, and sends
 * them with the stored msisdn to DynamicPinChangeViewModel.resetPin. The msisdn comes from the
 * launching intent's "MSISDN" extra, and btnGenOtp requests a fresh OTP for that number through
 * getResetPinOtp. Two LiveData observers are created in the constructor and subscribed in
 * initViews. They turn loading, error and success states into loader calls, shared API error
 * handling, enabling of the form, or a result dialog. Confirming either result dialog finishes the
 * activity.
 */
package bd.com.robi.redcube.ui.dynamic_pin_with_dsr.dynamic_pin_change;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.model.dynamic_pin_with_dsr.ResetPinOtpResponse;
import bd.com.robi.redcube.model.dynamic_pin_with_dsr.ResetPinRequestModel;
import bd.com.robi.redcube.model.dynamic_pin_with_dsr.ResetPinResponse;
import bd.com.robi.redcube.model.dynamic_pin_with_dsr.Result;

import app.ui.base.BaseActivity;
import app.ui.base.BaseWithBackActivity;
import app.binding2.DynamicPinChangeBinding;
import app.ui.dialog2.PinChangeResultDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.network.DataResource;
import app.network.Status2;
import util.ActivityNavigator;
import util.ToastUtils;
import util.ViewUtils;
import app.model.AuthMethod;

public final class DynamicPinChangeActivity extends BaseWithBackActivity<DynamicPinChangeViewModel, DynamicPinChangeBinding> {
   /**
    * Shown in tvMsisdn after a "+880 | " prefix and sent unchanged in every OTP and reset request.
    * It stays empty until initObservers copies the intent extra.
    */
   private String msisdn = "";
   /**
    * Final, so it is built once in the constructor, and the same instance is later passed to
    * observe in initViews. Each emitted resource is forwarded to its handler.
    */
   private final Observer<DataResource<?>> otpResponseObserver;
   private final Observer<DataResource<?>> resetResponseObserver;

   /**
    * Reached only from the dialog actions, through access$onBackToLoginClick. Finishing the
    * activity returns to whatever activity lies beneath it in the back stack.
    */
   private final void onBackToLoginClick() {
      this.finish();
   }

   private final void closeScreen() {
      this.finish();
   }

   /**
    * Checks the fields in the order OTP, temporary PIN, new PIN, confirm PIN and stops at the
    * first failure, so each tap shows at most one field error. Length checks use the raw text,
    * while the values compared and sent are trimmed. For example, a new PIN of "1234" and a
    * confirm PIN of "1234 " both trim to "1234" and match.
    */
   private final void submitPinChange(View view) {
      AppCompatEditText field = ((DynamicPinChangeBinding)this.getBinding()).etOtp;
      Intrinsics.checkNotNullExpressionValue(field, "binding.etOtp");
      if (this.validateField(field, AuthMethod.OTP)) {
         field = ((DynamicPinChangeBinding)this.getBinding()).etTempPin;
         Intrinsics.checkNotNullExpressionValue(field, "binding.etTempPin");
         if (this.validateField(field, AuthMethod.PIN)) {
            field = ((DynamicPinChangeBinding)this.getBinding()).etNewPin;
            Intrinsics.checkNotNullExpressionValue(field, "binding.etNewPin");
            if (this.validateField(field, AuthMethod.PIN)) {
               field = ((DynamicPinChangeBinding)this.getBinding()).etConfirmPin;
               Intrinsics.checkNotNullExpressionValue(field, "binding.etConfirmPin");
               if (this.validateField(field, AuthMethod.PIN)) {
                  String newPin = StringsKt.trim(String.valueOf(((DynamicPinChangeBinding)this.getBinding()).etNewPin.getText())).toString();
                  String confirmPin = StringsKt.trim(String.valueOf(((DynamicPinChangeBinding)this.getBinding()).etConfirmPin.getText())).toString();
                  // A mismatch only shows a toast: no field error is set and no request is made.
                  if (!Intrinsics.areEqual(newPin, confirmPin)) {
                     String message = this.getString(R.string.pin_unmatch);
                     Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.pin_unmatch)");
                     ToastUtils.showToast(message);
                  } else if (!ActivityNavigator.isNetworkAvailable(this)) {
                     this.showNoInternetToast();
                  } else {
                     ActivityNavigator.hideKeyboard(this);
                     // Values are passed positionally in the order msisdn, trimmed OTP, trimmed
                     // temporary PIN, new PIN, confirm PIN. The response arrives later through
                     // resetResponseObserver and handleResetPinResponse.
                     ResetPinRequestModel model = new ResetPinRequestModel(this.msisdn, StringsKt.trim(String.valueOf(((DynamicPinChangeBinding)this.getBinding()).etOtp.getText())).toString(), StringsKt.trim(String.valueOf(((DynamicPinChangeBinding)this.getBinding()).etTempPin.getText())).toString(), newPin, confirmPin);
                     DynamicPinChangeViewModel viewModel = (DynamicPinChangeViewModel)this.getViewModel();
                     viewModel.resetPin(model);
                  }
               }
            }
         }
      }

   }

   /**
    * Only network availability is checked here; msisdn is not validated, so an empty extra
    * produces a request with an empty string. The response reaches handleOtpResponse, which
    * enables the form on success.
    */
   private final void resendOtp(View view) {
      if (!ActivityNavigator.isNetworkAvailable(this)) {
         this.showNoInternetToast();
      } else {
         DynamicPinChangeViewModel viewModel = (DynamicPinChangeViewModel)this.getViewModel();
         viewModel.getResetPinOtp(this.msisdn);
      }

   }

   /**
    * LOADING shows the loader, while SUCCESS and ERROR both hide it first. A SUCCESS whose data is
    * not a ResetPinOtpResponse, or whose result is null, only hides the loader and leaves the form
    * unchanged.
    */
   private final void handleOtpResponse(DataResource<?> resource) {
      Status2 status = resource.getStatus();
      switch(status) {
      case SUCCESS:
         this.hideLoader();
         Object data = resource.getData();
         ResetPinOtpResponse resetPinOtpResponse;
         if (data instanceof ResetPinOtpResponse) {
            resetPinOtpResponse = (ResetPinOtpResponse)data;
         } else {
            resetPinOtpResponse = null;
         }

         if (resetPinOtpResponse != null) {
            if (resetPinOtpResponse.getResult() != null) {
               this.enableFormFields();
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
    * On SUCCESS, txnStatus is compared with the string "200", and any other value, including null,
    * selects the failure title. Both branches fill the same three bundle keys, so the dialog
    * receives its title, message and success flag through its arguments. Only the title and the
    * flag differ between the two branches.
    */
   private final void handleResetPinResponse(DataResource<?> resource) {
      Status2 status = resource.getStatus();
      switch(status) {
      case SUCCESS:
         this.hideLoader();
         Object data = resource.getData();
         ResetPinResponse resetPinResponse;
         if (data instanceof ResetPinResponse) {
            resetPinResponse = (ResetPinResponse)data;
         } else {
            resetPinResponse = null;
         }

         if (resetPinResponse != null) {
            Result result = resetPinResponse.getResult();
            if (result != null) {
               Function0 onConfirm;
               PinChangeResultDialog resultDialog;
               if (Intrinsics.areEqual(result.getTxnStatus(), "200")) {
                  Bundle bundle = new Bundle();
                  bundle.putString("DYNAMIC_PIN_CHANGE_TITLE", this.getString(R.string.success));
                  bundle.putString("DYNAMIC_PIN_CHANGE_MESSAGE", result.getMessage());
                  bundle.putBoolean("DYNAMIC_PIN_CHANGE_SUCCESS", true);
                  resultDialog = new PinChangeResultDialog();
                  resultDialog.setArguments(bundle);
                  // Both actions finish this activity when the dialog is confirmed.
                  onConfirm = new BackToLoginSuccessAction(this);
               } else {
                  Bundle bundle = new Bundle();
                  bundle.putString("DYNAMIC_PIN_CHANGE_TITLE", this.getString(R.string.pin_reset_failed));
                  bundle.putString("DYNAMIC_PIN_CHANGE_MESSAGE", result.getMessage());
                  bundle.putBoolean("DYNAMIC_PIN_CHANGE_SUCCESS", false);
                  resultDialog = new PinChangeResultDialog();
                  resultDialog.setArguments(bundle);
                  onConfirm = new BackToLoginFailureAction(this);
               }

               resultDialog.setOnConfirm(onConfirm);
               // A new dialog instance is created and shown under the tag "dynamicPinResetDialog"
               // each time a SUCCESS with a result is handled.
               resultDialog.show(this.getSupportFragmentManager(), "dynamicPinResetDialog");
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
    * The Kotlin null checks throw if either argument is null, so a null emission from the LiveData
    * fails here before the handler is reached.
    */
   private static final void otpResponseObserver$lambda$6(DynamicPinChangeActivity this$0, DataResource it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(it, "it");
      this$0.handleOtpResponse(it);
   }

   private static final void resetResponseObserver$lambda$8(DynamicPinChangeActivity this$0, DataResource it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(it, "it");
      this$0.handleResetPinResponse(it);
   }

   /**
    * Called only after a successful OTP response. It enables btnConfirm and makes the four inputs
    * clickable, focusable in touch mode and long-clickable, with focus placed on etOtp. Nothing in
    * this class switches these properties off again.
    */
   private final void enableFormFields() {
      View field = ((DynamicPinChangeBinding)this.getBinding()).btnConfirm;
      field.setClickable(true);
      field.setFocusable(true);
      field.setEnabled(true);
      field = ((DynamicPinChangeBinding)this.getBinding()).etOtp;
      field.setClickable(true);
      field.setFocusableInTouchMode(true);
      field.setLongClickable(true);
      field.requestFocus();
      field = ((DynamicPinChangeBinding)this.getBinding()).etTempPin;
      field.setClickable(true);
      field.setFocusableInTouchMode(true);
      field.setLongClickable(true);
      field = ((DynamicPinChangeBinding)this.getBinding()).etNewPin;
      field.setClickable(true);
      field.setFocusableInTouchMode(true);
      field.setLongClickable(true);
      field = ((DynamicPinChangeBinding)this.getBinding()).etConfirmPin;
      field.setClickable(true);
      field.setFocusableInTouchMode(true);
      field.setLongClickable(true);
   }

   /**
    * Empty text fails with an error on the field and also moves focus to it. Text that is too
    * short gets the error but keeps the current focus. An OTP needs at least 6 characters and a
    * PIN at least 4, and longer text passes: "12345" fails as an OTP but passes as a PIN. Any
    * other AuthMethod fails silently when empty and passes otherwise.
    */
   private final boolean validateField(EditText editText, AuthMethod method) {
      String text = editText.getText().toString();
      if (text.length() == 0) {
         String message;
         switch(method) {
         case OTP:
            message = this.getString(R.string.toast_enter_6_digit_otp);
            break;
         case PIN:
            message = this.getString(R.string.enter_4_digit_pin);
            break;
         default:
            return false;
         }

         editText.setError(message);
         editText.requestFocus();
         return false;
      }

      String message;
      switch(method) {
      case OTP:
         if (text.length() < 6) {
            message = this.getString(R.string.toast_enter_6_digit_otp);
            break;
         }
         return true;
      case PIN:
         if (text.length() < 4) {
            message = this.getString(R.string.enter_4_digit_pin);
            break;
         }
         return true;
      default:
         return true;
      }

      editText.setError(message);
      return false;
   }

   @Override
   public void bindTitle(TextView titleView) {
      Intrinsics.checkNotNullParameter(titleView, "titleView");
      titleView.setText(this.getString(R.string.pin_change));
   }

   @Override
   public DynamicPinChangeBinding createBinding() {
      DynamicPinChangeBinding binding = DynamicPinChangeBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
      return binding;
   }

   @Override
   protected void initData() {
   }

   /**
    * Applies backgrounds to tvMsisdn and the four inputs, then writes the number label. The label
    * uses msisdn as it stands when this method runs, so it shows the intent number only if
    * initObservers has already run.
    */
   @Override
   protected void initListeners() {
      AppCompatTextView msisdnView = ((DynamicPinChangeBinding)this.getBinding()).tvMsisdn;
      Intrinsics.checkNotNullExpressionValue(msisdnView, "binding.tvMsisdn");
      ViewUtils.setBackground(msisdnView, R.drawable.bg_pin_reset);
      AppCompatEditText field = ((DynamicPinChangeBinding)this.getBinding()).etOtp;
      Intrinsics.checkNotNullExpressionValue(field, "binding.etOtp");
      ViewUtils.setBackground(field, R.drawable.bg_edit_text);
      field = ((DynamicPinChangeBinding)this.getBinding()).etTempPin;
      Intrinsics.checkNotNullExpressionValue(field, "binding.etTempPin");
      ViewUtils.setBackground(field, R.drawable.bg_edit_text);
      field = ((DynamicPinChangeBinding)this.getBinding()).etNewPin;
      Intrinsics.checkNotNullExpressionValue(field, "binding.etNewPin");
      ViewUtils.setBackground(field, R.drawable.bg_edit_text);
      field = ((DynamicPinChangeBinding)this.getBinding()).etConfirmPin;
      Intrinsics.checkNotNullExpressionValue(field, "binding.etConfirmPin");
      ViewUtils.setBackground(field, R.drawable.bg_edit_text);
      ((DynamicPinChangeBinding)this.getBinding()).tvMsisdn.setText("+880 | " + this.msisdn);
      // Each lambda captures this activity and routes one click: btnGenOtp to resendOtp,
      // btnConfirm to submitPinChange, and buttonCancel to closeScreen.
      DynamicPinChangeActivity activity = this;
      ((DynamicPinChangeBinding)this.getBinding()).btnGenOtp.setOnClickListener(view -> initListeners$lambda$1(activity, view));
      ((DynamicPinChangeBinding)this.getBinding()).btnConfirm.setOnClickListener(view -> initListeners$lambda$2(activity, view));
      ((DynamicPinChangeBinding)this.getBinding()).buttonCancel.setOnClickListener(view -> initListeners$lambda$3(activity, view));
   }

   private static final void initListeners$lambda$1(DynamicPinChangeActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.resendOtp(it);
   }

   private static final void initListeners$lambda$2(DynamicPinChangeActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.submitPinChange(it);
   }

   private static final void initListeners$lambda$3(DynamicPinChangeActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.closeScreen();
   }

   /**
    * Only copies the "MSISDN" intent extra into msisdn. A missing extra becomes "", so msisdn is
    * never null.
    */
   @Override
   protected void initObservers() {
      String extra = this.getIntent().getStringExtra("MSISDN");
      if (extra == null) {
         extra = "";
      }

      this.msisdn = extra;
   }

   /**
    * Subscribes both observers with this activity as lifecycle owner. LiveData then delivers
    * values only while the activity is started and removes the observers when it is destroyed.
    */
   @Override
   protected void initViews() {
      ((DynamicPinChangeViewModel)this.getViewModel()).getResetPinOtpLiveData().observe(this, this.otpResponseObserver);
      ((DynamicPinChangeViewModel)this.getViewModel()).getResetPinLiveData().observe(this, this.resetResponseObserver);
   }

   /**
    * The observer fields are final, so they are assigned here, before any lifecycle callback. Each
    * lambda captures this activity for the static forwarding methods.
    */
   public DynamicPinChangeActivity() {
      DynamicPinChangeActivity activity = this;
      this.otpResponseObserver = resource -> otpResponseObserver$lambda$6(activity, resource);
      this.resetResponseObserver = resource -> resetResponseObserver$lambda$8(activity, resource);
   }

   /**
    * Static bridge that lets BackToLoginSuccessAction and BackToLoginFailureAction call the
    * private onBackToLoginClick.
    */
   public static final void access$onBackToLoginClick(DynamicPinChangeActivity activity) {
      activity.onBackToLoginClick();
   }
}
