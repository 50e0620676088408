/*
 * Runs a two-step OTP screen. The user enters a mobile number and requests an OTP, then enters six
 * digits on an on-screen keypad and verifies them. Each step checks for double clicks, network and
 * call spacing, then calls the view model according to operationKey. It reacts to the send and
 * verify LiveData. A successful send locks the number entry and shows the OTP keypad. A successful
 * verify opens the screen that matches operationKey and finishes this one. The number and the OTP
 * are passed through SimSaleSession fields, and onResume reads SimSaleState flags to reset or
 * refill the form.
 */
package feature.simsale.ui.otp_verify

import android.content.Intent
import android.os.Build
import android.text.InputType
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import app.binding.SimRegistrationBinding
import app.device.DeviceUtils
import app.device.RequestType
import app.device.SimSaleSession
import app.device.SimSaleState
import bd.com.robi.redcube.R.string as StringIds
import app.network.DataResource
import app.network.Status2
import app.resource.getParcelableResult
import app.svs.common.BaseActionBarActivity
import feature.simsale.model.svs_response.SvsResult
import feature.simsale.model.svs_response.isSuccessful
import feature.simsale.model.svs_response.message
import feature.simsale.ui.btrc_special_registration.BtrcSpecialRegistrationActivity
import feature.simsale.ui.death_case.DeathCaseActivity
import feature.simsale.ui.dual_claim_registration.DualClaimActivity
import util.ToastUtils

class OtpVerificationActivity:BaseActionBarActivity<OtpVerificationViewModel,SimRegistrationBinding>() {


    /**
     * Gates verifyOtp, and in inputDigit it stops focus from leaving the field tagged 11 while the
     * OTP row is hidden.
     */
    private var otpVisible = false
    private var isFromResubmit = false
    private var operationKey: String = ""

    /**
     * Maps each input's tag to its field, with the mobile-number fields first and then the six OTP
     * fields, so the keypad handlers can step focus by tag ± 1.
     */
    private val inputFields = SparseArray<EditText>()

    /**
     * Joins the text of the six OTP fields. If any field is blank, for example leaving "12345",
     * the length is not 6, so a toast is shown and "" is returned; callers treat "" as a stop.
     */
    private fun getEnteredOtp(): String {
        var otp = StringBuilder()
        for (digit in getOtpInputs()) {
            otp.append(digit.text.toString())
        }
        if (otp.toString().length != 6) {
            ToastUtils.showToast(getString(StringIds.txt_invalid_otp))
            return ""
        }
        return otp.toString()
    }
    private fun getOtpInputs(): ArrayList<EditText> {
        return ArrayList<EditText>().apply {
            add(binding.codeInput1)
            add(binding.codeInput2)
            add(binding.codeInput3)
            add(binding.codeInput4)
            add(binding.codeInput5)
            add(binding.codeInput6)
        }
    }

