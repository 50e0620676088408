/*
 * Fragment base for the screens. onCreateView builds the view model and binding, and onViewCreated
 * runs setupViews, observeViewModel, initListeners and initData in that order. onDestroyView drops
 * the binding. Progress and confirm dialogs go through the child fragment manager, so they belong
 * to this fragment.
 */
package app.svs.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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

/**
 * Fragment counterpart of [BaseVmActivity]: the view model comes from the first type argument of
 * the direct superclass, and the binding lives between onCreateView and onDestroyView.
 */
abstract class BaseVmFragment<VM : ViewModel, VB : ViewBinding> : Fragment() {
    lateinit var viewModel: VM
    private var _binding: VB? = null
    /**
     * Throws NullPointerException before onCreateView or after onDestroyView, so use it only while
     * the view exists.
     */
    val binding: VB get() = _binding!!

    private var progressDialog: ProcessingDialogFragment? = null

    abstract fun createBinding(): VB

    protected open fun setupViews() {}
    protected open fun observeViewModel() {}
    protected open fun initListeners() {}
    protected open fun initData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to the fragment, not the activity, so the view model is not shared with the host.
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        // createBinding gets neither the inflater nor the container, so subclasses inflate on
        // their own.
        _binding = createBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        initListeners()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so a fragment kept on the back stack holds no destroyed views.
        _binding = null
    }

    /**
     * Same rule as the activity: the concrete fragment must name its view model class directly in
     * the superclass's type arguments.
     */
    private fun getViewModelClass(): Class<VM> {
        @Suppress("UNCHECKED_CAST")
        return (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<VM>
    }

    @JvmOverloads
    fun showProgress(cancelable: Boolean = false) {
        try {
            // A repeat call while the dialog is added does nothing, and the first hideProgress
            // closes it.
            if (progressDialog?.isAdded == true) return
            progressDialog = ProcessingDialogFragment().apply { isCancelable = cancelable }
            progressDialog?.show(childFragmentManager, "SvsProgressDialog")
        } catch (e: Exception) {
            // Failures such as showing after state is saved are printed and ignored.
            e.printStackTrace()
        }
    }

    fun hideProgress() {
        try {
            progressDialog?.dismiss()
            progressDialog = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the response's message for an API error, a connection hint for a network error.
     */
    fun handleError(resource: DataResource<*>) {
        // Unlike the activity, there is no silent option here. A missing errorType, or an API
        // error with a null message, shows nothing.
        val message = when (resource.errorType ?: return) {
            ErrorType.API -> resource.message ?: return
            ErrorType.NETWORK -> getString(R.string.toast_check_internet_connection)
            else -> getString(R.string.toast_something_went_wrong)
        }
        ToastUtils.showShortToast(message)
    }

    fun showConfirmDialog(
        title: String?,
        message: String?,
        positiveButtonText: String?,
        cancelable: Boolean,
        onPositiveClicked: (() -> Unit)?
    ) {
        val dialog = WarningDialog()
        dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.setButtonText(positiveButtonText)
        dialog.setOnConfirm(onPositiveClicked)
        dialog.isCancelable = cancelable
        // The dialog belongs to the child fragment manager, so it goes away with this fragment.
        dialog.show(childFragmentManager, "SvsConfirmDialog")
    }
}
