/*
 * Binds the item_c2c layout to typed fields: three column guidelines, a row view and four texts
 * for amount, customer number, date-time and status. inflate builds the tree from
 * R.layout.item_c2c and passes its root to bind. bind looks up eight ids in nested order,
 * guidelines first, and builds the binding only when all of them are found. The root must be a
 * ConstraintLayout, because bind casts it.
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

public final class ItemC2cBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;
	/**
	 * Bound from R.id.guidelineTableCol1; the other two column guidelines come from
	 * guidelineTableCol2 and guidelineTableCol3 in the same way.
	 */
	@NonNull
	public final Guideline column1Guideline;
	@NonNull
	public final Guideline column2Guideline;
	@NonNull
	public final Guideline column3Guideline;
	/**
	 * Bound from R.id.row and typed only as View, so subclass methods need a cast.
	 */
	@NonNull
	public final View row;
	@NonNull
	public final AppCompatTextView amountText;
	@NonNull
	public final AppCompatTextView customerNumberText;
	@NonNull
	public final AppCompatTextView dateTimeText;
	@NonNull
	public final AppCompatTextView statusText;

	/**
	 * Private and reached only from bind once every lookup succeeded. Four AppCompatTextView
	 * arguments sit side by side, so swapping two of them would compile but wire the wrong texts.
	 */
	private ItemC2cBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline column1Guideline,
	                       @NonNull Guideline column2Guideline, @NonNull Guideline column3Guideline, @NonNull View row,
	                       @NonNull AppCompatTextView amountText, @NonNull AppCompatTextView customerNumberText,
	                       @NonNull AppCompatTextView dateTimeText, @NonNull AppCompatTextView statusText) {
		this.rootView = rootView;
		this.column1Guideline = column1Guideline;
		this.column2Guideline = column2Guideline;
		this.column3Guideline = column3Guideline;
		this.row = row;
		this.amountText = amountText;
		this.customerNumberText = customerNumberText;
		this.dateTimeText = dateTimeText;
		this.statusText = statusText;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * The parent only shapes the root's layout params. addView then attaches the root when asked,
	 * which needs a non-null parent.
	 */
	@NonNull
	public static ItemC2cBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
	                                     final boolean attachToParent) {
		@SuppressLint("InflateParams")
		final View root = inflater.inflate(R.layout.item_c2c, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemC2cBinding bind(@NonNull final View rootView) {
		// Holds the id of the current lookup, so the failure message names the first view that is
		// missing.
		int id;
		final AppCompatTextView amountText;
		final Guideline column1Guideline;
		final Guideline column2Guideline;
		final Guideline column3Guideline;
		final AppCompatTextView customerNumberText;
		final AppCompatTextView dateTimeText;
		final View row;
		final AppCompatTextView statusText;
		// Guidelines are checked first, so a layout missing both a guideline and a text reports
		// the guideline.
		id = R.id.guidelineTableCol1;
		column1Guideline = ViewBindings.findChildViewById(rootView, id);
		if (column1Guideline != null) {
			id = R.id.guidelineTableCol2;
			column2Guideline = ViewBindings.findChildViewById(rootView, id);
			if (column2Guideline != null) {
				id = R.id.guidelineTableCol3;
				column3Guideline = ViewBindings.findChildViewById(rootView, id);
				if (column3Guideline != null) {
					id = R.id.row;
					row = ViewBindings.findChildViewById(rootView, id);
					if (row != null) {
						id = R.id.tvAmount;
						amountText = ViewBindings.findChildViewById(rootView, id);
						if (amountText != null) {
							id = R.id.tvCustomerNumber;
							customerNumberText = ViewBindings.findChildViewById(rootView, id);
							if (customerNumberText != null) {
								id = R.id.tvDateTime;
								dateTimeText = ViewBindings.findChildViewById(rootView, id);
								if (dateTimeText != null) {
									id = R.id.tvStatus;
									statusText = ViewBindings.findChildViewById(rootView, id);
									if (statusText != null) {
										// The root is cast without a check; a root of another type
										// throws ClassCastException here.
										return new ItemC2cBinding((ConstraintLayout) rootView, column1Guideline,
												column2Guideline, column3Guideline, row, amountText, customerNumberText,
												dateTimeText, statusText);
									}
								}
							}
						}
					}
				}
			}
		}
		// Example: if all three guidelines and the row are found but tvAmount is absent, id is
		// R.id.tvAmount, and the message ends with its resource name.
		throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
	}
}
