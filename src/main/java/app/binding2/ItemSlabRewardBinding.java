/*
 * Binds the item_slab_reward layout to typed fields: three vertical guidelines, a horizontal line
 * view and four data texts. inflate builds the tree from R.layout.item_slab_reward and passes the
 * root to bind. bind looks up eight ids: the guidelines first, then the line, then the texts in
 * the order four, one, three, two. It builds the binding only if every lookup succeeds, and the
 * root must be a ConstraintLayout, because bind casts it.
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

public final class ItemSlabRewardBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Bound from R.id.guidelineVertical, which has no numeric suffix; verticalGuideline2 and
	 * verticalGuideline3 come from guidelineVertical2 and guidelineVertical3.
	 */
	@NonNull
	public final Guideline verticalGuideline1;

	@NonNull
	public final Guideline verticalGuideline2;

	@NonNull
	public final Guideline verticalGuideline3;
	@NonNull
	public final View horizontalLine;

	@NonNull
	public final AppCompatTextView dataFourText;

	@NonNull
	public final AppCompatTextView dataOneText;

	@NonNull
	public final AppCompatTextView dataThreeText;

	@NonNull
	public final AppCompatTextView dataTwoText;

	/**
	 * bind passes its arguments by position in this order. Three Guidelines and four
	 * AppCompatTextViews sit next to each other, so swapping two of the same type would compile
	 * but bind the wrong views.
	 */
	private ItemSlabRewardBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline verticalGuideline1,
	                              @NonNull Guideline verticalGuideline2, @NonNull Guideline verticalGuideline3,
	                              @NonNull View horizontalLine, @NonNull AppCompatTextView dataFourText,
	                              @NonNull AppCompatTextView dataOneText, @NonNull AppCompatTextView dataThreeText,
	                              @NonNull AppCompatTextView dataTwoText) {
		this.rootView = rootView;
		this.verticalGuideline1 = verticalGuideline1;
		this.verticalGuideline2 = verticalGuideline2;
		this.verticalGuideline3 = verticalGuideline3;
		this.horizontalLine = horizontalLine;
		this.dataFourText = dataFourText;
		this.dataOneText = dataOneText;
		this.dataThreeText = dataThreeText;
		this.dataTwoText = dataTwoText;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * The parent is used for layout params only, and attachment is left to addView below. When
	 * attachToParent is true, parent must not be null.
	 */
	@NonNull
	public static ItemSlabRewardBinding inflate(@NonNull final LayoutInflater inflater,
	                                            @Nullable final ViewGroup parent,
	                                            final boolean attachToParent) {
		@SuppressLint("InflateParams")
		final View root = inflater.inflate(R.layout.item_slab_reward, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemSlabRewardBinding bind(@NonNull final View rootView) {
		// Remembers the id being looked up, so the thrown message names the first view that is
		// absent.
		int id;
		final View horizontalLine;
		final AppCompatTextView dataFourText;
		final AppCompatTextView dataOneText;
		final AppCompatTextView dataThreeText;
		final AppCompatTextView dataTwoText;
		final Guideline verticalGuideline1;
		final Guideline verticalGuideline2;
		final Guideline verticalGuideline3;
		id = R.id.guidelineVertical;
		verticalGuideline1 = ViewBindings.findChildViewById(rootView, id);
		if (verticalGuideline1 != null) {
			id = R.id.guidelineVertical2;
			verticalGuideline2 = ViewBindings.findChildViewById(rootView, id);
			if (verticalGuideline2 != null) {
				id = R.id.guidelineVertical3;
				verticalGuideline3 = ViewBindings.findChildViewById(rootView, id);
				if (verticalGuideline3 != null) {
					id = R.id.horizontalLine;
					horizontalLine = ViewBindings.findChildViewById(rootView, id);
					if (horizontalLine != null) {
						// Texts are checked in the order four, one, three, two, so if tvDataOne
						// and tvDataFour are both missing, the error names tvDataFour.
						id = R.id.tvDataFour;
						dataFourText = ViewBindings.findChildViewById(rootView, id);
						if (dataFourText != null) {
							id = R.id.tvDataOne;
							dataOneText = ViewBindings.findChildViewById(rootView, id);
							if (dataOneText != null) {
								id = R.id.tvDataThree;
								dataThreeText = ViewBindings.findChildViewById(rootView, id);
								if (dataThreeText != null) {
									id = R.id.tvDataTwo;
									dataTwoText = ViewBindings.findChildViewById(rootView, id);
									if (dataTwoText != null) {
										// The root is cast without a check, so a root that is not
										// a ConstraintLayout throws ClassCastException here.
										return new ItemSlabRewardBinding((ConstraintLayout) rootView, verticalGuideline1,
												verticalGuideline2, verticalGuideline3, horizontalLine, dataFourText,
												dataOneText, dataThreeText, dataTwoText);
									}
								}
							}
						}
					}
				}
			}
		}
		// Example: if the guidelines, the line and tvDataFour are found but tvDataOne is absent,
		// id is R.id.tvDataOne, and the message carries its full resource name.
		throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
	}
}
