/*
 * Runs a PIN reset screen in two steps: the user first requests an OTP, and the request id from
 * that reply is kept and sent back with the reset request. Button clicks call the view model, and
 * results return on two LiveData streams that are observed when the views are set up. Each result
 * handler shows or hides the loader, passes errors to handleApiError, and on success either
 * unlocks the inputs or shows a result dialog whose OK button closes the screen.
 */
package bd.com.robi.redcube.ui.el_pin_reset

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.binding2.ElPinResetActivityBinding
import app.network.DataResource
import app.network.Status2
import app.ui.base.BaseWithBackActivity
import util.ToastUtils
import util.isNetworkAvailable
import util.setBackgroundCompat as setBackground
import bd.com.robi.redcube.R
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.core.BaseApiResponse
import bd.com.robi.redcube.model.el_pin_reset.pin_reset_otp.PinResetOtpResult
import bd.com.robi.redcube.model.el_pin_reset.reset_pin.ElPinResetResult
import bd.com.robi.redcube.model.el_pin_reset.reset_pin.ElPinResetSubmitModel
import pinchange.dialog.PinChangeResultDialog

class ElPinResetActivity : BaseWithBackActivity<ElPinResetViewModel, ElPinResetActivityBinding>() {

    /**
     * Holds the id from the latest OTP reply. handleOtpResult sets it, clears it when a reply has
     * no id, and submitPinReset copies it into the submit model.
     */
    private var otpRequestId = ""

    override fun initViews() {
        // Binding to this activity's lifecycle means LiveData only delivers results while the
        // screen is active, and the observers are removed when it is destroyed.
        viewModel.otpLiveData.observe(this, otpObserver)
        viewModel.resetLiveData.observe(this, resetObserver)
    }

    override fun createBinding(): ElPinResetActivityBinding =
        ElPinResetActivityBinding.inflate(layoutInflater)

    override fun initData() {}


    override fun initListeners() {
        binding.tvMsisdn.setBackground(R.drawable.bg_pin_reset)
        binding.etOtp.setBackground(R.drawable.bg_edit_text)
        binding.etCurrentPin.setBackground(R.drawable.bg_edit_text)
        binding.etNewPin.setBackground(R.drawable.bg_edit_text)
        binding.etConfirmPin.setBackground(R.drawable.bg_edit_text)
        binding.tvMsisdn.text = "+880 | ${AppManager.getInstance().msisdn}"

        binding.btnGenerateOtp.setOnClickListener {
            requestOtp(it)
        }

        binding.btnResetPin.setOnClickListener {
            submitPinReset(it)
        }

        binding.btnCancelResetPin.setOnClickListener {
            onBackClick()
        }

    }

    override fun initObservers() {

    }

    override fun bindTitle(titleView: TextView) {
        titleView.text = getString(R.string.menu_el_pin_reset)
    }

    private fun isCurrentPinValid(): Boolean {
        // A null text compares as not equal to 4, so it counts as invalid. Only the character
        // count is checked, not whether each character is a digit.
        return binding.etCurrentPin.text?.length == 4
    }

    private fun isNewPinValid(): Boolean {
        return binding.etNewPin.text?.length == 4
    }

    private fun isOtpValid(): Boolean {
        return binding.etOtp.text?.length == 6
    }

