/*
 * Holds typed references to the widgets of the applicant form layout, so callers read fields
 * instead of repeating view lookups. A caller either passes an already inflated root to bind, or
 * calls inflate, which inflates the layout resource, optionally adds it to a parent, and then runs
 * bind on it. bind resolves each required id in a fixed order and stops with a
 * NullPointerException that names the first missing id. It then casts the root to ConstraintLayout
 * and hands every view to the private constructor. The resulting object holds no other state, and
 * its final fields never change after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

/**
 * Instances come only from bind, because the constructor is private, so every widget field of a
 * constructed binding has passed a non-null check.
 */
public final class SimsaleApplicantFormBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; typed ConstraintLayout, so bind's cast fails if
     * the layout's root element is any other view type.
     */
    private final ConstraintLayout rootView;
    public final CheckBox checkBox;
    /**
     * The 27 edit texts map one to one onto R.id.editText1 through R.id.editText27. Adding or
     * removing one means changing the field, the constructor parameter, the lookup in bind and the
     * argument list together, because arguments are matched by position.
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
    public final EditText editText16;
    public final EditText editText17;
    public final EditText editText18;
    public final EditText editText19;
    public final EditText editText20;
    public final EditText editText21;
    public final EditText editText22;
    public final EditText editText23;
    public final EditText editText24;
    public final EditText editText25;
    public final EditText editText26;
    public final EditText editText27;
    /**
     * Required like every other view here, so a layout without this guideline fails bind even
     * though nothing in this class reads it.
     */
    public final Guideline guideline;
    public final LinearLayout layout;
    public final LinearLayout layout1;
    public final Spinner spinner;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;

    /**
     * Only assigns and does no null checks of its own, so bind is the single place that enforces
     * presence. Many parameters share the type EditText, so swapping two arguments still compiles
     * and would silently put the wrong view in a field.
     */
    private SimsaleApplicantFormBinding(ConstraintLayout rootView, CheckBox checkBox,
            EditText editText1, EditText editText2, EditText editText3, EditText editText4,
            EditText editText5, EditText editText6, EditText editText7, EditText editText8,
            EditText editText9, EditText editText10, EditText editText11, EditText editText12,
            EditText editText13, EditText editText14, EditText editText15, EditText editText16,
            EditText editText17, EditText editText18, EditText editText19, EditText editText20,
            EditText editText21, EditText editText22, EditText editText23, EditText editText24,
            EditText editText25, EditText editText26, EditText editText27, Guideline guideline,
            LinearLayout layout, LinearLayout layout1, Spinner spinner, TextView textView1,
            TextView textView2, TextView textView3) {
        this.rootView = rootView;
        this.checkBox = checkBox;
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
        this.editText16 = editText16;
        this.editText17 = editText17;
        this.editText18 = editText18;
        this.editText19 = editText19;
        this.editText20 = editText20;
        this.editText21 = editText21;
        this.editText22 = editText22;
        this.editText23 = editText23;
        this.editText24 = editText24;
        this.editText25 = editText25;
        this.editText26 = editText26;
        this.editText27 = editText27;
        this.guideline = guideline;
        this.layout = layout;
        this.layout1 = layout1;
        this.spinner = spinner;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    /**
     * Resolves views below rootView in this order: checkBox, the 27 edit texts, guideline, layout,
     * layout1, spinner, then the three text views. The first null ends the method, so with both
     * editText3 and spinner absent only editText3 is reported.
     */
    public static SimsaleApplicantFormBinding bind(View rootView) {
        // One variable is reused for every lookup so that whichever id just failed is the one
        // passed to missingId.
        int id;
        id = R.id.checkBox;
        // findChildViewById returns a generic type that the assignment casts, so a view with this
        // id but of another widget type throws ClassCastException here instead of reaching the
        // null check.
        CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
        if (checkBox == null) {
            // NullPointerException is the failure type for a layout that lacks a required view;
            // the message carries the resource name, e.g. the entry name of R.id.checkBox,
            // rather than the raw integer.
            throw new NullPointerException(missingId(rootView, id));
        }
        // Each block from here on repeats the same find-then-check pattern; only the id, the
        // widget type and the local name change.
        id = R.id.editText1;
        EditText editText1 = ViewBindings.findChildViewById(rootView, id);
        if (editText1 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.editText2;
        EditText editText2 = ViewBindings.findChildViewById(rootView, id);
        if (editText2 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.editText3;
        EditText editText3 = ViewBindings.findChildViewById(rootView, id);
        if (editText3 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.editText4;
        EditText editText4 = ViewBindings.findChildViewById(rootView, id);
        if (editText4 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.editText5;
        EditText editText5 = ViewBindings.findChildViewById(rootView, id);
        if (editText5 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.editText6;
        EditText editText6 = ViewBindings.findChildViewById(rootView, id);
        if (editText6 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.editText7;
        EditText editText7 = ViewBindings.findChildViewById(rootView, id);
        if (editText7 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.editText8;
        EditText editText8 = ViewBindings.findChildViewById(rootView, id);
        if (editText8 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.editText9;
        EditText editText9 = ViewBindings.findChildViewById(rootView, id);
        if (editText9 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.editText10;
        EditText editText10 = ViewBindings.findChildViewById(rootView, id);
        if (editText10 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.editText11;
        EditText editText11 = ViewBindings.findChildViewById(rootView, id);
        if (editText11 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.editText12;
        EditText editText12 = ViewBindings.findChildViewById(rootView, id);
        if (editText12 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.editText13;
        EditText editText13 = ViewBindings.findChildViewById(rootView, id);
        if (editText13 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.editText14;
        EditText editText14 = ViewBindings.findChildViewById(rootView, id);
        if (editText14 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.editText15;
        EditText editText15 = ViewBindings.findChildViewById(rootView, id);
        if (editText15 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.editText16;
        EditText editText16 = ViewBindings.findChildViewById(rootView, id);
        if (editText16 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.editText17;
        EditText editText17 = ViewBindings.findChildViewById(rootView, id);
        if (editText17 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.editText18;
        EditText editText18 = ViewBindings.findChildViewById(rootView, id);
        if (editText18 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.editText19;
        EditText editText19 = ViewBindings.findChildViewById(rootView, id);
        if (editText19 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.editText20;
        EditText editText20 = ViewBindings.findChildViewById(rootView, id);
        if (editText20 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.editText21;
        EditText editText21 = ViewBindings.findChildViewById(rootView, id);
        if (editText21 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.editText22;
        EditText editText22 = ViewBindings.findChildViewById(rootView, id);
        if (editText22 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.editText23;
        EditText editText23 = ViewBindings.findChildViewById(rootView, id);
        if (editText23 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.editText24;
        EditText editText24 = ViewBindings.findChildViewById(rootView, id);
        if (editText24 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.editText25;
        EditText editText25 = ViewBindings.findChildViewById(rootView, id);
        if (editText25 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.editText26;
        EditText editText26 = ViewBindings.findChildViewById(rootView, id);
        if (editText26 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.editText27;
        EditText editText27 = ViewBindings.findChildViewById(rootView, id);
        if (editText27 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        // A Guideline is looked up and checked exactly like an input widget, so removing it from
        // the layout breaks binding.
        id = R.id.guideline;
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.layout;
        LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
        if (layout == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.layout1;
        LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
        if (layout1 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        // The spinner's presence is checked here, but its adapter and entries are not; a spinner
        // with no items still binds.
        id = R.id.spinner;
        Spinner spinner = ViewBindings.findChildViewById(rootView, id);
        if (spinner == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.textView1;
        TextView textView1 = ViewBindings.findChildViewById(rootView, id);
        if (textView1 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.textView2;
        TextView textView2 = ViewBindings.findChildViewById(rootView, id);
        if (textView2 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.textView3;
        TextView textView3 = ViewBindings.findChildViewById(rootView, id);
        if (textView3 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        // The root itself is never searched by id, only cast. A root that is not a
        // ConstraintLayout throws ClassCastException here, after all the child lookups have
        // already passed.
        return new SimsaleApplicantFormBinding((ConstraintLayout) rootView, checkBox, editText1, editText2, editText3,
                editText4, editText5, editText6, editText7, editText8, editText9, editText10,
                editText11, editText12, editText13, editText14, editText15, editText16, editText17,
                editText18, editText19, editText20, editText21, editText22, editText23, editText24,
                editText25, editText26, editText27, guideline, layout, layout1, spinner, textView1,
                textView2, textView3);
    }

    /**
     * getResourceName returns the package:type/entry form, so a missing checkBox yields "Missing
     * required view with ID: <package>:id/checkBox". An id unknown to these resources makes
     * getResourceName throw Resources.NotFoundException, which replaces the intended
     * NullPointerException.
     */
    private static String missingId(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return "Missing required view with ID: ".concat(resourceName);
    }

    /**
     * Gives parent to the inflater but never lets the inflater attach. The root's layout
     * parameters are therefore built for parent, while attaching stays under this method's control
     * through the flag.
     */
    public static SimsaleApplicantFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent may be null when attachToParent is false; the root's layout_ attributes then have
        // no parent to be resolved against.
        View rootView = inflater.inflate(R.layout.simsale_applicant_form, parent, false);
        // With attachToParent true, a null parent throws NullPointerException at addView, before
        // any view lookup runs.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // bind runs after the optional addView, so a missing view throws while the root is already
        // attached to parent.
        return bind(rootView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
