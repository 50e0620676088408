/*
 * Shows target scopes in a RecyclerView with one editable row per scope and writes what the user
 * types back into the scope at that row. onCreateViewHolder inflates the row binding and builds a
 * TargetViewHolder, whose constructor styles the row and attaches one text watcher.
 * onBindViewHolder then fills the row from the scope at that position. The adapter keeps the
 * caller's list by reference, so edits land in the caller's objects, and the optional onChange
 * callback runs after each stored edit.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;
import bd.com.robi.redcube.model.campaign_box.cyd_campaign_target.CydTargetScope;

import app.binding2.CydTargetScopeItemBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import util.ViewUtils;

public final class CydTargetAdapter extends RecyclerView.Adapter<CydTargetAdapter.TargetViewHolder> {

    /**
     * The same list instance the caller passed in; getItemCount and every position lookup read it
     * directly.
     */
    private final List<CydTargetScope> scopes;
    /**
     * May be null, in which case edits are stored without any notification.
     */
    private Function0<Unit> onChange;

    public CydTargetAdapter(List<CydTargetScope> dataList, Function0<Unit> onChange){
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.scopes = dataList;
        this.onChange = onChange;
    }

    @Override
    public void onBindViewHolder(TargetViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // When text later changes, the watcher finds the scope by the holder's current adapter
        // position, not by this i.
        holder.bind(scopes.get(i));
    }

    @Override
    public TargetViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view to its parent itself.
        CydTargetScopeItemBinding inflate = CydTargetScopeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay…          false\n        )");
        return new TargetViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return scopes.size();
    }

    public final class TargetViewHolder extends RecyclerView.ViewHolder {
        private final CydTargetScopeItemBinding binding;
        private final Context context;

        public TargetViewHolder(CydTargetScopeItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // Kept for the string lookup that builds the hint in bind.
            this.context = itemView.getContext();

            ConstraintLayout clItemBg = binding.layout;
            Intrinsics.checkNotNullExpressionValue(clItemBg, "binding.layout");
            ViewUtils.setBackgroundCompat(clItemBg, R.drawable.bg_grey_rounded);

            AppCompatEditText etAmount = binding.et_amount;
            Intrinsics.checkNotNullExpressionValue(etAmount, "binding.et_amount");
            ViewUtils.setBackgroundCompat(etAmount, R.drawable.bg_edit_text);

            // Stores every edit in the bound scope and notifies the callback.
            binding.et_amount.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    String targetVal = String.valueOf(s);
                    // Read at edit time because a recycled holder serves different positions over
                    // its life.
                    int position = TargetViewHolder.this.getAdapterPosition();
                    // NO_POSITION means the row is being removed or is not yet laid out, so there
                    // is no scope to write to.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    scopes.get(position).setCurrentValue(targetVal);
                    // Copied to a local so the null check and the call use the same reference.
                    Function0<Unit> callback = onChange;
                    if (callback != null) {
                        callback.invoke();
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }

        /**
         * Fills title, hint and text from the scope; with floor 10 and ceiling 50 the hint is the
         * range label text followed by "10 - 50".
         */
        public final void bind(CydTargetScope cydTargetScope) {
            Intrinsics.checkNotNullParameter(cydTargetScope, "cydTargetScope");
            binding.tvKpiTitle.setText(cydTargetScope.getKpiBanglaName());
            String str = context.getString(R.string.range) + cydTargetScope.getFloor() + " - " + cydTargetScope.getCeiling();
            binding.et_amount.setHint(str);
            // Setting the text also fires the watcher above, which stores this same value back in
            // the scope.
            binding.et_amount.setText(cydTargetScope.getCurrentValue());
        }
    }
}
