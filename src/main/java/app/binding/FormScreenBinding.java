/*
 * Caches typed references to the views of the form_screen layout, including two nested section
 * bindings built from included sub-layouts. inflate creates the tree and calls bind, which looks
 * up twenty-nine required views in a fixed order. Along the way, bind hands the header and footer
 * roots to their own binding classes, then passes everything to the private constructor. Binding
 * stops at the first missing view and throws with that view's resource name; when it succeeds,
 * every public field holds the view that bind found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;
import feature.simsale.custom_view.DelDetectableEditText;
import feature.simsale.custom_view.LastCharRedTextView;
import bd.com.robi.redcube.R;

/**
 * ViewBinding-style holder for the form screen layout, including its header and footer sections.
 */
public final class FormScreenBinding implements ViewBindingProvider {
    /**
     * This is the root passed to bind, kept private behind getRoot.
     */
    private final ConstraintLayout rootView;
    public final AppCompatButton confirmButton;
    public final View firstDivider;
    public final View secondDivider;
    public final EditText firstEditText;
    public final DelDetectableEditText firstDetectableInput;
    public final DelDetectableEditText secondDetectableInput;
    public final DelDetectableEditText thirdDetectableInput;
    public final DelDetectableEditText fourthDetectableInput;
    public final DelDetectableEditText fifthDetectableInput;
    public final DelDetectableEditText sixthDetectableInput;
    public final DelDetectableEditText seventhDetectableInput;
    public final EditText secondEditText;
    public final EditText thirdEditText;
    /**
     * These fields hold bindings of included sub-layouts rather than views. The children of those
     * sections are reached through these objects, not through fields of this class.
     */
    public final FooterSectionBinding footerSection;
    public final HeaderSectionBinding headerSection;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final Spinner countrySpinner;
    public final LastCharRedTextView firstRedLabel;
    public final LastCharRedTextView secondRedLabel;
    public final LastCharRedTextView thirdRedLabel;
    public final LastCharRedTextView fourthRedLabel;
    public final LastCharRedTextView fifthRedLabel;
    /**
     * This field is bound from the messageText id, not from an id that matches its own name.
     */
    public final TextView errorText;
    public final View topSeparator;
    public final View bottomSeparator;
    public final Guideline topGuideline;
    public final Guideline middleGuideline;
    public final Guideline bottomGuideline;

