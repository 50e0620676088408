/*
 * Wraps the item_ep_pack_selection layout, whose root is itself a TextView, so the binding holds
 * that one view twice, as the root and as text. inflate builds the view and passes it to bind,
 * which only checks for null and casts.
 */
package app.binding2;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import bd.com.robi.redcube.R;

public final class ItemEpPackSelectionBinding implements ViewBinding {
	@NonNull
	private final TextView rootView;

	@NonNull
	public final TextView text;

	private ItemEpPackSelectionBinding(@NonNull TextView rootView, @NonNull TextView text) {
		this.rootView = rootView;
		this.text = text;
	}

	@Override
	@NonNull
	public TextView getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemEpPackSelectionBinding inflate(@NonNull final LayoutInflater inflater,
	                                                 @Nullable final ViewGroup parent,
	                                                 final boolean attachToParent) {
		@SuppressLint("InflateParams")
		final View root = inflater.inflate(R.layout.item_ep_pack_selection, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemEpPackSelectionBinding bind(@NonNull final View rootView) {
		// The @NonNull annotation is not enforced at runtime, so a null root is caught here and
		// throws a NullPointerException whose message is rootView.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}
		final TextView root = (TextView) rootView;
		// The same TextView is passed as both root and text, so getRoot() and text refer to one
		// object; a root that is not a TextView throws ClassCastException at the cast above.
		return new ItemEpPackSelectionBinding(root, (TextView) rootView);
	}
}
