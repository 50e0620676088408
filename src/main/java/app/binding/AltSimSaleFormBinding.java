/*
 * Binds the views of the alt_sim_sale_form layout to typed public fields, so callers can reach
 * each input, label, spinner and guideline without their own findViewById calls. Either inflate
 * builds the tree from R.layout.alt_sim_sale_form and hands its root to bind, or a caller passes
 * an already inflated root straight to bind. bind checks all 29 required children in a fixed
 * order, stops at the first one that is missing, and throws a NullPointerException that names its
 * resource ID. The address_block and summary_block entries are wrapped in their own
 * HeaderSectionBinding and FooterSectionBinding. The root must be a ScrollView, because bind casts
 * it to one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import feature.simsale.custom_view.LastCharRedHintEditText;
import feature.simsale.custom_view.LastCharRedTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bd.com.robi.redcube.R;

/**
 * Instances are immutable holders. Every field is final and is set once by the private
 * constructor, so a binding reflects the view tree as it was when bind ran and holds no other
 * state.
 */
public final class AltSimSaleFormBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the same View that was passed to bind, cast
     * to ScrollView.
     */
    private final ScrollView rootView;
    /**
     * Declared as AppCompatButton, so the cast in bind throws ClassCastException if the view with
     * ID next_button is a plain Button or any other class that is not an AppCompatButton.
     */
    public final AppCompatButton nextButton;
    public final CheckBox agreeCheckBox;
    /**
     * The only input typed as LastCharRedHintEditText. The other seven inputs are plain EditText
     * fields.
     */
    public final LastCharRedHintEditText nameInput;
    public final EditText phoneInput;
    public final EditText emailInput;
    public final EditText addressInput;
    public final EditText cityInput;
    public final EditText zipInput;
    public final EditText countryInput;
    /**
     * Filled from the view with ID extra_input, not from an ID that matches the field name. Anyone
     * renaming either side must keep this pairing in bind.
     */
    public final EditText noteInput;
    /**
     * bind requires all five guidelines like every other field. Removing one from the layout makes
     * bind throw even if no code reads that field.
     */
    public final Guideline guidelineStart;
    public final Guideline guidelineTop;
    public final Guideline guidelineEnd;
    public final Guideline guidelineBottom;
    public final Guideline guidelineMiddle;
    /**
     * These hold nested bindings for included sections. bind finds each include's root view by ID
     * and passes it to the section binding's own bind, so callers reach the section's children
     * through these fields.
     */
    public final HeaderSectionBinding addressBlock;
    public final FooterSectionBinding summaryBlock;
    /**
     * Both are cast to the library's SearchableSpinner, so the layout must use that class for
     * country_spinner and state_spinner.
     */
    public final SearchableSpinner countrySpinner;
    public final SearchableSpinner stateSpinner;
    /**
     * Five labels use LastCharRedTextView: titleText, errorText, hintText, helperText and
     * priceText. Switching any of them to a plain TextView in the layout would break its cast in
     * bind.
     */
    public final LastCharRedTextView titleText;
    public final TextView subtitleText;
    public final LastCharRedTextView errorText;
    public final LastCharRedTextView hintText;
    public final LastCharRedTextView helperText;
    /**
     * These four fields are read from IDs that differ from their names: labelText from tax_text,
     * totalText from shipping_text, taxText from discount_text and shippingText from info_text.
     */
    public final TextView labelText;
    public final TextView totalText;
    public final TextView taxText;
    public final TextView shippingText;
    public final LastCharRedTextView priceText;

    /**
     * Private, so instances come only from bind, which has already rejected any null view. The
     * constructor checks nothing and just copies each reference into its field.
     */
    private AltSimSaleFormBinding(ScrollView rootView, AppCompatButton nextButton, CheckBox agreeCheckBox,
            LastCharRedHintEditText nameInput, EditText phoneInput, EditText emailInput, EditText addressInput,
            EditText cityInput, EditText zipInput, EditText countryInput, EditText noteInput,
            Guideline guidelineStart, Guideline guidelineTop, Guideline guidelineEnd, Guideline guidelineBottom,
            Guideline guidelineMiddle, HeaderSectionBinding addressBlock, FooterSectionBinding summaryBlock,
            SearchableSpinner countrySpinner, SearchableSpinner stateSpinner, LastCharRedTextView titleText,
            TextView subtitleText, LastCharRedTextView errorText, LastCharRedTextView hintText,
            LastCharRedTextView helperText, TextView labelText, TextView totalText, TextView taxText,
            TextView shippingText, LastCharRedTextView priceText) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.agreeCheckBox = agreeCheckBox;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.zipInput = zipInput;
        this.countryInput = countryInput;
        this.noteInput = noteInput;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.guidelineEnd = guidelineEnd;
        this.guidelineBottom = guidelineBottom;
        this.guidelineMiddle = guidelineMiddle;
        this.addressBlock = addressBlock;
        this.summaryBlock = summaryBlock;
        this.countrySpinner = countrySpinner;
        this.stateSpinner = stateSpinner;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        this.hintText = hintText;
        this.helperText = helperText;
        this.labelText = labelText;
        this.totalText = totalText;
        this.taxText = taxText;
        this.shippingText = shippingText;
        this.priceText = priceText;
    }

    /**
     * Each successful lookup nests the next one, and the constructor is reached only when all 29
     * are found. A null drops out of the whole nest to the throw at the bottom. Because the checks
     * run in order, only the first missing ID in this sequence is reported when several are
     * absent.
     */
    public static AltSimSaleFormBinding bind(View rootView) {
        // Holds the ID of the most recent lookup. Each assignment comes just before its lookup and
        // nothing changes the value after a failure, so it still names the missing view when
        // control reaches the throw.
        int viewId;
        viewId = R.id.next_button;
        // The cast runs before the null check. A null result casts without error, but a view of
        // the wrong class throws ClassCastException here rather than the missing-view error.
        AppCompatButton nextButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, viewId);
        if (nextButton != null) {
            viewId = R.id.agree_check_box;
            CheckBox agreeCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, viewId);
            if (agreeCheckBox != null) {
                viewId = R.id.name_input;
                // The layout must declare LastCharRedHintEditText, or a subclass of it, for
                // name_input for this cast to succeed.
                LastCharRedHintEditText nameInput = (LastCharRedHintEditText) ViewBindings.findChildViewById(rootView, viewId);
                if (nameInput != null) {
                    viewId = R.id.phone_input;
                    EditText phoneInput = (EditText) ViewBindings.findChildViewById(rootView, viewId);
                    if (phoneInput != null) {
                        viewId = R.id.email_input;
                        EditText emailInput = (EditText) ViewBindings.findChildViewById(rootView, viewId);
                        if (emailInput != null) {
                            viewId = R.id.address_input;
                            EditText addressInput = (EditText) ViewBindings.findChildViewById(rootView, viewId);
                            if (addressInput != null) {
                                viewId = R.id.city_input;
                                EditText cityInput = (EditText) ViewBindings.findChildViewById(rootView, viewId);
                                if (cityInput != null) {
                                    viewId = R.id.zip_input;
                                    EditText zipInput = (EditText) ViewBindings.findChildViewById(rootView, viewId);
                                    if (zipInput != null) {
                                        viewId = R.id.country_input;
                                        EditText countryInput = (EditText) ViewBindings.findChildViewById(rootView, viewId);
                                        if (countryInput != null) {
                                            // This is the tenth lookup. Once it passes, all text
                                            // inputs have been found and the chain moves on to the
                                            // guidelines.
                                            viewId = R.id.extra_input;
                                            EditText noteInput = (EditText) ViewBindings.findChildViewById(rootView, viewId);
                                            if (noteInput != null) {
                                                // Guidelines are ConstraintLayout helpers that draw
                                                // nothing, yet each must still be present under the
                                                // root for bind to succeed.
                                                viewId = R.id.guideline_start;
                                                Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, viewId);
                                                if (guidelineStart != null) {
                                                    viewId = R.id.guideline_top;
                                                    Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, viewId);
                                                    if (guidelineTop != null) {
                                                        viewId = R.id.guideline_end;
                                                        Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, viewId);
                                                        if (guidelineEnd != null) {
                                                            viewId = R.id.guideline_bottom;
                                                            Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, viewId);
                                                            if (guidelineBottom != null) {
                                                                viewId = R.id.guideline_middle;
                                                                Guideline guidelineMiddle = (Guideline) ViewBindings.findChildViewById(rootView, viewId);
                                                                if (guidelineMiddle != null) {
                                                                    viewId = R.id.address_block;
                                                                    // Fetched as a plain View, leaving the include's
                                                                    // root type to the section binding. Only its
                                                                    // presence is checked here.
                                                                    View addressBlockView = ViewBindings.findChildViewById(rootView, viewId);
                                                                    if (addressBlockView != null) {
                                                                        // The section is bound as soon as its root is found,
                                                                        // ahead of the remaining outer lookups. It is
                                                                        // therefore built even when a later outer view turns
                                                                        // out to be missing and bind throws.
                                                                        HeaderSectionBinding addressBlock = HeaderSectionBinding.bind(addressBlockView);
                                                                        viewId = R.id.summary_block;
                                                                        View summaryBlockView = ViewBindings.findChildViewById(rootView, viewId);
                                                                        if (summaryBlockView != null) {
                                                                            FooterSectionBinding summaryBlock = FooterSectionBinding.bind(summaryBlockView);
                                                                            viewId = R.id.country_spinner;
                                                                            // Spinners are checked after both sections. A layout
                                                                            // that lacks both summary_block and country_spinner
                                                                            // reports summary_block.
                                                                            SearchableSpinner countrySpinner = (SearchableSpinner) ViewBindings.findChildViewById(rootView, viewId);
                                                                            if (countrySpinner != null) {
                                                                                viewId = R.id.state_spinner;
                                                                                SearchableSpinner stateSpinner = (SearchableSpinner) ViewBindings.findChildViewById(rootView, viewId);
                                                                                if (stateSpinner != null) {
                                                                                    viewId = R.id.title_text;
                                                                                    // From here the chain checks the ten text labels.
                                                                                    LastCharRedTextView titleText = (LastCharRedTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                    if (titleText != null) {
                                                                                        viewId = R.id.subtitle_text;
                                                                                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                        if (subtitleText != null) {
                                                                                            viewId = R.id.error_text;
                                                                                            LastCharRedTextView errorText = (LastCharRedTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                            if (errorText != null) {
                                                                                                viewId = R.id.hint_text;
                                                                                                LastCharRedTextView hintText = (LastCharRedTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                if (hintText != null) {
                                                                                                    viewId = R.id.helper_text;
                                                                                                    LastCharRedTextView helperText = (LastCharRedTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                    if (helperText != null) {
                                                                                                        // The error message reports the layout ID, not the
                                                                                                        // field name. A missing view for labelText therefore
                                                                                                        // yields a message ending in id/tax_text.
                                                                                                        viewId = R.id.tax_text;
                                                                                                        TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                        if (labelText != null) {
                                                                                                            viewId = R.id.shipping_text;
                                                                                                            TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                            if (totalText != null) {
                                                                                                                viewId = R.id.discount_text;
                                                                                                                TextView taxText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                if (taxText != null) {
                                                                                                                    viewId = R.id.info_text;
                                                                                                                    TextView shippingText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                    if (shippingText != null) {
                                                                                                                        viewId = R.id.price_text;
                                                                                                                        LastCharRedTextView priceText = (LastCharRedTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                        if (priceText != null) {
                                                                                                                            // Reached only when all 29 lookups succeeded. The
                                                                                                                            // root is cast to ScrollView last, so a root of
                                                                                                                            // another type passes every child lookup and then
                                                                                                                            // fails with ClassCastException.
                                                                                                                            return new AltSimSaleFormBinding((ScrollView) rootView, nextButton, agreeCheckBox, nameInput,
                                                                                                                                    phoneInput, emailInput, addressInput, cityInput,
                                                                                                                                    zipInput, countryInput, noteInput, guidelineStart,
                                                                                                                                    guidelineTop, guidelineEnd, guidelineBottom, guidelineMiddle,
                                                                                                                                    addressBlock, summaryBlock, countrySpinner, stateSpinner,
                                                                                                                                    titleText, subtitleText, errorText, hintText,
                                                                                                                                    helperText, labelText, totalText, taxText,
                                                                                                                                    shippingText, priceText);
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
        // Runs only when a lookup returned null. getResourceName turns the integer ID into its
        // package:id/entry name. For example, if agree_check_box is absent, the chain stops at the
        // second check with viewId equal to R.id.agree_check_box, and the message ends in
        // id/agree_check_box.
        String missingId = rootView.getResources().getResourceName(viewId);
        // Throwing instead of returning null means callers never receive a binding with an absent
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere. The caller must add it to a container or use it as content.
     */
    public static AltSimSaleFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation and attachment are split: the layout is inflated against parent but not attached,
     * then added by hand, and only after that is bind run on the root.
     */
    public static AltSimSaleFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot set to false lets LayoutInflater build the root's
        // layout params from parent, while still returning the inflated root rather than parent.
        View root = inflater.inflate(R.layout.alt_sim_sale_form, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing view makes bind throw with the root already
        // added to parent.
        return bind(root);
    }

    /**
     * Fulfils the ViewBinding contract, narrowing the return type to the ScrollView that was
     * passed to bind.
     */
    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
