/*
 * Connects the inflated simsale_form3 layout to typed fields for a form with nine text inputs,
 * three spinners, seven labels, separators, dividers, guidelines and two nested sections. bind
 * searches the root's children for 31 required views in one fixed order, stops at the first one
 * that is missing, and throws with its resource name. Two of those views are not kept as plain
 * views. They are passed to FooterSectionBinding.bind and RadioGroupCardBinding.bind, and the
 * sub-bindings those calls return are stored instead. Both inflate overloads build the tree and
 * then go through bind, and the root must be a ConstraintLayout because bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;
import feature.simsale.custom_view.DelDetectableEditText;
import feature.simsale.custom_view.LastCharRedTextView;

public final class SimsaleFormBinding3 implements ViewBinding {

    /**
     * Holds the bound view itself, which getRoot returns.
     */
    private final ConstraintLayout root;

    /**
     * Filled from the view whose ID is actionButton. MobileNumberKeypadBinding reads the same ID,
     * but the two do not clash because each lookup searches only under the view passed to bind.
     */
    public final AppCompatButton submitButton;

    /**
     * topSeparator and bottomSeparator are kept as plain Views, so bind checks only that they are
     * present.
     */
    public final View topSeparator;

    public final View bottomSeparator;

    /**
     * Inputs one to three and six to eight are DelDetectableEditText, while inputs four, five and
     * nine are plain EditText. Each is read from the matching ID, formFirstInput through
     * formNinthInput.
     */
    public final DelDetectableEditText firstInput;

    public final DelDetectableEditText secondInput;

    public final DelDetectableEditText thirdInput;

    public final EditText fourthInput;

    public final EditText fifthInput;

    public final DelDetectableEditText sixthInput;

    public final DelDetectableEditText seventhInput;

    public final DelDetectableEditText eighthInput;

    public final EditText ninthInput;

    /**
     * Read from the IDs guidelineStart, guidelineMiddle and guidelineEnd.
     */
    public final Guideline guidelineStart;

    public final Guideline guidelineMiddle;

    public final Guideline guidelineEnd;

    /**
     * Holds a FooterSectionBinding built from the view with ID headerSection.
     */
    public final FooterSectionBinding headerBinding;

    /**
     * Filled from the view whose ID is rowContainer, an ID that SimsaleInputBinding also reads.
     */
    public final LinearLayout firstRow;

    /**
     * Holds a RadioGroupCardBinding built from the view with ID footerSection.
     */
    public final RadioGroupCardBinding footerBinding;

    /**
     * Filled from the view with ID secondRow, which is searched only after the footer binding has
     * been built.
     */
    public final LinearLayout secondRow;

    /**
     * The two dividers are plain Views looked up by firstDivider and secondDivider, after
     * secondRow.
     */
    public final View firstDivider;

    public final View secondDivider;

    /**
     * Three Spinners read from firstSpinner, secondSpinner and thirdSpinner, searched after both
     * dividers.
     */
    public final Spinner firstSpinner;

    public final Spinner secondSpinner;

    public final Spinner thirdSpinner;

    /**
     * The seven labels come from the IDs firstLabel, titleLabel, thirdLabel, fourthLabel,
     * fifthLabel, sixthLabel and seventhLabel, so secondLabel holds the titleLabel view.
     */
    public final LastCharRedTextView firstLabel;

    public final LastCharRedTextView secondLabel;

    public final LastCharRedTextView thirdLabel;

    public final LastCharRedTextView fourthLabel;

    public final LastCharRedTextView fifthLabel;

    public final LastCharRedTextView sixthLabel;

    public final LastCharRedTextView seventhLabel;

    /**
     * Private, so every instance comes from bind after all 31 lookups have succeeded, and no field
     * is null when built that way.
     */
    private SimsaleFormBinding3(ConstraintLayout root, AppCompatButton submitButton, View topSeparator, View
    bottomSeparator,
                                DelDetectableEditText firstInput, DelDetectableEditText secondInput,
                                DelDetectableEditText thirdInput, EditText fourthInput, EditText fifthInput,
                                DelDetectableEditText sixthInput, DelDetectableEditText seventhInput,
                                DelDetectableEditText eighthInput, EditText ninthInput, Guideline
                                        guidelineStart, Guideline guidelineMiddle, Guideline guidelineEnd,
                                FooterSectionBinding headerBinding, LinearLayout firstRow, RadioGroupCardBinding
                                        footerBinding,
                                LinearLayout secondRow, View firstDivider, View secondDivider, Spinner firstSpinner,
                                Spinner secondSpinner, Spinner thirdSpinner, LastCharRedTextView firstLabel,
                                LastCharRedTextView secondLabel, LastCharRedTextView thirdLabel, LastCharRedTextView
                                        fourthLabel,
                                LastCharRedTextView fifthLabel, LastCharRedTextView sixthLabel, LastCharRedTextView
                                        seventhLabel) {
        // Stores references only. No listener, text or adapter is set, so the views keep whatever
        // state the layout gave them.
        this.root = root;
        this.submitButton = submitButton;
        this.topSeparator = topSeparator;
        this.bottomSeparator = bottomSeparator;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.seventhInput = seventhInput;
        this.eighthInput = eighthInput;
        this.ninthInput = ninthInput;
        this.guidelineStart = guidelineStart;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineEnd = guidelineEnd;
        this.headerBinding = headerBinding;
        this.firstRow = firstRow;
        this.footerBinding = footerBinding;
        this.secondRow = secondRow;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
    }

    /**
     * Walks 31 IDs in nested order, and each lookup runs only if every earlier one returned a
     * view. id is set just before each call, so the throw at the end can name whichever ID failed.
     */
    public static SimsaleFormBinding3 bind(View view) {
        int id;
        id = R.id.actionButton;
        // findChildViewById returns whatever type the caller assigns it to. A view with this ID
        // that is not an AppCompatButton raises ClassCastException here rather than reaching the
        // missing-view error.
        AppCompatButton submitButton = ViewBindings.findChildViewById(view, id);
        if (submitButton != null) {
            id = R.id.topSeparator;
            View topSeparator = ViewBindings.findChildViewById(view, id);
            if (topSeparator != null) {
                id = R.id.bottomSeparator;
                View bottomSeparator = ViewBindings.findChildViewById(view, id);
                if (bottomSeparator != null) {
                    id = R.id.formFirstInput;
                    // Inputs one to three are requested as DelDetectableEditText, so a plain
                    // EditText with one of these IDs would fail with ClassCastException, not with
                    // a missing-view message.
                    DelDetectableEditText firstInput = ViewBindings.findChildViewById(view, id);
                    if (firstInput != null) {
                        id = R.id.formSecondInput;
                        DelDetectableEditText secondInput = ViewBindings.findChildViewById(view, id);
                        if (secondInput != null) {
                            id = R.id.formThirdInput;
                            DelDetectableEditText thirdInput = ViewBindings.findChildViewById(view, id);
                            if (thirdInput != null) {
                                id = R.id.formFourthInput;
                                // Inputs four and five are requested as plain EditText, so any
                                // EditText subclass with these IDs is accepted.
                                EditText fourthInput = ViewBindings.findChildViewById(view, id);
                                if (fourthInput != null) {
                                    id = R.id.formFifthInput;
                                    EditText fifthInput = ViewBindings.findChildViewById(view, id);
                                    if (fifthInput != null) {
                                        id = R.id.formSixthInput;
                                        // From input six the requested type is
                                        // DelDetectableEditText again, for inputs six, seven and
                                        // eight.
                                        DelDetectableEditText sixthInput = ViewBindings.findChildViewById(view, id);
                                        if (sixthInput != null) {
                                            id = R.id.formSeventhInput;
                                            DelDetectableEditText seventhInput = ViewBindings.findChildViewById(view, id);
                                            if (seventhInput != null) {
                                                id = R.id.formEighthInput;
                                                DelDetectableEditText eighthInput = ViewBindings.findChildViewById(view, id);
                                                if (eighthInput != null) {
                                                    id = R.id.formNinthInput;
                                                    // The ninth input is again a plain EditText.
                                                    EditText ninthInput = ViewBindings.findChildViewById(view, id);
                                                    if (ninthInput != null) {
                                                        // The guidelines use the same guidelineStart and
                                                        // guidelineMiddle IDs that MobileNumberKeypadBinding
                                                        // uses, plus guidelineEnd.
                                                        id = R.id.guidelineStart;
                                                        Guideline guidelineStart = ViewBindings.findChildViewById(view, id);
                                                        if (guidelineStart != null) {
                                                            id = R.id.guidelineMiddle;
                                                            Guideline guidelineMiddle = ViewBindings.findChildViewById(view, id);
                                                            if (guidelineMiddle != null) {
                                                                id = R.id.guidelineEnd;
                                                                Guideline guidelineEnd = ViewBindings.findChildViewById(view, id);
                                                                if (guidelineEnd != null) {
                                                                    id = R.id.headerSection;
                                                                    // Fetched as a plain View and passed whole to
                                                                    // FooterSectionBinding.bind, which receives this
                                                                    // subtree as its root.
                                                                    View headerView = ViewBindings.findChildViewById(view, id);
                                                                    if (headerView != null) {
                                                                        // This nested bind runs before rowContainer is
                                                                        // searched. Any exception it throws leaves this
                                                                        // method at once, and the later IDs are never
                                                                        // checked.
                                                                        FooterSectionBinding headerBinding = FooterSectionBinding.bind(headerView);
                                                                        id = R.id.rowContainer;
                                                                        // rowContainer becomes firstRow, and its
                                                                        // LinearLayout type is enforced in the same way as
                                                                        // the inputs' types.
                                                                        LinearLayout firstRow = ViewBindings.findChildViewById(view, id);
                                                                        if (firstRow != null) {
                                                                            id = R.id.footerSection;
                                                                            View footerView = ViewBindings.findChildViewById(view, id);
                                                                            if (footerView != null) {
                                                                                // Same pattern as the header: the footerSection view
                                                                                // is bound as a RadioGroupCardBinding, and only then
                                                                                // does the search continue with secondRow.
                                                                                RadioGroupCardBinding footerBinding = RadioGroupCardBinding.bind(footerView);
                                                                                id = R.id.secondRow;
                                                                                LinearLayout secondRow = ViewBindings.findChildViewById(view, id);
                                                                                if (secondRow != null) {
                                                                                    id = R.id.firstDivider;
                                                                                    View firstDivider = ViewBindings.findChildViewById(view, id);
                                                                                    if (firstDivider != null) {
                                                                                        id = R.id.secondDivider;
                                                                                        View secondDivider = ViewBindings.findChildViewById(view, id);
                                                                                        if (secondDivider != null) {
                                                                                            // The spinners are only located here. This class
                                                                                            // sets no adapter or selection on them.
                                                                                            id = R.id.firstSpinner;
                                                                                            Spinner firstSpinner = ViewBindings.findChildViewById(view, id);
                                                                                            if (firstSpinner != null) {
                                                                                                id = R.id.secondSpinner;
                                                                                                Spinner secondSpinner = ViewBindings.findChildViewById(view, id);
                                                                                                if (secondSpinner != null) {
                                                                                                    id = R.id.thirdSpinner;
                                                                                                    Spinner thirdSpinner = ViewBindings.findChildViewById(view, id);
                                                                                                    if (thirdSpinner != null) {
                                                                                                        id = R.id.firstLabel;
                                                                                                        // All seven labels are requested as
                                                                                                        // LastCharRedTextView, so each view with these IDs
                                                                                                        // must be that class or a subclass.
                                                                                                        LastCharRedTextView firstLabel = ViewBindings.findChildViewById(view, id);
                                                                                                        if (firstLabel != null) {
                                                                                                            // secondLabel is read from titleLabel, an ID that
                                                                                                            // SimsaleInputBinding also uses for its title text.
                                                                                                            id = R.id.titleLabel;
                                                                                                            LastCharRedTextView secondLabel = ViewBindings.findChildViewById(view, id);
                                                                                                            if (secondLabel != null) {
                                                                                                                id = R.id.thirdLabel;
                                                                                                                LastCharRedTextView thirdLabel = ViewBindings.findChildViewById(view, id);
                                                                                                                if (thirdLabel != null) {
                                                                                                                    id = R.id.fourthLabel;
                                                                                                                    LastCharRedTextView fourthLabel = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (fourthLabel != null) {
                                                                                                                        id = R.id.fifthLabel;
                                                                                                                        LastCharRedTextView fifthLabel = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (fifthLabel != null) {
                                                                                                                            id = R.id.sixthLabel;
                                                                                                                            LastCharRedTextView sixthLabel = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (sixthLabel != null) {
                                                                                                                                // seventhLabel is the last lookup, and it alone
                                                                                                                                // guards the constructor call.
                                                                                                                                id = R.id.seventhLabel;
                                                                                                                                LastCharRedTextView seventhLabel = ViewBindings.findChildViewById(view, id);
                                                                                                                                if (seventhLabel != null) {
                                                                                                                                    // Reached only after all 31 lookups succeed. The
                                                                                                                                    // root cast throws ClassCastException if the
                                                                                                                                    // layout's top view is not a ConstraintLayout. The
                                                                                                                                    // arguments must stay in the constructor's parameter
                                                                                                                                    // order, because many of them share a type.
                                                                                                                                    return new SimsaleFormBinding3((ConstraintLayout) view, submitButton, topSeparator, bottomSeparator, firstInput, secondInput, thirdInput, fourthInput, fifthInput, sixthInput, seventhInput, eighthInput, ninthInput, guidelineStart, guidelineMiddle, guidelineEnd, headerBinding, firstRow, footerBinding, secondRow, firstDivider, secondDivider, firstSpinner, secondSpinner, thirdSpinner, firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel, sixthLabel, seventhLabel);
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
                        }
                    }
                }
            }
        }
        // Example: if topSeparator is present but bottomSeparator is not, id still holds
        // R.id.bottomSeparator and none of the later 28 lookups run. The message then reads
        // "Missing required view with ID:" followed by the package:id/bottomSeparator resource
        // name.
        String missingId = view.getResources().getResourceName(id);
        // Callers see a NullPointerException, not a resource exception, when the layout lacks a
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SimsaleFormBinding3 inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the view is returned unattached and is inflated
        // without parent layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates simsale_form3, attaches it if asked, then binds it. The returned binding's root is
     * the inflated view.
     */
    public static SimsaleFormBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is always false here. When parent is given, it only supplies layout params,
        // and attaching is done by hand below.
        View root = inflater.inflate(R.layout.simsale_form3, parent, false);
        if (attachToParent) {
            // With attachToParent true and parent null, this call throws NullPointerException. The
            // view is added before bind runs, so a later bind failure leaves it attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
