/*
 * Runs a two-step OTP check before the NID entry screen. The user types a mobile number on the
 * on-screen keypad and presses Continue, which calls viewModel.sendOtp. If that succeeds, the
 * number is locked, Continue is disabled and the six code fields appear. Next then calls
 * viewModel.verifyOtp, and on success this screen opens OtherIdToNidActivity and finishes. The
 * otpSent flag controls both whether Next does anything and whether focus may move from the number
 * into the code fields. onResume reads two flags on SimSaleState to reset the form after a
 * submission or to refill the number for a resubmit.
 */
package feature.simsale.ui.other_id_to_nid.otp_verify

import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import app.svs.common.BaseActionBarActivity
import app.binding.MobileNumberFormBinding
import app.device.DeviceUtils
import app.device.RequestType
import app.device.SimSaleSession
import app.device.SimSaleState
import feature.simsale.model.svs_response.SvsResult
import feature.simsale.model.svs_response.isSuccessful
import feature.simsale.model.svs_response.message
import feature.simsale.ui.other_id_to_nid.OtherIdToNidActivity
import bd.com.robi.redcube.R.string as StringIds
import app.resource.ApiResultHelper
import app.network.DataResource
import app.network.Status2
import util.ToastUtils
import util.startActivityFromActivity

class OtherIdToNidOtpVerificationActivity : BaseActionBarActivity<OtherIdToNidOtpVerificationViewModel, MobileNumberFormBinding>() {

    private val editTextsByTag = SparseArray<EditText>()
    private var otpSent = false
    private var isFromResubmit = false
    private var svsOperationKey: String = ""

    override fun readIntentExtras() {
        svsOperationKey = intent.getStringExtra("SVS_OPERATION_KEY") ?: ""
    }

    override fun initViews() {
        // Records this activity as SimSaleState's currentScreen.
        SimSaleState.INSTANCE.currentScreen = this
    }

    override fun setupViews() {
        binding.backButton.setOnClickListener {
            resetOtpForm()
        }

        binding.numberKeypad.setDelClick {
            handleDelDigit()
        }

        binding.numberKeypad.setNextClick {
            verifyOtp()
        }

        binding.numberKeypad.setNumberClick { number ->
            inputDigit(number)
        }

        // Tags number the mobile number fields and then the OTP fields, so the keypad can move focus between them.
        binding.mobileNumberInput.inputList.forEachIndexed { index, editText ->
            editText.tag = index + 1
            editTextsByTag.put(index + 1, editText)
        }

        // OTP tags follow the mobile number tags, so with eleven number fields the codes take tags
        // 12 to 17.
        getOtpFields().forEachIndexed { index, editText ->
            editText.tag = index + 1 + binding.mobileNumberInput.inputList.size
            editTextsByTag.put(index + 1 + binding.mobileNumberInput.inputList.size, editText)
        }

        // Input comes only from the on-screen keypad.
        for (i in 1..editTextsByTag.size()) {
            editTextsByTag.get(i).apply {
                inputType = InputType.TYPE_NULL
                setRawInputType(InputType.TYPE_CLASS_NUMBER)
                setTextIsSelectable(true)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    editTextsByTag.get(i).showSoftInputOnFocus = false
                }
            }
        }

        binding.continueButton.setOnClickListener {
            requestOtp()
        }

        // The screen starts with otpSent false and the code fields hidden, so Next does nothing
        // until an OTP has been sent.
        setOtpSentState(sent = false)

