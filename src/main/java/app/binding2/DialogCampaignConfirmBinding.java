/*
 * Binds the dialog_campaign_confirm layout to typed fields: two text views named as cancel and no
 * buttons, a message text, two divider views, a centre guideline and an inner ConstraintLayout.
 * inflate builds the tree from R.layout.dialog_campaign_confirm and passes its root to bind. bind
 * looks up seven ids in a fixed nested order and constructs the binding only when all of them are
 * found. The root itself must be a ConstraintLayout, because bind casts it before calling the
 * private constructor.
 */
package app.binding2;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class DialogCampaignConfirmBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Bound from R.id.btnCancelWithdraw, and typed as AppCompatTextView rather than as any Button
	 * class.
	 */
	@NonNull
	public final AppCompatTextView cancelButton;

	@NonNull
	public final AppCompatTextView noButton;

	/**
	 * Bound from R.id.clDialogBg, which is looked up below the root and so is a different view
	 * from the one getRoot returns.
	 */
	@NonNull
	public final ConstraintLayout dialogBackground;

	@NonNull
	public final View divider;

	@NonNull
	public final View dividerCenter;

	@NonNull
	public final Guideline centerGuideline;

	@NonNull
	public final AppCompatTextView messageText;

	private DialogCampaignConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView cancelButton,
	                                     @NonNull AppCompatTextView noButton,
	                                     @NonNull ConstraintLayout dialogBackground, @NonNull View divider,
	                                     @NonNull View dividerCenter, @NonNull Guideline centerGuideline,
	                                     @NonNull AppCompatTextView messageText) {
		this.rootView = rootView;
		this.cancelButton = cancelButton;
		this.noButton = noButton;
		this.dialogBackground = dialogBackground;
		this.divider = divider;
		this.dividerCenter = dividerCenter;
		this.centerGuideline = centerGuideline;
		this.messageText = messageText;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DialogCampaignConfirmBinding inflate(@NonNull final LayoutInflater inflater) {
		// Delegates with a null parent and no attachment, which gives a detached root.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogCampaignConfirmBinding inflate(@NonNull final LayoutInflater inflater,
	                                                   @Nullable final ViewGroup parent,
	                                                   final boolean attachToParent) {
		// The parent only supplies layout params here. Attachment is done by addView below, which
		// needs a non-null parent when attachToParent is true.
		@SuppressLint("InflateParams")
		final View root = inflater.inflate(R.layout.dialog_campaign_confirm, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DialogCampaignConfirmBinding bind(@NonNull final View rootView) {
		// Keeps the id looked up last, so the failure message can name the first view that is
		// absent.
		int id;
		final AppCompatTextView cancelButton;
		final Guideline centerGuideline;
		final View divider;
		final View dividerCenter;
		final ConstraintLayout dialogBackground;
		final AppCompatTextView messageText;
		final AppCompatTextView noButton;
		id = R.id.btnCancelWithdraw;
		cancelButton = ViewBindings.findChildViewById(rootView, id);
		if (cancelButton != null) {
			id = R.id.btnNoWithdraw;
			noButton = ViewBindings.findChildViewById(rootView, id);
			if (noButton != null) {
				id = R.id.clDialogBg;
				dialogBackground = ViewBindings.findChildViewById(rootView, id);
				if (dialogBackground != null) {
					id = R.id.divider;
					divider = ViewBindings.findChildViewById(rootView, id);
					if (divider != null) {
						id = R.id.dividerButtonCenter;
						dividerCenter = ViewBindings.findChildViewById(rootView, id);
						if (dividerCenter != null) {
							id = R.id.guidelineCenter;
							centerGuideline = ViewBindings.findChildViewById(rootView, id);
							if (centerGuideline != null) {
								id = R.id.tvMessage;
								messageText = ViewBindings.findChildViewById(rootView, id);
								if (messageText != null) {
									// Casts the root without a check; a root that is not a
									// ConstraintLayout throws ClassCastException here.
									return new DialogCampaignConfirmBinding((ConstraintLayout) rootView, cancelButton,
											noButton, dialogBackground, divider, dividerCenter, centerGuideline,
											messageText);
								}
							}
						}
					}
				}
			}
		}
		// Example: if btnCancelWithdraw and btnNoWithdraw are found but clDialogBg is absent, id
		// is R.id.clDialogBg, and the message carries that id's full resource name.
		throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
	}
}