    /**
     * Every target receives isFromResubmit and FLAG_ACTIVITY_CLEAR_TOP. This screen finishes even
     * when the key matches no case.
     */
    private fun navigateAfterVerify() {

        when (operationKey) {
            "OPERATION_KEY_DUAL_CLAIM" -> {
                val intent = Intent(this, DualClaimActivity::class.java)
                intent.putExtra("INTENT_KEY_IS_FROM_RESUBMIT", isFromResubmit)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }

            "OPERATION_KEY_BTRC_SPECIAL_REREGISTRATION" -> {
                val intent = Intent(this, BtrcSpecialRegistrationActivity::class.java)
                intent.putExtra("INTENT_KEY_IS_FROM_RESUBMIT", isFromResubmit)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }

            "OPERATION_KEY_DEATH_CASE" -> {
                val intent = Intent(this, DeathCaseActivity::class.java)
                intent.putExtra("INTENT_KEY_IS_FROM_RESUBMIT", isFromResubmit)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
            else -> {  }
        }


        finish()
    }

    /**
     * On an empty field, focus moves back to the previous tag and that field is cleared instead.
     * Nothing happens on tag 1, or on tag 12 while the first mobile field is disabled, which keeps
     * the user from backing into the locked number.
     */
    private fun deleteDigit() {
        var focusedField = currentFocus
        if (focusedField is EditText) {
            var inputString = focusedField.text
            if (inputString.isEmpty()) {
                if (focusedField.tag.toString() == "12" && !binding.mobileNumberInput.inputList[0].isEnabled) {
                    return
                }
                if (focusedField.tag.toString().toInt() > 1) {
                    inputFields[focusedField.tag.toString().toInt() - 1].requestFocus()
                    focusedField = inputFields[focusedField.tag.toString().toInt() - 1]
                } else {
                    return
                }
            }
            focusedField.setText("")
        }
    }

    /**
     * Writes the digit into the focused field and moves focus to the next tag, unless the field
     * holds the highest tag.
     */
    private fun inputDigit(digit: String) {
        val focusedField = currentFocus
        if (focusedField is EditText) {
            focusedField.setText(digit)
            if (focusedField.tag.toString().toInt() < inputFields.size()) {
                if (focusedField.getTag().toString() == "11" && !otpVisible) {
                    return
                }
                inputFields[focusedField.getTag().toString().toInt() + 1].requestFocus()
            }
        }
    }

    /**
     * Undoes a sent OTP. It clears the stored number and all inputs, re-enables number entry and
     * the request button, and hides the keypad.
     */
    private fun resetOtpForm() {
        SimSaleSession.instance.firstName = ""
        binding.mobileNumberInput.clearInputs()
        for (digit in getOtpInputs()) {
            digit.setText("")
        }
        binding.mobileNumberInput.setMobileNumberActiveStatus(true)
        setOtpVisible(false)
        binding.backButton.isEnabled = true
        binding.mobileNumberInput.focusFirstInput()
    }

    /**
     * On a successful send, the request button and number entry are disabled so the number cannot
     * change while the OTP is pending. A failed result shows its message or a default text.
     */
    private val sendOtpObserver: Observer<DataResource<*>> = Observer { it ->
        when (it.status) {
            Status2.SUCCESS -> {
                dismissProgressDialog()
                it.getParcelableResult(SvsResult::class.java) { result ->
                    if (result.isSuccessful()) {
                        binding.backButton.isEnabled = false
                        binding.mobileNumberInput.setMobileNumberActiveStatus(false)
                        setOtpVisible(true)
                        return@getParcelableResult
                    }
                    ToastUtils.showToast(result.message() ?: getString(StringIds.default_failure_response))
                }
            }

            Status2.ERROR -> {
                dismissProgressDialog()
                showApiError(it)
            }

            Status2.LOADING -> {
                showProgressDialog(getString(StringIds.generating_otp), getString(StringIds.please_wait), false)
            }
        }
    }

    /**
     * Only a successful result leaves this screen. Otherwise the result's status text, or a
     * default, is shown as a toast.
     */
    private val verifyOtpObserver: Observer<DataResource<*>> = Observer { it ->
        when (it.status) {
            Status2.SUCCESS -> {
                dismissProgressDialog()
                it.getParcelableResult(SvsResult::class.java) { result ->
                    if (result.isSuccessful()) {
                        navigateAfterVerify()
                        return@getParcelableResult
                    }
                    ToastUtils.showToast(result?.status ?: getString(StringIds.default_failure_response))
                }
            }

            Status2.ERROR -> {
                dismissProgressDialog()
                showApiError(it)
            }

            Status2.LOADING -> {
                showProgressDialog(getString(StringIds.verifying_otp), getString(StringIds.please_wait), false)
            }
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so hiding the error text and keypad keeps their space in
     * the layout.
     */
    private fun setOtpVisible(visible: Boolean) {
        otpVisible = visible
        binding.errorText.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        binding.keypadContainer.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        if (visible) {
            binding.codeInput1.requestFocus()
        }
    }

    /**
     * Checks run in order and each one can stop the request. The number from
     * getMobileNumberIfValid is stored in SimSaleSession firstName, and an empty value is treated
     * as invalid. The first argument to sendOtp depends on operationKey, and an unknown key sends
     * nothing.
     */
    private fun requestOtp() {
        if (DeviceUtils.isDoubleClick()) {
            return
        }

        SimSaleSession.instance.firstName = binding.mobileNumberInput.getMobileNumberIfValid()
        if (SimSaleSession.instance.firstName.isEmpty()) {
            return
        }

        if (!isNetworkAvailable()) {
            return
        }
        if (!checkApiCallDelay(RequestType.SEND_OTP)) {
            return
        }

        when (operationKey) {
            "OPERATION_KEY_BTRC_SPECIAL_REREGISTRATION" -> {
                viewModel.sendOtp(isRetailer = false)
            }
            "OPERATION_KEY_DEATH_CASE" -> {
                viewModel.sendOtp(true)
            }
            "OPERATION_KEY_DUAL_CLAIM" -> {
                viewModel.sendOtp(true)
            }
            else -> {  }
        }

    }

    /**
     * Only runs once the OTP row is shown and six digits are entered. The OTP is stored in the
     * session field for the current key (villageRoad for BTRC, searchText for the other two)
     * before the view model is called.
     */
    private fun verifyOtp() {
        if (DeviceUtils.isDoubleClick()) {
            return
        }
        if (!otpVisible) {
            return
        }

        val otp = getEnteredOtp()
        if (otp.isEmpty()) {
            return
        }
        if (!isNetworkAvailable()) {
            return
        }
        if (!checkApiCallDelay(RequestType.VERIFY_OTP)) {
            return
        }
        when (operationKey) {
            "OPERATION_KEY_BTRC_SPECIAL_REREGISTRATION" -> {
                SimSaleSession.instance.villageRoad = otp

                viewModel.verifyOtp(isRetailer = false)
            }
            "OPERATION_KEY_DEATH_CASE" -> {
                SimSaleSession.instance.searchText = otp
                viewModel.verifyOtp(isRetailer = true)
            }

            "OPERATION_KEY_DUAL_CLAIM" -> {
                SimSaleSession.instance.searchText = otp
                viewModel.verifyOtp(isRetailer = true)
            }
            else -> {  }
        }


    }
    override fun createBinding(): SimRegistrationBinding {
        return SimRegistrationBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initViews() {
        SimSaleState.INSTANCE.currentScreen = this
    }

    override fun setupTitle(titleView: TextView) {
        titleView.text = screenTitle
    }
    /**
     * A missing extra gives "", which matches no case, so request, verify and navigation all do
     * nothing except finish.
     */
    override fun readIntentExtras() {
        operationKey = intent?.getStringExtra("SVS_OPERATION_KEY") ?: ""
    }

    override fun observeViewModel() {
        viewModel.sendOtpLiveData.observe(this, sendOtpObserver)
        viewModel.verifyOtpLiveData.observe(this, verifyOtpObserver)
    }

    /**
     * Tags are numbered from 1 across the mobile inputs and then the OTP inputs. For example, m
     * number fields give OTP tags m+1 to m+6. The fields take no typed input and do not show the
     * soft keyboard, so the keypad handlers are the only way to enter digits.
     */
    override fun setupListeners() {
        // Set click listeners
        binding.nextButton.setOnClickListener { resetOtpForm() }

        // set digit click listener
        binding.numberKeypad.setDelClick { deleteDigit() }
        binding.numberKeypad.setNextClick { verifyOtp() }
        binding.numberKeypad.setNumberClick { key: String -> inputDigit(key) }

        // init input fields
        var i = 0
        for (j in 0 until binding.mobileNumberInput.inputList.size) {
            i++
            binding.mobileNumberInput.inputList[j].tag =i
            inputFields.put(i, binding.mobileNumberInput.inputList[j])
        }
        for (otpInput in getOtpInputs()) {
            i++
            otpInput.tag =i
            inputFields.put(i, otpInput)
        }
        // The loop runs from 1 to size because tags start at 1, not 0.
        for (j in 1..inputFields.size()) {
            inputFields[j].inputType = InputType.TYPE_NULL
            inputFields[j].setRawInputType(2)
            inputFields[j].setTextIsSelectable(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                inputFields[j].showSoftInputOnFocus = false
            }
        }

        // Set click listeners
        binding.backButton.setOnClickListener { requestOtp() }

        // Starts in the number-entry step, with the keypad hidden and focus on the first number
        // field.
        setOtpVisible(false)
        binding.mobileNumberInput.focusFirstInput()
    }



    /**
     * If both flags are set, the form is reset first, so the refill then reads the firstName that
     * resetOtpForm has just cleared. The isLoading path marks the next navigation as a resubmit.
     */
    override fun onResume() {
        var state: SimSaleState = SimSaleState.INSTANCE
        if (state.isSubmitted) {
            state.isSubmitted = false
            resetOtpForm()
        }
        if (state.isLoading) {
            state.isLoading = false
            isFromResubmit = true
            binding.mobileNumberInput.setMobileNumberValue(SimSaleSession.instance.firstName)
        }
        super.onResume()
    }


}
