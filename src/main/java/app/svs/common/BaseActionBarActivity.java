/*
 * Wraps each subclass's content view in a toolbar container and gives it a title and a back
 * button. setContentView inflates ToolbarContainerBinding, places the subclass view in its
 * contentFrame and installs the container. It then calls setupTitle, wires the back icon and
 * finally calls initViews. The class also holds one reference each to a processing dialog fragment
 * and a progress dialog for its show and dismiss helpers, gates API calls on SimSaleState, and
 * removes itself from SimSaleState's pending items when destroyed.
 */
package app.svs.common;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;

import androidx.viewbinding.ViewBinding;

import app.device.DeviceUtils;
import app.device.FlowConfigRegistry;
import app.device.MenuItem2;
import app.device.RequestType;
import app.device.SimSaleSession;
import app.device.SimSaleState;

import kotlin.Unit;

import bd.com.robi.redcube.R;

import app.ui.ProcessingDialogFragment;

import app.binding.ToolbarContainerBinding;

import util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActionBarActivity<childVM extends ViewModel, childVB extends ViewBinding> extends BaseVmActivity<childVM, childVB> {
    /**
     * Set by setContentView; every reader throws UninitializedPropertyAccessException if it is
     * read before then.
     */
    private ToolbarContainerBinding baseBinding;
    /**
     * Reused across show calls and cleared by dismissProcessingDialog after a successful dismiss.
     */
    private ProcessingDialogFragment processingDialog;
    private ProgressDialog progressDialog;

    /**
     * Must run after setContentView has set baseBinding. The back icon then routes to
     * navigateBack, which subclasses can override instead of finishing.
     */
    private final void setupBackButton() {
        ToolbarContainerBinding toolbarContainerBinding = this.baseBinding;
        if (toolbarContainerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseWithBackViewBinding");
            toolbarContainerBinding = null;
        }
        toolbarContainerBinding.itemBinding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BaseActionBarActivity.onBackButtonClicked(BaseActionBarActivity.this, view);
            }
        });
    }

    private static final void onBackButtonClicked(BaseActionBarActivity baseActionBarActivity, View view) {
        Intrinsics.checkNotNullParameter(baseActionBarActivity, "this$0");
        baseActionBarActivity.navigateBack();
    }

    /**
     * Looks up the flow-map entry keyed by the value of
     * SimSaleSession.instance.getEmergencyContact() and resolves its title resource; with no
     * matching entry the title is an empty string.
     */
    public final String getScreenTitle() {
        MenuItem2 menuItem2 = (MenuItem2) FlowConfigRegistry.INSTANCE.getFlowMap().get(SimSaleSession.instance.getEmergencyContact());
        if (menuItem2 != null) {
            String string = getString(menuItem2.getTitle());
            Intrinsics.checkNotNullExpressionValue(string, "getString(it.title)");
            return string;
        }
        return "";
    }

    /**
     * Exceptions from dismiss are printed rather than thrown. If dismiss throws, the null
     * assignment is skipped, so the reference is kept.
     */
    public final void dismissProcessingDialog() {
        try {
            DialogFragment dialogFragment = this.processingDialog;
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
            this.processingDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses only when a dialog exists and is showing; the reference itself is kept.
     */
    public final void dismissProgressDialog() {
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog == null || !progressDialog.isShowing()) {
            return;
        }
        progressDialog.dismiss();
    }

    protected abstract void initViews();

    public void navigateBack() {
        finish();
    }

    /**
     * Returns false and shows the delay message only when SimSaleState reports a first launch and
     * DeviceUtils says the given request type is not allowed for the page-size value. Every other
     * combination returns true.
     */
    public final boolean checkApiCallDelay(RequestType api) {
        Intrinsics.checkNotNullParameter(api, "api");
        boolean callAllowed = DeviceUtils.INSTANCE.isApiCallAllowed(api, SimSaleState.INSTANCE.getPageSize());
        boolean canCall = true;
        if (SimSaleState.INSTANCE.isFirstLaunch() && !callAllowed) {
            int messageId = R.string.api_call_delay_message;
            // The same page-size value is passed as the format argument of the message.
            String string = getString(messageId, SimSaleState.INSTANCE.getPageSize());
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.you_m…Variable.svsApiCallDelay)");
            ToastUtils.show(string);
            canCall = false;
        }
        return canCall;
    }

    /**
     * An existing fragment that is already added returns early, so the dialog is not shown twice.
     * An existing fragment that is not added is reused, and only a null reference leads to a new
     * ProcessingDialogFragment.
     */
    public final void showProcessingDialog() {
        try {
            DialogFragment dialogFragment = this.processingDialog;
            Unit unit = null;
            if (dialogFragment != null) {
                if (dialogFragment.isAdded()) {
                    return;
                } else {
                    // Marks that a reusable fragment exists, so the creation step below is
                    // skipped.
                    unit = Unit.INSTANCE;
                }
            }
            if (unit == null) {
                this.processingDialog = new ProcessingDialogFragment();
            }
            ProcessingDialogFragment processingDialogFragment = this.processingDialog;
            if (processingDialogFragment != null) {
                // Shown under the tag "SvsProcessingDialog". Errors such as showing after the
                // activity's state is saved are printed, not thrown.
                processingDialogFragment.show(getSupportFragmentManager(), "SvsProcessingDialog");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows an indeterminate ProgressDialog and replaces the stored reference, so
     * dismissProgressDialog affects only the most recent one.
     */
    public final void showProgressDialog(String title, String message, boolean cancellable) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        this.progressDialog = ProgressDialog.show(this, title, message, true, cancellable);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, so SimSaleState's pending items no longer hold this
        // activity.
        SimSaleState.INSTANCE.getPendingItems().remove(this);
        super.onDestroy();
    }

    @Override
    public void setContentView(View view) {
        if (view == null) {
            super.setContentView(null);
            return;
        }
        ToolbarContainerBinding inflatedBinding = ToolbarContainerBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(layoutInflater)");
        this.baseBinding = inflatedBinding;
        ToolbarContainerBinding toolbarContainerBinding = null;
        if (inflatedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseWithBackViewBinding");
            inflatedBinding = null;
        }
        // The subclass view goes inside contentFrame first, and the container root is then set as
        // the activity's content.
        inflatedBinding.contentFrame.addView(view);
        ToolbarContainerBinding toolbarContainerBinding2 = this.baseBinding;
        if (toolbarContainerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseWithBackViewBinding");
            toolbarContainerBinding2 = null;
        }
        super.setContentView(toolbarContainerBinding2.getRoot());
        ToolbarContainerBinding toolbarContainerBinding3 = this.baseBinding;
        if (toolbarContainerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseWithBackViewBinding");
        } else {
            toolbarContainerBinding = toolbarContainerBinding3;
        }
        AppCompatTextView appCompatTextView = toolbarContainerBinding.itemBinding.labelText;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "baseWithBackViewBinding.layoutActionBar.tvTitle");
        // The title, back button and initViews are set up in this order after the container is
        // installed, so initViews can rely on the full layout.
        setupTitle(appCompatTextView);
        setupBackButton();
        initViews();
    }

    protected abstract void setupTitle(TextView textView);
}
