/*
 * Binds the form_scroll layout, whose root is a ScrollView, to typed fields. The fields cover four
 * buttons, two constraint layouts, two edit texts, two images and six text views. Sixteen of these
 * are found by id lookups in bind, which fails with a NullPointerException on the first missing
 * id. The scrollView field is not looked up at all; it is the root itself. inflate creates the
 * tree without attaching, optionally adds it to a parent, then delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class FormScrollBinding implements ViewBinding {

    /**
     * Holds the same object as scrollView, since both come from casting rootView.
     */
    private final ScrollView rootScroll;
    public final Button button1;
    public final Button button2;
    public final Button button3;
    public final Button button4;
    public final ConstraintLayout layout1;
    public final ConstraintLayout layout2;
    public final EditText editText1;
    public final EditText editText2;
    public final ImageView imageView1;
    public final ImageView imageView2;
    /**
     * Not a child lookup but the root view, so it always equals rootScroll.
     */
    public final ScrollView scrollView;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;

    private FormScrollBinding(
            ScrollView rootScroll,
            Button button1,
            Button button2,
            Button button3,
            Button button4,
            ConstraintLayout layout1,
            ConstraintLayout layout2,
            EditText editText1,
            EditText editText2,
            ImageView imageView1,
            ImageView imageView2,
            ScrollView scrollView,
            TextView textView1,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            TextView textView5,
            TextView textView6
    ) {
        this.rootScroll = rootScroll;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.scrollView = scrollView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    /**
     * Lookup order is buttons, layouts, edit texts, images, then texts. For example, a layout
     * missing formText1 passes ten lookups and throws on the eleventh. Every field except
     * scrollView must be found under the root.
     */
    public static FormScrollBinding bind(View rootView) {
        int id = R.id.formButton1;  // button1
        // The generic findChildViewById result is cast at this assignment, so a non-Button view
        // under this id throws ClassCastException rather than the null check.
        Button button1 = ViewBindings.findChildViewById(rootView, id);
        if (button1 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.formButton2;  // button2
        Button button2 = ViewBindings.findChildViewById(rootView, id);
        if (button2 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.formButton3;  // button3
        Button button3 = ViewBindings.findChildViewById(rootView, id);
        if (button3 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.formButton4;  // button4
        Button button4 = ViewBindings.findChildViewById(rootView, id);
        if (button4 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.formLayout1;  // layout1
        ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
        if (layout1 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.formLayout2;  // layout2
        ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
        if (layout2 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.formEditText1;  // editText1
        EditText editText1 = ViewBindings.findChildViewById(rootView, id);
        if (editText1 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.formEditText2;  // editText2
        EditText editText2 = ViewBindings.findChildViewById(rootView, id);
        if (editText2 == null) {
            throw missingId(rootView, id);
        }

        // Uses the unprefixed id imageView, the same id other bindings here look up. Only the view
        // under this id in this layout's tree is bound.
        id = R.id.imageView;  // imageView1
        ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
        if (imageView1 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.formImage2;  // imageView2
        ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
        if (imageView2 == null) {
            throw missingId(rootView, id);
        }

        // The cast runs midway through the lookups. If the root is not a ScrollView,
        // ClassCastException is thrown here, before any text view is resolved. findChildViewById
        // searches only beneath the root, so the root has to be taken directly.
        ScrollView scrollView = (ScrollView) rootView;

        id = R.id.formText1;  // textView1
        TextView textView1 = ViewBindings.findChildViewById(rootView, id);
        if (textView1 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.formText2;  // textView2
        TextView textView2 = ViewBindings.findChildViewById(rootView, id);
        if (textView2 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.formText3;  // textView3
        TextView textView3 = ViewBindings.findChildViewById(rootView, id);
        if (textView3 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.formText4;  // textView4
        TextView textView4 = ViewBindings.findChildViewById(rootView, id);
        if (textView4 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.formText5;  // textView5
        TextView textView5 = ViewBindings.findChildViewById(rootView, id);
        if (textView5 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.formText6;  // textView6
        TextView textView6 = ViewBindings.findChildViewById(rootView, id);
        if (textView6 == null) {
            throw missingId(rootView, id);
        }

        // Casts the same root again. It cannot fail at this point, because the cast above already
        // succeeded.
        return new FormScrollBinding(
                (ScrollView) rootView,
                button1,
                button2,
                button3,
                button4,
                layout1,
                layout2,
                editText1,
                editText2,
                imageView1,
                imageView2,
                scrollView,
                textView1,
                textView2,
                textView3,
                textView4,
                textView5,
                textView6
        );
    }

    /**
     * getResourceName turns the numeric id into its package:type/entry name for the message.
     */
    private static NullPointerException missingId(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passes a null parent and no attach, so the ScrollView gets no parent-derived layout
     * parameters and stays detached.
     */
    public static FormScrollBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FormScrollBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching. parent, when non-null, only provides layout
        // parameters for the ScrollView.
        View view = inflater.inflate(R.layout.form_scroll, parent, false);

        // Requires a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    /**
     * Returns the ScrollView root with its concrete type. It is the same instance exposed through
     * scrollView.
     */
    @Override
    public ScrollView getRoot() {
        return rootScroll;
    }
}
