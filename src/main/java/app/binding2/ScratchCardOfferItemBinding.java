/*
 * Binds the item_e_scratch_card_offer layout into final fields for one offer item: a
 * ConstraintLayout with a purchase button, three image views, a quantity TextView and an offer
 * text view. inflate takes a parent, inflates without attaching, adds the view to parent only on
 * request, and calls bind. bind looks up the six children in order and throws a
 * NullPointerException naming the first one not found.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class ScratchCardOfferItemBinding implements ViewBinding {
    public final Button purchaseButton;
    private final ConstraintLayout root;
    public final AppCompatImageView offerImage;
    /**
     * Found under the id textViewMinus. Because the field type is AppCompatImageView, the view at
     * that id must be that class or a subclass, or the generic lookup's assignment throws
     * ClassCastException; the same holds for plusImage.
     */
    public final AppCompatImageView minusImage;
    public final AppCompatImageView plusImage;
    public final TextView quantityText;
    public final AppCompatTextView offerText;

    private ScratchCardOfferItemBinding(ConstraintLayout root, Button purchaseButton,
            AppCompatImageView offerImage, AppCompatImageView minusImage,
            AppCompatImageView plusImage, TextView quantityText, AppCompatTextView offerText) {
        this.root = root;
        this.purchaseButton = purchaseButton;
        this.offerImage = offerImage;
        this.minusImage = minusImage;
        this.plusImage = plusImage;
        this.quantityText = quantityText;
        this.offerText = offerText;
    }

    /**
     * id is updated before each lookup and left unchanged on failure, so the exception names the
     * missing child. If buttonPurchase itself is absent, id is still R.id.buttonPurchase and
     * nothing else is searched.
     */
    public static ScratchCardOfferItemBinding bind(View rootView) {
        int id = R.id.buttonPurchase;
        Button purchaseButton = ViewBindings.findChildViewById(rootView, R.id.buttonPurchase);
        if (purchaseButton != null) {
            id = R.id.ivOffer;
            AppCompatImageView offerImage = ViewBindings.findChildViewById(rootView, R.id.ivOffer);
            if (offerImage != null) {
                id = R.id.textViewMinus;
                AppCompatImageView minusImage = ViewBindings.findChildViewById(rootView, R.id.textViewMinus);
                if (minusImage != null) {
                    id = R.id.textViewPlus;
                    AppCompatImageView plusImage = ViewBindings.findChildViewById(rootView, R.id.textViewPlus);
                    if (plusImage != null) {
                        id = R.id.textViewQty;
                        TextView quantityText = ViewBindings.findChildViewById(rootView, R.id.textViewQty);
                        if (quantityText != null) {
                            id = R.id.tvOfferText;
                            AppCompatTextView offerText = ViewBindings.findChildViewById(rootView, R.id.tvOfferText);
                            if (offerText != null) {
                                return new ScratchCardOfferItemBinding((ConstraintLayout) rootView, purchaseButton, offerImage, minusImage, plusImage, quantityText, offerText);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * attachToRoot false makes inflate return the item root for bind. addView requires parent to
     * be non-null whenever attachToParent is true.
     */
    public static ScratchCardOfferItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_e_scratch_card_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
