/*
 * Drives the BP login screen. It checks the mobile number, password and privacy consent, then asks
 * the view model to log in and observes the result. On success it writes the token and number into
 * `AppManager.config` and asks the view model to persist `AuthData`. A successful save, seen by a
 * second observer, opens retailer search. The `msisdn` field links these steps: it is set during
 * validation and read again when the session is saved and when navigating on.
 */
package bd.com.robi.redcube.ui.auth.bp_login.bp_login_revamp

import android.os.Build
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.ui.base.BaseActivity
import app.device.ConfigData
import app.device.DeviceUtils
import app.device.RegistrationType
import app.device.SessionManager
import bd.com.robi.redcube.R
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.core.BaseRdmsApiResponse
import bd.com.robi.redcube.model.bp_login_revamp.BpRevampLoginResponse
import bd.com.robi.redcube.model.login.AuthData
import bd.com.robi.redcube.ui.auth.bp_login.bp_forget_password_revamp.BpForgetPasswordRevampActivity
import app.common.DeviceInfo
import app.binding2.BpLoginActivityBinding
import app.dialog.WebViewFragment
import flavor.AppFlavor
import app.model.ResetMethod
import app.network.ApiClient2.instance as ApiClient2
import app.network.DataResource
import app.network.Status2
import util.hideKeyboard
import util.isNetworkAvailable as isNetworkConnected
import util.startActivityFromActivity as navigateTo
import util.ViewUtils
import util.showToast

class BpLoginRevampActivity : BaseActivity<BpLoginRevampViewModel, BpLoginActivityBinding>() {

    /**
     * Set in `validateAndLogin` and read later by `saveSessionAndLogin` and `openRetailerSearch`,
     * so both use the number that passed validation.
     */
    private var msisdn: String = ""
    private var password: String = ""

    // ✅ Observer for login result
    private val loginResultObserver = Observer<DataResource<*>> { result ->
        handleLoginResult(result)
    }

    /**
     * Bound to the save-auth LiveData and fires the second step after a login has succeeded.
     */
    private val followUpObserver = Observer<DataResource<*>> { handleFollowUpResult(it) }

    override fun initData() {

    }

    override fun initListeners() {

        ViewUtils.setBackgroundRes(
            binding.layoutMsisdn, R.drawable.bg_edit_text
        )
        ViewUtils.setBackgroundRes(
            binding.layoutMsisdn, R.drawable.bg_edit_text
        )
        ViewUtils.setBackgroundRes(
            binding.layoutPassword, R.drawable.bg_edit_text
        )

        binding.btnLogin.setOnClickListener { validateAndLogin() }

        binding.btnResetPassword.setOnClickListener { openForgotPassword() }

        binding.ivEye.setOnClickListener { togglePasswordVisibility() }

        binding.textViewTerms.setOnClickListener { openTermsOfUse() }

        binding.textViewPrivacyPolicy.setOnClickListener { openPrivacyNotice() }
    }

    override fun initObservers() {
        // Version code 4023 here must match the value passed to viewModel.doRdmsLogin in performLogin.
        SessionManager.init(
            this,
            ConfigData(
                "",
                DeviceInfo.getAndroidId(),
                DeviceInfo.getDeviceId(),
                DeviceInfo.getWifiMacAddress(),
                "4023",
                AppManager.config.language,
                AppManager.config.isSecondaryAccount,
                RegistrationType.RDMS_BP,
                "", null, AppFlavor.RDMS
            )
        )
    }

    override fun initViews() {
        // ✅ Register observers
        viewModel.getLoginLiveData.observe(this, loginResultObserver)
        viewModel.getSaveAuthLiveData.observe(this, followUpObserver)
    }

    private fun validateAndLogin() {
        msisdn = binding.etMsisdn.text.toString()
        // The length test runs first, so `substring(0, 2)` never sees a shorter string. For
        // example, "1812345678" passes, "01812345678" fails on length and "1712345678" fails on
        // prefix.
        if (msisdn.length != 10 || (msisdn.substring(0, 2) != "18" && msisdn.substring(0, 2) != "16")) {
            binding.etMsisdn.error = getString(R.string.error_enter_valid_mobile_number)
            return
        }

        if (!validateInput(binding.etPassword, ResetMethod.PASSWORD)) return

        if (!binding.checkBoxPrivacyPolicy.isChecked) {
            showToast(getString(R.string.kindly_please_read_and_accept_the_privacy_policy_to_proceed))
            return
        }

        // The password is read only after every input check has passed. The network check that
        // follows can still stop the login.
        password = binding.etPassword.text.toString()

        if (!isNetworkConnected()) {
            showNoInternetToast()
            return
        }

        hideKeyboard()

        ApiClient2.resetClient()

        performLogin()
    }

