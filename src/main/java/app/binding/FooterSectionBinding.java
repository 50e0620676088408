/*
 * Gives typed access to the footer_section layout. bind looks up the submit button and then the
 * cancel button, and only when both exist casts the root and builds the binding. inflate creates
 * the tree, optionally attaches it, and hands it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bd.com.robi.redcube.R;

/**
 * Binds the footer section included in the SIM-sale forms: a LinearLayout with the submit and cancel buttons.
 */
public final class FooterSectionBinding implements ViewBinding {
    private final LinearLayout rootLayout;
    public final Button submitButton;
    public final Button cancelButton;

    private FooterSectionBinding(LinearLayout rootLayout, Button submitButton, Button cancelButton) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
    }

    public static FooterSectionBinding bind(View rootView) {
        // viewId always holds the id being searched, so when a lookup fails and control falls
        // through, the message names exactly that id. A missing submit button reports
        // submit_button even if cancel_button is missing too.
        int viewId = R.id.submit_button;
        Button submitButton = ViewBindings.findChildViewById(rootView, viewId);
        if (submitButton != null) {
            viewId = R.id.cancel_button;
            Button cancelButton = ViewBindings.findChildViewById(rootView, viewId);
            if (cancelButton != null) {
                // The root cast requires the top view of footer_section to be a LinearLayout.
                return new FooterSectionBinding((LinearLayout) rootView, submitButton, cancelButton);
            }
        }
        // Reached only when one of the two lookups returned null.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FooterSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind sees a standalone tree. With attachToParent true the
        // root is added afterwards, and parent must not be null.
        View root = inflater.inflate(R.layout.footer_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
