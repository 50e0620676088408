/*
 * Gives typed access to header_section, whose root is itself the RadioGroup holding the three
 * radio buttons. bind looks up male, female and transgender in that order, stops at the first one
 * missing, and builds the binding only when all three exist. inflate creates the tree, optionally
 * attaches it, and hands it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bd.com.robi.redcube.R;

/**
 * Binds the header section included in the SIM-sale forms: a RadioGroup of the three gender choices.
 */
public final class HeaderSectionBinding implements ViewBinding {
    private final RadioGroup rootLayout;
    public final RadioButton maleRadio;
    public final RadioButton femaleRadio;
    public final RadioButton transgenderRadio;

    private HeaderSectionBinding(RadioGroup rootLayout, RadioButton maleRadio, RadioButton femaleRadio,
                                 RadioButton transgenderRadio) {
        this.rootLayout = rootLayout;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.transgenderRadio = transgenderRadio;
    }

    public static HeaderSectionBinding bind(View rootView) {
        // Each nested level updates viewId before its lookup, so falling out of any level leaves
        // the failing id for the exception. For example, with male and female present but
        // transgender missing, the message names transgender_radio.
        int viewId = R.id.male_radio;
        RadioButton maleRadio = ViewBindings.findChildViewById(rootView, viewId);
        if (maleRadio != null) {
            viewId = R.id.female_radio;
            RadioButton femaleRadio = ViewBindings.findChildViewById(rootView, viewId);
            if (femaleRadio != null) {
                viewId = R.id.transgender_radio;
                RadioButton transgenderRadio = ViewBindings.findChildViewById(rootView, viewId);
                if (transgenderRadio != null) {
                    // The root is cast rather than looked up, so header_section must have a
                    // RadioGroup at its top or this throws ClassCastException.
                    return new HeaderSectionBinding((RadioGroup) rootView, maleRadio, femaleRadio, transgenderRadio);
                }
            }
        }
        // Reached only after a null lookup. getResourceName turns the numeric viewId into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static HeaderSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the root by hand when asked, so bind works on the
        // same tree in both cases. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.header_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RadioGroup getRoot() {
        return rootLayout;
    }
}
