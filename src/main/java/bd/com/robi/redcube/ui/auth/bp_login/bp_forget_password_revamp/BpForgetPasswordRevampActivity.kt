/*
 * Runs a two-step password reset for a mobile number: the user first requests an OTP, then submits
 * the OTP with a new password, and a successful reset logs the user straight in. Button clicks
 * validate input locally and then call the view model, whose sendOtp, updatePassword and
 * saveAuthData results come back through three observers. The steps must run in order: a
 * successful OTP send locks the number field and unlocks the reset fields, and a successful reset
 * stores the session before the retailer search screen opens. The msisdn field carries the number
 * through every step and survives recreation through the saved instance state.
 */
package bd.com.robi.redcube.ui.auth.bp_login.bp_forget_password_revamp

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import bd.com.robi.redcube.R
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.core.BaseRdmsApiResponse
import bd.com.robi.redcube.model.bp_login_revamp.BpRevampLoginResponse
import bd.com.robi.redcube.model.bp_password_reset_revamp.BpRevampOtpResponse
import bd.com.robi.redcube.model.login.AuthData
import bd.com.robi.redcube.ui.auth.bp_login.bp_login_revamp.BpRetailerSearchActivity

import app.binding2.ForgetPasswordBinding

import app.ui.base.BaseWithBackActivity

import app.common.DeviceInfo

import app.model.ResetMethod

import app.network.ApiClient2.instance as ApiClient2
import app.network.DataResource
import app.network.Status2

import util.setBackgroundCompat as applyBackground
import util.hideKeyboard
import util.highlightLastChar as highlightAsterisks
import util.isNetworkAvailable as isInternetAvailable
import util.startActivityFromActivity
import util.showToast as toast

class BpForgetPasswordRevampActivity : BaseWithBackActivity<BpForgetPasswordRevampVM, ForgetPasswordBinding>() {
    /**
     * Set only by onGenerateOtpClick; later reused as the number sent with updatePassword, stored
     * in the session and passed to the next screen.
     */
    private var msisdn: String = ""

