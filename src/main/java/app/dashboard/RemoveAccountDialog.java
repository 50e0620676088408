/*
 * Lets the user pick one account from a list and confirm its removal. The list is driven by
 * AccountAdapter, whose taps reach onParentClicked through ParentClickHandler and set
 * selectedPosition. The remove button then dismisses the dialog and passes that position to
 * onParentClick. Without a selection it shows a toast and the dialog stays open.
 */
package app.dashboard;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.RemoveParentDialogBinding;
import bd.com.robi.redcube.R;
import bd.com.robi.redcube.model.relation.UserAccount;

import app.ui.base.BindingDialogFragment;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import util.ToastUtils;
import util.ViewUtils;

public final class RemoveAccountDialog extends BindingDialogFragment<RemoveParentDialogBinding> {

    /**
     * setAccounts must run before setupViews: the adapter is built with the list held at that
     * moment, and a later replacement does not reach it.
     */
    private ArrayList<UserAccount> accounts = new ArrayList<>();

    /**
     * -1 until a row is tapped; the remove button treats any negative value as no selection.
     */
    private int selectedPosition = -1;

    private Function1<? super Integer, Unit> onParentClick;

    @Override
    protected void setupViews() {

        ViewUtils.setBackgroundCompat(
                getBinding().dialogBackground,
                R.drawable.bg_dialog_green_border
        );

        RecyclerView parentAccountList = getBinding().parentAccountList;
        parentAccountList.setNestedScrollingEnabled(false);
        parentAccountList.setAdapter(
                new AccountAdapter(
                        accounts,
                        new ParentClickHandler(this)
                )
        );

        getBinding().cancelButton.setOnClickListener(v -> dismiss());

        getBinding().removeButton.setOnClickListener(v -> {
            if (selectedPosition < 0) {
                String toast = getString(R.string.toast_please_select_an_account_to_remove);
                ToastUtils.showToast(toast);
                return;
            }

            dismiss();

            if (onParentClick != null) {
                onParentClick.invoke(selectedPosition);
            }
        });
    }

    @Override
    protected RemoveParentDialogBinding createBinding(LayoutInflater layoutInflater) {
        return RemoveParentDialogBinding.inflate(layoutInflater, null, false);
    }

    public final void setOnParentClick(Function1<? super Integer, Unit> onParentClick) {
        this.onParentClick = onParentClick;
    }

    public final void onParentClicked(int position) {
        selectedPosition = position;
    }

    public final void setAccounts(ArrayList<UserAccount> accounts) {
        this.accounts = accounts;
    }
}
