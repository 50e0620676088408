/*
 * Binds the dialog_fragment_remove_parent layout into final fields for its two buttons, inner
 * background layout, RecyclerView and two text views, with the ConstraintLayout root kept private
 * behind getRoot. The single inflate overload builds the layout without attaching it and calls
 * bind. bind looks up the six children in order and throws a NullPointerException naming the first
 * absent one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class RemoveParentDialogBinding implements ViewBinding {
    public final Button cancelButton;
    public final Button removeButton;
    public final ConstraintLayout dialogBackground;
    public final RecyclerView parentAccountList;
    private final ConstraintLayout root;
    public final TextView messageText;
    public final TextView titleText;

    private RemoveParentDialogBinding(ConstraintLayout root, Button cancelButton, Button removeButton,
            ConstraintLayout dialogBackground, RecyclerView parentAccountList,
            TextView messageText, TextView titleText) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.removeButton = removeButton;
        this.dialogBackground = dialogBackground;
        this.parentAccountList = parentAccountList;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    /**
     * id is set to each resource before its lookup, so when the chain breaks the throw below
     * reports exactly that id. For example, a missing textViewTitle after the other five were
     * found yields a message naming textViewTitle.
     */
    public static RemoveParentDialogBinding bind(View rootView) {
        int id = R.id.buttonCancel;
        Button cancelButton = ViewBindings.findChildViewById(rootView, R.id.buttonCancel);
        if (cancelButton != null) {
            id = R.id.buttonRemove;
            Button removeButton = ViewBindings.findChildViewById(rootView, R.id.buttonRemove);
            if (removeButton != null) {
                id = R.id.clDialogBg;
                ConstraintLayout dialogBackground = ViewBindings.findChildViewById(rootView, R.id.clDialogBg);
                if (dialogBackground != null) {
                    id = R.id.rvParentAccount;
                    RecyclerView parentAccountList = ViewBindings.findChildViewById(rootView, R.id.rvParentAccount);
                    if (parentAccountList != null) {
                        id = R.id.textViewMessage;
                        TextView messageText = ViewBindings.findChildViewById(rootView, R.id.textViewMessage);
                        if (messageText != null) {
                            id = R.id.textViewTitle;
                            TextView titleText = ViewBindings.findChildViewById(rootView, R.id.textViewTitle);
                            if (titleText != null) {
                                // Casting rootView is the last step, so a root that is not a
                                // ConstraintLayout fails with ClassCastException only after every
                                // child was found.
                                return new RemoveParentDialogBinding((ConstraintLayout) rootView, cancelButton, removeButton, dialogBackground, parentAccountList, messageText, titleText);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * No parentless overload exists. parent may be null only with attachToParent false, because
     * addView is called on it otherwise. Inflating with attachToRoot false makes inflate return
     * the dialog root that bind needs.
     */
    public static RemoveParentDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_fragment_remove_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
