/*
 * Zero-argument callback bound to a DynamicPinChangeActivity. Invoking it calls the activity's
 * private onBackToLoginClick through the static access$onBackToLoginClick bridge, which finishes
 * the activity, and then returns Unit.INSTANCE. It is the confirm action of the success result
 * dialog.
 */
package bd.com.robi.redcube.ui.dynamic_pin_with_dsr.dynamic_pin_change;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class BackToLoginSuccessAction extends FunctionReferenceImpl implements Function0 {
   BackToLoginSuccessAction(Object receiver) {
      super(0, receiver, DynamicPinChangeActivity.class, "onBackToLoginClick", "onBackToLoginClick()V", 0);
   }

   public final void invokeBackToLogin() {
      DynamicPinChangeActivity.access$onBackToLoginClick((DynamicPinChangeActivity)this.receiver);
   }

   @Override
   public Object invoke() {
      this.invokeBackToLogin();
      return Unit.INSTANCE;
   }
}
