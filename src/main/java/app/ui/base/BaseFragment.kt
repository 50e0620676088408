/*
 * Fragment counterpart of BaseActivity: it builds a fragment-scoped ViewModel from the first type
 * argument and a nullable binding in onCreateView, runs initViews, initObservers, initListeners
 * and initData in onViewCreated, and drops the binding in onDestroyView. Its loader lives in the
 * child fragment manager, and API errors become toasts by the same rules as in the activity.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.network.DataResource
import app.network.ErrorType
import util.ToastUtils
import bd.com.robi.redcube.R
import campaign.ui.content.ContentFragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VM : ViewModel, VB : ViewBinding> : Fragment() {
    lateinit var viewModel: VM
    /**
     * Non-null only between onCreateView and onDestroyView; the fragment can outlive its view, and
     * holding the binding longer would keep the old view hierarchy alive.
     */
    private var binding: VB? = null

    private var loaderDialog: ContentFragment? = null
    private var loaderShowing: Boolean = false

    protected abstract fun initData()

    abstract fun createBinding(): VB

    protected abstract fun initViews()

    protected abstract fun initListeners()

    protected abstract fun initObservers()

    /**
     * Throws NullPointerException outside that window, e.g. from a callback that arrives after
     * onDestroyView.
     */
    fun requireBinding(): VB = binding!!

    fun getBinding(): VB = requireBinding()

    /**
     * inflater and container go unused, so createBinding must inflate on its own;
     * ViewModelProvider(this) returns the same instance for this fragment each time the view is
     * recreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        binding = createBinding()

        return requireBinding().root
    }

    /**
     * Unlike the activity, there is no initIntent hook; the order is views, observers, listeners,
     * then data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        initListeners()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun getViewModelClass(): Class<VM> {
        @Suppress("UNCHECKED_CAST")
        return (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<VM>
    }

    fun showLoader(cancelable: Boolean = false) {
        try {
            if (loaderShowing) return
            val dialog = loaderDialog
            if (dialog != null) {
                if (dialog.isAdded) return
            } else {
                loaderDialog = ContentFragment().apply { isCancelable = cancelable }
            }
            if (loaderDialog?.isStateSaved == true) return
            // The child fragment manager ties the loader to this fragment rather than to the host
            // activity.
            loaderDialog?.show(childFragmentManager, "LoaderDialogFragment")
            loaderShowing = true
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun hideLoader() {
        try {
            loaderDialog?.dismissAllowingStateLoss()
            loaderDialog = null
            loaderShowing = false
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Same order of checks as the activity: explicit message, then errorType, then silent or 401
     * for API errors.
     */
    fun handleApiError(response: DataResource<*>, silent: Boolean = false, errorMessage: String? = null) {
        if (errorMessage != null) {
            ToastUtils.showToast(errorMessage)
            return
        }

        val errorType = response.errorType ?: return

        val message = when (errorType) {
            ErrorType.API -> {
                if (silent || response.code == 401) return
                response.message ?: return
            }
            ErrorType.NETWORK, ErrorType.IO -> getString(R.string.toast_check_internet_connection)

            ErrorType.UNKNOWN -> getString(R.string.toast_something_went_wrong)
        }

        ToastUtils.showToast(message)

    }
}
