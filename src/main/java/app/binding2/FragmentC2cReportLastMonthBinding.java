/*
 * Gives typed access to a report layout's root ConstraintLayout and twelve required children: a
 * search field and its container, a filter layout with a third-party spinner and an icon, three
 * column guidelines, a list, a date label, an empty-state text and a header view. inflate builds
 * the tree from its layout resource and passes the root to bind. bind resolves each child by id in
 * order and constructs the binding only when every one is found. If any child is absent, bind
 * throws a NullPointerException with that id's resource name.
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
 * Reached only through bind. Every public field of an instance is non-null and fixed once it is
 * built.
 */
public final class FragmentC2cReportLastMonthBinding implements ViewBindingProvider {
    private final ConstraintLayout root;

    public final EditText etSearch;

    public final ConstraintLayout filterLayout;

    /**
     * The spinner type comes from the com.skydoves.powerspinner library. The layout must declare
     * this exact class under filterSpinner or the cast in bind throws ClassCastException.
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
     * Kept as a plain View, so bind applies no cast to it, and any view type under vColNames is
     * accepted.
     */
    public final View vColNames;

    /**
     * Only assigns fields. bind performs all null checks before calling it.
     */
    private FragmentC2cReportLastMonthBinding(ConstraintLayout root, EditText etSearch,
                                              ConstraintLayout filterLayout,
                                              PowerSpinnerView filterSpinner,
                                              Guideline guidelineTableCol1,
                                              Guideline guidelineTableCol2,
                                              Guideline guidelineTableCol3,
                                              AppCompatImageView ivFilter, ConstraintLayout lSearch,
                                              RecyclerView recyclerViewC2c, TextView tvDateSearch,
                                              AppCompatCheckedTextView tvEmptyMessage,
                                              View vColNames) {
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
     * Checks the twelve ids in field order. A null result ends the chain, and the last id assigned
     * is the one reported.
     */
    public static FragmentC2cReportLastMonthBinding bind(View view) {
        // id is overwritten before every lookup so the throw can name whichever view was absent.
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
                                // The resource id here is in snake case while the field is camel
                                // case, so searching the layout for the field name will not find
                                // it.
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
                                                    // No cast here because the field type is View,
                                                    // unlike the other lookups.
                                                    View vColNames = ViewBindings.findChildViewById(view, id);
                                                    if (vColNames != null) {
                                                        // The root cast to ConstraintLayout runs only after
                                                        // all twelve children are resolved.
                                                        return new FragmentC2cReportLastMonthBinding((ConstraintLayout) view, etSearch, filterLayout,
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
        // Example: if etSearch, filterLayout and filterSpinner are found but guidelineTableCol1 is
        // not, id equals R.id.guidelineTableCol1 and the remaining eight ids are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Equivalent to inflating with a null parent and no attaching, so the caller places the root
     * itself.
     */
    public static FragmentC2cReportLastMonthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentC2cReportLastMonthBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                            boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's root instead of parent, which is
        // what bind must receive.
        View root = inflater.inflate(R.layout.fragment_c2_c_report_last_month, parent, false);
        // A non-null parent is required when attachToParent is true. Attaching happens before
        // bind, so a throwing bind leaves the view added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root stored when bind ran.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
