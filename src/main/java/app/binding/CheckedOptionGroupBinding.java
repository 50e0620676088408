/*
 * Gives typed access to three CheckedTextView children of a LinearLayout root, and exposes that
 * root a second time as rootLayout. bind checks checkedOption1, checkedOption2 and checkedOption3
 * in that order. With all three present it builds the binding through the private constructor;
 * otherwise it throws a NullPointerException naming the first one missing. No inflate method
 * exists here, so the caller must pass a view tree that is already inflated.
 */
package app.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class CheckedOptionGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckedTextView option1;

    @NonNull
    public final CheckedTextView option2;

    @NonNull
    public final CheckedTextView option3;

    /**
     * Same object as rootView: bind fills it by casting the root again, not by a separate child
     * lookup.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Reached only from bind, after every lookup has succeeded. The three options share a type, so
     * swapping them at the call site would still compile.
     */
    private CheckedOptionGroupBinding(@NonNull LinearLayout rootView,
        @NonNull CheckedTextView option1, @NonNull CheckedTextView option2,
        @NonNull CheckedTextView option3, @NonNull LinearLayout rootLayout) {
        this.rootView = rootView;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static  CheckedOptionGroupBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup searches the root's children through ViewBindings.findChildViewById. For
        // example, if checkedOption1 and checkedOption2 are found but checkedOption3 is not,
        // control breaks here with id equal to R.id.checkedOption3, and that name appears in the
        // exception.
        missingId: {
            id = R.id.checkedOption1;
            CheckedTextView option1 = ViewBindings.findChildViewById(rootView, id);
            if (option1 == null) {
                break missingId;
            }

            id = R.id.checkedOption2;
            CheckedTextView option2 = ViewBindings.findChildViewById(rootView, id);
            if (option2 == null) {
                break missingId;
            }

            id = R.id.checkedOption3;
            CheckedTextView option3 = ViewBindings.findChildViewById(rootView, id);
            if (option3 == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            LinearLayout rootLayout = (LinearLayout) rootView;

            return new CheckedOptionGroupBinding((LinearLayout) rootView, option1, option2, option3,
                    rootLayout);
        }
        // Reached only through a break, so id is always the id of the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