    /**
     * The constructor takes the header before the footer, and takes errorText between the fourth
     * and fifth red labels; both orders differ from the field list. Many parameters share a type,
     * such as the seven DelDetectableEditTexts, so a swapped argument in bind would still compile
     * and bind the wrong view.
     */
    private FormScreenBinding(ConstraintLayout rootView,
                              AppCompatButton confirmButton,
                              View firstDivider,
                              View secondDivider,
                              EditText firstEditText,
                              DelDetectableEditText firstDetectableInput,
                              DelDetectableEditText secondDetectableInput,
                              DelDetectableEditText thirdDetectableInput,
                              EditText secondEditText,
                              EditText thirdEditText,
                              DelDetectableEditText fourthDetectableInput,
                              DelDetectableEditText fifthDetectableInput,
                              DelDetectableEditText sixthDetectableInput,
                              DelDetectableEditText seventhDetectableInput,
                              HeaderSectionBinding headerSection,
                              FooterSectionBinding footerSection,
                              LinearLayout leftPanel,
                              LinearLayout rightPanel,
                              View topSeparator,
                              View bottomSeparator,
                              Spinner countrySpinner,
                              LastCharRedTextView firstRedLabel,
                              LastCharRedTextView secondRedLabel,
                              LastCharRedTextView thirdRedLabel,
                              LastCharRedTextView fourthRedLabel,
                              TextView errorText,
                              LastCharRedTextView fifthRedLabel,
                              Guideline topGuideline,
                              Guideline middleGuideline,
                              Guideline bottomGuideline) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.firstEditText = firstEditText;
        this.firstDetectableInput = firstDetectableInput;
        this.secondDetectableInput = secondDetectableInput;
        this.thirdDetectableInput = thirdDetectableInput;
        this.fourthDetectableInput = fourthDetectableInput;
        this.fifthDetectableInput = fifthDetectableInput;
        this.sixthDetectableInput = sixthDetectableInput;
        this.seventhDetectableInput = seventhDetectableInput;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.footerSection = footerSection;
        this.headerSection = headerSection;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.topSeparator = topSeparator;
        this.bottomSeparator = bottomSeparator;
        this.countrySpinner = countrySpinner;
        this.firstRedLabel = firstRedLabel;
        this.secondRedLabel = secondRedLabel;
        this.thirdRedLabel = thirdRedLabel;
        this.fourthRedLabel = fourthRedLabel;
        this.fifthRedLabel = fifthRedLabel;
        this.errorText = errorText;
        this.topGuideline = topGuideline;
        this.middleGuideline = middleGuideline;
        this.bottomGuideline = bottomGuideline;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same reference that bind received as contentView.
        return rootView;
    }

    public static FormScreenBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with no attach, so the root has no container layout params until it
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    public static FormScreenBinding inflate(LayoutInflater inflater,
                                            ViewGroup parent,
                                            boolean attachToParent) {
        // The parent is used only to resolve layout params, because attachToRoot is false. If
        // attachToParent is true with a null parent, addView throws.
        View root = inflater.inflate(R.layout.form_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated root after the optional attach, and the holder's getRoot
        // returns that same root.
        return bind(root);
    }

    public static FormScreenBinding bind(View contentView) {
        // id lives outside the labeled block so the code after the block can use the id of the
        // lookup that failed.
        int id;
        // Leaving this block means a required view is missing; id holds its resource id.
        missingId: {
            // id is assigned before each lookup, so a break leaves it naming the first view that
            // was not found; later views are not checked once one is missing.
            id = R.id.confirmButton;
            AppCompatButton confirmButton = ViewBindings.findRequiredView(contentView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.firstDivider;
            View firstDivider = ViewBindings.findRequiredView(contentView, id);
            if (firstDivider == null) {
                break missingId;
            }
            id = R.id.secondDivider;
            View secondDivider = ViewBindings.findRequiredView(contentView, id);
            if (secondDivider == null) {
                break missingId;
            }
            id = R.id.firstEditText;
            EditText firstEditText = ViewBindings.findRequiredView(contentView, id);
            if (firstEditText == null) {
                break missingId;
            }
            // The inputs are looked up in a mixed order: the detectable inputs one to three, then
            // the second and third plain EditTexts, then detectable inputs four to seven. The
            // constructor call below repeats this same order.
            id = R.id.firstDetectableInput;
            DelDetectableEditText firstDetectableInput = ViewBindings.findRequiredView(contentView, id);
            if (firstDetectableInput == null) {
                break missingId;
            }
            id = R.id.secondDetectableInput;
            DelDetectableEditText secondDetectableInput = ViewBindings.findRequiredView(contentView, id);
            if (secondDetectableInput == null) {
                break missingId;
            }
            id = R.id.thirdDetectableInput;
            DelDetectableEditText thirdDetectableInput = ViewBindings.findRequiredView(contentView, id);
            if (thirdDetectableInput == null) {
                break missingId;
            }
            id = R.id.secondEditText;
            EditText secondEditText = ViewBindings.findRequiredView(contentView, id);
            if (secondEditText == null) {
                break missingId;
            }
            id = R.id.thirdEditText;
            EditText thirdEditText = ViewBindings.findRequiredView(contentView, id);
            if (thirdEditText == null) {
                break missingId;
            }
            id = R.id.fourthDetectableInput;
            DelDetectableEditText fourthDetectableInput = ViewBindings.findRequiredView(contentView, id);
            if (fourthDetectableInput == null) {
                break missingId;
            }
            id = R.id.fifthDetectableInput;
            DelDetectableEditText fifthDetectableInput = ViewBindings.findRequiredView(contentView, id);
            if (fifthDetectableInput == null) {
                break missingId;
            }
            id = R.id.sixthDetectableInput;
            DelDetectableEditText sixthDetectableInput = ViewBindings.findRequiredView(contentView, id);
            if (sixthDetectableInput == null) {
                break missingId;
            }
            id = R.id.seventhDetectableInput;
            DelDetectableEditText seventhDetectableInput = ViewBindings.findRequiredView(contentView, id);
            if (seventhDetectableInput == null) {
                break missingId;
            }
            // Each of the three guidelines must exist in the layout even though none of them draws
            // anything.
            id = R.id.topGuideline;
            Guideline topGuideline = ViewBindings.findRequiredView(contentView, id);
            if (topGuideline == null) {
                break missingId;
            }
            id = R.id.middleGuideline;
            Guideline middleGuideline = ViewBindings.findRequiredView(contentView, id);
            if (middleGuideline == null) {
                break missingId;
            }
            id = R.id.bottomGuideline;
            Guideline bottomGuideline = ViewBindings.findRequiredView(contentView, id);
            if (bottomGuideline == null) {
                break missingId;
            }
            id = R.id.headerSection;
            // The include is found by its id in this layout. If it is missing, binding stops here,
            // before any of the header's own children are examined.
            View headerView = ViewBindings.findRequiredView(contentView, id);
            if (headerView == null) {
                break missingId;
            }
            // HeaderSectionBinding.bind examines the header's children. Any error raised there
            // comes from that class, not from this method's missingId path, so id plays no part in
            // it.
            HeaderSectionBinding header = HeaderSectionBinding.bind(headerView);
            id = R.id.footerSection;
            // The footer include is handled like the header, and only after the header has bound
            // successfully.
            View footerView = ViewBindings.findRequiredView(contentView, id);
            if (footerView == null) {
                break missingId;
            }
            // Failures inside the footer's own binding come from FooterSectionBinding.bind, not
            // from the exception built at the end of this method.
            FooterSectionBinding footer = FooterSectionBinding.bind(footerView);
            id = R.id.leftPanel;
            LinearLayout leftPanel = ViewBindings.findRequiredView(contentView, id);
            if (leftPanel == null) {
                break missingId;
            }
            id = R.id.rightPanel;
            LinearLayout rightPanel = ViewBindings.findRequiredView(contentView, id);
            if (rightPanel == null) {
                break missingId;
            }
            id = R.id.topSeparator;
            View topSeparator = ViewBindings.findRequiredView(contentView, id);
            if (topSeparator == null) {
                break missingId;
            }
            id = R.id.bottomSeparator;
            View bottomSeparator = ViewBindings.findRequiredView(contentView, id);
            if (bottomSeparator == null) {
                break missingId;
            }
            id = R.id.countrySpinner;
            Spinner countrySpinner = ViewBindings.findRequiredView(contentView, id);
            if (countrySpinner == null) {
                break missingId;
            }
            id = R.id.firstRedLabel;
            LastCharRedTextView firstRedLabel = ViewBindings.findRequiredView(contentView, id);
            if (firstRedLabel == null) {
                break missingId;
            }
            id = R.id.secondRedLabel;
            LastCharRedTextView secondRedLabel = ViewBindings.findRequiredView(contentView, id);
            if (secondRedLabel == null) {
                break missingId;
            }
            id = R.id.thirdRedLabel;
            LastCharRedTextView thirdRedLabel = ViewBindings.findRequiredView(contentView, id);
            if (thirdRedLabel == null) {
                break missingId;
            }
            id = R.id.fourthRedLabel;
            LastCharRedTextView fourthRedLabel = ViewBindings.findRequiredView(contentView, id);
            if (fourthRedLabel == null) {
                break missingId;
            }
            // The field is named errorText but the id is messageText. Renaming this id in the
            // layout must be mirrored here, or bind throws for it.
            id = R.id.messageText;
            TextView errorText = ViewBindings.findRequiredView(contentView, id);
            if (errorText == null) {
                break missingId;
            }
            id = R.id.fifthRedLabel;
            LastCharRedTextView fifthRedLabel = ViewBindings.findRequiredView(contentView, id);
            if (fifthRedLabel == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout and runs only after all
            // lookups succeed. The arguments follow the constructor's parameter order, with header
            // before footer and errorText before fifthRedLabel.
            return new FormScreenBinding((ConstraintLayout) contentView,
                    confirmButton,
                    firstDivider,
                    secondDivider,
                    firstEditText,
                    firstDetectableInput,
                    secondDetectableInput,
                    thirdDetectableInput,
                    secondEditText,
                    thirdEditText,
                    fourthDetectableInput,
                    fifthDetectableInput,
                    sixthDetectableInput,
                    seventhDetectableInput,
                    header,
                    footer,
                    leftPanel,
                    rightPanel,
                    topSeparator,
                    bottomSeparator,
                    countrySpinner,
                    firstRedLabel,
                    secondRedLabel,
                    thirdRedLabel,
                    fourthRedLabel,
                    errorText,
                    fifthRedLabel,
                    topGuideline,
                    middleGuideline,
                    bottomGuideline);
        }
        // getResourceName returns the full <package>:id/name form of the failed id, and it throws
        // Resources.NotFoundException for an id these resources do not know.
        String resourceName = contentView.getResources().getResourceName(id);
        // The method throws rather than returning null, so callers never get a holder with unbound
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
