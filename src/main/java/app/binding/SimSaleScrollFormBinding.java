/*
 * Gives typed access to the ScrollView root of the sim_sale_scroll_form layout and thirteen views
 * inside it: two keypads, a button, five guidelines and date-of-birth, ID, IMSI, mobile-number and
 * visa-expiry inputs. Unlike the ConstraintLayout bindings, the root here is a ScrollView, and
 * getRoot returns that type. inflate calls inflateAndAttach with no parent, which inflates and
 * passes the tree to bind. bind checks each ID in turn and hands the found views to the private
 * constructor, the only place fields are set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import bd.com.robi.redcube.R;
import feature.simsale.custom_view.AlphanumericKeypad;
import feature.simsale.custom_view.DateOfBirthInput;
import feature.simsale.custom_view.IdInput;
import feature.simsale.custom_view.ImsiInput;
import feature.simsale.custom_view.MobileNumberInput;
import feature.simsale.custom_view.NumberKeypad;
import feature.simsale.custom_view.VisaExpiryInput;
import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class SimSaleScrollFormBinding implements ViewBindingProvider {
    /**
     * Private and exposed only through getRoot; it is the view passed to bind, cast to ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AlphanumericKeypad alphanumericKeypad;

    @NonNull
    public final android.widget.Button button;

    @NonNull
    public final feature.simsale.custom_view.DateOfBirthInput dateOfBirthInput;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline bottomGuideline;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline middleGuideline;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline topGuideline;

    @NonNull
    public final feature.simsale.custom_view.IdInput idInput;

    @NonNull
    public final feature.simsale.custom_view.ImsiInput imsiInput;

    @NonNull
    public final feature.simsale.custom_view.MobileNumberInput mobileNumberInput;

    @NonNull
    public final NumberKeypad numberKeypad;

    @NonNull
    public final feature.simsale.custom_view.VisaExpiryInput visaExpiryInput;

    /**
     * Five Guideline parameters share one type, so the compiler cannot catch swapped arguments;
     * bind must pass end, bottom, middle, start and top in exactly this order.
     */
    private SimSaleScrollFormBinding(@NonNull ScrollView rootView,
            @NonNull AlphanumericKeypad alphanumericKeypad, @NonNull android.widget.Button button,
            @NonNull DateOfBirthInput dateOfBirthInput, @NonNull Guideline endGuideline,
            @NonNull Guideline bottomGuideline, @NonNull Guideline middleGuideline,
            @NonNull Guideline startGuideline, @NonNull Guideline topGuideline,
            @NonNull IdInput idInput, @NonNull ImsiInput imsiInput,
            @NonNull MobileNumberInput mobileNumberInput, @NonNull NumberKeypad numberKeypad,
            @NonNull VisaExpiryInput visaExpiryInput) {
        this.rootView = rootView;
        this.alphanumericKeypad = alphanumericKeypad;
        this.button = button;
        this.dateOfBirthInput = dateOfBirthInput;
        this.endGuideline = endGuideline;
        this.bottomGuideline = bottomGuideline;
        this.middleGuideline = middleGuideline;
        this.startGuideline = startGuideline;
        this.topGuideline = topGuideline;
        this.idInput = idInput;
        this.imsiInput = imsiInput;
        this.mobileNumberInput = mobileNumberInput;
        this.numberKeypad = numberKeypad;
        this.visaExpiryInput = visaExpiryInput;
    }

    /**
     * Lookups are nested so each runs only when all earlier ones returned a view, and id is set
     * just before each, so on a null result id names the failed view. Example: with everything
     * through imsi_input found but mobile_number_input absent, id stays R.id.mobile_number_input,
     * the exception names it, and number_keypad and visa_expiry_input are never checked. A found
     * view of another class fails its cast with ClassCastException.
     */
    public static SimSaleScrollFormBinding bind(@NonNull View rootView) {
        int id = R.id.alphanumeric_keypad;
        AlphanumericKeypad alphanumericKeypad = (AlphanumericKeypad) ViewBindings.findChildViewById(rootView,
                id);
        if (alphanumericKeypad != null) {
            id = R.id.button;
            final android.widget.Button button = (android.widget.Button) ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = R.id.date_of_birth_input;
                DateOfBirthInput dateOfBirthInput = (DateOfBirthInput) ViewBindings.findChildViewById(rootView,
                        id);
                if (dateOfBirthInput != null) {
                    // The guideline IDs mix end_guideline with guideline_bottom, guideline_middle,
                    // guideline_start and guideline_top; this file uses guideline_start where
                    // MobileNumberRadioBinding uses start_guideline, so each ID must be copied
                    // from this layout exactly.
                    id = R.id.end_guideline;
                    Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (endGuideline != null) {
                        id = R.id.guideline_bottom;
                        Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                        if (bottomGuideline != null) {
                            id = R.id.guideline_middle;
                            Guideline middleGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                            if (middleGuideline != null) {
                                id = R.id.guideline_start;
                                Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                if (guidelineStart != null) {
                                    id = R.id.guideline_top;
                                    Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                    if (guidelineTop != null) {
                                        id = R.id.id_input;
                                        IdInput idInput = (IdInput) ViewBindings.findChildViewById(rootView, id);
                                        if (idInput != null) {
                                            id = R.id.imsi_input;
                                            ImsiInput imsiInput = (ImsiInput) ViewBindings.findChildViewById(rootView, id);
                                            if (imsiInput != null) {
                                                id = R.id.mobile_number_input;
                                                MobileNumberInput mobileNumberInput = (MobileNumberInput) ViewBindings.findChildViewById(rootView, id);
                                                if (mobileNumberInput != null) {
                                                    id = R.id.number_keypad;
                                                    final NumberKeypad numberKeypad = (NumberKeypad) ViewBindings.findChildViewById(rootView, id);
                                                    if (numberKeypad != null) {
                                                        id = R.id.visa_expiry_input;
                                                        VisaExpiryInput visaExpiryInput = (VisaExpiryInput) ViewBindings.findChildViewById(rootView, id);
                                                        if (visaExpiryInput != null) {
                                                            // The root is cast to ScrollView only after all
                                                            // thirteen lookups succeed; a root of any other
                                                            // class throws ClassCastException here.
                                                            return new SimSaleScrollFormBinding((ScrollView) rootView, alphanumericKeypad, button, dateOfBirthInput, endGuideline, bottomGuideline, middleGuideline, guidelineStart, guidelineTop, idInput, imsiInput, mobileNumberInput, numberKeypad, visaExpiryInput);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed id into its full resource name for the message, and the
        // throw means no caller gets a partly bound object.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passing no parent leaves the root without parent layout params and unattached; the caller
     * adds getRoot to a container itself.
     */
    @NonNull
    public static SimSaleScrollFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static SimSaleScrollFormBinding inflateAndAttach(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The inflater is always told not to attach, so it returns the ScrollView itself for bind;
        // a non-null root only supplies layout params.
        final View view = inflater.inflate(R.layout.sim_sale_scroll_form, root, false);
        // When attachToRoot is true, root must be non-null, since addView is called on it
        // directly.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the ScrollView type rather than a general View, so callers can use scrolling methods
     * without casting.
     */
    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