    /**
     * Calls the login API
     */
    private fun performLogin() {
        // `getDeviceCode()` returns a Long, and `toInt()` keeps only its low 32 bits.
        viewModel.doRdmsLogin(
            msisdn,
            password,
            Build.MANUFACTURER,
            DeviceInfo.getDeviceId(),
            1,
            4023,
            getDeviceCode().toInt()
        )
    }

    private fun getDeviceCode(): Long {
        var code = DeviceUtils.getFingerprintVersionCode(this)
        // Only a result of 0 is replaced with 13. Any other value is returned unchanged.
        if (code == 0L) {
            code = 13
        }
        return code
    }

    /**
     * Handles the login result from ViewModel
     */
    private fun handleLoginResult(result: DataResource<*>) {
        when (result.status) {
            Status2.LOADING -> {
                showLoader(true)
            }

            Status2.SUCCESS -> {
                hideLoader()
                // The response envelope is unwrapped, and only its `accessToken` goes on to the
                // session save. The loader has already been hidden by then.
                val response = result.data as? BaseRdmsApiResponse<*>
                val loginResponse = response?.result as BpRevampLoginResponse

                saveSessionAndLogin(loginResponse.accessToken)
            }

            Status2.ERROR -> {
                hideLoader()
                // A null error message shows no toast, so the user only sees the loader disappear.
                result.message?.let { showToast(it) }
            }

            else -> {}
        }
    }

    private fun togglePasswordVisibility() {
        // The current transformation method decides the new state, and the eye icon is changed to
        // match on each click.
        if (binding.etPassword.transformationMethod is PasswordTransformationMethod) {
            binding.etPassword.transformationMethod = SingleLineTransformationMethod.getInstance()
            binding.ivEye.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_visible))
        } else {
            binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.ivEye.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_visibility_off)
            )
        }
    }

    private fun openPrivacyNotice() {
        openWebDialog("https://www.operator.example/en/personal/privacy-notice")
    }

    private fun openForgotPassword() {
        val msisdn = binding.etMsisdn.text.toString()

        val bundle = Bundle()
        // The raw field text is passed as typed, with no validation, and only when it is not
        // empty.
        if (msisdn.isNotEmpty()) bundle.putString("MSISDN", msisdn)

        navigateTo(
            BpForgetPasswordRevampActivity::class.java, bundle
        )
    }

    private fun openTermsOfUse() {
        openWebDialog("https://www.operator.example/en/personal/terms-of-use")
    }

    private fun openWebDialog(url: String) {
        WebViewFragment.factory.newInstance(url).show(supportFragmentManager, "webViewDialog")
    }

    private fun saveSessionAndLogin(accessToken: String?) {
        // A null token is stored as an empty string.
        val token: String = accessToken ?: ""
        val msisdnValue: String = msisdn.toString()
        val isLoggedIn = true

        // The config is updated at once, before the asynchronous `AuthData` save starts. The
        // carrier is detected from the same number.
        AppManager.config.setAuthToken(token)
        AppManager.config.setMsisdn(msisdnValue)
        AppManager.config.setCarrier(DeviceInfo.detectCarrier(msisdnValue))
        AppManager.config.setFaqUrl("")
        AppManager.config.setLoggedIn(isLoggedIn)

        // When this save completes, the view model posts to the LiveData that `followUpObserver`
        // watches, which leads to `openRetailerSearch`.
        viewModel.saveAuthData(AuthData(token, "", msisdnValue, "", isLoggedIn))
    }

    private fun handleFollowUpResult(result: DataResource<*>) {
        when (result.status) {
            Status2.LOADING -> {}
            // Navigation happens only on SUCCESS. LOADING and ERROR do nothing, so a failed save
            // leaves the user on this screen.
            Status2.SUCCESS -> {
                hideLoader()
                openRetailerSearch()
            }

            Status2.ERROR -> {}
            else -> {}
        }
    }


    private fun openRetailerSearch() {
        // The secondary flag is set before navigating, and the validated `msisdn` field is passed
        // along, not the current text.
        AppManager.config.setSecondarySelected(true)
        val bundle = Bundle().apply {
            putString("MSISDN", msisdn)
        }
        navigateTo(
            BpRetailerSearchActivity::class.java, bundle, true
        )
    }

    override fun createBinding(): BpLoginActivityBinding {
        return BpLoginActivityBinding.inflate(layoutInflater)
    }
}
