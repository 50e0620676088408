/*
 * Gives typed access to three CheckedTextView children of a LinearLayout root, also exposed as
 * rootLayout. bind looks up threeOption1, threeOption2 and threeOption3 in that order. It builds
 * the binding only when all three are found and otherwise throws a NullPointerException naming the
 * first missing id. Its field names match CheckedOptionGroupBinding, but its ids differ, so it
 * cannot bind that class's layout.
 */
package app.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class ThreeOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckedTextView option1;

    @NonNull
    public final CheckedTextView option2;

    @NonNull
    public final CheckedTextView option3;

    /**
     * The root view again under a public name, filled by casting the root rather than by a child
     * lookup.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Private, so only bind creates instances, and only after every lookup has returned a view.
     */
    private ThreeOptionBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView option1,
                        @NonNull CheckedTextView option2, @NonNull CheckedTextView option3,
                        @NonNull LinearLayout rootLayout) {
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
    public static ThreeOptionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A null lookup breaks out of this block. For example, if threeOption1 is found but
        // threeOption2 is not, id equals R.id.threeOption2, threeOption3 is never searched for,
        // and the message names threeOption2.
        missingId: {
            id = R.id.threeOption1;
            // The search covers the root's children, not the root itself. A non-CheckedTextView
            // under this id throws ClassCastException on assignment.
            CheckedTextView option1 = ViewBindings.findChildViewById(rootView, id);
            if (option1 == null) {
                break missingId;
            }

            id = R.id.threeOption2;
            CheckedTextView option2 = ViewBindings.findChildViewById(rootView, id);
            if (option2 == null) {
                break missingId;
            }

            id = R.id.threeOption3;
            CheckedTextView option3 = ViewBindings.findChildViewById(rootView, id);
            if (option3 == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            LinearLayout rootLayout = (LinearLayout) rootView;

            return new ThreeOptionBinding((LinearLayout) rootView, option1, option2, option3,
                    rootLayout);
        }
        // getResourceName converts the failing numeric id into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
