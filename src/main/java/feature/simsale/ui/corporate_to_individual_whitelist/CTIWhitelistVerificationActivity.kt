/*
 * Drives a keypad-only form that checks whether an individual's mobile number is eligible, sends
 * an OTP to it, verifies the OTP and then opens the whitelist transfer screen. The view model's
 * three LiveData results feed three handlers. On LOADING each handler shows a progress dialog, and
 * on SUCCESS or ERROR it dismisses it. A handler moves the form forward only when the parsed
 * SvsResult is successful. The one main button does both requests: it runs the eligibility check
 * while otpSent is false and sends the OTP after that. Values go into SimSaleSession before each
 * view model call, since those calls take no arguments.
 */
package feature.simsale.ui.corporate_to_individual_whitelist

import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import app.svs.common.BaseActionBarActivity
import app.binding.FormScreenBinding2
import app.device.DeviceUtils
import app.device.RequestType
import app.device.SimSaleSession
import app.device.SimSaleState
import feature.simsale.model.svs_response.SvsResult
import feature.simsale.model.svs_response.isSuccessful
import feature.simsale.model.svs_response.message
import bd.com.robi.redcube.R.string as StringIds
import app.network.DataResource
import app.network.Status2 as Status
import app.resource.getParcelableResult
import util.ToastUtils
import util.startActivityFromActivity

/**
 * Activity for CTI Whitelist eligibility verification with OTP flow.
 * 
 * Flow:
 * 1. User enters Individual's mobile number
 * 2. Call eligibility API for that number
 * 3. If eligible, request an OTP
 * 4. Show OTP input for manual verification
 * 5. On OTP verified, proceed to the whitelist transfer screen
 */
class CTIWhitelistVerificationActivity : BaseActionBarActivity<CTIWhitelistVerificationViewModel, FormScreenBinding2>() {

    /**
     * Becomes true only after a successful eligibility result, which makes the next press of the
     * main button send the OTP; only resetOtpState sets it back to false.
     */
    private var otpSent = false
    /**
     * Blocks verifyOtp until the OTP is sent, and stops inputDigit from moving past tag 11 into
     * the hidden OTP fields.
     */
    private var otpSectionVisible = false
    /**
     * Set when the screen resumes with SimSaleState.isLoading, and passed to the transfer screen
     * as INTENT_KEY_IS_FROM_RESUBMIT.
     */
    private var resubmit = false
    private var svsOperation: String = ""
    /**
     * Each key matches the tag stored on that EditText, and keys start at 1, so size() equals the
     * highest tag.
     */
    private val inputViews = SparseArray<EditText>()

    private val eligibilityObserver = Observer<DataResource<*>> { dataResource ->
        handleEligibilityState(dataResource)
    }

    private val otpSendObserver = Observer<DataResource<*>> { dataResource ->
        handleOtpSendState(dataResource)
    }

    private val otpVerifyObserver = Observer<DataResource<*>> { dataResource ->
        handleVerifyState(dataResource)
    }

    override fun initViews() {
        SimSaleState.INSTANCE.currentScreen = this
    }

    override fun setupTitle(titleView: TextView) {
        titleView.text = screenTitle
    }

    override fun createBinding(): FormScreenBinding2 {
        return FormScreenBinding2.inflate(layoutInflater)
    }

    override fun readIntentExtras() {
        // Not read here; it is passed unchanged to the transfer screen.
        svsOperation = intent.getStringExtra("SVS_OPERATION_KEY") ?: ""
    }

    override fun observeViewModel() {
        viewModel.eligibilityResult.observe(this, eligibilityObserver)
        viewModel.otpSendResult.observe(this, otpSendObserver)
        viewModel.otpVerifyResult.observe(this, otpVerifyObserver)
    }

