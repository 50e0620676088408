/*
 * Lists flash offer items from the given ArrayList. Each row shows a title line and a three-line
 * detail block built from resource labels and the item's fields. bind reapplies both backgrounds
 * on every call and composes all text by concatenation. The amount and commission values are
 * preceded by a taka sign. Row clicks report the holder's adapter position to the optional
 * itemClickListener, and a null listener makes clicks a no-op.
 */
package app.dashboard.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ZenreTorItemBinding;
import bd.com.robi.redcube.R;
import bd.com.robi.redcube.model.flash_offer.ZenreTor;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import util.ViewUtils;

public final class ZenreTorAdapter extends RecyclerView.Adapter<ZenreTorAdapter.ZenreTorViewHolder> {
    private ArrayList<ZenreTor> flashOffers;
    private Function1<? super Integer, Unit> itemClickListener;

    public ZenreTorAdapter(ArrayList<ZenreTor> arrayList, Function1<? super Integer, Unit> function1) {
        // The list is stored as passed, and positions from onBindViewHolder index straight into
        // it.
        this.flashOffers = arrayList;
        this.itemClickListener = function1;
    }

    @Override
    public int getItemCount() {
        return this.flashOffers.size();
    }

    @Override
    public void onBindViewHolder(ZenreTorViewHolder zenreTorViewHolder, int position) {
        ZenreTor item = this.flashOffers.get(position);
        zenreTorViewHolder.bind(item);
    }

    @Override
    public ZenreTorViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ZenreTorItemBinding inflate = ZenreTorItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay\u2026          false\n        )");
        return new ZenreTorViewHolder(inflate);
    }

    public final class ZenreTorViewHolder extends RecyclerView.ViewHolder {

        private final ZenreTorItemBinding binding;
        /**
         * Kept so bind can resolve the label strings from resources for every row.
         */
        private final Context context;

        public ZenreTorViewHolder(ZenreTorItemBinding zenreTorItemBinding) {
            super(zenreTorItemBinding.getRoot());
            this.binding = zenreTorItemBinding;
            this.context = this.itemView.getContext();
            // The listener is read from the adapter when the click happens, so it uses the current
            // itemClickListener value.
            this.itemView.setOnClickListener(v -> handleItemClick(ZenreTorAdapter.this, this, v));
        }

        private static final void handleItemClick(ZenreTorAdapter zenreTorAdapter, ZenreTorViewHolder zenreTorViewHolder, View view) {
            Intrinsics.checkNotNullParameter(zenreTorAdapter, "this$0");
            Intrinsics.checkNotNullParameter(zenreTorViewHolder, "this$1");
            Function1 listener = zenreTorAdapter.itemClickListener;
            if (listener != null) {
                listener.invoke(zenreTorViewHolder.getAdapterPosition());
            }
        }

        public final void bind(ZenreTor zenreTor) {
            Intrinsics.checkNotNullParameter(zenreTor, "zenreTor");
            // Backgrounds are set on every bind here rather than once when the holder is created.
            ViewUtils.setBackgroundCompat(this.binding.constraintLayout, R.drawable.bg_flash_offer);
            ViewUtils.setBackgroundCompat(this.binding.btnPrice, R.drawable.bg_round_corner);
            String string = this.context.getString(R.string.package_title);
            // The title is the label, a space, then the offer details; label L and details D give
            // "L D".
            String packageText = string + " " + zenreTor.getOfferDetails();
            this.binding.tvOfferTitle.setText(packageText);
            String string2 = this.context.getString(R.string.duration_title);
            StringBuilder builder = new StringBuilder();
            builder.append(string2);
            builder.append(" ");
            builder.append(zenreTor.getDuration());
            String durationText = builder.toString();
            String string3 = this.context.getString(R.string.pack_amount_title);
            // A trailing space follows the amount, so label A and amount 50 give "A ৳50 " before
            // the line break is added.
            String amountText = string3 + " ৳" + zenreTor.getAmount() + " ";
            String string4 = this.context.getString(R.string.commission_title);
            String commissionText = string4 + " ৳" + zenreTor.getCommission();
            // The three lines are joined with newlines in a fixed order: duration, amount, then
            // commission. For example, "D 30", "A ৳50 " and "C ৳2" become one text of three lines.
            String details = durationText + "\n" + amountText + "\n" + commissionText;
            this.binding.tvOfferDetails.setText(details);
        }
    }
}
