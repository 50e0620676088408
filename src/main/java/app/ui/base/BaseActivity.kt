/*
 * Base activity that gives every subclass a ViewModel found from its first type argument, a view
 * binding, a context in the app's chosen language, one loader dialog, stock message dialogs, input
 * checks and API error toasts. Creation runs onPreCreate, builds the ViewModel and binding, then
 * calls setContentView, whose override runs initIntent, initViews, initObservers, initListeners
 * and initData in that order. On resume, any activity other than the splash screen restarts the
 * app at SplashActivity until an activity holding a SplashViewModel has set the shared
 * isSplashShown flag.
 */
package app.ui.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dialog.ActionDialogFragment
import app.dialog.MessageDialogFragment
import app.dialog.TwoButtonDialogFragment
import app.model.ResetMethod
import app.network.DataResource
import app.network.ErrorType
import util.startActivityFromActivity
import util.ToastUtils
import bd.com.robi.redcube.R
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.ui.splash.SplashActivity
import bd.com.robi.redcube.ui.splash.SplashViewModel
import campaign.ui.content.ContentFragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.util.Locale

abstract class BaseActivity<VM : ViewModel, VB : ViewBinding> : AppCompatActivity() {
    lateinit var viewModel: VM
    lateinit var binding: VB

    private var loaderDialog: ContentFragment? = null
    /**
     * Set only after the loader was handed to the fragment manager and cleared by hideLoader, so a
     * second showLoader call does nothing while one is pending or visible.
     */
    private var loaderShowing: Boolean = false

    protected abstract fun initViews()
    protected abstract fun initObservers()
    protected abstract fun initListeners()
    protected abstract fun initData()
    /**
     * Called once in onCreate after viewModel is assigned, so the binding may already read it.
     */
    abstract fun createBinding(): VB

    /**
     * Runs after super.onCreate but before viewModel and binding are assigned, so it must not
     * touch either.
     */
    open fun onPreCreate() {}

    open fun initIntent() {}

    /**
     * Attaches a context that uses the app's selected language.
     **/
    override fun attachBaseContext(newBase: Context?) {
        // Runs before onCreate, so the language is read from AppManager once per activity
        // instance; activities created earlier keep their old locale.
        super.attachBaseContext(wrapLocale(newBase))
    }

    /**
     * Returns a context configured with the locale of the app's language code.
     **/
    fun wrapLocale(context: Context?): Context? {
        if (context == null) return null
        // The stored code is used as a bare language, e.g. "bn" gives Locale("bn"); setDefault
        // also changes the process-wide default that other locale-aware formatting uses.
        val locale = Locale(AppManager.getInstance().language)
        Locale.setDefault(locale)
        // Works on a copy so only the locale differs and the incoming context's configuration is
        // left unchanged.
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onPreCreate()

        // Initialize ViewModel
        viewModel = ViewModelProvider(this).get(getViewModelClass())

        // Initialize Binding
        binding = createBinding()
        // Through the override below, this call runs all init hooks, so they see an assigned
        // viewModel and binding.
        setContentView(binding.root)
    }

    /**
     * Every call, including one from a subclass override, runs the five hooks, so calling it a
     * second time runs them all again.
     */
    override fun setContentView(view: View?) {
        super.setContentView(view)
        // Call abstract methods
        initIntent()
        initViews()
        initObservers()
        initListeners()
        initData()
    }

    override fun onResume() {
        super.onResume()

        // The splash activity sets the shared flag; any other activity that resumes while it is
        // still false opens the splash with the task cleared and closes itself.
        if (this.viewModel is SplashViewModel) {
            AppManager.getInstance().isSplashShown = true
        } else if (!AppManager.getInstance().isSplashShown)  {
            startActivityFromActivity(SplashActivity::class.java, clearTask = true)
            finish()
        }
    }


    /**
     * Reads the first type argument of the direct generic superclass, e.g. class LoginActivity :
     * BaseActivity<LoginViewModel, ActivityLoginBinding>() yields LoginViewModel::class.java; this
     * also holds under BaseWithBackActivity, whose first argument is the ViewModel too, while a
     * subclass that is not parameterized there makes the cast throw.
     */
    private fun getViewModelClass(): Class<VM> {
        @Suppress("UNCHECKED_CAST")
        return (javaClass.genericSuperclass as ParameterizedType)
            .actualTypeArguments[0] as Class<VM>
    }

    /**
     * cancelable applies only when a new loader is built; an instance that is kept keeps its
     * earlier setting.
     */
    fun showLoader(cancelable: Boolean = false) {
        try {
            if (loaderShowing) return
            val dialog = loaderDialog
            if (dialog != null) {
                if (dialog.isAdded) return
            } else {
                loaderDialog = ContentFragment().apply { isCancelable = cancelable }
            }
            // Skips a loader whose fragment reports saved state, so no transaction is committed on
            // a saved fragment manager; loaderShowing then stays false.
            if (loaderDialog?.isStateSaved == true) return
            loaderDialog?.show(supportFragmentManager, "LoaderDialogFragment")
            loaderShowing = true
        } catch (ex: Exception) {
            // Any exception from showing is printed and swallowed, and loaderShowing is left
            // unchanged.
            ex.printStackTrace()
        }
    }

