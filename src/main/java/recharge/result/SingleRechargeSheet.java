/*
 * A dialog fragment that shows the result of a single recharge. setupViews loads the item from the
 * fragment arguments and then bindViews shows a success or failure image, a title colour, the
 * title text and the item's own message. The back-to-home button dismisses the sheet and passes
 * isSuccessful to the optional listener.
 */
package recharge.result;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.ui.base.BindingDialogFragment;

import bd.com.robi.redcube.model.recharge.RechargeResultsItem;

import app.binding2.RechargeResultSingleBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import util.ViewUtils;

public final class SingleRechargeSheet extends BindingDialogFragment<RechargeResultSingleBinding> {
   /**
    * This is null when the arguments are absent or lack the key, because loadArguments stores null
    * as it is.
    */
   private RechargeResultsItem rechargeResultItem;
   private Function1<? super Boolean, Unit> onResultListener;
   /**
    * Copied from the item's status in bindViews; when there is no item it stays false, so the
    * listener then receives false.
    */
   private boolean isSuccessful;

   private final void bindViews() {
      ConstraintLayout layout = ((RechargeResultSingleBinding)this.getBinding()).singleRechargeLayout;
      Intrinsics.checkNotNullExpressionValue(layout, "binding.clSingleRecharge");
      ViewUtils.applyBackground(layout, bd.com.robi.redcube.R.drawable.dialog_background_white_green_border);
      RechargeResultsItem item = this.rechargeResultItem;
      // With no item, the image, title and message keep whatever the layout defines, but the back
      // button is still wired below.
      if (item != null) {
         this.isSuccessful = item.getStatus();
         // Success pairs the success image with green and its own title string. Failure pairs the
         // failed image with red and the same failed-recharge string the batch adapter uses.
         if (item.getStatus()) {
            ((RechargeResultSingleBinding)this.getBinding()).rechargeResultImage.setImageDrawable(ContextCompat.getDrawable(this.requireContext(), bd.com.robi.redcube.R.drawable.ic_success));
            ((RechargeResultSingleBinding)this.getBinding()).rechargeResultTitleText.setTextColor(ContextCompat.getColor(this.requireContext(), bd.com.robi.redcube.R.color.green));
            ((RechargeResultSingleBinding)this.getBinding()).rechargeResultTitleText.setText(this.getString(bd.com.robi.redcube.R.string.your_recharge_is_successful));
         } else {
            ((RechargeResultSingleBinding)this.getBinding()).rechargeResultImage.setImageDrawable(ContextCompat.getDrawable(this.requireContext(), bd.com.robi.redcube.R.drawable.failed));
            ((RechargeResultSingleBinding)this.getBinding()).rechargeResultTitleText.setTextColor(ContextCompat.getColor(this.requireContext(), bd.com.robi.redcube.R.color.colorRed));
            ((RechargeResultSingleBinding)this.getBinding()).rechargeResultTitleText.setText(this.getString(bd.com.robi.redcube.R.string.el_recharge_failed));
         }

         ((RechargeResultSingleBinding)this.getBinding()).rechargeResultMessageText.setText(item.getMessage());
      }

      // The fragment is captured for the click lambda, which hands it to the static handler.
      SingleRechargeSheet sheet = this;
      ((RechargeResultSingleBinding)this.getBinding()).backToHomeButton.setOnClickListener(view -> onBackToHomeClick(sheet, view));
   }

   private static final void onBackToHomeClick(SingleRechargeSheet this$0, View view) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // The sheet is dismissed before the listener runs; without a listener the tap only
      // dismisses.
      this$0.dismiss();
      Function1<? super Boolean, Unit> listener = this$0.onResultListener;
      if (listener != null) {
         listener.invoke(this$0.isSuccessful);
      }

   }

   private final void loadArguments() {
      RechargeResultsItem result = null;
      // The typed Bundle lookup is only available from API 33
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         Bundle arguments = this.getArguments();
         if (arguments != null) {
            // The typed overload is used from API 33 and the untyped one before that; both give
            // null when the key is missing.
            result = arguments.getParcelable("RECHARGE_RESULT_ITEM", RechargeResultsItem.class);
         }
      } else {
         Bundle arguments = this.getArguments();
         if (arguments != null) {
            result = arguments.getParcelable("RECHARGE_RESULT_ITEM");
         }
      }

      // Unlike the batch sheet, which substitutes an empty list, a missing result is stored as
      // null and bindViews skips filling the views.
      this.rechargeResultItem = result;
   }

   @Override
   protected void setupViews() {
      // Arguments must be loaded before bindViews reads rechargeResultItem.
      this.loadArguments();
      this.bindViews();
   }

   public final void setOnResultListener(Function1<? super Boolean, Unit> listener) {
      this.onResultListener = listener;
   }

   @Override
   protected RechargeResultSingleBinding createBinding(LayoutInflater layoutInflater) {
      Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
      RechargeResultSingleBinding binding = RechargeResultSingleBinding.inflate(layoutInflater);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
      return binding;
   }
}