    override fun setupListeners() {
        // The secondary button clears the whole form back to number entry.
        binding.button1.setOnClickListener { resetOtpState() }
        binding.numberKeypad.setDelClick { clearFocusedField() }
        // The keypad's Next key does nothing until the OTP section is visible.
        binding.numberKeypad.setNextClick { verifyOtp() }
        binding.numberKeypad.setNumberClick { input -> inputDigit(input) }
        
        // Mobile number fields are tagged 1..n, the OTP fields follow them
        var inputIndex = 0
        for (editText in binding.mobileNumberInput.inputList) {
            inputViews.put(++inputIndex, editText)
            editText.tag = inputIndex
        }
        for (editText in otpFields) {
            inputViews.put(++inputIndex, editText)
            editText.tag = inputIndex
        }

        for (fieldIndex in 1..inputViews.size()) {
            // TYPE_NULL with no soft input on focus keeps the system keyboard hidden, so only the
            // in-app keypad writes text, while the raw numeric type and selectability keep the
            // field focusable.
            inputViews[fieldIndex].inputType = InputType.TYPE_NULL
            inputViews[fieldIndex].setRawInputType(InputType.TYPE_CLASS_NUMBER)
            inputViews[fieldIndex].setTextIsSelectable(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                inputViews[fieldIndex].showSoftInputOnFocus = false
            }
        }

        binding.button.setText(StringIds.check_eligibility)
        binding.button.setOnClickListener { requestOtp() }
        // INVISIBLE keeps the OTP area's layout space while it is hidden.
        setOtpSectionVisible(false)
        binding.mobileNumberInput.focusFirstInput()
    }

    override fun onResume() {
        // Returning after a submit resets the form once, because the flag is cleared first.
        if (SimSaleState.INSTANCE.isSubmitted) {
            SimSaleState.INSTANCE.isSubmitted = false
            resetOtpState()
        }
        // Restores the saved number from SimSaleSession.firstName and marks the flow as a
        // resubmit.
        if (SimSaleState.INSTANCE.isLoading) {
            SimSaleState.INSTANCE.isLoading = false
            resubmit = true
            // Populate mobile number from session
            binding.mobileNumberInput.setMobileNumberValue(SimSaleSession.firstName)
        }
        super.onResume()
    }

    private fun handleEligibilityState(dataResource: DataResource<*>) {
        when (dataResource.status) {
            Status.SUCCESS -> {
                dismissProgressDialog()
                dataResource.getParcelableResult(SvsResult::class.java) { result ->
                    if (result.isSuccessful()) {
                        // Eligible - proceed to send OTP
                        otpSent = true
                        binding.mobileNumberInput.setMobileNumberActiveStatus(false)
                        binding.button.setText(StringIds.send_otp)
                    } else {
                        // Not eligible
                        val message = result?.messageEN ?: getString(StringIds.default_failure_response)
                        ToastUtils.showToast(message)
                    }
                }
            }

            // On ERROR the state stays the same, so the user can press the button again.
            Status.ERROR -> dismissProgressDialog()

            Status.LOADING -> {
                showProgressDialog(
                    getString(StringIds.eligibility_checking),
                    getString(StringIds.please_wait),
                    false
                )
            }

            else -> {}
        }
    }

    private fun handleOtpSendState(dataResource: DataResource<*>) {
        when (dataResource.status) {
            Status.SUCCESS -> {
                dismissProgressDialog()
                dataResource.getParcelableResult(SvsResult::class.java) { result ->
                    if (result.isSuccessful()) {
                        // OTP sent successfully
                        binding.button.visibility = View.GONE
                        binding.mobileNumberInput.setMobileNumberActiveStatus(false)
                        setOtpSectionVisible(true)
                    } else {
                        ToastUtils.showToast(result.message() ?: getString(StringIds.default_failure_response))
                    }
                }
            }

            Status.ERROR -> dismissProgressDialog()

            Status.LOADING -> {
                showProgressDialog(
                    getString(StringIds.generating_otp),
                    getString(StringIds.please_wait),
                    false
                )
            }

            else -> {}
        }
    }

    private fun handleVerifyState(dataResource: DataResource<*>) {
        when (dataResource.status) {
            Status.SUCCESS -> {
                dismissProgressDialog()
                dataResource.getParcelableResult(SvsResult::class.java) { result ->
                    if (result.isSuccessful()) {
                        // Continue to the whitelist transfer screen
                        val bundle = Bundle().apply {
                            putString("SVS_OPERATION_KEY", svsOperation)
                            putBoolean("INTENT_KEY_IS_FROM_RESUBMIT", resubmit)
                        }
                        startActivityFromActivity(
                            CTIWhitelistTransferActivity::class.java,
                            bundle
                        )
                        // Finishing removes this form, so going back from the transfer screen does
                        // not return to it.
                        finish()
                    } else {
                        // A failed verification shows the result's status string, not its message.
                        ToastUtils.showToast(result?.status ?: getString(StringIds.default_failure_response))
                    }
                }
            }

            Status.ERROR -> dismissProgressDialog()

            Status.LOADING -> {
                showProgressDialog(
                    getString(StringIds.verifying_otp),
                    getString(StringIds.please_wait),
                    false
                )
            }

            else -> {}
        }
    }

