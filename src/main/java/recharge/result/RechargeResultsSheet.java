/*
 * A dialog fragment that shows the results of a batch of recharges and, when closed, tells its
 * listener whether every one succeeded. setupViews runs loadArguments, which reads the result list
 * from the fragment arguments, and then bindViews. bindViews fills a RecyclerView through
 * RechargeResultAdapter and computes allSuccessful. Tapping the back-to-home button dismisses the
 * sheet and passes that flag to the listener set through setOnResultListener.
 */
package recharge.result;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BindingDialogFragment;

import bd.com.robi.redcube.model.recharge.RechargeResultsItem;

import app.binding2.MultipleRechargeResultBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import util.ViewUtils;

public final class RechargeResultsSheet extends BindingDialogFragment<MultipleRechargeResultBinding> {
   /**
    * loadArguments sets this field and never leaves it null, so the uninitialized-property checks
    * in bindViews only fire if bindViews runs before it.
    */
   private ArrayList<RechargeResultsItem> rechargeResultData;
   private Function1<? super Boolean, Unit> onResultListener;
   /**
    * Starts true in bindViews and is cleared by any failed item, so an empty result list counts as
    * all successful.
    */
   private boolean allSuccessful;

   private final void bindViews() {
      ConstraintLayout layout = ((MultipleRechargeResultBinding)this.getBinding()).multipleRechargeLayout;
      Intrinsics.checkNotNullExpressionValue(layout, "binding.clMultipleRecharge");
      ViewUtils.applyBackground(layout, bd.com.robi.redcube.R.drawable.dialog_background_white_green_border);
      RecyclerView recycler = ((MultipleRechargeResultBinding)this.getBinding()).rechargeResultRecycler;
      recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
      // Nested scrolling is switched off so the list does not handle scrolling separately from its
      // parent layout.
      recycler.setNestedScrollingEnabled(false);
      ArrayList<RechargeResultsItem> results = this.rechargeResultData;
      if (results == null) {
         Intrinsics.throwUninitializedPropertyAccessException("rechargeResultData");
         results = null;
      }

      // The adapter shares this same list, so the rows and the success check below read identical
      // data.
      recycler.setAdapter(new RechargeResultAdapter(results));
      recycler.setFocusable(false);
      recycler.setFocusableInTouchMode(false);
      RechargeResultsSheet sheet = this;
      ((MultipleRechargeResultBinding)this.getBinding()).backToHomeButton.setOnClickListener(view -> onBackToHomeClick(sheet, view));
      // This is reset on every bindViews call so a recreated view recomputes it from the current
      // list; with three items where only the second has status false, it ends false.
      this.allSuccessful = true;
      ArrayList<RechargeResultsItem> items = this.rechargeResultData;
      if (items == null) {
         Intrinsics.throwUninitializedPropertyAccessException("rechargeResultData");
         items = null;
      }

      // A single failed recharge marks the whole batch as unsuccessful
      for (RechargeResultsItem item : items) {
         if (!item.getStatus()) {
            this.allSuccessful = false;
         }
      }

   }

   private static final void onBackToHomeClick(RechargeResultsSheet this$0, View view) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // The sheet is dismissed before the listener runs; with no listener set, the tap only
      // dismisses.
      this$0.dismiss();
      Function1<? super Boolean, Unit> listener = this$0.onResultListener;
      if (listener != null) {
         listener.invoke(this$0.allSuccessful);
      }

   }

   private final void loadArguments() {
      ArrayList<RechargeResultsItem> results = null;
      // The typed Bundle lookup is only available from API 33
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
         Bundle arguments = this.getArguments();
         if (arguments != null) {
            // The typed overload is used from API 33 and the untyped one before that; both return
            // null when the key is absent.
            results = arguments.getParcelableArrayList("RECHARGE_RESULT_DATA", RechargeResultsItem.class);
         }
      } else {
         Bundle arguments = this.getArguments();
         if (arguments != null) {
            results = arguments.getParcelableArrayList("RECHARGE_RESULT_DATA");
         }
      }

      // Missing arguments and a missing key both become an empty list, so the sheet then shows no
      // rows and reports success.
      this.rechargeResultData = results == null ? new ArrayList<>() : results;
   }

   @Override
   protected void setupViews() {
      // Arguments must be loaded before bindViews, which reads rechargeResultData.
      this.loadArguments();
      this.bindViews();
   }

   public final void setOnResultListener(Function1<? super Boolean, Unit> listener) {
      this.onResultListener = listener;
   }

   @Override
   protected MultipleRechargeResultBinding createBinding(LayoutInflater layoutInflater) {
      Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
      MultipleRechargeResultBinding binding = MultipleRechargeResultBinding.inflate(layoutInflater);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
      return binding;
   }
}
