/*
 * Binds the views of the sim_sale_form layout, which has a ScrollView root, to 31 typed public
 * fields covering inputs, guidelines, two included sections, two spinners and text labels. A
 * caller either inflates the layout with inflate, which passes the new root to bind, or hands an
 * existing root directly to bind. bind looks up every child by ID in a fixed order and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing ID. The included address_block and summary_block roots are wrapped by their section
 * bindings as soon as each is found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import feature.simsale.custom_view.LastCharRedHintEditText;
import feature.simsale.custom_view.LastCharRedTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bd.com.robi.redcube.R;

/**
 * Holds only the view references set in the constructor. Nothing is re-queried later, so views
 * replaced in the tree after bind are not reflected here.
 */
public final class SimSaleFormBinding implements ViewBinding {
    /**
     * The root that bind received, cast to ScrollView and returned by getRoot.
     */
    private final ScrollView rootView;
    /**
     * Typed as Button, so the cast in bind accepts Button and any subclass of it, such as
     * AppCompatButton.
     */
    public final Button nextButton;
    public final CheckBox agreeCheckBox;
    /**
     * A plain EditText here. The only input cast to LastCharRedHintEditText is cardInput.
     */
    public final EditText nameInput;
    public final EditText phoneInput;
    public final EditText emailInput;
    public final EditText addressInput;
    public final EditText cityInput;
    public final EditText zipInput;
    /**
     * Read from the ID extra_input and cast to LastCharRedHintEditText. The layout must use that
     * class, or a subclass, for extra_input.
     */
    public final LastCharRedHintEditText cardInput;
    /**
     * Read from note_input, the lookup that follows extra_input in bind.
     */
    public final EditText noteInput;
    /**
     * bind checks all five guidelines, so deleting any of them from the layout makes bind throw,
     * even though they draw nothing.
     */
    public final Guideline guidelineStart;
    public final Guideline guidelineTop;
    public final Guideline guidelineEnd;
    public final Guideline guidelineBottom;
    public final Guideline guidelineMiddle;
    /**
     * Section bindings built from the roots of the address_block and summary_block includes. Their
     * children are reached through these objects, not through fields of this class.
     */
    public final HeaderSectionBinding addressBlock;
    public final FooterSectionBinding summaryBlock;
    /**
     * Cast to the library's SearchableSpinner. The layout must declare that class for
     * country_spinner and state_spinner.
     */
    public final SearchableSpinner countrySpinner;
    public final SearchableSpinner stateSpinner;
    /**
     * Five labels are typed LastCharRedTextView: titleText, errorText, hintText, helperText and
     * priceText. The other seven labels are plain TextView.
     */
    public final LastCharRedTextView titleText;
    public final TextView subtitleText;
    public final LastCharRedTextView errorText;
    public final LastCharRedTextView hintText;
    public final LastCharRedTextView helperText;
    /**
     * Each of these label fields is read from the ID of the same name, such as label_text for
     * labelText.
     */
    public final TextView labelText;
    public final TextView totalText;
    public final TextView taxText;
    public final TextView shippingText;
    public final TextView discountText;
    public final LastCharRedTextView priceText;
    /**
     * footerText is the last lookup in bind, so it is reported only when every other view exists.
     */
    public final TextView footerText;