    private fun clearFocusedField() {
        val focusedView = currentFocus
        if (focusedView is EditText) {
            var editText: EditText = focusedView
            if (editText.text.isEmpty()) {
                // Backspace on the empty first OTP field stops there while the number fields are
                // locked, so the cursor never steps into the locked number.
                if (editText.tag.toString() == "12" && !binding.mobileNumberInput.inputList[0].isEnabled) {
                    return
                }
                // Tag 1 has no field before it.
                if (editText.tag.toString().toInt() <= 1) {
                    return
                }
                // Move back to the previous field and clear it
                inputViews[editText.tag.toString().toInt() - 1].requestFocus()
                editText = inputViews[editText.tag.toString().toInt() - 1]
            }
            editText.setText("")
        }
    }

    private fun requestOtp() {
        // The double-click guard runs before any input is read.
        if (DeviceUtils.isDoubleClick()) return
        
        SimSaleSession.firstName = binding.mobileNumberInput.getMobileNumberIfValid()
        // An empty value means the number input gave no valid number, so nothing is sent.
        if (SimSaleSession.firstName.isEmpty()) return
        
        if (!isNetworkAvailable()) return

        if (otpSent) {
            // Send OTP
            if (!checkApiCallDelay(RequestType.SEND_OTP)) return
            viewModel.sendOtp()
        } else {
            // Check eligibility first
            if (!checkApiCallDelay(RequestType.CHECK_CTI_WHITELIST_ELIGIBILITY)) return
            viewModel.checkCtiWhitelistEligibility()
        }
    }

    private fun verifyOtp() {
        if (!otpSectionVisible) return
        
        // otpText shows its own toast and returns empty unless all six digits are present; the
        // empty value is still stored in the session.
        SimSaleSession.villageRoad = otpText
        if (SimSaleSession.villageRoad.isEmpty()) return
        // Unlike requestOtp, the double-click guard runs after the OTP check.
        if (DeviceUtils.isDoubleClick()) return
        
        if (!isNetworkAvailable()) return
        
        if (!checkApiCallDelay(RequestType.VERIFY_OTP)) return
        
        viewModel.verifyOtp()
    }

    private fun inputDigit(input: String) {
        val focusedView = currentFocus
        if (focusedView is EditText) {
            val editText = focusedView
            // setText replaces the text, so each field holds one digit.
            editText.setText(input)
            // Focus moves to the next tag; the last field keeps focus.
            if (editText.tag.toString().toInt() < inputViews.size()) {
                // Focus stays on tag 11 while the OTP fields are hidden.
                if (editText.tag.toString() == "11" && !otpSectionVisible) return
                inputViews[editText.tag.toString().toInt() + 1].requestFocus()
            }
        }
    }

    private fun setOtpSectionVisible(visible: Boolean) {
        otpSectionVisible = visible
        binding.textView.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        binding.container.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        if (visible) {
            // Focus goes to the first OTP digit so the keypad types there next.
            binding.inputOne.requestFocus()
        }
    }

    /**
     * Does not clear resubmit or svsOperation, so both still reach the transfer screen after a
     * reset.
     */
    private fun resetOtpState() {
        otpSent = false
        SimSaleSession.firstName = ""
        binding.mobileNumberInput.clearInputs()
        for (editText in otpFields) {
            editText.setText("")
        }
        binding.mobileNumberInput.setMobileNumberActiveStatus(true)
        setOtpSectionVisible(false)
        binding.button.setText(StringIds.check_eligibility)
        binding.button.visibility = View.VISIBLE
        binding.mobileNumberInput.focusFirstInput()
    }

    /**
     * Joins the six OTP fields in order. Any length other than six, for example five filled
     * fields, shows an invalid-OTP toast and returns empty, so reading this property can show a
     * toast.
     */
    private val otpText: String
        get() {
            val sb = StringBuilder()
            for (editText in otpFields) {
                sb.append(editText.text.toString())
            }
            val otp = sb.toString()
            return if (otp.length == 6) {
                otp
            } else {
                ToastUtils.showToast(getString(StringIds.txt_invalid_otp))
                ""
            }
        }

    /**
     * Builds a new list on each read, always holding the same six views in entry order.
     */
    private val otpFields: ArrayList<EditText>
        get() = arrayListOf(
            binding.inputOne,
            binding.inputTwo,
            binding.inputThree,
            binding.inputFour,
            binding.inputFive,
            binding.inputSix
        )
}
