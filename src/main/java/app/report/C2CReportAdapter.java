/*
 * Displays report items one per row from the supplied list, with no click handling. Each bind
 * applies a grey rounded background and the transaction date, then fills or blanks the remaining
 * fields based on the sender number. The number is shown exactly as ToastUtils.formatMsisdn
 * returns it.
 */
package app.report;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemC2cBinding;
import bd.com.robi.redcube.R;
import bd.com.robi.redcube.model.c2c_report.C2CReportResponseItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import util.ToastUtils;
import util.ViewUtils;

public final class C2CReportAdapter extends RecyclerView.Adapter<C2CReportAdapter.C2CReportViewHolder> {
    /**
     * Stored as passed, and indices from onBindViewHolder go straight into it, so the adapter must
     * be notified after the list changes.
     */
    private ArrayList<C2CReportResponseItem> items;

    public C2CReportAdapter(ArrayList<C2CReportResponseItem> arrayList) {
        this.items = arrayList;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(C2CReportViewHolder c2CReportViewHolder, int position) {
        C2CReportResponseItem item = this.items.get(position);
        c2CReportViewHolder.bind(item);
    }

    @Override
    public C2CReportViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemC2cBinding inflate = ItemC2cBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay\u2026          false\n        )");
        return new C2CReportViewHolder(inflate);
    }

    public final class C2CReportViewHolder extends RecyclerView.ViewHolder {

        private final ItemC2cBinding binding;

        public C2CReportViewHolder(ItemC2cBinding itemC2cBinding) {
            super(itemC2cBinding.getRoot());
            this.binding = itemC2cBinding;
        }

        /**
         * Every field except the date is filled only when the sender number is present and
         * formats to non-null; otherwise it is cleared.
         */
        public final void bind(C2CReportResponseItem responseItem) {
            String msisdn;
            Intrinsics.checkNotNullParameter(responseItem, "result");
            // The background is reapplied on every bind rather than once per holder.
            ViewUtils.setBackgroundCompat(this.binding.row, R.drawable.bg_grey_rounded_solid);
            this.binding.dateTimeText.setText(responseItem.getTransactionDateTime());
            TextView textView = this.binding.customerNumberText;
            String senderMsisdn = responseItem.getSenderMsisdn();
            // When the sender is null or fails to format, the number, amount and status views are
            // cleared so a recycled row shows nothing stale.
            if (senderMsisdn != null && (msisdn = ToastUtils.formatMsisdn(senderMsisdn)) != null) {
                textView.setText(msisdn);
                // The amount is turned into text with String.valueOf, so a value of 100 is shown
                // as "100".
                this.binding.amountText.setText(String.valueOf(responseItem.getTransactionAmount()));
                // The status view shows the transaction type value unchanged.
                this.binding.statusText.setText(responseItem.getTransactionType());
            } else {
                textView.setText("");
                this.binding.amountText.setText("");
                this.binding.statusText.setText("");
            }
        }
    }
}
