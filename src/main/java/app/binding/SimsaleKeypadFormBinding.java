/*
 * Binds the keypad form layout to typed fields for its custom input and keypad views. Unlike the
 * two form bindings, it has a one-argument inflate that delegates to inflateAndAttach with no
 * parent; inflateAndAttach takes the parent and the attach flag. Both paths end in bind, which
 * resolves eleven required views and rejects the first one absent. The root must be a ScrollView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;
import feature.simsale.custom_view.AlphanumericKeypad;
import feature.simsale.custom_view.DateOfBirthInput;
import feature.simsale.custom_view.IdInput;
import feature.simsale.custom_view.MobileNumberInput;
import feature.simsale.custom_view.NumberKeypad;
import feature.simsale.custom_view.VisaExpiryInput;

public final class SimsaleKeypadFormBinding implements ViewBinding {
    /**
     * Typed ScrollView, so bind's cast fails unless the layout's root element is a ScrollView.
     */
    private final ScrollView rootView;
    public final AlphanumericKeypad alphanumericKeypad;
    public final Button button;
    public final DateOfBirthInput dateOfBirthInput;
    /**
     * All four guidelines are required; removing any one from the layout makes bind throw.
     */
    public final Guideline guideline1;
    public final Guideline guideline2;
    public final Guideline guideline3;
    public final Guideline guideline4;
    public final IdInput idInput;
    public final MobileNumberInput mobileNumberInput;
    public final NumberKeypad numberKeypad;
    public final VisaExpiryInput visaExpiryInput;

    /**
     * Only assigns; bind is the one caller and has already checked that every argument is
     * non-null.
     */
    private SimsaleKeypadFormBinding(ScrollView rootView, AlphanumericKeypad alphanumericKeypad,
            Button button, DateOfBirthInput dateOfBirthInput, Guideline guideline1,
            Guideline guideline2, Guideline guideline3, Guideline guideline4,
            IdInput idInput, MobileNumberInput mobileNumberInput, NumberKeypad numberKeypad,
            VisaExpiryInput visaExpiryInput) {
        this.rootView = rootView;
        this.alphanumericKeypad = alphanumericKeypad;
        this.button = button;
        this.dateOfBirthInput = dateOfBirthInput;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.idInput = idInput;
        this.mobileNumberInput = mobileNumberInput;
        this.numberKeypad = numberKeypad;
        this.visaExpiryInput = visaExpiryInput;
    }

    /**
     * Looks up ids in alphabetical order of their names, so with both button and numberKeypad
     * missing, the message names button.
     */
    public static SimsaleKeypadFormBinding bind(View rootView) {
        int id;
        id = R.id.alphanumericKeypad;
        // The custom view types are enforced by the assignment's cast: a view with this id that is
        // not an AlphanumericKeypad throws ClassCastException.
        AlphanumericKeypad alphanumericKeypad = ViewBindings.findChildViewById(rootView, id);
        if (alphanumericKeypad == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.button;
        Button button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.dateOfBirthInput;
        DateOfBirthInput dateOfBirthInput = ViewBindings.findChildViewById(rootView, id);
        if (dateOfBirthInput == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.guideline1;
        Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
        if (guideline1 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.guideline2;
        Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
        if (guideline2 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.guideline3;
        Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
        if (guideline3 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.guideline4;
        Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
        if (guideline4 == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.idInput;
        IdInput idInput = ViewBindings.findChildViewById(rootView, id);
        if (idInput == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.mobileNumberInput;
        MobileNumberInput mobileNumberInput = ViewBindings.findChildViewById(rootView, id);
        if (mobileNumberInput == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.numberKeypad;
        NumberKeypad numberKeypad = ViewBindings.findChildViewById(rootView, id);
        if (numberKeypad == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        id = R.id.visaExpiryInput;
        VisaExpiryInput visaExpiryInput = ViewBindings.findChildViewById(rootView, id);
        if (visaExpiryInput == null) {
            throw new NullPointerException(missingId(rootView, id));
        }
        // The root is cast last, after all eleven child lookups have passed.
        return new SimsaleKeypadFormBinding((ScrollView) rootView, alphanumericKeypad, button,
                dateOfBirthInput, guideline1, guideline2, guideline3, guideline4, idInput,
                mobileNumberInput, numberKeypad, visaExpiryInput);
    }

    /**
     * The message gives the id's resource name, for example "<package>:id/idInput". An id these
     * resources do not know throws Resources.NotFoundException instead.
     */
    private static String missingId(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return "Missing required view with ID: ".concat(resourceName);
    }

    /**
     * With a null parent, LayoutInflater does not apply the root's layout_ attributes, so the root
     * comes back without layout parameters from its XML.
     */
    public static SimsaleKeypadFormBinding inflate(LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    /**
     * Accepts a null parent only while attachToParent is false.
     */
    public static SimsaleKeypadFormBinding inflateAndAttach(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.simsale_keypad_form, parent, false);
        // A true flag with a null parent throws NullPointerException at addView, before bind is
        // reached.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
