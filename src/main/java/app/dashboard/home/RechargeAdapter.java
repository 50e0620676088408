/*
 * Drives an editable list of recharge rows, each with a number field and an amount field. Text
 * watchers on those fields write every edit straight back into the RechargeDataModel at the row's
 * position in rechargeItems. The last row's add icon asks addClickListener for a new row while the
 * list size is not five. Any other row, or the last row at size five, shows a remove icon and
 * reports its position to itemClickListener instead. focusPending is a one-shot flag that the next
 * bind consumes, and the contact icon reports positions to removeClickListener.
 */
package app.dashboard.home;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.RechargeAmountItemBinding;
import bd.com.robi.redcube.R;
import bd.com.robi.redcube.ui.dashboard.home.RechargeDataModel;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import util.ViewUtils;

public final class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.RechargeViewHolder> {
    private Function0<Unit> addClickListener;
    /**
     * A one-shot request that the next bind seeing it true clears. If that bind's row number is
     * exactly 11 characters, focus moves to the amount field.
     */
    private boolean focusPending;
    private Function1<? super Integer, Unit> itemClickListener;
    /**
     * Watchers and click handlers index into this list by adapter position and change its elements
     * in place.
     */
    private ArrayList<RechargeDataModel> rechargeItems;
    private Function1<? super Integer, Unit> removeClickListener;

    public RechargeAdapter(ArrayList<RechargeDataModel> arrayList, Function0<Unit> function0, Function1<? super Integer, Unit> function1, Function1<? super Integer, Unit> function12) {
        Intrinsics.checkNotNullParameter(arrayList, "rechargeDataList");
        this.rechargeItems = arrayList;
        this.addClickListener = function0;
        this.itemClickListener = function1;
        this.removeClickListener = function12;
    }

    public final boolean isFocusPending() {
        return this.focusPending;
    }

    @Override
    public int getItemCount() {
        return this.rechargeItems.size();
    }

    @Override
    public void onBindViewHolder(RechargeViewHolder rechargeViewHolder, int position) {
        Intrinsics.checkNotNullParameter(rechargeViewHolder, "holder");
        RechargeDataModel item = this.rechargeItems.get(position);
        rechargeViewHolder.bind(item);
    }

