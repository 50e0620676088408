/*
 * Gives typed access to a report layout's root ConstraintLayout and twelve required children
 * covering a search field, a filter row with a spinner and icon, three column guidelines, a list,
 * a date label, an empty-state text and a header view. bind looks up the same R.id constants in
 * the same order as the other C2C report binding; only the inflated layout resource differs. A
 * child absent from the tree ends bind with a NullPointerException naming its id. Otherwise the
 * private constructor stores all views, and getRoot returns the bound root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;
import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

import com.skydoves.powerspinner.PowerSpinnerView;

/**
 * Created only by bind, with final fields, so each instance is tied to the one tree it was bound
 * from.
 */
public final class FragmentC2cReportLastWeekBinding implements ViewBindingProvider {
    private final ConstraintLayout root;

    public final EditText etSearch;

    public final ConstraintLayout filterLayout;

    /**
     * The spinner type comes from the com.skydoves.powerspinner library. Any other class under
     * filterSpinner makes the cast in bind throw ClassCastException.
     */
    public final PowerSpinnerView filterSpinner;

    public final Guideline guidelineTableCol1;

    public final Guideline guidelineTableCol2;

    public final Guideline guidelineTableCol3;

    public final AppCompatImageView ivFilter;

    public final ConstraintLayout lSearch;

    public final RecyclerView recyclerViewC2c;

    public final TextView tvDateSearch;

    public final AppCompatCheckedTextView tvEmptyMessage;

    /**
     * Stored as a plain View, so bind does not check its concrete type.
     */
    public final View vColNames;

    /**
     * Plain assignment of already-checked views. The parameter order has to match the argument
     * order in bind.
     */
    private FragmentC2cReportLastWeekBinding(ConstraintLayout root, EditText etSearch,
                                             ConstraintLayout filterLayout,
                                             PowerSpinnerView filterSpinner,
                                             Guideline guidelineTableCol1,
                                             Guideline guidelineTableCol2,
                                             Guideline guidelineTableCol3,
                                             AppCompatImageView ivFilter,
                                             ConstraintLayout lSearch, RecyclerView recyclerViewC2c,
                                             TextView tvDateSearch,
                                             AppCompatCheckedTextView tvEmptyMessage, View vColNames) {
        this.root = root;
        this.etSearch = etSearch;
        this.filterLayout = filterLayout;
        this.filterSpinner = filterSpinner;
        this.guidelineTableCol1 = guidelineTableCol1;
        this.guidelineTableCol2 = guidelineTableCol2;
        this.guidelineTableCol3 = guidelineTableCol3;
        this.ivFilter = ivFilter;
        this.lSearch = lSearch;
        this.recyclerViewC2c = recyclerViewC2c;
        this.tvDateSearch = tvDateSearch;
        this.tvEmptyMessage = tvEmptyMessage;
        this.vColNames = vColNames;
    }

    /**
     * Runs twelve lookups in fixed order. Each one nests the next, so a null stops all later
     * searches.
     */
    public static FragmentC2cReportLastWeekBinding bind(View view) {
        // id always holds the id of the most recent lookup, which becomes the failing id when the
        // chain stops.
        int id;
        id = R.id.etSearch;
        EditText etSearch = (EditText) ViewBindings.findChildViewById(view, id);
        if (etSearch != null) {
            id = R.id.filterLayout;
            ConstraintLayout filterLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (filterLayout != null) {
                id = R.id.filterSpinner;
                PowerSpinnerView filterSpinner = (PowerSpinnerView) ViewBindings.findChildViewById(view, id);
                if (filterSpinner != null) {
                    id = R.id.guidelineTableCol1;
                    Guideline guidelineTableCol1 = (Guideline) ViewBindings.findChildViewById(view, id);
                    if (guidelineTableCol1 != null) {
                        id = R.id.guidelineTableCol2;
                        Guideline guidelineTableCol2 = (Guideline) ViewBindings.findChildViewById(view, id);
                        if (guidelineTableCol2 != null) {
                            id = R.id.guidelineTableCol3;
                            Guideline guidelineTableCol3 = (Guideline) ViewBindings.findChildViewById(view, id);
                            if (guidelineTableCol3 != null) {
                                // The resource id is iv_filter, in snake case, while the field is
                                // ivFilter.
                                id = R.id.iv_filter;
                                AppCompatImageView ivFilter = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                if (ivFilter != null) {
                                    id = R.id.lSearch;
                                    ConstraintLayout lSearch = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (lSearch != null) {
                                        id = R.id.recyclerViewC2c;
                                        RecyclerView recyclerViewC2c = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                        if (recyclerViewC2c != null) {
                                            id = R.id.tvDateSearch;
                                            TextView tvDateSearch = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvDateSearch != null) {
                                                id = R.id.tvEmptyMessage;
                                                AppCompatCheckedTextView tvEmptyMessage = (AppCompatCheckedTextView) ViewBindings.findChildViewById(view, id);
                                                if (tvEmptyMessage != null) {
                                                    id = R.id.vColNames;
                                                    // Returned uncast because the field is typed as
                                                    // View.
                                                    View vColNames = ViewBindings.findChildViewById(view, id);
                                                    if (vColNames != null) {
                                                        // Reached only after all twelve checks pass. The
                                                        // root cast to ConstraintLayout happens here and
                                                        // throws ClassCastException on another root type.
                                                        return new FragmentC2cReportLastWeekBinding((ConstraintLayout) view, etSearch, filterLayout,
                                                                filterSpinner, guidelineTableCol1, guidelineTableCol2,
                                                                guidelineTableCol3, ivFilter, lSearch, recyclerViewC2c,
                                                                tvDateSearch, tvEmptyMessage, vColNames);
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
        // Example: if the views through recyclerViewC2c are all found but tvDateSearch is not, id
        // equals R.id.tvDateSearch and the message carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Shortcut for a null parent with no attaching.
     */
    public static FragmentC2cReportLastWeekBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentC2cReportLastWeekBinding inflate(LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns this layout's root, which bind casts and
        // stores, rather than the parent.
        View root = inflater.inflate(R.layout.fragment_c2_c_report_last_week, parent, false);
        // parent must be non-null here, because addView runs before bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the view bind received, as a ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
