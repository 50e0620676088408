/*
 * Binds R.layout.summary, a LinearLayout whose five text views come from R.id.firstText to
 * fifthText, in field order. inflate builds the tree and bind resolves the five views, so a
 * returned binding has all five non-null. It throws, naming the first id not found, if any is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class SummaryBinding implements ViewBinding {
    /**
     * The view given to bind, which must be a LinearLayout or the cast in bind fails.
     */
    private final LinearLayout root;
    public final TextView valueOne;
    public final TextView valueTwo;
    public final TextView valueThree;
    public final TextView valueFour;
    public final TextView valueFive;

    private SummaryBinding(LinearLayout root, TextView valueOne, TextView valueTwo,
            TextView valueThree, TextView valueFour, TextView valueFive) {
        this.root = root;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The only inflate overload here, so callers always pass a parent and flag. A null parent with
     * false gives a detached root.
     */
    @NonNull
    public static SummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached returns the layout root itself. The root is added to parent only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SummaryBinding bind(@NonNull View rootView) {
        // Keeps the id under test for the failure message. If rootView is not a ViewGroup,
        // findChildViewById finds nothing, so the first lookup breaks and the message names
        // firstText.
        int id;
        missingId: {
        id = R.id.firstText;
        TextView valueOne = ViewBindings.findChildViewById(rootView, id);
        if (valueOne == null) {
            break missingId;
        }

        id = R.id.secondText;
        TextView valueTwo = ViewBindings.findChildViewById(rootView, id);
        if (valueTwo == null) {
            break missingId;
        }

        id = R.id.thirdText;
        TextView valueThree = ViewBindings.findChildViewById(rootView, id);
        if (valueThree == null) {
            break missingId;
        }

        id = R.id.fourthText;
        TextView valueFour = ViewBindings.findChildViewById(rootView, id);
        if (valueFour == null) {
            break missingId;
        }

        id = R.id.fifthText;
        TextView valueFive = ViewBindings.findChildViewById(rootView, id);
        if (valueFive == null) {
            break missingId;
        }

        // All five lookups have succeeded here. The root cast can still throw ClassCastException
        // for a non-LinearLayout root.
        return new SummaryBinding((LinearLayout) rootView, valueOne, valueTwo, valueThree, valueFour,
                valueFive);
        }

        // Reached only through a break, and resolves the failing id to its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
