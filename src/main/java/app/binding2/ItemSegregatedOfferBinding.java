/*
 * Binds the item_segregated_offer layout, whose ConstraintLayout root holds an activate button, a
 * left guideline and an offer description text. inflate builds the tree from
 * R.layout.item_segregated_offer and passes the root to bind. bind looks up three ids in order and
 * builds the binding only if all are found. It does not look up container: it reuses the root
 * itself, so container and getRoot return the same object.
 */
package app.binding2;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class ItemSegregatedOfferBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;
	@NonNull
	public final Button activateButton;
	/**
	 * Not a child view: bind assigns the root here, so anything set on container applies to the
	 * whole item.
	 */
	@NonNull
	public final ConstraintLayout container;
	@NonNull
	public final Guideline guideline;
	@NonNull
	public final TextView offerDescription;

	private ItemSegregatedOfferBinding(@NonNull ConstraintLayout rootView, @NonNull Button activateButton,
	                                   @NonNull ConstraintLayout container, @NonNull Guideline guideline,
	                                   @NonNull TextView offerDescription) {
		this.rootView = rootView;
		this.activateButton = activateButton;
		this.container = container;
		this.guideline = guideline;
		this.offerDescription = offerDescription;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemSegregatedOfferBinding inflate(@NonNull final LayoutInflater inflater,
	                                                 @Nullable final ViewGroup parent,
	                                                 final boolean attachToParent) {
		@SuppressLint("InflateParams")
		final View root = inflater.inflate(R.layout.item_segregated_offer, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemSegregatedOfferBinding bind(@NonNull final View rootView) {
		int id;
		final Button activateButton;
		final ConstraintLayout container;
		final Guideline guideline;
		final TextView offerDescription;
		id = R.id.btnActivate;
		activateButton = ViewBindings.findChildViewById(rootView, id);
		if (activateButton != null) {
			// The root is cast here without a check. If it is not a ConstraintLayout,
			// ClassCastException is thrown right after btnActivate was found, before the other
			// lookups run.
			container = (ConstraintLayout) rootView;
			id = R.id.guidelineLeft;
			guideline = ViewBindings.findChildViewById(rootView, id);
			if (guideline != null) {
				id = R.id.tvOfferDescription;
				offerDescription = ViewBindings.findChildViewById(rootView, id);
				if (offerDescription != null) {
					return new ItemSegregatedOfferBinding((ConstraintLayout) rootView, activateButton, container,
							guideline, offerDescription);
				}
			}
		}
		// Example: if btnActivate is found but guidelineLeft is absent, id is R.id.guidelineLeft
		// when this message is built.
		throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
	}
}