        binding.mobileNumberInput.clearInputs()
    }

    override fun setupTitle(titleView: TextView) {
        titleView.text = getScreenTitle()
    }

    override fun createBinding(): MobileNumberFormBinding {
        return MobileNumberFormBinding.inflate(layoutInflater)
    }

    /**
     * Blank fields add nothing, so any empty code field gives a length under 6. The result is then
     * a toast and an empty string, and verifyOtp stops on that.
     */
    private fun getOtpDigits(): String {
        val otp = StringBuilder()
        getOtpFields().forEach { editText ->
            otp.append(editText.text.toString())
        }

        if (otp.length != 6) {
            ToastUtils.show(getString(StringIds.txt_invalid_otp))
            return ""
        }

        return otp.toString()
    }

    private fun getOtpFields(): ArrayList<EditText> {
        return arrayListOf(
            binding.codeInput1,
            binding.codeInput2,
            binding.codeInput3,
            binding.codeInput4,
            binding.codeInput5,
            binding.codeInput6,
        )
    }

    /**
     * A field with text is cleared in place. An empty field moves focus back one tag and clears
     * that field instead. For example, an empty tag 14 clears tag 13, while tag 1 when empty does
     * nothing.
     */
    private fun handleDelDigit() {
        var focusedView = currentFocus as? EditText ?: return

        if (focusedView.text.length == 0) {
            // Tag 12 is the first OTP field; don't step back into a locked mobile number.
            if (focusedView.tag.toString() == "12" && !binding.mobileNumberInput.inputList[0].isEnabled) {
                return
            }

            if (focusedView.tag.toString().toInt() > 1) {
                editTextsByTag[focusedView.tag.toString().toInt() - 1].requestFocus()
                // Reassigning focusedView makes the setText("") below clear the previous field,
                // not the empty one that had focus.
                focusedView = editTextsByTag[focusedView.tag.toString().toInt() - 1]
            } else {
                return
            }
        }

        focusedView.setText("")
    }

    /**
     * session.firstName is written before the checks, so an invalid number leaves it empty. The
     * request also stops when there is no network or when checkApiCallDelay refuses a SEND_OTP
     * call.
     */
    private fun requestOtp() {
        if (DeviceUtils.isDoubleClick()) return

        val session = SimSaleSession.instance
        session.firstName = binding.mobileNumberInput.getMobileNumberIfValid()
        if (session.firstName.isEmpty()) return

        if (!isNetworkAvailable()) return

        if (!checkApiCallDelay(RequestType.SEND_OTP)) return

        viewModel.sendOtp(true)
    }

    /**
     * Ignored until an OTP has been sent. The code goes into session.searchText before the view
     * model call.
     */
    private fun verifyOtp() {
        if (DeviceUtils.isDoubleClick()) return

        if (!otpSent) return

        val session = SimSaleSession.instance
        session.searchText = getOtpDigits()
        if (session.searchText.isEmpty()) return

        if (!isNetworkAvailable()) return

        if (!checkApiCallDelay(RequestType.VERIFY_OTP)) return

        viewModel.verifyOtp(true)
    }

    private fun inputDigit(number: String) {
        val focusedView = currentFocus
        if (focusedView !is EditText) return

        focusedView.setText(number)

        // The last tag keeps focus, because there is no next field.
        if (focusedView.tag.toString().toInt() < editTextsByTag.size()) {
            // Tag 11 is the last mobile number field; move on to the OTP only after it was sent.
            if (focusedView.tag.toString() == "11") {
                if (!otpSent) return
            }

            editTextsByTag.get(focusedView.tag.toString().toInt() + 1).requestFocus()
        }
    }

    /**
     * Restores the first step: it empties session.firstName, the number and the code fields,
     * unlocks the number, hides the codes and re-enables Continue.
     */
    private fun resetOtpForm() {
        SimSaleSession.firstName = ""
        binding.mobileNumberInput.clearInputs()
        getOtpFields().forEach { editText ->
            editText.setText("")
        }

        binding.mobileNumberInput.setMobileNumberActiveStatus(true)
        setOtpSentState(sent = false)
        binding.continueButton.isEnabled = true
        binding.mobileNumberInput.clearInputs()
    }

    override fun observeViewModel() {
        viewModel.sendOtpLiveData.observe(this, generateOtpObserver)
        viewModel.verifyOtpLiveData.observe(this, verifyOtpObserver)
    }

    /**
     * ERROR only closes the progress dialog. SUCCESS with a successful result locks the number and
     * shows the code fields. Any other result shows its message, or the default failure text when
     * the message is null.
     */
    private val generateOtpObserver = Observer<DataResource<*>> { resource ->
        when (resource.status) {
            Status2.LOADING -> showProgressDialog(
                getString(StringIds.generating_otp),
                getString(StringIds.please_wait),
                false
            )
            Status2.ERROR -> dismissProgressDialog()
            Status2.SUCCESS -> {
                dismissProgressDialog()

                ApiResultHelper.getParcelableResult(resource, SvsResult::class.java) { svsResult ->
                    if (svsResult.isSuccessful()) {
                        binding.continueButton.isEnabled = false
                        binding.mobileNumberInput.setMobileNumberActiveStatus(false)
                        setOtpSentState(sent = true)
                    } else {
                        val errorMessage = svsResult.message() ?: getString(StringIds.default_failure_response)
                        ToastUtils.show(errorMessage)
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * On a successful result it passes isFromResubmit on and calls finish, so this screen is no
     * longer in the back stack. A failed result shows its status text, or the default failure text
     * when there is none.
     */
    private val verifyOtpObserver = Observer<DataResource<*>> { resource ->
        when (resource.status) {
            Status2.LOADING -> showProgressDialog(
                getString(StringIds.verifying_otp),
                getString(StringIds.please_wait),
                false
            )
            Status2.ERROR -> dismissProgressDialog()
            Status2.SUCCESS -> {
                dismissProgressDialog()

                ApiResultHelper.getParcelableResult(resource, SvsResult::class.java) { svsResult ->
                    if (svsResult.isSuccessful()) {
                        startActivityFromActivity(OtherIdToNidActivity::class.java, Bundle().apply {
                            putBoolean("INTENT_KEY_IS_FROM_RESUBMIT", isFromResubmit)
                        })

                        finish()
                    } else {
                        svsResult?.status?.let {
                            ToastUtils.show(it)
                        } ?: ToastUtils.show(getString(StringIds.default_failure_response))
                    }
                }
            }
            else -> {
            }
        }
    }

    private fun setOtpSentState(sent: Boolean) {
        otpSent = sent

        // INVISIBLE, unlike GONE, keeps the space of the hidden code fields in the layout.
        binding.contentGroup.visibility = if (sent) View.VISIBLE else View.INVISIBLE

        if (sent) {
            binding.codeInput1.requestFocus()
        }
    }

    /**
     * Each flag is cleared as soon as it is read, so it is acted on only once. When isLoading is
     * set, the screen switches to resubmit mode, refills the number from SimSaleSession.firstName
     * and puts focus on its last field.
     */
    override fun onResume() {
        val state = SimSaleState.INSTANCE

        if (state.isSubmitted) {
            state.isSubmitted = false
            resetOtpForm()
        }

        if (state.isLoading) {
            state.isLoading = false

            isFromResubmit = true
            binding.mobileNumberInput.setMobileNumberValue(SimSaleSession.firstName)
            binding.mobileNumberInput.editTexts.last().requestFocus()
        }
        super.onResume()
    }
}
