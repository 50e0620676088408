/*
 * Binds three radio buttons under a CardView root to final fields. The class offers only bind, so
 * callers pass a view they have already inflated. bind looks up each button by id in order, throws
 * a NullPointerException naming the first id it cannot find, and casts the root to CardView last.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class RadioGroupCardBinding implements ViewBinding {

    private final CardView rootCard;
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final RadioButton radioButton3;

    private RadioGroupCardBinding(
            CardView rootCard,
            RadioButton radioButton1,
            RadioButton radioButton2,
            RadioButton radioButton3
    ) {
        this.rootCard = rootCard;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
    }

    /**
     * If radioButton2 is absent, the first lookup succeeds and the second throws, so radioButton3
     * is never checked. A root that is not a CardView fails the final cast with
     * ClassCastException.
     */
    public static RadioGroupCardBinding bind(View rootView) {
        int id = R.id.radioButton1;  // radioButton1
        RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
        if (radioButton1 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.radioButton2;  // radioButton2
        RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
        if (radioButton2 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.radioButton3;  // radioButton3
        RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
        if (radioButton3 == null) {
            throw missingId(rootView, id);
        }

        return new RadioGroupCardBinding((CardView) rootView, radioButton1, radioButton2, radioButton3);
    }

    /**
     * getResourceName turns the numeric id into its package:type/entry name for the message.
     */
    private static NullPointerException missingId(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public CardView getRoot() {
        return rootCard;
    }
}
