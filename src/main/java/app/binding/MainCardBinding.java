/*
 * Binds the main_card layout to typed fields: a ConstraintLayout root and seventeen required
 * children. The children include buttons, guidelines, images, nested layouts, a CardView, a
 * RecyclerView and three text views. bind resolves them by id in a fixed order, stops with a
 * NullPointerException naming the first id it cannot find, and casts the root last. Both inflate
 * overloads inflate without attaching, optionally add the view to a parent, and delegate to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import bd.com.robi.redcube.R;

public final class MainCardBinding implements ViewBinding {

    /**
     * The same object that was passed to bind, stored with its concrete type so getRoot returns it
     * without casting.
     */
    private final ConstraintLayout rootLayout;
    public final Button button;
    public final ConstraintLayout layout1;
    /**
     * Typed as the Material Components button. The view under mainCardMaterialButton must be that
     * class or a subclass, or the assignment in bind throws ClassCastException.
     */
    public final MaterialButton materialButton;
    public final Guideline guideline1;
    public final Guideline guideline2;
    public final Guideline guideline3;
    public final Guideline guideline4;
    public final ImageView imageView1;
    public final ImageView imageView2;
    /**
     * Unlike imageView1 and imageView2, this field is typed AppCompatImageView. A plain ImageView
     * under mainCardImage3 would fail the cast in bind.
     */
    public final AppCompatImageView imageView3;
    public final ConstraintLayout layout2;
    public final ConstraintLayout layout3;
    public final CardView cardView;
    public final RecyclerView recyclerView;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;

    private MainCardBinding(
            ConstraintLayout rootLayout,
            Button button,
            ConstraintLayout layout1,
            MaterialButton materialButton,
            Guideline guideline1,
            Guideline guideline2,
            Guideline guideline3,
            Guideline guideline4,
            ImageView imageView1,
            ImageView imageView2,
            AppCompatImageView imageView3,
            ConstraintLayout layout2,
            ConstraintLayout layout3,
            CardView cardView,
            RecyclerView recyclerView,
            TextView textView1,
            TextView textView2,
            TextView textView3
    ) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.layout1 = layout1;
        this.materialButton = materialButton;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    /**
     * Order is button, layout1, material button, four guidelines, three images, layout2, layout3,
     * card, list, then three texts. A layout without mainCardList passes thirteen lookups and
     * throws on the fourteenth.
     */
    public static MainCardBinding bind(View rootView) {
        int id = R.id.mainCardButton;  // button
        Button button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
            throw missingId(rootView, id);
        }

        id = R.id.mainCardLayout1;  // layout1
        ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
        if (layout1 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.mainCardMaterialButton;  // materialButton
        MaterialButton materialButton = ViewBindings.findChildViewById(rootView, id);
        if (materialButton == null) {
            throw missingId(rootView, id);
        }

        id = R.id.mainCardGuideline1;  // guideline1
        Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
        if (guideline1 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.mainCardGuideline2;  // guideline2
        Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
        if (guideline2 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.mainCardGuideline3;  // guideline3
        Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
        if (guideline3 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.mainCardGuideline4;  // guideline4
        Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
        if (guideline4 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.mainCardImage1;  // imageView1
        ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
        if (imageView1 == null) {
            throw missingId(rootView, id);
        }

        // Bound from the unprefixed id imageView, so the field name does not match the resource
        // id.
        id = R.id.imageView;  // imageView2
        ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
        if (imageView2 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.mainCardImage3;  // imageView3
        AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
        if (imageView3 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.mainCardLayout2;  // layout2
        ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
        if (layout2 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.mainCardLayout3;  // layout3
        ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
        if (layout3 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.mainCardCard;  // cardView
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView == null) {
            throw missingId(rootView, id);
        }

        id = R.id.mainCardList;  // recyclerView
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw missingId(rootView, id);
        }

        // textView1 and textView3 are bound from the ids titleText and subtitleText. Searching the
        // layout for mainCardText1 or mainCardText3 will not find them.
        id = R.id.titleText;  // textView1
        TextView textView1 = ViewBindings.findChildViewById(rootView, id);
        if (textView1 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.mainCardText2;  // textView2
        TextView textView2 = ViewBindings.findChildViewById(rootView, id);
        if (textView2 == null) {
            throw missingId(rootView, id);
        }

        id = R.id.subtitleText;  // textView3
        TextView textView3 = ViewBindings.findChildViewById(rootView, id);
        if (textView3 == null) {
            throw missingId(rootView, id);
        }

        // The root cast follows all seventeen lookups and throws ClassCastException if the root is
        // not a ConstraintLayout.
        return new MainCardBinding(
                (ConstraintLayout) rootView,
                button,
                layout1,
                materialButton,
                guideline1,
                guideline2,
                guideline3,
                guideline4,
                imageView1,
                imageView2,
                imageView3,
                layout2,
                layout3,
                cardView,
                recyclerView,
                textView1,
                textView2,
                textView3
        );
    }

    /**
     * Returns rather than throws, so the call sites' throw statements end control flow visibly to
     * the compiler.
     */
    private static NullPointerException missingId(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Uses a null parent and no attach, so the root has no parent-derived layout parameters until
     * the caller places it.
     */
    public static MainCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching. A non-null parent only lets the inflater create
        // layout parameters for the root.
        View view = inflater.inflate(R.layout.main_card, parent, false);

        // addView is called on parent here, so parent must be non-null whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    /**
     * The covariant return exposes the root as a ConstraintLayout rather than the View that
     * ViewBinding declares.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
