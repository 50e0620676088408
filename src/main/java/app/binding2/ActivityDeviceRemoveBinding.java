/*
 * Binds the activity_device_remove layout to typed fields so callers can reach its buttons,
 * inputs, labels, guidelines and inner layouts without their own id lookups. Either inflate method
 * builds the view tree from R.layout.activity_device_remove and hands its root to bind. bind looks
 * up fourteen child views by id in a fixed nested order and passes them to the private
 * constructor. If any id is absent, binding stops with a NullPointerException naming that id, so
 * every instance has all of its fields filled.
 */
package app.binding2;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityDeviceRemoveBinding implements ViewBinding {
	/**
	 * The layout's root view, kept private and reached through getRoot, which returns it typed as
	 * ScrollView rather than plain View.
	 */
	@NonNull
	private final ScrollView rootView;
	@NonNull
	public final MaterialButton confirmButton;
	@NonNull
	public final MaterialButton generateOtpButton;

	@NonNull
	public final Guideline endMarginGuideline;
	@NonNull
	public final Guideline startMarginGuideline;
	@NonNull
	public final ConstraintLayout otpLayout;
	@NonNull
	public final TextInputEditText msisdnInput;
	@NonNull
	public final MaterialButton cancelButton;

	@NonNull
	public final AppCompatEditText otpInput;

	@NonNull
	public final ConstraintLayout msisdnLayout;

	@NonNull
	public final AppCompatTextView otpLabel;
	@NonNull
	public final AppCompatTextView titleText;
	@NonNull
	public final AppCompatTextView verifyMessage;
	/**
	 * Filled from R.id.txt, an id that does not echo the field name, so search the layout for that
	 * id when changing this view.
	 */
	@NonNull
	public final AppCompatTextView bodyText;
	/**
	 * Filled from R.id.view; as with bodyText, the field name and the layout id differ.
	 */
	@NonNull
	public final View separator;

	/**
	 * Private, so bind is the only way to get an instance, and bind calls this only after every
	 * lookup returned a view. Arguments are positional, and several of them share a type, so
	 * swapping two of them in the call would still compile.
	 */
	private ActivityDeviceRemoveBinding(@NonNull ScrollView rootView, @NonNull MaterialButton confirmButton,
	                                    @NonNull MaterialButton generateOtpButton,
	                                    @NonNull MaterialButton cancelButton, @NonNull ConstraintLayout otpLayout,
	                                    @NonNull TextInputEditText msisdnInput, @NonNull AppCompatEditText otpInput,
	                                    @NonNull Guideline endMarginGuideline, @NonNull Guideline startMarginGuideline,
	                                    @NonNull ConstraintLayout msisdnLayout, @NonNull AppCompatTextView otpLabel,
	                                    @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView verifyMessage,
	                                    @NonNull AppCompatTextView bodyText, @NonNull View separator) {
		this.rootView = rootView;
		this.confirmButton = confirmButton;
		this.generateOtpButton = generateOtpButton;
		this.cancelButton = cancelButton;
		this.otpLayout = otpLayout;
		this.msisdnInput = msisdnInput;
		this.otpInput = otpInput;
		this.endMarginGuideline = endMarginGuideline;
		this.startMarginGuideline = startMarginGuideline;
		this.msisdnLayout = msisdnLayout;
		this.otpLabel = otpLabel;
		this.titleText = titleText;
		this.verifyMessage = verifyMessage;
		this.bodyText = bodyText;
		this.separator = separator;
	}

	@Override
	@NonNull
	public ScrollView getRoot() {
		return rootView;
	}

	/**
	 * Delegates with a null parent and attachToParent false, so the returned root is detached and
	 * gets no layout params from a parent.
	 */
	@NonNull
	public static ActivityDeviceRemoveBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityDeviceRemoveBinding inflate(@NonNull final LayoutInflater inflater,
	                                                  @Nullable final ViewGroup parent,
	                                                  final boolean attachToParent) {
		// The parent is passed here only so the inflater can build layout params for the root.
		// Attachment is always done by hand below, so the same root reaches bind whether or not it
		// is attached. When attachToParent is true, parent must be non-null or the addView call
		// throws a NullPointerException.
		@SuppressLint("InflateParams")
		final View root = inflater.inflate(R.layout.activity_device_remove, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityDeviceRemoveBinding bind(@NonNull final View rootView) {
		// Holds the id of the most recent lookup. On failure it is the id of the first view that
		// was not found, and the exception message names it.
		int id;
		final MaterialButton cancelButton;
		final AppCompatTextView bodyText;
		final MaterialButton confirmButton;
		final AppCompatEditText otpInput;
		final AppCompatTextView otpLabel;
		final TextInputEditText msisdnInput;
		final ConstraintLayout msisdnLayout;
		final MaterialButton generateOtpButton;
		final ConstraintLayout otpLayout;
		final Guideline endMarginGuideline;
		final Guideline startMarginGuideline;
		final View separator;
		final AppCompatTextView titleText;
		final AppCompatTextView verifyMessage;
		// Each lookup runs only if the one before it succeeded, so this order decides which id is
		// reported when several are absent.
		id = R.id.btnConfirm;
		confirmButton = ViewBindings.findChildViewById(rootView, id);
		if (confirmButton != null) {
			id = R.id.btnGenerateOtp;
			generateOtpButton = ViewBindings.findChildViewById(rootView, id);
			if (generateOtpButton != null) {
				id = R.id.buttonCancel;
				cancelButton = ViewBindings.findChildViewById(rootView, id);
				if (cancelButton != null) {
					id = R.id.clOtp;
					otpLayout = ViewBindings.findChildViewById(rootView, id);
					if (otpLayout != null) {
						id = R.id.etMsisdn;
						msisdnInput = ViewBindings.findChildViewById(rootView, id);
						if (msisdnInput != null) {
							id = R.id.etOtp;
							otpInput = ViewBindings.findChildViewById(rootView, id);
							if (otpInput != null) {
								id = R.id.guidelineEndMargin;
								endMarginGuideline = ViewBindings.findChildViewById(rootView, id);
								if (endMarginGuideline != null) {
									id = R.id.guidelineStartMargin;
									startMarginGuideline = ViewBindings.findChildViewById(rootView, id);
									if (startMarginGuideline != null) {
										id = R.id.layoutMsisdn;
										msisdnLayout = ViewBindings.findChildViewById(rootView, id);
										if (msisdnLayout != null) {
											id = R.id.tvOtp;
											otpLabel = ViewBindings.findChildViewById(rootView, id);
											if (otpLabel != null) {
												id = R.id.tvTitle;
												titleText = ViewBindings.findChildViewById(rootView, id);
												if (titleText != null) {
													id = R.id.tvVerifyMsg;
													verifyMessage = ViewBindings.findChildViewById(rootView, id);
													if (verifyMessage != null) {
														id = R.id.txt;
														bodyText = ViewBindings.findChildViewById(rootView, id);
														if (bodyText != null) {
															id = R.id.view;
															separator = ViewBindings.findChildViewById(rootView, id);
															if (separator != null) {
																// The root is cast without a check; a root that is
																// not a ScrollView throws ClassCastException here,
																// even though every child was found.
																return new ActivityDeviceRemoveBinding((ScrollView) rootView,
																		confirmButton, generateOtpButton, cancelButton,
																		otpLayout, msisdnInput, otpInput,
																		endMarginGuideline, startMarginGuideline,
																		msisdnLayout, otpLabel, titleText,
																		verifyMessage, bodyText, separator);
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
		// Reached only when a lookup returned null. Example: if btnConfirm and btnGenerateOtp are
		// found but buttonCancel is absent, id equals R.id.buttonCancel, and the message ends with
		// that id's full resource name in the package:id/entry form that getResourceName returns.
		throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
	}
}
