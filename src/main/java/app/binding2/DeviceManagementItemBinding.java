/*
 * Binds one row of the device management list layout, whose constraint-layout root also serves as
 * the container field. The row exposes four column guidelines, an action image and four text
 * views. inflate builds the row and passes the root to bind, which looks up each child by id and
 * fails on the first one missing. Several fields have names that differ from their layout ids, and
 * bind is the only place that mapping is set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import bd.com.robi.redcube.R;

public final class DeviceManagementItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object that getRoot returns, not to a separate child, and no lookup is
     * done for it.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Guideline guidelineCol1;

    @NonNull
    public final Guideline guidelineCol2;

    @NonNull
    public final Guideline guidelineCol3;

    @NonNull
    public final Guideline guidelineCol4;

    /**
     * An image view, although its layout id is tvAction. Code that finds it by id must cast it to
     * AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView actionIcon;

    @NonNull
    public final AppCompatTextView brandText;

    @NonNull
    public final AppCompatTextView deviceIdText;

    @NonNull
    public final AppCompatTextView loginStatusText;

    @NonNull
    public final AppCompatTextView modelText;

    private DeviceManagementItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout container, @NonNull Guideline guidelineCol1,
        @NonNull Guideline guidelineCol2, @NonNull Guideline guidelineCol3,
        @NonNull Guideline guidelineCol4, @NonNull AppCompatImageView actionIcon,
        @NonNull AppCompatTextView brandText, @NonNull AppCompatTextView deviceIdText,
        @NonNull AppCompatTextView loginStatusText, @NonNull AppCompatTextView modelText) {
        this.rootView = rootView;
        this.container = container;
        this.guidelineCol1 = guidelineCol1;
        this.guidelineCol2 = guidelineCol2;
        this.guidelineCol3 = guidelineCol3;
        this.guidelineCol4 = guidelineCol4;
        this.actionIcon = actionIcon;
        this.brandText = brandText;
        this.deviceIdText = deviceIdText;
        this.loginStatusText = loginStatusText;
        this.modelText = modelText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * There is no single-argument overload here, so callers always pass a parent, which may be
     * null, and the attach flag.
     */
    @NonNull
    public static DeviceManagementItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps attaching under this method's control. When parent is non-null, it
        // still supplies the layout params.
        View root = inflater.inflate(R.layout.item_device_management, parent, false);
        // attachToParent set to true with a null parent throws, because addView is called on
        // parent directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceManagementItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before the missing-id path can run.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // The field guidelineCol1 maps to the id guidelineTableCol1, and columns 2 to 4 follow
            // the same naming.
            id = R.id.guidelineTableCol1;
            Guideline guidelineCol1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineCol1 == null) {
                break missingId;
            }

            id = R.id.guidelineTableCol2;
            Guideline guidelineCol2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineCol2 == null) {
                break missingId;
            }

            id = R.id.guidelineTableCol3;
            Guideline guidelineCol3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineCol3 == null) {
                break missingId;
            }

            id = R.id.guidelineTableCol4;
            Guideline guidelineCol4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineCol4 == null) {
                break missingId;
            }

            // If this id resolves to a text view instead of an image view, the cast fails with
            // ClassCastException rather than the missing-id error.
            id = R.id.tvAction;
            AppCompatImageView actionIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missingId;
            }

            id = R.id.tvBrand;
            AppCompatTextView brandText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (brandText == null) {
                break missingId;
            }

            id = R.id.tvDeviceId;
            AppCompatTextView deviceIdText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (deviceIdText == null) {
                break missingId;
            }

            id = R.id.tvLoginStatus;
            AppCompatTextView loginStatusText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (loginStatusText == null) {
                break missingId;
            }

            id = R.id.tvModel;
            AppCompatTextView modelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (modelText == null) {
                break missingId;
            }

            // The root is passed twice, once as the private root and once as container, so both
            // fields refer to one view.
            return new DeviceManagementItemBinding((ConstraintLayout) rootView, container,
                guidelineCol1, guidelineCol2, guidelineCol3, guidelineCol4, actionIcon, brandText,
                deviceIdText, loginStatusText, modelText);
        }
        // id still holds the lookup that failed. For example, a missing tvModel reaches here after
        // eight successful lookups, with id equal to R.id.tvModel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
