/*
 * Shows a dialog with a title, a description, an optional logo loaded from a URL, and an OK button
 * that dismisses it. The setters only store values in fields. initViews copies those fields into
 * the binding when setupViews runs, so values must be set before the views are set up to appear.
 * createBinding inflates the layout that all of this writes into.
 */
package app.keys;

import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import bd.com.robi.redcube.R;

import app.ui.base.BindingDialogFragment;

import app.binding2.VasDetailsBinding;

import util.ImageLoader;
import util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class LogoDialog extends BindingDialogFragment<VasDetailsBinding> {
    /**
     * Title and subtitle default to empty text, and their setters reject null.
     */
    private String title = "";
    private String subtitle = "";
    /**
     * May stay null, in which case no image load is attempted.
     */
    private String logoUrl = null;

    private void initViews() {
        ConstraintLayout root = getBinding().dialogBackground;
        Intrinsics.checkNotNullExpressionValue(root, "binding.clDialogBg");
        ViewUtils.setBackgroundCompat(root, R.drawable.dialog_background_white);
        getBinding().title.setText(this.title);
        getBinding().description.setText(this.subtitle);
        String url = this.logoUrl;
        // The stored URL carries one leading character that is not part of the address
        String trimmedUrl = url != null ? StringsKt.drop(url, 1) : null;
        if (trimmedUrl != null) {
            AppCompatImageView logoView = getBinding().logo;
            Intrinsics.checkNotNullExpressionValue(logoView, "binding.ivLogo");
            ImageLoader.load(logoView, trimmedUrl);
        }

        final LogoDialog dialog = this;
        getBinding().okButton.setOnClickListener(view -> dialog.dismiss());
    }

    @Override
    protected void setupViews() {
        initViews();
    }

    @Override
    protected VasDetailsBinding createBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        // Inflated with no parent and not attached, so the root view is returned for the base
        // dialog to use.
        VasDetailsBinding inflated = VasDetailsBinding.inflate(layoutInflater, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            lay\u2026          false\n        )");
        return inflated;
    }

    public final void setSubtitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.subtitle = str;
    }

    public final void setLogoUrl(String str) {
        this.logoUrl = str;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.title = str;
    }
}
