/*
 * Connects the inflated simsale_input layout to typed fields: eight EditText inputs, one
 * guideline, a LinearLayout container and three TextViews. bind searches the root's children for
 * those 13 views in a fixed order, stops at the first one that is missing, and throws with its
 * resource name. The class's only inflate method takes a parent and a flag. It builds the tree,
 * attaches it if asked, and then binds it. The root must be a ConstraintLayout, because bind casts
 * it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class SimsaleInputBinding implements ViewBinding {

    /**
     * The bound root, cast in bind and returned by getRoot.
     */
    private final ConstraintLayout root;

    /**
     * The eight inputs are read from entryFirstInput through entryEighthInput, all as plain
     * EditText.
     */
    public final EditText firstInput;

    public final EditText secondInput;

    public final EditText thirdInput;

    public final EditText fourthInput;

    public final EditText fifthInput;

    public final EditText sixthInput;

    public final EditText seventhInput;

    public final EditText eighthInput;

    /**
     * Read from the ID entryGuideline.
     */
    public final Guideline guideline;

    /**
     * Read from rowContainer, the same ID that SimsaleFormBinding3 reads as firstRow. Lookups are
     * scoped to the view passed in, so the shared ID does not collide.
     */
    public final LinearLayout container;

    /**
     * titleText, subtitleText and hintText come from titleLabel, subtitleLabel and hintLabel.
     */
    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView hintText;

    /**
     * Private, so instances come only from bind once all 13 views have been found.
     */
    private SimsaleInputBinding(ConstraintLayout root, EditText firstInput, EditText secondInput, EditText thirdInput,
                                EditText fourthInput, EditText fifthInput, EditText sixthInput, EditText seventhInput,
                                EditText eighthInput, Guideline guideline, LinearLayout container, TextView titleText,
                                TextView subtitleText, TextView hintText) {
        this.root = root;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.seventhInput = seventhInput;
        this.eighthInput = eighthInput;
        this.guideline = guideline;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
    }

    /**
     * id is set just before each lookup, and each lookup is nested under the previous success. The
     * throw below therefore names the first ID that was not found.
     */
    public static SimsaleInputBinding bind(View view) {
        int id;
        id = R.id.entryFirstInput;
        EditText firstInput = ViewBindings.findChildViewById(view, id);
        if (firstInput != null) {
            id = R.id.entrySecondInput;
            EditText secondInput = ViewBindings.findChildViewById(view, id);
            if (secondInput != null) {
                id = R.id.entryThirdInput;
                EditText thirdInput = ViewBindings.findChildViewById(view, id);
                if (thirdInput != null) {
                    id = R.id.entryFourthInput;
                    EditText fourthInput = ViewBindings.findChildViewById(view, id);
                    if (fourthInput != null) {
                        id = R.id.entryFifthInput;
                        EditText fifthInput = ViewBindings.findChildViewById(view, id);
                        if (fifthInput != null) {
                            id = R.id.entrySixthInput;
                            EditText sixthInput = ViewBindings.findChildViewById(view, id);
                            if (sixthInput != null) {
                                id = R.id.entrySeventhInput;
                                EditText seventhInput = ViewBindings.findChildViewById(view, id);
                                if (seventhInput != null) {
                                    id = R.id.entryEighthInput;
                                    EditText eighthInput = ViewBindings.findChildViewById(view, id);
                                    if (eighthInput != null) {
                                        id = R.id.entryGuideline;
                                        Guideline guideline = ViewBindings.findChildViewById(view, id);
                                        if (guideline != null) {
                                            id = R.id.rowContainer;
                                            LinearLayout container = ViewBindings.findChildViewById(view, id);
                                            if (container != null) {
                                                // Example: with every view up to rowContainer
                                                // present and no titleLabel, id holds
                                                // R.id.titleLabel and subtitleLabel and hintLabel
                                                // are never searched. The exception then names
                                                // titleLabel.
                                                id = R.id.titleLabel;
                                                TextView titleText = ViewBindings.findChildViewById(view, id);
                                                if (titleText != null) {
                                                    id = R.id.subtitleLabel;
                                                    TextView subtitleText = ViewBindings.findChildViewById(view, id);
                                                    if (subtitleText != null) {
                                                        id = R.id.hintLabel;
                                                        TextView hintText = ViewBindings.findChildViewById(view, id);
                                                        if (hintText != null) {
                                                            // The root cast fails with ClassCastException if the
                                                            // layout's top view is not a ConstraintLayout.
                                                            return new SimsaleInputBinding((ConstraintLayout) view, firstInput, secondInput, thirdInput, fourthInput, fifthInput, sixthInput, seventhInput, eighthInput, guideline, container, titleText, subtitleText, hintText);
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
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SimsaleInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so parent can supply layout params. With
        // attachToParent true and a null parent, addView below throws NullPointerException, and a
        // later bind failure leaves the view already attached.
        View root = inflater.inflate(R.layout.simsale_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