    fun hideLoader() {
        try {
            // dismissAllowingStateLoss also works after state is saved; dropping the instance
            // makes the next showLoader build a fresh one with its own cancelable value.
            loaderDialog?.dismissAllowingStateLoss()
            loaderDialog = null
            loaderShowing = false
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Builds and shows a new dialog on each call; unlike showSuccessDialog, its cancelability can
     * be chosen.
     */
    fun showFailedDialog(
        title: String? = null,
        message: String? = null,
        buttonText: String? = null,
        cancelable: Boolean = true,
        buttonListener: (() -> Unit)? = null
    ) {
        val fm = this.supportFragmentManager

        val dialog = MessageDialogFragment().apply {
            isCancelable = cancelable
            setTitle(title)
            setMessage(message)
            setButtonText(buttonText)
            setButtonListener(buttonListener)
        }

        dialog.show(fm, "failedDialog")
    }

    fun showSuccessDialog(
        title: String?,
        message: String?,
        buttonText: String?,
        onButtonClick: (() -> Unit)?
    ) {
        val fm = this.supportFragmentManager

        // No isCancelable is set, so the dialog keeps the fragment's default.
        val dialog = ActionDialogFragment().apply {
            setTitle(title)
            setMessage(message)
            setButtonText(buttonText)
            setButtonListener(onButtonClick)
        }

        dialog.show(fm, "successDialog")
    }

    /**
     * The default texts are read from string resources at each call; the secondary button has a
     * listener parameter but no text parameter.
     */
    fun showLocationDialog(
        cancelable: Boolean = true,
        title: String? = getString(R.string.enable_location_dialog_title),
        message: String? = getString(R.string.enable_location_dialog_message),
        primaryButtonText: String? = getString(R.string.enable_location_dialog_allow_location_btn),
        primaryListener: (() -> Unit)? = null,
        secondaryListener: (() -> Unit)? = null,
    ) {
        val fm = this.supportFragmentManager

        val dialog = TwoButtonDialogFragment().apply {
            isCancelable = cancelable
            setTitle(title)
            setMessage(message)
            setPrimaryButtonText(primaryButtonText)
            setPrimaryListener(primaryListener)
            setSecondaryListener(secondaryListener)
        }
        dialog.show(fm, "locationDialog")
    }

    fun showNoInternetToast() {
        ToastUtils.showToast(getString(R.string.toast_check_internet_connection))
    }

    /**
     * Returns true only for a non-empty value that passes its type's rule; on failure the field's
     * error is set, except when an empty value has another ResetMethod, which returns false with
     * no error.
     */
    fun validateInput(editText: EditText, inputType: ResetMethod): Boolean {
        val value = editText.text.toString()

        if (value.isEmpty()) {
            val errorMsg = when (inputType) {
                ResetMethod.MOBILE_NUMBER -> getString(R.string.enter_mobile_number)
                ResetMethod.OTP -> getString(R.string.toast_enter_6_digit_otp)
                ResetMethod.PASSWORD -> getString(R.string.enter_your_password)
                else -> return false
            }
            editText.error = errorMsg
            // Focus moves to the field only in the empty case.
            editText.requestFocus()
            return false
        }

        when (inputType) {
            //EL Number
            ResetMethod.MOBILE_NUMBER -> {
                // A mobile number must be exactly 10 characters starting with "18" or "16":
                // "1812345678" passes, while "1712345678" and "181234567" fail.
                if (value.length != 10) {
                    editText.error = getString(R.string.error_enter_valid_el_number)
                    return false
                }

                if(value.substring(0, 2) != "18" && value.substring(0, 2) != "16") {
                    editText.error = getString(R.string.error_enter_valid_el_number)
                    ToastUtils.showToast(value.substring(0, 2))
                    return false
                }
            }

            //Password
            ResetMethod.PASSWORD -> {
                // Passwords need at least 6 characters; an OTP passes here with any non-empty
                // content.
                if (value.length < 6) {
                    editText.error = getString(R.string.error_enter_valid_password)
                    return false
                }
            }

            else -> Unit
        }

        return true
    }

    /**
     * Checks in order: an explicit errorMessage always wins, then a null errorType shows nothing.
     */
    fun handleApiError(response: DataResource<*>, silent: Boolean = false, errorMessage: String? = null) {
        if (errorMessage != null) {
            ToastUtils.showToast(errorMessage)
            return
        }

        val errorType = response.errorType ?: return

        val message = when (errorType) {
            ErrorType.API -> {
                // silent or a 401 suppresses API errors, and an API error without a message is
                // dropped too; e.g. code 400 with message "Invalid input" toasts "Invalid input".
                if (silent || response.code == 401) return
                response.message ?: return
            }
            // Network and IO failures share one connection message.
            ErrorType.NETWORK, ErrorType.IO -> getString(R.string.toast_check_internet_connection)

            ErrorType.UNKNOWN -> getString(R.string.toast_something_went_wrong)
        }

        ToastUtils.showToast(message)
    }
}