    private fun onBackToHomeClick() {
        finish()
    }

    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.currentFocus?.windowToken, 0)
    }

    private fun onBackClick() {
        finish()
    }

    private fun requestOtp(v: View?) {
        // When isNetworkAvailable returns false, no OTP request is made from here.
        if (this@ElPinResetActivity.isNetworkAvailable()) {
            viewModel.requestOtp()
        }
    }

    private fun submitPinReset(view: View?) {
        val newPin = binding.etNewPin.text.toString().trim()
        // This check runs before validateInputs, so a mismatch only shows a toast and returns, and
        // no field errors are set.
        if (newPin != binding.etConfirmPin.text.toString()) {
            val confirmPinError = getString(R.string.text_confirm_pin_error)
            ToastUtils.showToast(confirmPinError)
            return
        }
        // The network check comes second, so field errors appear even when offline, and the
        // keyboard is hidden only when a request will actually be sent.
        if (validateInputs() && this@ElPinResetActivity.isNetworkAvailable()) {
            hideKeyboard()
            // The model is built from the trimmed field values, the stored otpRequestId and the
            // current msisdn.
            val elPinResetSubmitModel = ElPinResetSubmitModel(
                binding.etOtp.text.toString().trim(),
                binding.etCurrentPin.text.toString().trim(),
                binding.etNewPin.text.toString().trim(),
                binding.etNewPin.text.toString().trim(),
                otpRequestId,
                AppManager.getInstance().msisdn
            )
            viewModel.resetPin(elPinResetSubmitModel)
        }
    }

    /**
     * Turns each reset status into UI. LOADING shows the loader. SUCCESS hides it and may show a
     * dialog. ERROR hides it and passes the resource to handleApiError.
     */
    private fun handleResetResult(it: DataResource<*>) {
        when (it.status) {
            Status2.SUCCESS -> {
                hideLoader()
                val elPinResetResult =
                    (it.data as? BaseApiResponse<*>)?.result as? ElPinResetResult
                elPinResetResult?.let { result ->
                    val txnStatus = result.txnStatus
                    // A null txnStatus shows no dialog at all, even though the call succeeded.
                    if (txnStatus != null) {
                        val dialog =
                            PinChangeResultDialog()

                        // Only the exact string "200" picks the success title and flag. Any other
                        // non-null value, such as "500", picks the failure title. Both branches
                        // show the server message and use the same OK action, which finishes the
                        // activity.
                        if (txnStatus == "200") {
                            val args = Bundle()
                            args.putString(
                                "EL_PIN_CHANGE_TITLE",
                                getString(R.string.success)
                            )
                            args.putString("EL_PIN_CHANGE_MESSAGE", result.message)
                            args.putBoolean("EL_PIN_CHANGE_SUCCESS", true)
                            dialog.arguments = args
                            dialog.setOnOkClick(::onBackToHomeClick)
                        } else {
                            val args = Bundle()
                            args.putString(
                                "EL_PIN_CHANGE_TITLE",
                                getString(R.string.pin_reset_failed)
                            )
                            args.putString("EL_PIN_CHANGE_MESSAGE", result.message)
                            args.putBoolean("EL_PIN_CHANGE_SUCCESS", false)
                            dialog.arguments = args
                            dialog.setOnOkClick(::onBackToHomeClick)
                        }
                        // The dialog cannot be dismissed by back press or an outside tap, so the
                        // user has to press OK, which closes this screen.
                        dialog.isCancelable = false
                        dialog.show(
                            supportFragmentManager,
                            "pinResetDialog"
                        )
                    }
                }
            }

            Status2.ERROR -> {
                hideLoader()
                handleApiError(it)
            }

            // The else branch leaves any other status value with no visible effect.
            Status2.LOADING -> showLoader(true)
            else -> {}
        }
    }

    private fun handleOtpResult(it: DataResource<*>) {
        when (it.status) {
            Status2.SUCCESS -> {
                hideLoader()
                val elPinOtpResult =
                    (it.data as? BaseApiResponse<*>)?.result as? PinResetOtpResult
                // If a requestId is present, it is stored and the inputs are enabled. If it is
                // absent, the stored id is cleared and the server message, if there is one, is
                // shown as a toast.
                elPinOtpResult?.let { response ->
                    response.requestId?.let { reqId ->
                        otpRequestId = reqId
                        enableOtpInputs()
                    } ?: run {
                        otpRequestId = ""
                        response.message?.let { message ->
                            ToastUtils.showToast(message)
                        }
                    }
                }
            }

            Status2.ERROR -> {
                hideLoader()
                handleApiError(it)
            }

            Status2.LOADING -> showLoader(true)
            else -> {}
        }
    }

    /**
     * Each observer is created once and kept in a property, so initViews registers the same
     * instance every time.
     */
    private val otpObserver = Observer<DataResource<*>> { handleOtpResult(it) }
    private val resetObserver = Observer<DataResource<*>> { handleResetResult(it) }

    /**
     * Runs only after an OTP reply that contains a request id. It makes the reset button green and
     * clickable, makes all four fields editable with a phone-type keyboard, and moves focus to the
     * OTP field.
     */
    private fun enableOtpInputs() {
        with(binding) {
            // Make button green
            btnResetPin.setBackgroundColor(
                ContextCompat.getColor(btnResetPin.context, R.color.green)
            )
            btnResetPin.setTextColor(
                ContextCompat.getColor(btnResetPin.context, R.color.white)
            )

            btnResetPin.isClickable = true
            btnResetPin.isFocusable = true

            // OTP input
            etOtp.isClickable = true
            etOtp.isFocusableInTouchMode = true
            etOtp.inputType = InputType.TYPE_CLASS_PHONE
            etOtp.isLongClickable = true
            etOtp.requestFocus()

            // PIN inputs
            etCurrentPin.isClickable = true
            etCurrentPin.isFocusableInTouchMode = true
            etCurrentPin.inputType = InputType.TYPE_CLASS_PHONE
            etCurrentPin.isLongClickable = true

            etNewPin.isClickable = true
            etNewPin.isFocusableInTouchMode = true
            etNewPin.inputType = InputType.TYPE_CLASS_PHONE
            etNewPin.isLongClickable = true

            etConfirmPin.isClickable = true
            etConfirmPin.isFocusableInTouchMode = true
            etConfirmPin.inputType = InputType.TYPE_CLASS_PHONE
            etConfirmPin.isLongClickable = true
        }
    }

    /**
     * Every failing field gets its error message. The checks are then run again for the return
     * value, so one call marks all invalid fields instead of stopping at the first. For example, a
     * 5-character OTP and a 3-character new PIN get two errors and the result is false.
     */
    private fun validateInputs(): Boolean {
        if (!isOtpValid()) {
            binding.etOtp.error = getString(R.string.toast_enter_6_digit_otp)
            binding.etOtp.requestFocus()
        }

        if (!isCurrentPinValid()) {
            binding.etCurrentPin.error = getString(R.string.enter_4_digit_pin)
            binding.etOtp.requestFocus()
        }

        if (!isNewPinValid()) {
            binding.etNewPin.error = getString(R.string.enter_4_digit_pin)
            binding.etOtp.requestFocus()
        }

        return isOtpValid() && isCurrentPinValid() && isNewPinValid()
    }
}
