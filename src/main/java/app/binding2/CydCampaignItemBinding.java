/*
 * Binds an item layout whose root is a ConstraintLayout holding a text view named btnCreate, a
 * guideline and two more text views. inflate, which exists here only in its three-argument form,
 * loads the layout and hands the root to bind. bind finds the three children by id and exposes the
 * root twice: once through getRoot and once as rootLayout. A missing child ends in a
 * NullPointerException naming its id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import bd.com.robi.redcube.R;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class CydCampaignItemBinding implements ViewBindingProvider {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnCreate;

    /**
     * Refers to the same object as rootView. bind assigns the root here without a lookup, so this
     * field can never be the reported missing view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final AppCompatTextView tvCampaignText;

    @NonNull
    public final AppCompatTextView tvDuration;

    private CydCampaignItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatTextView btnCreate, @NonNull ConstraintLayout rootLayout,
        @NonNull Guideline guidelineRight, @NonNull AppCompatTextView tvCampaignText,
        @NonNull AppCompatTextView tvDuration) {
        this.rootView = rootView;
        this.btnCreate = btnCreate;
        this.rootLayout = rootLayout;
        this.guidelineRight = guidelineRight;
        this.tvCampaignText = tvCampaignText;
        this.tvDuration = tvDuration;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * There is no one-argument overload, so callers must always pass a parent and an attach flag.
     * A true flag needs a non-null parent because addView is called on it.
     */
    @NonNull
    public static CydCampaignItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false defers attaching to the next step. A given parent only supplies the root's layout
        // params.
        View root = inflater.inflate(R.layout.item_cyd_campaign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CydCampaignItemBinding bind(@NonNull View rootView) {
        // On the first missing view, id still holds its resource id for the error below.
        int id;
        missingId: {
            id = R.id.btnCreate;
            // btnCreate is looked up as an AppCompatTextView, so the view with this id must be
            // that type even though its name suggests a button.
            AppCompatTextView btnCreate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnCreate == null) {
                break missingId;
            }

            // The root is cast before the remaining lookups. A root of another type throws
            // ClassCastException before guidelineRight is searched.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.guidelineRight;
            Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }

            id = R.id.tvCampaignText;
            AppCompatTextView tvCampaignText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCampaignText == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            AppCompatTextView tvDuration = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            // The root is cast again here. Both rootView and rootLayout end up pointing at the
            // same view.
            return new CydCampaignItemBinding((ConstraintLayout) rootView, btnCreate, rootLayout,
                guidelineRight, tvCampaignText, tvDuration);
        }
        // Reached only by a break. id names the first child not found, for example R.id.tvDuration
        // if only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
