/*
 * Binds the item_easy_plan_vas_edit layout, whose ConstraintLayout root holds a RecyclerView and a
 * title text, to typed fields. inflate builds the tree and hands the root to bind. bind looks up
 * R.id.rvVasSelection and then R.id.tvTitle, and builds the binding only if both exist.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class ItemBririBexVasEditBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;
	@NonNull
	public final RecyclerView vasSelection;
	@NonNull
	public final AppCompatTextView title;

	private ItemBririBexVasEditBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView vasSelection,
	                                   @NonNull AppCompatTextView title) {
		this.rootView = rootView;
		this.vasSelection = vasSelection;
		this.title = title;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * Only this three-argument inflate exists here, so callers must pass a parent and an attach
	 * flag. The parent may be null only when attachToParent is false, because addView is called on
	 * it otherwise.
	 */
	@NonNull
	public static ItemBririBexVasEditBinding inflate(@NonNull final LayoutInflater inflater,
	                                                 @Nullable final ViewGroup parent,
	                                                 final boolean attachToParent) {
		@SuppressLint("InflateParams")
		final View root = inflater.inflate(R.layout.item_easy_plan_vas_edit, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemBririBexVasEditBinding bind(@NonNull final View rootView) {
		int id;
		final AppCompatTextView title;
		final RecyclerView vasSelection;
		// If rvVasSelection is missing, id still holds its value and the exception names it.
		// tvTitle is only checked, and only reported, once the RecyclerView was found.
		id = R.id.rvVasSelection;
		vasSelection = ViewBindings.findChildViewById(rootView, id);
		if (vasSelection != null) {
			id = R.id.tvTitle;
			title = ViewBindings.findChildViewById(rootView, id);
			if (title != null) {
				// The root is cast without a check, so a root that is not a ConstraintLayout
				// throws ClassCastException.
				return new ItemBririBexVasEditBinding((ConstraintLayout) rootView, vasSelection, title);
			}
		}
		throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
	}
}
