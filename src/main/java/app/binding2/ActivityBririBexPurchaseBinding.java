/*
 * Binds a purchase form whose root is a ScrollView, exposing its buttons, text entry fields,
 * summary list, text views, inner ConstraintLayout and guideline as typed fields. inflate produces
 * a detached root and passes it to bind. bind checks the ten children one after another in
 * declaration order and stops at the first missing one. Either every field ends up non-null in a
 * new holder or bind throws, so callers never receive a partly filled binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bd.com.robi.redcube.R;

public final class ActivityBririBexPurchaseBinding implements ViewBinding {

    /**
     * Typed as ScrollView so getRoot needs no cast at call sites; it is set once in the
     * constructor and never changes.
     */
    private final ScrollView rootView;

    public final Button btnCancel;
    public final Button btnConfirm;
    public final ConstraintLayout clBririBexPurchase;
    public final EditText etPin;
    public final EditText etScratchOtp;
    public final Guideline guideline;
    public final RecyclerView rvPurchaseSummary;
    public final AppCompatTextView tvCustomerMsisdn;
    public final AppCompatTextView tvCustomerNoTitle;
    public final AppCompatTextView tvLoanInfo;

    private ActivityBririBexPurchaseBinding(
            ScrollView rootView,
            Button btnCancel,
            Button btnConfirm,
            ConstraintLayout clBririBexPurchase,
            EditText etPin,
            EditText etScratchOtp,
            Guideline guideline,
            RecyclerView rvPurchaseSummary,
            AppCompatTextView tvCustomerMsisdn,
            AppCompatTextView tvCustomerNoTitle,
            AppCompatTextView tvLoanInfo) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.clBririBexPurchase = clBririBexPurchase;
        this.etPin = etPin;
        this.etScratchOtp = etScratchOtp;
        this.guideline = guideline;
        this.rvPurchaseSummary = rvPurchaseSummary;
        this.tvCustomerMsisdn = tvCustomerMsisdn;
        this.tvCustomerNoTitle = tvCustomerNoTitle;
        this.tvLoanInfo = tvLoanInfo;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBririBexPurchaseBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the resource id in id before searching, so a break leaves id naming the
        // missing view. For example, if etPin is absent, btnCancel, btnConfirm and
        // clBririBexPurchase have already been found, the break fires with id equal to R.id.etPin,
        // and the exception message carries that view's resource name.
        getViewNull: {
        id = R.id.btnCancel;
        Button btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel == null) {
            break getViewNull;
        }
        id = R.id.btnConfirm;
        Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm == null) {
            break getViewNull;
        }
        id = R.id.clBririBexPurchase;
        ConstraintLayout clBririBexPurchase = ViewBindings.findChildViewById(rootView, id);
        if (clBririBexPurchase == null) {
            break getViewNull;
        }
        id = R.id.etPin;
        EditText etPin = ViewBindings.findChildViewById(rootView, id);
        if (etPin == null) {
            break getViewNull;
        }
        id = R.id.etScratchOtp;
        EditText etScratchOtp = ViewBindings.findChildViewById(rootView, id);
        if (etScratchOtp == null) {
            break getViewNull;
        }
        // The guideline is checked like any other child: its absence makes bind throw, even though
        // it is only a layout helper.
        id = R.id.guideline;
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline == null) {
            break getViewNull;
        }
        id = R.id.rvPurchaseSummary;
        RecyclerView rvPurchaseSummary = ViewBindings.findChildViewById(rootView, id);
        if (rvPurchaseSummary == null) {
            break getViewNull;
        }
        id = R.id.tvCustomerMsisdn;
        AppCompatTextView tvCustomerMsisdn = ViewBindings.findChildViewById(rootView, id);
        if (tvCustomerMsisdn == null) {
            break getViewNull;
        }
        id = R.id.tvCustomerNoTitle;
        AppCompatTextView tvCustomerNoTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvCustomerNoTitle == null) {
            break getViewNull;
        }
        id = R.id.tvLoanInfo;
        AppCompatTextView tvLoanInfo = ViewBindings.findChildViewById(rootView, id);
        if (tvLoanInfo == null) {
            break getViewNull;
        }
        // All ten lookups succeeded here. The cast requires the root handed to bind to be a
        // ScrollView, or a ClassCastException is thrown.
        return new ActivityBririBexPurchaseBinding(
                (ScrollView) rootView,
                btnCancel,
                btnConfirm,
                clBririBexPurchase,
                etPin,
                etScratchOtp,
                guideline,
                rvPurchaseSummary,
                tvCustomerMsisdn,
                tvCustomerNoTitle,
                tvLoanInfo);
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry, so the
        // error points at the layout entry rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityBririBexPurchaseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Convenience overload with no parent: the view gets no parent-derived layout params and
        // is not attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityBririBexPurchaseBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup container,
            boolean attachToRoot) {
        // Passing container lets the inflater derive layout params from the parent, while false
        // keeps the returned view as the layout's own root for bind.
        View rootView = layoutInflater.inflate(R.layout.activity_easy_plan_purchase, container, false);
        // addView is called on container, so a true attachToRoot requires a non-null container.
        if (attachToRoot) {
            container.addView(rootView);
        }
        return bind(rootView);
    }
}
