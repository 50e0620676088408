/*
 * Shared activity base for the screens. onCreate reads extras before the view model and binding
 * exist, so readIntentExtras must not touch either; the later hooks can rely on both. The activity
 * keeps one loading dialog in a field and shows alerts through WarningDialog. API errors go to
 * toasts whose text depends on the error type.
 */
package app.svs.common

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.network.DataResource
import app.network.ErrorType
import app.ui.ProcessingDialogFragment
import bd.com.robi.redcube.R
import dialogs.WarningDialog
import androidx.viewbinding.ViewBinding
import util.ToastUtils
import java.lang.reflect.ParameterizedType
import util.isNetworkAvailable as hasActiveNetwork

/**
 * Base of the SIM-sale screens: builds the view model named by the first type argument of the
 * direct superclass, sets the binding's root as content, then runs the screen's hooks in order and its first load.
 */
abstract class BaseVmActivity<VM : ViewModel, VB : ViewBinding> : AppCompatActivity() {
    /**
     * Assigned in onCreate after readIntentExtras, so reading it from there throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM
    lateinit var binding: VB

    /**
     * The one loading dialog being tracked; null when none is shown.
     */
    private var loadingDialog: ProcessingDialogFragment? = null

    abstract fun createBinding(): VB

    protected open fun readIntentExtras() {}
    protected open fun setupViews() {}
    protected open fun observeViewModel() {}
    protected open fun setupListeners() {}
    protected open fun initData() {}
    protected open fun onRetryAction() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentExtras()
        // Scoped to this activity, so a configuration change gets the same instance back.
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        binding = createBinding()
        setContentView(binding.root)
        setupViews()
        observeViewModel()
        setupListeners()
        initData()
        // The screen's first load (districts, rejected numbers) is the same request as its retry.
        onRetryAction()
    }

    /**
     * Reads the first type argument of the direct superclass. The concrete screen must extend
     * BaseVmActivity<ItsVm, ItsBinding> directly; a further subclass or a type variable there
     * makes the casts throw ClassCastException.
     */
    private fun getViewModelClass(): Class<VM> {
        @Suppress("UNCHECKED_CAST")
        return (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<VM>
    }

    /**
     * Delegates to util's isNetworkAvailable, which is imported under another name so this call is
     * not recursive.
     */
    fun isNetworkAvailable(): Boolean = hasActiveNetwork()

    /**
     * OK retries through onRetryAction.
     */
    fun showNoNetwork() {
        showAlertDialog(
            title = getString(R.string.error),
            message = getString(R.string.toast_check_internet_connection),
            btnText = getString(R.string.ok),
            onOkClick = { onRetryAction() },
            isShowCancel = true
        )
    }

    @JvmOverloads
    fun showLoading(cancelable: Boolean = false) {
        try {
            // A repeat call while the dialog is added does nothing, so overlapping loads share one
            // dialog, and the first hideLoading closes it.
            if (loadingDialog?.isAdded == true) return
            loadingDialog = ProcessingDialogFragment().apply { isCancelable = cancelable }
            loadingDialog?.show(supportFragmentManager, "SvsLoadingDialog")
        } catch (e: Exception) {
            // Failures such as showing after state is saved are printed and ignored.
            e.printStackTrace()
        }
    }

    fun hideLoading() {
        try {
            loadingDialog?.dismiss()
            loadingDialog = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showAlertDialog(
        title: String?,
        message: String?,
        btnText: String?,
        onOkClick: (() -> Unit)? = null,
        isShowCancel: Boolean = true
    ) {
        val dialog = WarningDialog()
        dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.setButtonText(btnText)
        dialog.setOnConfirm(onOkClick)
        // isShowCancel only sets whether the dialog can be cancelled.
        dialog.isCancelable = isShowCancel
        dialog.show(supportFragmentManager, "SvsAlertDialog")
    }

    fun showErrorDialog(
        title: String?,
        message: String?,
        btnText: String?,
        cancelable: Boolean = true,
        onClick: (() -> Unit)? = null
    ) {
        // cancelable is fourth here but fifth in showAlertDialog, so it is passed by position.
        showAlertDialog(title, message, btnText, onClick, cancelable)
    }

    /**
     * An explicit errorMessage always shows; a silent call shows nothing for an API error.
     */
    @JvmOverloads
    fun showApiError(resource: DataResource<*>, silent: Boolean = false, errorMessage: String? = null) {
        // An explicit errorMessage takes priority over the resource.
        if (errorMessage != null) {
            ToastUtils.showShortToast(errorMessage)
            return
        }
        // A missing errorType shows nothing. An API error shows nothing when silent or when the
        // message is null. NETWORK shows the connection hint, and any other type shows the generic
        // text.
        val message = when (resource.errorType ?: return) {
            ErrorType.API -> {
                if (silent) return
                resource.message ?: return
            }
            ErrorType.NETWORK -> getString(R.string.toast_check_internet_connection)
            else -> getString(R.string.toast_something_went_wrong)
        }
        ToastUtils.showShortToast(message)
    }
}
