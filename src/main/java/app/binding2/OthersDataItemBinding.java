/*
 * Binds a ConstraintLayout item holding a divider view, a nested RecyclerView and a title text
 * view. inflate loads the layout and passes its root to bind. bind finds the three children by id
 * in that order and builds the instance only if all of them exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

public final class OthersDataItemBinding implements ViewBindingProvider {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so bind does no cast for it.
     */
    @NonNull
    public final View othersDivider;

    /**
     * This nested list is only looked up here. Its adapter and layout manager must be set by the
     * code that uses this binding.
     */
    @NonNull
    public final RecyclerView recyclerViewOthersDetail;

    @NonNull
    public final AppCompatTextView title;

    private OthersDataItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull View othersDivider, @NonNull RecyclerView recyclerViewOthersDetail,
        @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.othersDivider = othersDivider;
        this.recyclerViewOthersDetail = recyclerViewOthersDetail;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OthersDataItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops LayoutInflater from attaching. A true attachToParent then needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.item_others_data_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OthersDataItemBinding bind(@NonNull View rootView) {
        // On the first missing view, id still holds its resource id for the error below.
        int id;
        missingId: {
            // The resource name others_divider uses underscores while the field is othersDivider.
            // If this view is missing, id stays R.id.others_divider and the other two views are
            // not searched.
            id = R.id.others_divider;
            View othersDivider = ViewBindings.findChildViewById(rootView, id);
            if (othersDivider == null) {
                break missingId;
            }

            id = R.id.recyclerViewOthersDetail;
            RecyclerView recyclerViewOthersDetail = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewOthersDetail == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all three children are found.
            return new OthersDataItemBinding((ConstraintLayout) rootView, othersDivider,
                recyclerViewOthersDetail, title);
        }
        // Reached only through a break, with id naming the first absent child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