    /**
     * Subscribes with this activity as lifecycle owner, so results are delivered only while it is
     * active and the observers are removed when it is destroyed.
     */
    override fun initViews() {
        viewModel.sendOtpResult.observe(this, sendOtpObserver)
        viewModel.updatePasswordResult.observe(this, updatePasswordObserver)
        viewModel.saveResult.observe(this, saveObserver)
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees one message at a
     * time and no request is sent until every check passes.
     */
    private fun onConfirmClick(view: View) {
        if (!validateInput(binding.otpInput, ResetMethod.OTP)) return
        val otpText = binding.otpInput.text.toString().trim()
        // The length is taken after trimming, so " 123456 " passes, while a five-digit code shows
        // the toast and stops.
        if (otpText.length != 6) {
            toast(getString(R.string.toast_enter_6_digit_otp))
            return
        }
        if (!validateInput(binding.newPasswordInput, ResetMethod.PASSWORD)) return
        if (!validateInput(binding.confirmPasswordInput, ResetMethod.PASSWORD)) return
        val password = binding.newPasswordInput.text.toString().trim()
        val confirmPassword = binding.confirmPasswordInput.text.toString().trim()
        // Both values are trimmed before comparing, so "abc123" and "abc123 " count as a match.
        if (password != confirmPassword) {
            toast(getString(R.string.password_unmatched))
            return
        }
        // Network availability is checked only after all local validation, unlike
        // onGenerateOtpClick, which checks it first.
        if (!isInternetAvailable()) {
            showNoInternetToast()
            return
        }
        hideKeyboard()
        ApiClient2.resetClient()
        viewModel.updatePassword(msisdn, otpText, password)
    }

    private fun onGenerateOtpClick(view: View) {
        if (!isInternetAvailable()) {
            showNoInternetToast()
            return
        }
        // The field is overwritten before validation, so a rejected entry still replaces the
        // previously stored number.
        msisdn = binding.msisdnInput.text.toString()
        // For example, "18" followed by eight digits passes both checks, nine digits fail here,
        // and a ten-digit number starting with "17" fails at the prefix check.
        if (msisdn.length != 10) {
            binding.msisdnInput.error = getString(R.string.error_enter_valid_mobile_number)
            return
        }
        // Only numbers starting with 18 or 16 are accepted
        var prefix = msisdn.substring(0, 2)
        if (prefix != "18" && prefix != "16") {
            binding.msisdnInput.error = getString(R.string.error_enter_valid_mobile_number)
            return
        }
        hideKeyboard()
        ApiClient2.resetClient()
        viewModel.sendOtp(msisdn)
    }

    /**
     * The current transformation method decides the state: a masked field becomes plain
     * single-line text with the visible icon, and any other state is masked again with the
     * visibility-off icon.
     */
    private fun toggleNewPasswordVisibility() {
        if (binding.newPasswordInput.transformationMethod is PasswordTransformationMethod) {
            binding.newPasswordInput.transformationMethod = SingleLineTransformationMethod.getInstance()
            binding.newPasswordIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_visible
                )
            )
        } else {
            binding.newPasswordInput.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.newPasswordIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_visibility_off
                )
            )
        }
    }

    /**
     * Same toggle as toggleNewPasswordVisibility, applied to the confirm field and its icon.
     */
    private fun toggleConfirmPasswordVisibility() {
        if (binding.confirmPasswordInput.transformationMethod is PasswordTransformationMethod) {
            binding.confirmPasswordInput.transformationMethod = SingleLineTransformationMethod.getInstance()
            binding.confirmPasswordIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_visible
                )
            )
        } else {
            binding.confirmPasswordInput.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.confirmPasswordIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_visibility_off
                )
            )
        }
    }

    /**
     * On success it shows the server message, if there is one, and moves the screen to the reset
     * step; on error it shows the error message; loading shows the loader.
     */
    private val sendOtpObserver = Observer<DataResource<*>> { resource ->
        when (resource.status) {
            Status2.SUCCESS -> {
                hideLoader()
                val result = (resource.data as? BaseRdmsApiResponse<*>)?.result as BpRevampOtpResponse
                result.message?.let { toast(it) }
                // Only a successful OTP send unlocks the OTP, password and confirm controls.
                lockMsisdnEnableFields()
            }

            Status2.ERROR -> {
                hideLoader()
                resource.message?.let { toast(it) }
            }

            Status2.LOADING -> {
                showLoader()
            }

            else -> {}
        }
    }

    private val updatePasswordObserver = Observer<DataResource<*>> { resource ->
        handleUpdatePasswordState(resource)
    }

    private val saveObserver = Observer<DataResource<*>> { resource ->
        handleSaveState(resource)
    }

    /**
     * Freezes the number input and OTP button so the number cannot be changed after an OTP is
     * sent, then makes the reset inputs and confirm button usable.
     */
    private fun lockMsisdnEnableFields() {
        binding.msisdnInput.apply {
            isClickable = false
            isFocusableInTouchMode = false
            isLongClickable = false
        }
        binding.generateOtpButton.apply {
            isClickable = false
            isFocusableInTouchMode = false
            isLongClickable = false
        }
        binding.otpInput.apply {
            isClickable = true
            isFocusableInTouchMode = true
            isLongClickable = true
            // Moves focus to the OTP field, ready for the code.
            requestFocus()
        }
        binding.newPasswordInput.apply {
            isClickable = true
            isFocusableInTouchMode = true
            isLongClickable = true
        }
        binding.confirmPasswordInput.apply {
            isClickable = true
            isFocusableInTouchMode = true
            isLongClickable = true
        }
        binding.confirmButton.apply {
            isEnabled = true
            isClickable = true
            isFocusable = true
        }
    }

    /**
     * Only SUCCESS has an effect here: it hides the loader and leaves for retailer search, and
     * every other status is ignored.
     */
    private fun handleSaveState(resource: DataResource<*>) {
        when (resource.status) {
            Status2.SUCCESS -> {
                hideLoader()
                openRetailerSearch()
            }

            else -> {}
        }
    }


    /**
     * A successful reset carries an access token in the response, which is used to log the user in
     * without a separate login step.
     */
    private fun handleUpdatePasswordState(resource: DataResource<*>) {
        when (resource.status) {
            Status2.SUCCESS -> {
                hideLoader()
                val result = (resource.data as? BaseRdmsApiResponse<*>)?.result as BpRevampLoginResponse
                toast(getString(R.string.password_updated_successfully))
                // Starts the chain saveLoginSession, then saveAuthData, then saveObserver, then
                // openRetailerSearch.
                saveLoginSession(result.accessToken)
            }

            Status2.ERROR -> {
                hideLoader()
                resource.message?.let { toast(it) }
            }

            Status2.LOADING -> {
                showLoader(true)
            }

            else -> {}
        }
    }

    /**
     * A null token becomes an empty string. The token, number, carrier and BP flag are written to
     * AppManager.config, then the same values are sent through viewModel.saveAuthData.
     */
    private fun saveLoginSession(token: String?) {
        val access = token.orEmpty()
        val refresh = ""
        val phone = msisdn.orEmpty()

        AppManager.config.setAuthToken(access)
        AppManager.config.setMsisdn(phone)

        // The carrier is derived from the same number that was used for the reset.
        val carrier = DeviceInfo.detectCarrier(phone)
        AppManager.config.setCarrier(carrier)

        AppManager.config.setFaqUrl("")
        AppManager.config.setBP(true)

        val authData = AuthData(
            authToken = access,
            userId = "",
            userMsisdn = phone,
            faqUrl = "",
            isBP = true
        )

        viewModel.saveAuthData(authData)
    }

    /**
     * The number is passed under the key "MSISDN", which is a different key from the "msisdn" used
     * for saved instance state.
     */
    private fun openRetailerSearch() {
        AppManager.config.setSecondarySelected(true)
        val bundle = Bundle().apply {
            putString("MSISDN", msisdn)
        }
        startActivityFromActivity(BpRetailerSearchActivity::class.java, bundle, true)
    }


    override fun bindTitle(titleView: TextView) {
        titleView.text = getString(R.string.change_password)
    }

    /**
     * Keeps the entered number when the activity is recreated, such as on rotation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("msisdn", msisdn)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to the current value when there is no saved state or the key is missing.
        msisdn = savedInstanceState?.getString("msisdn") ?: msisdn
    }

    override fun createBinding(): ForgetPasswordBinding {
        return ForgetPasswordBinding.inflate(layoutInflater)
    }

    override fun initData() {}

    override fun initObservers() {}

    /**
     * Sets field backgrounds and required-field labels, then wires every click handler; Cancel
     * simply closes the screen.
     */
    override fun initListeners() {
        binding.msisdnLayout.applyBackground(R.drawable.bg_edit_text)
        binding.otpInput.applyBackground(R.drawable.bg_edit_text)
        binding.passwordLayout.applyBackground(R.drawable.bg_edit_text)
        binding.confirmPasswordLayout.applyBackground(R.drawable.bg_edit_text)

        binding.otpLabel.text = getString(R.string.svs_otp_asterisks).highlightAsterisks()
        binding.newPasswordLabel.text = getString(R.string.new_password_asterisks).highlightAsterisks()
        binding.confirmPasswordLabel.text = getString(R.string.confirm_new_password_asterisks).highlightAsterisks()

        binding.generateOtpButton.setOnClickListener { onGenerateOtpClick(it) }
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
        binding.cancelButton.setOnClickListener { finish() }

        binding.newPasswordIcon.setOnClickListener { toggleNewPasswordVisibility() }
        binding.confirmPasswordIcon.setOnClickListener { toggleConfirmPasswordVisibility() }
    }
}
