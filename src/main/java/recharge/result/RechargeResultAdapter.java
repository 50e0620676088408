/*
 * Shows one row per recharge result, combining the number, amount, currency and an outcome line
 * into a single text view. onCreateViewHolder inflates the row binding, and onBindViewHolder
 * passes the item at that position to ResultViewHolder.bind. bind picks a success or failure icon
 * and label together and, when the item's USIM status allows it, appends a message in the
 * configured language. The constructor keeps the given list rather than a copy, so later changes
 * to it show up after the adapter is notified.
 */
package recharge.result;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.application.AppManager;
import bd.com.robi.redcube.model.recharge.RechargeResultsItem;
import bd.com.robi.redcube.model.recharge.UsimActiveStatus;

import app.binding2.RechargeNotificationItemBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.model.Language;

public final class RechargeResultAdapter extends RecyclerView.Adapter<RechargeResultAdapter.ResultViewHolder> {
   private ArrayList<RechargeResultsItem> rechargeResults;

   public RechargeResultAdapter(ArrayList<RechargeResultsItem> rechargeResults) {
      super();
      Intrinsics.checkNotNullParameter(rechargeResults, "rechargeResults");
      this.rechargeResults = rechargeResults;
   }

   @Override
   public void onBindViewHolder(RechargeResultAdapter.ResultViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // ArrayList.get throws IndexOutOfBoundsException for a position outside 0..size-1.
      RechargeResultsItem item = this.rechargeResults.get(position);
      Intrinsics.checkNotNullExpressionValue(item, "rechargeResults[position]");
      holder.bind(item);
   }

   @Override
   public RechargeResultAdapter.ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      RechargeNotificationItemBinding binding = RechargeNotificationItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…          false\n        )");
      return new RechargeResultAdapter.ResultViewHolder(binding);
   }

   @Override
   public int getItemCount() {
      return this.rechargeResults.size();
   }

   public final class ResultViewHolder extends RecyclerView.ViewHolder {
      private RechargeNotificationItemBinding binding;
      private final Context context;

      public ResultViewHolder(RechargeNotificationItemBinding binding) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(binding, "binding");
         this.binding = binding;
         Context itemContext = this.itemView.getContext();
         Intrinsics.checkNotNullExpressionValue(itemContext, "itemView.context");
         // The Context is cached once so that bind can resolve strings without fetching it from
         // itemView on every call.
         this.context = itemContext;
      }

      public final void bind(RechargeResultsItem item) {
         Intrinsics.checkNotNullParameter(item, "item");
         String statusText;
         // The status boolean chooses both the icon and the base label, so the two always agree.
         if (item.getStatus()) {
            this.binding.statusImage.setImageResource(R.drawable.ic_recharge_success);
            statusText = this.context.getString(R.string.el_recharge_successful);
         } else {
            this.binding.statusImage.setImageResource(R.drawable.ic_recharge_failed);
            statusText = this.context.getString(R.string.el_recharge_failed);
         }

         Intrinsics.checkNotNullExpressionValue(statusText, "if (item.status) {\n     …rge_failed)\n            }");
         UsimActiveStatus usimStatus = item.getUsimActiveStatus();
         String eligibleMessage;
         // Append the USIM replacement message in the app's current language
         if (usimStatus != null && usimStatus.getUsimEligibility() && usimStatus.isReplaceable()) {
            AppManager.Companion companion = AppManager.Companion;
            // The English message is used only when the configured language equals the EN label
            // and that message exists, and Bengali only under the same conditions for BN. Any
            // other language, or a missing message for the chosen one, leaves statusText as just
            // the success or failure label.
            if (Intrinsics.areEqual(companion.getConfig().getLanguage(), Language.EN.getLabel()) && usimStatus.getMessageEn() != null) {
               eligibleMessage = usimStatus.getMessageEn();
               // trimIndent drops the blank first and last lines and the shared leading spaces,
               // which gives the label, a line break, and then the message.
               statusText = StringsKt.trimIndent(new StringBuilder().append("\n                            ").append(statusText).append("\n                            ").append(eligibleMessage).append("\n                        ").toString());
            } else if (Intrinsics.areEqual(companion.getConfig().getLanguage(), Language.BN.getLabel()) && usimStatus.getMessageBn() != null) {
               eligibleMessage = usimStatus.getMessageBn();
               statusText = StringsKt.trimIndent(new StringBuilder().append("\n                            ").append(statusText).append("\n                            ").append(eligibleMessage).append("\n                        ").toString());
            }
         }

         // A null msisdn or amount is still concatenated below and appears as the text null.
         String msisdn = item.getMsisdn();
         Double amount = item.getAmount();
         String currency = this.context.getString(R.string.text_bdt);
         // The amount is printed in Java's default Double form with the currency text directly
         // after it and no space, so 50.0 becomes "50.0" followed by the currency string, and the
         // outcome text goes on the next line.
         String text = StringsKt.trimIndent("\n                " + msisdn + " - " + amount + currency + "\n                " + statusText + "\n        ");
         this.binding.notificationText.setText(text);
      }
   }
}
