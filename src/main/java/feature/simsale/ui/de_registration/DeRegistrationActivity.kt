/*
 * Collects a mobile number, an ID and a date of birth on an in-screen keypad form, then sends a
 * de-registration request through DeRegistrationViewModel. setupViews numbers every EditText, and
 * both keypads use those numbers to move focus forward and back. On Next, validateAndProceed
 * copies valid values into SimSaleSession, then goes to scanner registration for NID or requests
 * de-registration directly. The result arrives on resultLiveData and opens SuccessActivity or
 * FailedActivity. When the user returns, onResume uses SimSaleState flags to clear or refill the
 * form.
 */
package feature.simsale.ui.de_registration

import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.svs.common.ScannerRegistrationActivity
import app.device.DeviceUtils
import app.device.IdType
import app.device.RequestType
import app.device.SimSaleSession
import app.device.SimSaleState
import feature.simsale.model.svs_response.SvsResult
import feature.simsale.model.svs_response.isSuccessful
import feature.simsale.ui.failed.FailedActivity
import feature.simsale.ui.success.SuccessActivity
import app.ui.InputGroup
import app.network.DataResource
import app.network.Status2 as Status
import app.resource.getParcelableResult
import util.startActivityFromActivity
import app.binding.KeypadFormBinding2

class DeRegistrationActivity :
    ScannerRegistrationActivity<DeRegistrationViewModel, KeypadFormBinding2>() {

    /**
     * Read from the SVS_OPERATION_KEY extra, empty when missing, and passed unchanged to the
     * result screen.
     */
    private var svsOperationKey: String = ""

    private var inputGroups = ArrayList<InputGroup>()
    /**
     * Maps each field's tag, numbered from 1 in group order, to its EditText; handleDelete and
     * enterDigit find neighbours at tag minus or plus one.
     */
    private val editTextsByTag = SparseArray<EditText>()

    override fun createBinding() = KeypadFormBinding2.inflate(layoutInflater)

    override fun initViews() {
        SimSaleState.INSTANCE.setCurrentScreen(this)
    }

    override fun setupTitle(title: TextView) {
        title.text = getScreenTitle()
    }

    override fun readIntentExtras() {
        svsOperationKey = intent.getStringExtra("SVS_OPERATION_KEY").orEmpty()
    }

    override fun observeViewModel() {
        viewModel.resultLiveData.observe(this, apiResultObserver)
    }

    /**
     * Only true starts the request; false does nothing here.
     */
    override fun setCaptureEnabled(enabled: Boolean) {
        if (enabled) {
            requestDeRegistration()
        }
    }

    override fun setupViews() {
        inputGroups.clear()
        inputGroups.add(binding.mobileNumberInput)
        inputGroups.add(binding.idInput)
        inputGroups.add(binding.dateOfBirthInput)

        assignInputTags()
        bindClickListeners()
        bindIdTypeListener()

        // With no retries recorded, the ID type spinner is disabled.
        if (SimSaleState.INSTANCE.retryCount == 0) {
            binding.idInput.setSpinnerEnableStatus(false)
        }

        binding.button.setOnClickListener {
            clearAllInputs()
        }

        binding.mobileNumberInput.focusFirstInput()
    }

    // Numbers every input field in order so the keypads can move focus between them.
    private fun assignInputTags() {
        editTextsByTag.clear()
        // The tag is pre-incremented, so tags start at 1 with no gaps; for example, groups of 2, 3
        // and 8 fields get tags 1–2, 3–5 and 6–13.
        var counter = 0
        inputGroups.forEach { group ->
            group.inputList.forEach { view ->
                view.tag = ++counter
                view.setTextIsSelectable(true)
                view.onFocusChangeListener = focusChangeListener
                // The system soft keyboard is suppressed on API 21 and up, so text comes only from
                // the in-screen keypads.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    view.showSoftInputOnFocus = false
                }
                editTextsByTag.put(counter, view)
            }
        }
    }

    private fun bindClickListeners() {
        binding.numberKeypad.setDelClick { handleDelete() }
        binding.numberKeypad.setNextClick { validateAndProceed() }
        binding.numberKeypad.setNumberClick { enterDigit(it) }

        binding.keypad.setDelClick { handleDelete() }
        binding.keypad.setNextClick { validateAndProceed() }
        binding.keypad.setKeyClick { enterDigit(it) }
    }

    private fun bindIdTypeListener() {
        binding.idInput.setIdTypeChangeListener { newIdType ->
            val session = SimSaleSession.instance
            if (session.idType == newIdType) return@setIdTypeChangeListener

            session.idType = newIdType

            // Changing the type empties the ID fields and renumbers every tag, so the map follows
            // the ID group's current inputList.
            binding.idInput.inputList.forEach { it.setText("") }
            assignInputTags()

            if (binding.mobileNumberInput.isMobileNumberLengthValid()) {
                binding.idInput.requestFocusOnInput()
            }
        }
    }

    private fun handleDelete() {
        val field = currentFocus as? EditText ?: return

        // A filled field is cleared in place; an empty field moves focus back to tag minus one and
        // clears that field; on tag 1 nothing happens.
        if (field.text.isNotEmpty()) {
            field.setText("")
        } else if (field.tag.toString().toInt() > 1) {
            editTextsByTag[field.tag.toString().toInt() - 1].requestFocus()
            editTextsByTag[field.tag.toString().toInt() - 1].setText("")
        }
    }

    private fun enterDigit(digit: String) {
        val field = currentFocus as? EditText ?: return

        // When validateInput returns true, the digit is not written and focus stays.
        if (binding.dateOfBirthInput.validateInput(field, digit)) return

        field.setText(digit)

        // Focus advances until the last tag; with 13 fields, a digit on tag 13 is written but
        // focus stays there.
        if (field.tag.toString().toInt() < editTextsByTag.size()) {
            editTextsByTag[field.tag.toString().toInt() + 1].requestFocus()
        }
    }

    private fun validateAndProceed() {
        if (DeviceUtils.isDoubleClick()) return

        val session = SimSaleSession.instance

        // The mobile number is kept in session.firstName; an empty result means the number is
        // invalid and stops here.
        session.firstName = binding.mobileNumberInput.getMobileNumberIfValid()
        if (session.firstName.isEmpty()) return

        // The first null from a check ends the method; an ID type that is neither NID nor PASSPORT
        // skips the ID check.
        if (session.idType == IdType.NID) {
            session.passportNumber = binding.idInput.getNidIfValid(true) ?: return
        } else if (session.idType == IdType.PASSPORT) {
            session.nidNumber = binding.idInput.getPassportNumberIfValid(true) ?: return
        }

        session.lastName = binding.dateOfBirthInput.getDateOfBirthIfValid(true) ?: return

        if (session.idType == IdType.NID) {
            retryScannerRegistration()
        } else {
            requestDeRegistration()
        }
    }

    private fun clearAllInputs() {
        binding.mobileNumberInput.clearInputs()
        binding.idInput.clearInputs()
        binding.dateOfBirthInput.clearDob()

        binding.mobileNumberInput.focusFirstInput()
    }

    // Shows the number keypad for numeric fields and the full keypad for the others.
    private val focusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        if (hasFocus && view is EditText) {
            // Only TYPE_CLASS_NUMBER fields get the number keypad; if the wanted keypad is already
            // visible, the listener leaves both keypads as they are.
            if (view.inputType == InputType.TYPE_CLASS_NUMBER) {
                if (binding.numberKeypad.isVisible) return@OnFocusChangeListener
                binding.keypad.isInvisible = true
                binding.numberKeypad.isVisible = true
            } else {
                if (binding.keypad.isVisible) return@OnFocusChangeListener
                binding.numberKeypad.isInvisible = true
                binding.keypad.isVisible = true
            }
        }
    }

    /**
     * Refills the form from the same session fields validateAndProceed writes, ID type included.
     */
    private fun restoreFromSession() {
        val session = SimSaleSession.instance

        binding.mobileNumberInput.setMobileNumberValue(session.firstName)

        binding.idInput.setIdType(session.idType)
        when (session.idType) {
            IdType.NID -> binding.idInput.setIdData(session.passportNumber)
            IdType.PASSPORT -> binding.idInput.setIdData(session.nidNumber)
            else -> {}
        }

        binding.dateOfBirthInput.setDOBValueFromSvsSession(session.lastName)
    }

    private val apiResultObserver = Observer<DataResource<*>> { resource ->
        when (resource.status) {
            Status.SUCCESS -> {
                dismissProcessingDialog()
                // The result is read as SvsResult and sent with the operation key to
                // SuccessActivity or FailedActivity, chosen by isSuccessful.
                resource.getParcelableResult(SvsResult::class.java) {
                    val bundle = Bundle().apply {
                        putString("SVS_OPERATION_KEY", svsOperationKey)
                        putParcelable("SVS_API_RESULT", it)
                    }

                    val targetActivity = if (it.isSuccessful()) {
                        SuccessActivity::class.java
                    } else {
                        FailedActivity::class.java
                    }
                    this@DeRegistrationActivity.startActivityFromActivity(targetActivity, bundle)
                }
            }

            Status.ERROR -> dismissProcessingDialog()

            Status.LOADING -> showProcessingDialog()

            else -> {}
        }
    }

    override fun onResume() {
        with(SimSaleState.INSTANCE) {
            // Each flag is reset as soon as it is seen, so clearing or restoring runs once each
            // time the flag is set.
            if (isSubmitted) {
                isSubmitted = false
                clearAllInputs()
            }

            if (isLoading) {
                isLoading = false
                restoreFromSession()
            }
        }
        super.onResume()
    }

    private fun requestDeRegistration() {
        // Stops silently when there is no network or checkApiCallDelay rejects the DE_REGISTRATION
        // request.
        if (!isNetworkAvailable()) return
        if (!checkApiCallDelay(RequestType.DE_REGISTRATION)) return

        viewModel.deRegister()
    }
}