    /**
     * Private, so only bind can construct instances, and it does so after checking all 31 views
     * for null. Arguments are stored as given, in declaration order.
     */
    private SimSaleFormBinding(ScrollView rootView, Button nextButton, CheckBox agreeCheckBox, EditText nameInput,
            EditText phoneInput, EditText emailInput, EditText addressInput, EditText cityInput, EditText zipInput,
            LastCharRedHintEditText cardInput, EditText noteInput, Guideline guidelineStart, Guideline guidelineTop,
            Guideline guidelineEnd, Guideline guidelineBottom, Guideline guidelineMiddle,
            HeaderSectionBinding addressBlock, FooterSectionBinding summaryBlock, SearchableSpinner countrySpinner,
            SearchableSpinner stateSpinner, LastCharRedTextView titleText, TextView subtitleText,
            LastCharRedTextView errorText, LastCharRedTextView hintText, LastCharRedTextView helperText,
            TextView labelText, TextView totalText, TextView taxText, TextView shippingText, TextView discountText,
            LastCharRedTextView priceText, TextView footerText) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.agreeCheckBox = agreeCheckBox;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.zipInput = zipInput;
        this.cardInput = cardInput;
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
        this.discountText = discountText;
        this.priceText = priceText;
        this.footerText = footerText;
    }

    /**
     * Runs 31 lookups, each nested inside the success branch of the one before. The first null
     * leaves the nest with viewId still naming that lookup, and the throw at the end reports it.
     * The checks run in order: next_button, agree_check_box, the inputs, the guidelines, the two
     * sections, the spinners, then the labels.
     */
    public static SimSaleFormBinding bind(View rootView) {
        // Updated just before each lookup and never after a failure. The throw at the bottom reads
        // it to name the missing view.
        int viewId;
        viewId = R.id.next_button;
        // Casting a null result is allowed in Java. Only a view of a non-Button class with ID
        // next_button fails here, with ClassCastException.
        Button nextButton = (Button) ViewBindings.findChildViewById(rootView, viewId);
        if (nextButton != null) {
            viewId = R.id.agree_check_box;
            CheckBox agreeCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, viewId);
            if (agreeCheckBox != null) {
                viewId = R.id.name_input;
                EditText nameInput = (EditText) ViewBindings.findChildViewById(rootView, viewId);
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
                                        // The ninth lookup, extra_input, fills cardInput. A
                                        // missing extra_input reports id/extra_input even though
                                        // the field is named cardInput.
                                        viewId = R.id.extra_input;
                                        LastCharRedHintEditText cardInput = (LastCharRedHintEditText) ViewBindings.findChildViewById(rootView, viewId);
                                        if (cardInput != null) {
                                            // The tenth lookup. After it, all text inputs are
                                            // known to be present.
                                            viewId = R.id.note_input;
                                            EditText noteInput = (EditText) ViewBindings.findChildViewById(rootView, viewId);
                                            if (noteInput != null) {
                                                // The five guidelines come next, checked as start,
                                                // top, end, bottom, then middle.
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
                                                                    // Only its presence is checked here. The include's
                                                                    // root is kept as a plain View so the section
                                                                    // binding can map its own children.
                                                                    View addressBlockView = ViewBindings.findChildViewById(rootView, viewId);
                                                                    if (addressBlockView != null) {
                                                                        // Bound immediately, before the remaining outer
                                                                        // lookups, so this section binding is created even
                                                                        // when a later outer view is missing and bind
                                                                        // throws.
                                                                        HeaderSectionBinding addressBlock = HeaderSectionBinding.bind(addressBlockView);
                                                                        viewId = R.id.summary_block;
                                                                        View summaryBlockView = ViewBindings.findChildViewById(rootView, viewId);
                                                                        if (summaryBlockView != null) {
                                                                            // Handled the same way as address_block, directly
                                                                            // after summary_block is found.
                                                                            FooterSectionBinding summaryBlock = FooterSectionBinding.bind(summaryBlockView);
                                                                            // The spinners are checked after both sections. A
                                                                            // layout lacking both summary_block and
                                                                            // country_spinner reports summary_block.
                                                                            viewId = R.id.country_spinner;
                                                                            SearchableSpinner countrySpinner = (SearchableSpinner) ViewBindings.findChildViewById(rootView, viewId);
                                                                            if (countrySpinner != null) {
                                                                                viewId = R.id.state_spinner;
                                                                                SearchableSpinner stateSpinner = (SearchableSpinner) ViewBindings.findChildViewById(rootView, viewId);
                                                                                if (stateSpinner != null) {
                                                                                    // The twelve text labels follow, starting with
                                                                                    // titleText.
                                                                                    viewId = R.id.title_text;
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
                                                                                                        viewId = R.id.label_text;
                                                                                                        TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                        if (labelText != null) {
                                                                                                            viewId = R.id.total_text;
                                                                                                            TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                            if (totalText != null) {
                                                                                                                viewId = R.id.tax_text;
                                                                                                                TextView taxText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                if (taxText != null) {
                                                                                                                    viewId = R.id.shipping_text;
                                                                                                                    TextView shippingText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                    if (shippingText != null) {
                                                                                                                        viewId = R.id.discount_text;
                                                                                                                        TextView discountText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                        if (discountText != null) {
                                                                                                                            // priceText is the last LastCharRedTextView in the
                                                                                                                            // chain. Only footer_text remains to be checked
                                                                                                                            // after it.
                                                                                                                            viewId = R.id.price_text;
                                                                                                                            LastCharRedTextView priceText = (LastCharRedTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                            if (priceText != null) {
                                                                                                                                viewId = R.id.footer_text;
                                                                                                                                TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                if (footerText != null) {
                                                                                                                                    // Reached only after all 31 lookups succeed. The
                                                                                                                                    // root is cast to ScrollView here, last, so a root
                                                                                                                                    // of another class passes every child lookup and
                                                                                                                                    // then throws ClassCastException.
                                                                                                                                    return new SimSaleFormBinding((ScrollView) rootView, nextButton, agreeCheckBox, nameInput,
                                                                                                                                            phoneInput, emailInput, addressInput, cityInput,
                                                                                                                                            zipInput, cardInput, noteInput, guidelineStart,
                                                                                                                                            guidelineTop, guidelineEnd, guidelineBottom, guidelineMiddle,
                                                                                                                                            addressBlock, summaryBlock, countrySpinner, stateSpinner,
                                                                                                                                            titleText, subtitleText, errorText, hintText,
                                                                                                                                            helperText, labelText, totalText, taxText,
                                                                                                                                            shippingText, discountText, priceText, footerText);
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
        // Reached only through a failed lookup. getResourceName gives the package:id/entry form.
        // For example, a layout lacking discount_text stops at the 29th check, and the message
        // ends in id/discount_text.
        String missingId = rootView.getResources().getResourceName(viewId);
        // Throwing rather than returning null ensures every binding handed to a caller has all 31
        // fields set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with a null parent and no attachment, so the root gets no layout params from a
     * container. The caller must place it somewhere.
     */
    public static SimSaleFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, optionally adds the root to parent, then binds
     * it.
     */
    public static SimSaleFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot set to false lets LayoutInflater build the root's
        // layout params from parent, while still returning the root itself.
        View root = inflater.inflate(R.layout.sim_sale_form, parent, false);
        if (attachToParent) {
            // parent must be non-null in this branch, because addView is called on it directly.
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing child throws after the root is
        // already attached.
        return bind(root);
    }

    /**
     * Returns the ScrollView root that bind was given, which satisfies the ViewBinding contract
     * with a narrowed type.
     */
    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
