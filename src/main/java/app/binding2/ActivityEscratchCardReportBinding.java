/*
 * Gives typed access to the sixteen required child views of the escratch card report layout, plus
 * its root ConstraintLayout. inflate builds the view tree from the layout resource and passes its
 * root to bind. bind looks up each child by id in a fixed order and calls the private constructor
 * only when every lookup succeeds, so every public field of a returned instance is non-null. If
 * any child is absent, binding stops with a NullPointerException that names that view's resource
 * id. getRoot returns the same view that bind received.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import bd.com.robi.redcube.R;
import ui.binding.ViewBindingProvider;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind, which runs after inflate or on a
 * view the caller already has. All fields are final, so one binding always refers to one view
 * tree.
 */
public final class ActivityEscratchCardReportBinding implements ViewBindingProvider {
    /**
     * Holds the view passed to bind, cast to ConstraintLayout. If the layout's root is of another
     * type, that cast throws ClassCastException, and it runs only after all child lookups have
     * succeeded.
     */
    private final ConstraintLayout root;

    /**
     * The six guidelines are required like the visible views: the layout must declare each id or
     * bind throws, even though a Guideline draws nothing itself.
     */
    public final Guideline guideline15;

    public final Guideline guideline30;

    public final Guideline guideline45;

    public final Guideline guideline60;

    public final Guideline guideline75;

    public final Guideline guideline90;

    public final ConstraintLayout layoutHeader;

    public final RecyclerView recyclerViewHistory;

    public final AppCompatTextView tvAction;

    public final AppCompatTextView tvAmount;

    public final AppCompatTextView tvCount;

    public final AppCompatTextView tvDate;

    /**
     * This is an AppCompatCheckedTextView, unlike the other text fields, which are
     * AppCompatTextView. The cast in bind must match the layout's element type or it throws
     * ClassCastException.
     */
    public final AppCompatCheckedTextView tvEmptyMessage;

    public final AppCompatTextView tvMsisdn;

    public final AppCompatTextView tvSuccessCount;

    public final AppCompatTextView tvType;

    /**
     * Only stores references. bind has already null-checked every argument, and the argument order
     * must match the field order bind passes.
     */
    private ActivityEscratchCardReportBinding(ConstraintLayout root, Guideline guideline15,
                                              Guideline guideline30, Guideline guideline45,
                                              Guideline guideline60, Guideline guideline75,
                                              Guideline guideline90, ConstraintLayout layoutHeader,
                                              RecyclerView recyclerViewHistory,
                                              AppCompatTextView tvAction,
                                              AppCompatTextView tvAmount,
                                              AppCompatTextView tvCount,
                                              AppCompatTextView tvDate,
                                              AppCompatCheckedTextView tvEmptyMessage,
                                              AppCompatTextView tvMsisdn,
                                              AppCompatTextView tvSuccessCount,
                                              AppCompatTextView tvType) {
        this.root = root;
        this.guideline15 = guideline15;
        this.guideline30 = guideline30;
        this.guideline45 = guideline45;
        this.guideline60 = guideline60;
        this.guideline75 = guideline75;
        this.guideline90 = guideline90;
        this.layoutHeader = layoutHeader;
        this.recyclerViewHistory = recyclerViewHistory;
        this.tvAction = tvAction;
        this.tvAmount = tvAmount;
        this.tvCount = tvCount;
        this.tvDate = tvDate;
        this.tvEmptyMessage = tvEmptyMessage;
        this.tvMsisdn = tvMsisdn;
        this.tvSuccessCount = tvSuccessCount;
        this.tvType = tvType;
    }

    public static ActivityEscratchCardReportBinding bind(View view) {
        // id is reassigned before each lookup. When a lookup returns null, id still holds that
        // view's id, which the exception message after the nested ifs needs.
        int id;
        id = R.id.guideline15;
        // findChildViewById searches the descendants of view, not view itself. The cast throws
        // ClassCastException if the view found under this id has another class.
        Guideline guideline15 = (Guideline) ViewBindings.findChildViewById(view, id);
        if (guideline15 != null) {
            id = R.id.guideline30;
            Guideline guideline30 = (Guideline) ViewBindings.findChildViewById(view, id);
            if (guideline30 != null) {
                id = R.id.guideline45;
                Guideline guideline45 = (Guideline) ViewBindings.findChildViewById(view, id);
                if (guideline45 != null) {
                    id = R.id.guideline60;
                    Guideline guideline60 = (Guideline) ViewBindings.findChildViewById(view, id);
                    if (guideline60 != null) {
                        id = R.id.guideline75;
                        Guideline guideline75 = (Guideline) ViewBindings.findChildViewById(view, id);
                        if (guideline75 != null) {
                            id = R.id.guideline90;
                            Guideline guideline90 = (Guideline) ViewBindings.findChildViewById(view, id);
                            if (guideline90 != null) {
                                id = R.id.layoutHeader;
                                ConstraintLayout layoutHeader = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (layoutHeader != null) {
                                    id = R.id.recycler_view_history;
                                    // The resource id is written in snake case while the field is
                                    // in camel case, so the field name cannot be used to find the
                                    // id in the layout.
                                    RecyclerView recyclerViewHistory = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                    if (recyclerViewHistory != null) {
                                        id = R.id.tvAction;
                                        AppCompatTextView tvAction = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (tvAction != null) {
                                            id = R.id.tvAmount;
                                            AppCompatTextView tvAmount = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                            if (tvAmount != null) {
                                                id = R.id.tvCount;
                                                AppCompatTextView tvCount = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                if (tvCount != null) {
                                                    id = R.id.tvDate;
                                                    AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvDate != null) {
                                                        id = R.id.tvEmptyMessage;
                                                        AppCompatCheckedTextView tvEmptyMessage = (AppCompatCheckedTextView) ViewBindings.findChildViewById(view, id);
                                                        if (tvEmptyMessage != null) {
                                                            id = R.id.tvMsisdn;
                                                            AppCompatTextView tvMsisdn = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                            if (tvMsisdn != null) {
                                                                id = R.id.tvSuccessCount;
                                                                AppCompatTextView tvSuccessCount = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                if (tvSuccessCount != null) {
                                                                    id = R.id.tvType;
                                                                    AppCompatTextView tvType = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (tvType != null) {
                                                                        // Reached only when all sixteen lookups returned
                                                                        // non-null views. The root cast happens here, after
                                                                        // the children are resolved.
                                                                        return new ActivityEscratchCardReportBinding(
                                                                                (ConstraintLayout) view, guideline15,
                                                                                guideline30, guideline45, guideline60,
                                                                                guideline75, guideline90, layoutHeader,
                                                                                recyclerViewHistory, tvAction, tvAmount,
                                                                                tvCount, tvDate, tvEmptyMessage,
                                                                                tvMsisdn, tvSuccessCount, tvType);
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
            }
        }
        // Reached as soon as one lookup returns null. For example, if guideline15 is found but
        // guideline30 is not, control leaves at the second if with id equal to R.id.guideline30,
        // so the message carries that resource name. Views later in the chain are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a
     * container. The caller must add it to a hierarchy, or set it as content, itself.
     */
    public static ActivityEscratchCardReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEscratchCardReportBinding inflate(LayoutInflater inflater,
                                                            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the layout's own root rather
        // than parent, which bind requires. A non-null parent only supplies layout params here.
        View root = inflater.inflate(R.layout.activity_escratch_card_report, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        // The view is attached before bind runs, so it stays attached even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root stored at bind time, typed as ConstraintLayout rather than plain View.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
