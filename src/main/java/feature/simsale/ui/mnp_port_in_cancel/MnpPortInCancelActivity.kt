/*
 * Collects a mobile number one digit at a time through an on-screen keypad and sends an MNP
 * port-in cancel request for it. Keypad digits fill the focused input and move focus forward or
 * back. The next key validates the number, stores it in the session's firstName and calls
 * retryScannerRegistration. When capture is enabled, the request passes network and delay checks
 * before going to the view model. Results come back through resultLiveData and open
 * SuccessActivity or FailedActivity.
 */
package feature.simsale.ui.mnp_port_in_cancel

import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import app.binding.MobileNumberKeypadBinding
import app.device.DeviceUtils
import app.device.RequestType
import app.device.SimSaleSession
import app.device.SimSaleState
import app.network.DataResource
import app.network.Status2 as Status
import app.resource.getParcelableResult
import app.svs.common.ScannerRegistrationActivity
import feature.simsale.model.svs_response.SvsResult
import feature.simsale.model.svs_response.isSuccessful
import feature.simsale.ui.failed.FailedActivity
import feature.simsale.ui.success.SuccessActivity
import util.startActivityFromActivity

class MnpPortInCancelActivity :
    ScannerRegistrationActivity<MnpPortInCancelViewModel, MobileNumberKeypadBinding>() {

    /**
     * Falls back to an empty string when the extra is absent, and is forwarded unchanged to both
     * result screens.
     */
    private var operationKey: String = ""
    /**
     * Keys are the 1-based tags, so the position + 1 and position - 1 lookups hit neighbouring
     * inputs.
     */
    private val portInNumberInputs = SparseArray<EditText>()

    override fun readIntentExtras() {
        operationKey = intent.getStringExtra("SVS_OPERATION_KEY") ?: ""
    }

    override fun createBinding(): MobileNumberKeypadBinding =
        MobileNumberKeypadBinding.inflate(layoutInflater)

    override fun initViews() {
        // Publishes this activity as the current screen in the shared SimSaleState singleton.
        SimSaleState.instance.currentScreen = this
    }

    override fun setupTitle(titleView: TextView) {
        titleView.setText(getScreenTitle())
    }

    override fun setupViews() {
        // The confirm button clears the number instead of submitting it. Only the keypad's next
        // key submits.
        binding.confirmButton.setOnClickListener { resetInputs() }
        binding.numberKeypad.apply {
            setDelClick { deleteDigit() }
            setNextClick { submitIfValid() }
            setNumberClick { number -> inputDigit(number) }
        }

        // Each input is tagged with its 1-based position so the keypad can move focus between them
        var index = 0
        binding.mobileNumberInput.inputList.forEach { editText ->
            index++
            editText.tag = index
            editText.setTextIsSelectable(true)
            // Keeps the system keyboard hidden so digits come only from the keypad. The property
            // needs API 21.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                editText.showSoftInputOnFocus = false
            }
            portInNumberInputs.put(index, editText)
        }
        binding.mobileNumberInput.clearInputs()
    }

    override fun observeViewModel() {
        viewModel.resultLiveData.observe(this, resultObserver)
    }

    override fun setCaptureEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            // Only the enabled case submits. A false value is ignored.
            submitPortInCancel()
        }
    }

    override fun onResume() {
        val state = SimSaleState.instance
        // The flag is cleared before the reset, so one submission clears the inputs only once.
        if (state.isSubmitted()) {
            state.setSubmitted(false)
            resetInputs()
        }
        super.onResume()
    }

    private val resultObserver = Observer<DataResource<*>> { result -> handleResult(result) }

    private fun handleResult(result: DataResource<*>) {
        when (result.status) {
            Status.LOADING -> showProcessingDialog()
            Status.SUCCESS -> {
                dismissProcessingDialog()
                result.getParcelableResult<SvsResult>(SvsResult::class.java) {
                    // A null or unsuccessful result goes to FailedActivity, with the same extras
                    // as the success path.
                    if (it != null && it.isSuccessful()) {
                        val extras = Bundle().apply {
                            putString("SVS_OPERATION_KEY", operationKey)
                            putParcelable("SVS_API_RESULT", it)
                        }
                        startActivityFromActivity(SuccessActivity::class.java, extras)
                    } else {
                        val extras = Bundle().apply {
                            putString("SVS_OPERATION_KEY", operationKey)
                            putParcelable("SVS_API_RESULT", it)
                        }
                        startActivityFromActivity(FailedActivity::class.java, extras)
                    }
                }
            }
            // Errors only close the dialog, so the user stays here with the digits still entered.
            Status.ERROR -> {
                dismissProcessingDialog()
            }
            else -> {
            }
        }
    }

    private fun inputDigit(number: String) {
        // Keypad presses are ignored unless an EditText has focus.
        val editText = currentFocus as? EditText ?: return
        editText.setText(number)
        val currentPosition = editText.tag.toString().toInt()
        // Each input holds one digit. For example, with ten inputs, a digit typed at position 9
        // moves focus to 10, and one typed at 10 leaves focus there.
        if (currentPosition < portInNumberInputs.size()) {
            portInNumberInputs[currentPosition + 1].requestFocus()
        }
    }

    private fun deleteDigit() {
        val focusedEditText = currentFocus as? EditText ?: return
        // The first press clears the focused input. A press on an empty one steps back: from
        // position 3 focus moves to 2 and clears it, and at position 1 nothing happens.
        if (focusedEditText.text.isNotEmpty()) {
            focusedEditText.setText("")
        } else {
            val position = focusedEditText.tag.toString().toInt()
            if (position > 1) {
                portInNumberInputs[position - 1].apply {
                    requestFocus()
                    setText("")
                }
            }
        }
    }

    private fun submitIfValid() {
        // Drops rapid repeat presses so that only one registration starts.
        if (DeviceUtils.isDoubleClick()) {
            return
        }

        val state = SimSaleSession.instance
        state.firstName = binding.mobileNumberInput.getMobileNumberIfValid()

        // An empty value means the number was rejected, so nothing is submitted.
        if (state.firstName.isEmpty()) {
            return
        }

        retryScannerRegistration()
    }

    private fun resetInputs() {
        binding.mobileNumberInput.focusFirstInput()
        binding.mobileNumberInput.clearInputs()
    }

    private fun submitPortInCancel() {
        // If either check fails, the request is silently dropped.
        if (!isNetworkAvailable()) return
        if (!checkApiCallDelay(RequestType.MNP_PORT_IN_CANCEL)) return
        viewModel.portInCancelMnp()
    }
}
