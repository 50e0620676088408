/*
 * Shows a screen titled "Remove Parent" with back navigation; all four init hooks are empty, so
 * the screen only inflates its layout and sets the title text.
 */
package bd.com.robi.redcube.ui.remove_parent;

import android.widget.TextView;

import app.ui.base.BaseWithBackActivity;
import app.binding2.RemoveParentBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveParentActivity extends BaseWithBackActivity<RemoveParentViewModel, RemoveParentBinding> {

    @Override
    public void bindTitle(TextView titleView) {
        Intrinsics.checkNotNullParameter(titleView, "titleView");
        titleView.setText("Remove Parent");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initObservers() {
    }

    @Override
    protected void initViews() {
    }

    @Override
    public RemoveParentBinding createBinding() {
        // The layout is inflated with the activity's own layout inflater; the not-null check fails
        // fast if inflate ever returned null.
        RemoveParentBinding inflate = RemoveParentBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }
}
