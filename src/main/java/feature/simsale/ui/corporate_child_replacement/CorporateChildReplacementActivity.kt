/*
 * Drives a form for a corporate child replacement request: a mobile number field, a SIM number
 * field and six one-digit OTP fields. Submitting checks each value in turn, writes it to the
 * shared SimSaleSession and then asks the view model to call the API. The view model posts
 * DataResource updates that this activity observes to show or hide a processing dialog. On success
 * it opens either the success or the failed screen. On resume, flags in SimSaleState decide
 * whether the form is cleared or refilled from the session, so form values outlive the activity
 * through that shared session.
 */
package feature.simsale.ui.corporate_child_replacement

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import app.binding.SimsaleFormBinding2
import app.svs.common.BaseActionBarActivity
import app.device.RequestType
import app.device.SimSaleSession
import app.device.SimSaleState
import feature.simsale.model.svs_response.SvsResult
import feature.simsale.model.svs_response.isSuccessful
import feature.simsale.ui.failed.FailedActivity
import feature.simsale.ui.success.SuccessActivity
import bd.com.robi.redcube.R
import app.network.DataResource
import app.network.Status2 as Status
import app.resource.getParcelableResult
import util.showToast
import util.startActivityFromActivity

class CorporateChildReplacementActivity :
    BaseActionBarActivity<CorporateChildReplacementViewModel,
        SimsaleFormBinding2>() {

    private val resultObserver = Observer<DataResource<*>> { onResultEvent(it) }
    private val keyListener = View.OnKeyListener(::handleBackspace)
    private val textWatcher = FocusAdvanceWatcher()
    /**
     * Passed on unchanged to the result screen; it stays empty when the extra is absent.
     */
    private var operationKey: String = ""

    override fun initViews() {
        // Registers this activity as the current screen in the shared state.
        SimSaleState.currentScreen = this
    }

    override fun setupTitle(titleView: TextView) {
        titleView.text = screenTitle
    }

    override fun createBinding() =
        SimsaleFormBinding2.inflate(layoutInflater)

    override fun readIntentExtras() {
        operationKey =
            intent.getStringExtra("SVS_OPERATION_KEY") ?: ""
    }

    override fun observeViewModel() {
        viewModel.liveData.observe(this, resultObserver)
    }

    private fun onResultEvent(resource: DataResource<*>) {
        handleState(resource)
    }

    override fun setupListeners() = with(binding) {
        submitButton.setOnClickListener { onClearClicked(it) }
        keypadRow.cancelButton.setOnClickListener { onCloseClicked(it) }
        keypadRow.submitButton.setOnClickListener { onSubmitClicked(it) }
        secondInput.setOnKeyListener(keyListener)
        firstInput.setOnKeyListener(keyListener)
        otpFields.forEach { field ->
            field.addTextChangedListener(textWatcher)
            field.setOnKeyListener(keyListener)
        }
    }

    override fun onResume() {
        val state = SimSaleState.INSTANCE

        // Each flag is reset before acting, so it takes effect on a single resume only.
        if (state.isSubmitted) {
            state.isSubmitted = false
            clearFields()
        }

        if (state.isLoading) {
            state.isLoading = false
            // Restores the fields from the session values written by the last submit.
            populateFields()

        }

        super.onResume()
    }

    // Backspace on an empty field moves focus back to the previous field.
    private fun handleBackspace(view: View, keyCode: Int, event: KeyEvent): Boolean {
        // The fields form a backward chain: eighth to seventh and so on down to third, then third
        // to firstInput (the SIM field) and firstInput to secondInput (the mobile field).
        // secondInput has no case, so it falls to else.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            val focusId = view.getId()

            fun shift(empty: Boolean, next: EditText): Boolean {
                if (empty) next.requestFocus()

                // Returning false leaves the key unconsumed, so the focused field still handles
                // the delete itself.
                return false
            }

            return when (focusId) {
                R.id.eighthInput -> shift(binding.eighthInput.text.toString().length == 0, binding.seventhInput)
                R.id.seventhInput -> shift(binding.seventhInput.text.toString().length == 0, binding.sixthInput)
                R.id.sixthInput -> shift(binding.sixthInput.text.toString().length == 0, binding.fifthInput)
                R.id.fifthInput -> shift(binding.fifthInput.text.toString().length == 0, binding.fourthInput)
                R.id.fourthInput -> shift(binding.fourthInput.text.toString().length == 0, binding.thirdInput)
                R.id.thirdInput -> shift(binding.thirdInput.text.toString().length == 0, binding.firstInput)
                R.id.firstInput -> shift(binding.firstInput.text.toString().length == 0, binding.secondInput)
                else -> false
            }
        }

        return false
    }

    private fun onClearClicked(view: View) {
        clearFields()
    }

    private fun onCloseClicked(view: View) = finish()

    private fun onSubmitClicked(view: View) = submit()

    private fun submit() {
        val session = SimSaleSession.instance

        // The checks run in order and stop at the first failure, so only one toast shows. An empty
        // string marks failure, and the failed value is still written to the session as "".
        session.firstName = validateMobileNumber()

        if (session.firstName.isEmpty()) return

        session.selectedBank = validateSimNumber()

        if (session.selectedBank.isEmpty()) return

        session.villageRoad = collectOtp()

        if (session.villageRoad.isEmpty()) return

        if (!isNetworkAvailable()) return

        val requestType = RequestType.CORPORATE_CHILD_REPLACEMENT

        // The API call is made only when both the network check and the call delay check for this
        // request type pass.
        if (!checkApiCallDelay(requestType)) return

        viewModel.submit()
    }

    private fun validateSimNumber(): String {
        val simNumber = binding.firstInput.text.toString().trim()
        // Accepts exactly 12 or 17 characters after trimming, for example a 17-character ICCID; 13
        // to 16 characters are rejected.
        val valid = simNumber.isNotEmpty() && (simNumber.length == 12 || simNumber.length == 17)

        if (!valid) {
            val message = getString(R.string.txt_invalid_sim_card_number_or_iccid)

            showToast(message)

            return ""
        }

        return simNumber
    }

    private fun validateMobileNumber(): String {
        val mobileNumber = binding.secondInput.text.toString().trim()
        // For example "01712345678" passes (11 characters, "01" prefix), while "8801712345678"
        // fails on length.
        val valid = mobileNumber.isNotEmpty() && mobileNumber.length == 11 && mobileNumber.startsWith("01")

        if (!valid) {
            val message = getString(R.string.txt_invalid_mobile_number)

            showToast(message)

            return ""
        }

        return mobileNumber
    }

    private fun collectOtp(): String {
        val builder = StringBuilder()

        // Each field is trimmed and the results are joined, so one blank field gives 5 characters
        // and the OTP is rejected.
        otpFields.forEach { field -> builder.append(field.text.toString().trim()) }

        val otp = builder.toString()

        if (otp.length == 6) return otp

        val message = getString(R.string.txt_invalid_otp)

        showToast(message)

        return ""
    }

    // The six OTP digit fields, in input order.
    private val otpFields: ArrayList<EditText>
        get() = arrayListOf(
            binding.thirdInput,
            binding.fourthInput,
            binding.fifthInput,
            binding.sixthInput,
            binding.seventhInput,
            binding.eighthInput
        )

    private fun clearFields() = with(binding) {
        secondInput.setText("")
        firstInput.setText("")
        otpFields.forEach { field -> field.setText("") }
        // Focus returns to the mobile field, the first value that submit checks.
        secondInput.requestFocus()
    }

    private fun populateFields() {
        val session = SimSaleSession.instance

        with(binding) {
            secondInput.setText(session.firstName)
            firstInput.setText(session.selectedBank)
        }

        // Character i of the stored OTP goes to field i, so "123456" puts "1" in thirdInput and
        // "6" in eighthInput.
        for (index in 0 until session.villageRoad.length) {
            otpFields[index].setText(session.villageRoad[index].toString())
        }
    }

    private fun handleState(resource: DataResource<*>) =
        when (resource.status) {
            Status.SUCCESS -> {
                dismissProcessingDialog()

                // If the result is null, the dialog has already been dismissed and no screen is
                // opened.
                resource.getParcelableResult(
                    SvsResult::class.java
                ) { result ->
                    if (result != null) {
                        val bundle = Bundle().apply {
                            putParcelable(
                                "SVS_API_RESULT",
                                result
                            )
                            putString(
                                "SVS_OPERATION_KEY",
                                operationKey
                            )
                        }

                        // isSuccessful on the parsed result picks the target screen. Both screens
                        // get the same bundle with the result and operation key.
                        this@CorporateChildReplacementActivity.startActivityFromActivity(
                            if (result.isSuccessful())
                                SuccessActivity::class.java
                            else
                                FailedActivity::class.java,
                            bundle
                        )
                    }
                }
            }

            Status.ERROR -> dismissProcessingDialog()

            Status.LOADING -> showProcessingDialog()

            else -> {}
        }

    // Moves focus to the next OTP field once a digit has been entered.
    inner class FocusAdvanceWatcher : TextWatcher {

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {

        }

        override fun afterTextChanged(s: Editable?) {
            val target = getCurrentFocus() as? EditText ?: return

            // Focus advances only when the field holds exactly one non-blank character, so
            // clearing a field or entering a space leaves focus where it is.
            if (s.toString().trim().length != 1) return

            fun nextFocus(next: EditText) {
                next.requestFocus()
            }

            with(binding) {
                // eighthInput is the last OTP field and has no successor, so focus stays on it.
                when (target) {
                    thirdInput -> nextFocus(fourthInput)
                    fourthInput -> nextFocus(fifthInput)
                    fifthInput -> nextFocus(sixthInput)
                    sixthInput -> nextFocus(seventhInput)
                    seventhInput -> nextFocus(eighthInput)
                }
            }
        }
    }
}