    @Override
    public RechargeViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        RechargeAmountItemBinding inflate = RechargeAmountItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay\u2026          false\n        )");
        return new RechargeViewHolder(inflate);
    }

    public final void setFocusPending(boolean focusPending) {
        this.focusPending = focusPending;
    }

    public final class RechargeViewHolder extends RecyclerView.ViewHolder {

        private final RechargeAmountItemBinding binding;
        private final Context context;

        public RechargeViewHolder(RechargeAmountItemBinding rechargeAmountItemBinding) {
            super(rechargeAmountItemBinding.getRoot());
            this.binding = rechargeAmountItemBinding;
            this.context = this.itemView.getContext();
            // Both input backgrounds are applied once at creation because they do not depend on
            // the bound item.
            ViewUtils.setBackgroundCompat(this.binding.msisdnView, R.drawable.bg_edit_text);
            ViewUtils.setBackgroundCompat(this.binding.amountInput, R.drawable.bg_edit_text);
            this.binding.addIcon.setOnClickListener(v -> handleAddClick(this, RechargeAdapter.this, v));
            // This watcher also fires for the setText call in bind, which writes the model's own
            // number back to the same position.
            this.binding.msisdnInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String valueOf = String.valueOf(s);
                    // The row is found by the current adapter position. If the watcher fires while
                    // the position is NO_POSITION, the write is skipped.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        RechargeAdapter.this.rechargeItems.get(position).setMsisdn(valueOf);
                    }
                    // Once the text is exactly 11 characters, focus jumps to the amount field.
                    // Typing a twelfth character, or deleting back to ten, does not move focus.
                    if (valueOf.length() == 11) {
                        try {
                            binding.amountInput.requestFocus();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            // Mirrors the number watcher for the amount, with no focus change.
            this.binding.amountInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String valueOf = String.valueOf(s);
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        RechargeAdapter.this.rechargeItems.get(position).setAmount(valueOf);
                    }
                }
            });
            // The contact icon is wired to removal, and it reports the row position to
            // removeClickListener.
            this.binding.contactIcon.setOnClickListener(v -> handleRemoveClick(RechargeAdapter.this, this, v));
        }

        private static final void handleAddClick(RechargeViewHolder rechargeViewHolder, RechargeAdapter rechargeAdapter, View view) {
            Intrinsics.checkNotNullParameter(rechargeViewHolder, "this$0");
            Intrinsics.checkNotNullParameter(rechargeAdapter, "this$1");
            // A holder that is detached or not yet laid out has no position, so its clicks are
            // dropped before any listener runs.
            if (rechargeViewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Worked cases: with 3 rows, a click on row 2 (the last) calls addClickListener. With
            // 5 rows, a click on row 4 calls itemClickListener. A click on row 0 of a multi-row
            // list always goes to itemClickListener.
            if (rechargeViewHolder.getAdapterPosition() == rechargeAdapter.rechargeItems.size() - 1) {
                if (rechargeAdapter.rechargeItems.size() != 5) {
                    Function0<Unit> function0 = rechargeAdapter.addClickListener;
                    if (function0 != null) {
                        function0.invoke();
                        return;
                    }
                    return;
                }
                Function1 listener = rechargeAdapter.itemClickListener;
                if (listener != null) {
                    listener.invoke(rechargeViewHolder.getAdapterPosition());
                }
                return;
            }
            Function1 itemListener = rechargeAdapter.itemClickListener;
            if (itemListener != null) {
                itemListener.invoke(rechargeViewHolder.getAdapterPosition());
            }
        }

        private static final void handleRemoveClick(RechargeAdapter rechargeAdapter, RechargeViewHolder rechargeViewHolder, View view) {
            Intrinsics.checkNotNullParameter(rechargeAdapter, "this$0");
            Intrinsics.checkNotNullParameter(rechargeViewHolder, "this$1");
            Function1 listener = rechargeAdapter.removeClickListener;
            // Reporting needs both a listener and a valid position. Otherwise the click is
            // ignored.
            if (listener != null && rechargeViewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.invoke(rechargeViewHolder.getAdapterPosition());
            }
        }

        public final RechargeAmountItemBinding getBinding() {
            return this.binding;
        }

        public final void bind(RechargeDataModel rechargeDataModel) {
            Intrinsics.checkNotNullParameter(rechargeDataModel, "rechargeDataModel");
            // Setting text fires the watchers above, which store the same values back into this
            // position's model.
            this.binding.msisdnInput.setText(rechargeDataModel.getMsisdn());
            this.binding.amountInput.setText(rechargeDataModel.getAmount());
            // Every bind asks for focus on the number field. The pending-focus step below may then
            // move it to the amount field.
            this.binding.msisdnInput.requestFocus();
            // These rules match handleAddClick. The add icon appears only on the last row while
            // the size is not five, and a remove icon appears everywhere else.
            if (getAdapterPosition() != RechargeAdapter.this.rechargeItems.size() - 1 || RechargeAdapter.this.rechargeItems.size() == 5) {
                this.binding.addIcon.setImageResource(R.drawable.ic_remove);
            } else {
                this.binding.addIcon.setImageResource(R.drawable.ic_add_recharge_item);
            }
            try {
                // The flag is cleared before the length check, so only the first bind after it is
                // set acts on it, even when that row's number is not 11 characters.
                if (RechargeAdapter.this.isFocusPending()) {
                    RechargeAdapter.this.setFocusPending(false);
                    if (rechargeDataModel.getMsisdn().length() == 11) {
                        this.binding.amountInput.requestFocus();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
