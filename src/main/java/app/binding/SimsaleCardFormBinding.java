/*
 * Binds the card form layout's widgets to typed fields, following the same path as the applicant
 * form: inflate builds the layout and optionally attaches it, then bind looks up every required
 * view and throws on the first one missing. Field names drop the card prefix of the ids they come
 * from, so editText1 holds R.id.cardEditText1, guideline holds R.id.cardGuideline and layout holds
 * R.id.cardLayout. The root must be a ConstraintLayout. One view has the custom
 * LastCharRedTextView type, which the lookup's cast enforces.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;
import feature.simsale.custom_view.LastCharRedTextView;

/**
 * Every widget field is final and set once, only through bind and the private constructor.
 */
public final class SimsaleCardFormBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Fifteen edit texts in id order: editTextN always holds the view with R.id.cardEditTextN.
     * Renaming an id in the layout has to be mirrored in bind; the field name does not follow it.
     */
    public final EditText editText1;
    public final EditText editText2;
    public final EditText editText3;
    public final EditText editText4;
    public final EditText editText5;
    public final EditText editText6;
    public final EditText editText7;
    public final EditText editText8;
    public final EditText editText9;
    public final EditText editText10;
    public final EditText editText11;
    public final EditText editText12;
    public final EditText editText13;
    public final EditText editText14;
    public final EditText editText15;
    public final Guideline guideline;
    public final LinearLayout layout;
    /**
     * The only field whose name equals its id. Because the lookup assigns to LastCharRedTextView,
     * a plain TextView with this id fails with ClassCastException rather than the missing-view
     * error.
     */
    public final LastCharRedTextView cardNumberView;

    /**
     * Parameters are positional, and fifteen of them share the type EditText, so the argument
     * order in bind must match this list exactly.
     */
    private SimsaleCardFormBinding(ConstraintLayout rootView, EditText editText1, EditText editText2,
            EditText editText3, EditText editText4, EditText editText5, EditText editText6,
            EditText editText7, EditText editText8, EditText editText9, EditText editText10,
            EditText editText11, EditText editText12, EditText editText13, EditText editText14,
            EditText editText15, Guideline guideline, LinearLayout layout,
            LastCharRedTextView cardNumberView) {
        this.rootView = rootView;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.editText9 = editText9;
        this.editText10 = editText10;
        this.editText11 = editText11;
        this.editText12 = editText12;
        this.editText13 = editText13;
        this.editText14 = editText14;
        this.editText15 = editText15;
        this.guideline = guideline;
        this.layout = layout;
        this.cardNumberView = cardNumberView;
    }

    /**
     * Checks views in this order: the 15 edit texts, guideline, layout, then cardNumberView. Only
     * the first missing one is reported.
     */
    public static SimsaleCardFormBinding bind(View rootView) {
        int id;
        // Lookups use the cardEditText ids while locals and fields use editText names; error
        // messages show the id name.
        id = R.id.cardEditText1;
        EditText editText1 = ViewBindings.findChildViewById(rootView, id);
        if (editText1 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.cardEditText2;
        EditText editText2 = ViewBindings.findChildViewById(rootView, id);
        if (editText2 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.cardEditText3;
        EditText editText3 = ViewBindings.findChildViewById(rootView, id);
        if (editText3 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.cardEditText4;
        EditText editText4 = ViewBindings.findChildViewById(rootView, id);
        if (editText4 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.cardEditText5;
        EditText editText5 = ViewBindings.findChildViewById(rootView, id);
        if (editText5 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.cardEditText6;
        EditText editText6 = ViewBindings.findChildViewById(rootView, id);
        if (editText6 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.cardEditText7;
        EditText editText7 = ViewBindings.findChildViewById(rootView, id);
        if (editText7 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.cardEditText8;
        EditText editText8 = ViewBindings.findChildViewById(rootView, id);
        if (editText8 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.cardEditText9;
        EditText editText9 = ViewBindings.findChildViewById(rootView, id);
        if (editText9 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.cardEditText10;
        EditText editText10 = ViewBindings.findChildViewById(rootView, id);
        if (editText10 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.cardEditText11;
        EditText editText11 = ViewBindings.findChildViewById(rootView, id);
        if (editText11 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.cardEditText12;
        EditText editText12 = ViewBindings.findChildViewById(rootView, id);
        if (editText12 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.cardEditText13;
        EditText editText13 = ViewBindings.findChildViewById(rootView, id);
        if (editText13 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.cardEditText14;
        EditText editText14 = ViewBindings.findChildViewById(rootView, id);
        if (editText14 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.cardEditText15;
        EditText editText15 = ViewBindings.findChildViewById(rootView, id);
        if (editText15 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        // The guideline's id is cardGuideline, not guideline, so it cannot be mixed up with the
        // applicant form's guideline.
        id = R.id.cardGuideline;
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.cardLayout;
        LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
        if (layout == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.cardNumberView;
        LastCharRedTextView cardNumberView = ViewBindings.findChildViewById(rootView, id);
        if (cardNumberView == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        // Casting the root to ConstraintLayout is the last check; a root of another type throws
        // ClassCastException only after all 18 child lookups have passed.
        return new SimsaleCardFormBinding((ConstraintLayout) rootView, editText1, editText2,
                editText3, editText4, editText5, editText6, editText7, editText8, editText9,
                editText10, editText11, editText12, editText13, editText14, editText15, guideline,
                layout, cardNumberView);
    }

    /**
     * The message carries the id's resource name, so a missing editText1 is reported as "Missing
     * required view with ID: <package>:id/cardEditText1".
     */
    private static String missingId(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return "Missing required view with ID: ".concat(resourceName);
    }

    /**
     * Inflates with parent only to build matching layout parameters. A null parent with
     * attachToParent true throws NullPointerException at addView.
     */
    public static SimsaleCardFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.simsale_card_form, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // Runs after any addView, so a bind failure leaves the inflated root already attached to
        // parent.
        return bind(rootView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
