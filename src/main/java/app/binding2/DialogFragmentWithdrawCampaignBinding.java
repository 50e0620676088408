/*
 * Binds the dialog_fragment_withdraw_campaign layout to typed fields for two text views named as
 * cancel and no buttons, a message text, two dividers, a centre guideline and an inner
 * ConstraintLayout. It looks up the same seven ids in the same order as
 * DialogCampaignConfirmBinding, but inflates R.layout.dialog_fragment_withdraw_campaign. inflate
 * builds the tree and hands its root to bind, and bind creates an instance only when every id
 * resolves. Otherwise bind throws a NullPointerException naming the first missing id.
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

public final class DialogFragmentWithdrawCampaignBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Bound from R.id.btnCancelWithdraw; it is an AppCompatTextView, not a Button.
	 */
	@NonNull
	public final AppCompatTextView cancelButton;

	/**
	 * Bound from R.id.btnNoWithdraw.
	 */
	@NonNull
	public final AppCompatTextView noButton;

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

	/**
	 * Private, so instances come only from bind, and only after all seven lookups returned a view.
	 */
	private DialogFragmentWithdrawCampaignBinding(@NonNull ConstraintLayout rootView,
	                                              @NonNull AppCompatTextView cancelButton,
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
	public static DialogFragmentWithdrawCampaignBinding inflate(@NonNull final LayoutInflater inflater) {
		// Delegates with a null parent and attachToParent false, so the root stays detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogFragmentWithdrawCampaignBinding inflate(@NonNull final LayoutInflater inflater,
	                                                            @Nullable final ViewGroup parent,
	                                                            final boolean attachToParent) {
		// The parent is passed for layout params only, and attachment happens separately below. A
		// null parent with attachToParent true throws a NullPointerException at addView.
		@SuppressLint("InflateParams")
		final View root = inflater.inflate(R.layout.dialog_fragment_withdraw_campaign, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DialogFragmentWithdrawCampaignBinding bind(@NonNull final View rootView) {
		// Tracks the id being looked up, so the thrown message names the first view that was not
		// found.
		int id;
		final AppCompatTextView cancelButton;
		final Guideline centerGuideline;
		final View divider;
		final View dividerCenter;
		final ConstraintLayout dialogBackground;
		final AppCompatTextView messageText;
		final AppCompatTextView noButton;
		// The lookups are nested in this order, so when several views are missing, the earliest
		// one in this chain is reported.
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
									return new DialogFragmentWithdrawCampaignBinding((ConstraintLayout) rootView,
											cancelButton, noButton, dialogBackground, divider, dividerCenter,
											centerGuideline, messageText);
								}
							}
						}
					}
				}
			}
		}
		// Example: if the first four views are found but dividerButtonCenter is absent, id is
		// R.id.dividerButtonCenter when this message is built.
		throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
	}
}
