/*
 * Binds a ConstraintLayout whose children are a search EditText, a filter ConstraintLayout with a
 * PowerSpinnerView, three guidelines, a filter image, a search container, a RecyclerView, a date
 * TextView, a checked text view and a plain View. inflate loads the layout and passes its root to
 * bind. bind finds all twelve children by id in field order and builds the instance only when none
 * is missing. The first null lookup ends the search and becomes a NullPointerException naming that
 * id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;

import com.skydoves.powerspinner.PowerSpinnerView;

import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private and called only from bind, so every instance has all twelve views
 * set.
 */
public final class BririBexReportFragmentBinding implements ViewBindingProvider {

    /**
     * Exposed through getRoot. bind casts it to ConstraintLayout only after every child is found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ConstraintLayout filterLayout;

    /**
     * This view comes from the powerspinner library. The layout must declare that exact class or a
     * subclass for this id, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final PowerSpinnerView filterSpinner;

    /**
     * Guideline fields are bound like visible views. If any of the three is missing, bind fails
     * just as it would for a missing button.
     */
    @NonNull
    public final Guideline guidelineTableCol1;

    @NonNull
    public final Guideline guidelineTableCol2;

    @NonNull
    public final Guideline guidelineTableCol3;

    @NonNull
    public final AppCompatImageView ivFilter;

    @NonNull
    public final ConstraintLayout lSearch;

    /**
     * bind only looks up this RecyclerView. It sets no adapter or layout manager, so the caller
     * must attach both before any rows appear.
     */
    @NonNull
    public final RecyclerView rvBririBexHistory;

    @NonNull
    public final TextView tvDateSearch;

    @NonNull
    public final AppCompatCheckedTextView tvEmptyMessage;

    @NonNull
    public final View vColNames;

    /**
     * Assigns each argument to the field of the same name, with the root first.
     */
    private BririBexReportFragmentBinding(@NonNull ConstraintLayout rootView,
        @NonNull EditText etSearch, @NonNull ConstraintLayout filterLayout,
        @NonNull PowerSpinnerView filterSpinner, @NonNull Guideline guidelineTableCol1,
        @NonNull Guideline guidelineTableCol2, @NonNull Guideline guidelineTableCol3,
        @NonNull AppCompatImageView ivFilter, @NonNull ConstraintLayout lSearch,
        @NonNull RecyclerView rvBririBexHistory, @NonNull TextView tvDateSearch,
        @NonNull AppCompatCheckedTextView tvEmptyMessage, @NonNull View vColNames) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.filterLayout = filterLayout;
        this.filterSpinner = filterSpinner;
        this.guidelineTableCol1 = guidelineTableCol1;
        this.guidelineTableCol2 = guidelineTableCol2;
        this.guidelineTableCol3 = guidelineTableCol3;
        this.ivFilter = ivFilter;
        this.lSearch = lSearch;
        this.rvBririBexHistory = rvBririBexHistory;
        this.tvDateSearch = tvDateSearch;
        this.tvEmptyMessage = tvEmptyMessage;
        this.vColNames = vColNames;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root as a ConstraintLayout so callers need no cast.
        return rootView;
    }

    @NonNull
    public static BririBexReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root gets no parent layout params and the caller
        // must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BririBexReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps LayoutInflater from attaching. A given parent only provides layout params
        // for the root.
        View root = inflater.inflate(R.layout.fragment_easy_plan_report, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, since addView is called on it without
            // a check.
            parent.addView(root);
        }
        // The root is already attached when bind runs, so a missing child throws after the root
        // has been added to parent.
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout that contains every id below, whether it came from
     * inflate or from elsewhere.
     */
    @NonNull
    public static BririBexReportFragmentBinding bind(@NonNull View rootView) {
        // On the first missing view, id still holds its resource id for the error below.
        int id;
        // Only a break reaches the throw after this block. A full pass returns from inside it.
        missingId: {
            // id is updated before each lookup. For example, if filterSpinner is missing, id still
            // equals R.id.filterSpinner when the break happens, and the views after it are not
            // searched.
            id = R.id.etSearch;
            EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.filterLayout;
            ConstraintLayout filterLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (filterLayout == null) {
                break missingId;
            }

            id = R.id.filterSpinner;
            PowerSpinnerView filterSpinner = (PowerSpinnerView) ViewBindings.findChildViewById(rootView, id);
            if (filterSpinner == null) {
                break missingId;
            }

            id = R.id.guidelineTableCol1;
            Guideline guidelineTableCol1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineTableCol1 == null) {
                break missingId;
            }

            id = R.id.guidelineTableCol2;
            Guideline guidelineTableCol2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineTableCol2 == null) {
                break missingId;
            }

            id = R.id.guidelineTableCol3;
            Guideline guidelineTableCol3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineTableCol3 == null) {
                break missingId;
            }

            // The resource name iv_filter uses an underscore while the field is ivFilter.
            id = R.id.iv_filter;
            AppCompatImageView ivFilter = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.lSearch;
            ConstraintLayout lSearch = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (lSearch == null) {
                break missingId;
            }

            id = R.id.rvBririBexHistory;
            RecyclerView rvBririBexHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvBririBexHistory == null) {
                break missingId;
            }

            id = R.id.tvDateSearch;
            TextView tvDateSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDateSearch == null) {
                break missingId;
            }

            id = R.id.tvEmptyMessage;
            // The view for this id must be an AppCompatCheckedTextView, not just a TextView, or
            // this cast fails.
            AppCompatCheckedTextView tvEmptyMessage =
                (AppCompatCheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyMessage == null) {
                break missingId;
            }

            id = R.id.vColNames;
            // A plain View needs no cast, so any view class with this id is accepted.
            View vColNames = ViewBindings.findChildViewById(rootView, id);
            if (vColNames == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout happens here, after all twelve lookups, and is the
            // last step that can throw.
            return new BririBexReportFragmentBinding((ConstraintLayout) rootView, etSearch,
                filterLayout, filterSpinner, guidelineTableCol1, guidelineTableCol2,
                guidelineTableCol3, ivFilter, lSearch, rvBririBexHistory, tvDateSearch,
                tvEmptyMessage, vColNames);
        }
        // Turns the numeric id of the first missing view into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The lookup failure is reported as a NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
