/*
 * Holds typed references to the two required buttons under a LinearLayout root. The static bind
 * method looks up each button beneath a view the caller has already inflated. Only when both are
 * found does it call the private constructor, so a caller never gets an instance with a missing
 * button.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class ButtonPairBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final AppCompatButton secondButton;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument is
     * non-null.
     */
    private ButtonPairBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton firstButton,
                       @NonNull AppCompatButton secondButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonPairBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any failed lookup breaks out of this labeled block to the shared error path below.
        // Because id is overwritten just before each lookup, it still holds the failing id there.
        // If pairFirstButton is absent, the second lookup is never tried.
        missingId: {
            id = R.id.pairFirstButton;
            AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.pairSecondButton;
            AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a LinearLayout, and
            // that happens only after both children were found.
            return new ButtonPairBinding((LinearLayout) rootView, firstButton, secondButton);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception text
        // identifies the missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
