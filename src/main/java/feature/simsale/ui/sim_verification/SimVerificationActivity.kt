/*
 * Collects a mobile number, an NID or passport number and a date of birth through two on-screen
 * keypads, stores them in SimSaleSession and asks the view model to verify the SIM. Every editable
 * field in the active input groups gets a number tag, so keypad keys can write into the focused
 * field and move focus forward or back. The spinner position decides whether the mobile group is
 * part of the form. The view model's viewState drives the processing dialog and then opens
 * SuccessActivity or FailedActivity with the result. NID submissions go through
 * retryScannerRegistration, and setCaptureEnabled(true) also starts the request.
 */
package feature.simsale.ui.sim_verification

import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.util.SparseArray
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.binding.IdentityFormBinding2
import app.device.DeviceUtils
import app.device.IdType
import app.device.RequestType
import app.device.SimSaleSession
import app.device.SimSaleState
import bd.com.robi.redcube.R.layout as LayoutIds
import bd.com.robi.redcube.R.string as StringIds
import app.network.DataResource
import app.network.Status2 as ResourceStatus
import app.resource.getParcelableResult
import app.svs.common.ScannerRegistrationActivity
import app.ui.InputGroup
import feature.simsale.model.svs_response.SvsResult
import feature.simsale.model.svs_response.isSuccessful
import feature.simsale.ui.failed.FailedActivity
import feature.simsale.ui.success.SuccessActivity
import util.startActivityFromActivity

class SimVerificationActivity : ScannerRegistrationActivity<SimVerificationViewModel, IdentityFormBinding2>() {

    /**
     * Maps each 1-based tag, in form order, to its EditText; refreshEditTexts rebuilds it whenever
     * the set of groups or fields changes.
     */
    private val editTextsByTag = SparseArray<EditText>()
    /**
     * Groups in the order their fields are numbered; the mobile group is dropped when the spinner
     * position is not 0.
     */
    private var inputGroups = ArrayList<InputGroup>()

    override fun createBinding(): IdentityFormBinding2 = IdentityFormBinding2.inflate(layoutInflater)

    override fun initViews() {
        // Records this activity as the current screen in the shared SimSaleState.
        SimSaleState.currentScreen = this
    }

    override fun setupTitle(titleView: TextView) {
        titleView.setText(screenTitle)
    }

    override fun observeViewModel() {
        viewModel.viewState.observe(this, viewStateObserver)
    }

    override fun setupViews() {
        // Starts from all three groups; updateInputMode later rebuilds this list from the spinner
        // position.
        inputGroups.clear()
        inputGroups.add(binding.mobileNumberInput)
        inputGroups.add(binding.idInput)
        inputGroups.add(binding.dateOfBirthInput)
        bindKeypadListeners()
        setupIdTypeSpinner()
        // With no retries recorded, the ID type selector in idInput is disabled.
        if (SimSaleState.retryCount == 0) binding.idInput.setSpinnerEnableStatus(false)
        // The next button only clears the form; submission comes from the keypads' next key.
        binding.nextButton.setOnClickListener { resetForm() }
    }

    override fun setCaptureEnabled(enabled: Boolean) {
        // Only true starts the request; false does nothing here.
        if (enabled) requestVerification()
    }

    override fun onResume() {
        // After a submission, coming back to this screen clears the fields; the flag is reset
        // first so this happens once per submission.
        if (SimSaleState.isSubmitted) {
            SimSaleState.isSubmitted = false
            resetForm()
        }
        // The loading flag is cleared before the base class resumes.
        if (SimSaleState.isLoading) SimSaleState.isLoading = false
        super.onResume()
    }

    private fun refreshEditTexts() {
        editTextsByTag.clear()
        for (group in inputGroups) {
            for (editText in group.getInputList()) {
                editText.let {
                    // Tags are 1-based and continue across groups: if the first group has two
                    // fields and the second has one, they get tags 1, 2 and 3.
                    it.tag = editTextsByTag.size() + 1
                    it.setTextIsSelectable(true)
                    it.onFocusChangeListener = focusListener
                    // Suppresses the soft keyboard on API 21 and later, so text comes only from
                    // the on-screen keypads.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        it.showSoftInputOnFocus = false
                    }
                    // The tag is read back as an Int key, so the map key equals the number just
                    // assigned.
                    editTextsByTag.put((it.tag?.toString()?.toInt() ?: 0), it)
                }
            }
        }
    }

    private fun deleteDigit() {
        val editText = currentFocus as? EditText ?: return
        // A filled field is cleared in place; focus moves back only when the field was already
        // empty.
        if (editText.text.isNotEmpty()) {
            editText.setText("")
            return
        }
        val tag = editText.tag.toString().toInt()
        // An empty first field (tag 1) stays put; otherwise, for example, tag 4 moves focus to tag
        // 3 and clears it.
        if (tag > 1) {
            editTextsByTag[tag - 1].requestFocus()
            editTextsByTag[tag - 1].setText("")
        }
    }

    private fun submitVerification() {
        // Taps in quick succession are ignored.
        if (DeviceUtils.isDoubleClick()) return
        // At spinner position 0 the mobile, ID and date fields are validated with false, and an
        // empty mobile number stops here.
        if (SimSaleSession.attemptCount == 0) {
            SimSaleSession.mobile = binding.mobileNumberInput.getMobileNumberIfValid()
            if (SimSaleSession.mobile.isEmpty()) return
            when (SimSaleSession.idType) {
                IdType.NID -> SimSaleSession.nidNumber = binding.idInput.getNidIfValid(false) ?: return
                IdType.PASSPORT -> SimSaleSession.passportNumber = binding.idInput.getPassportNumberIfValid(false) ?: return
                else -> {}
            }
            SimSaleSession.dateOfBirth = binding.dateOfBirthInput.getDateOfBirthIfValid(false) ?: return
        } else {
            // At any other position the mobile number is blanked and the ID and date are validated
            // with true; any invalid field ends the method without a request.
            SimSaleSession.mobile = ""
            when (SimSaleSession.idType) {
                IdType.NID -> SimSaleSession.nidNumber = binding.idInput.getNidIfValid(true) ?: return
                IdType.PASSPORT -> SimSaleSession.passportNumber = binding.idInput.getPassportNumberIfValid(true) ?: return
                else -> {}
            }
            SimSaleSession.dateOfBirth = binding.dateOfBirthInput.getDateOfBirthIfValid(true) ?: return
        }
        // firstName copies the mobile number, so it is empty when the mobile group is hidden.
        SimSaleSession.firstName = SimSaleSession.mobile
        // NID goes through retryScannerRegistration, while any other ID type is sent right away.
        if (SimSaleSession.idType == IdType.NID) retryScannerRegistration() else requestVerification()
    }

    private fun inputDigit(key: String) {
        val editText = currentFocus as? EditText ?: return
        // When the date-of-birth check returns true for this key, the key is dropped and focus
        // stays.
        if (binding.dateOfBirthInput.validateInput(editText, key)) return
        // Each field holds a single key, so the key replaces any existing text.
        editText.setText(key)
        val tag = editText.tag.toString().toInt()
        // Focus moves to the next tag; the last field, whose tag equals the map size, keeps focus.
        if (tag < editTextsByTag.size()) editTextsByTag[tag + 1].requestFocus()
    }

    private fun resetForm() {
        binding.mobileNumberInput.clearInputs()
        binding.idInput.clearInputs()
        binding.dateOfBirthInput.clearDob()
        // Returns the spinner to position 0, the mode that includes the mobile group.
        binding.stateSpinner.setSelection(0)
        binding.mobileNumberInput.focusFirstInput()
    }

    private fun handleState(state: DataResource<*>) {
        when (state.status) {
            ResourceStatus.SUCCESS -> {
                dismissProcessingDialog()
                // A null or unsuccessful result opens FailedActivity, still passing whatever was
                // parsed under the same key.
                state.getParcelableResult(SvsResult::class.java) { svsResult ->
                    if (svsResult != null && svsResult.isSuccessful()) {
                        startActivityFromActivity(SuccessActivity::class.java, Bundle().apply {
                            putParcelable("SVS_API_RESULT", svsResult)
                        })
                    } else {
                        startActivityFromActivity(FailedActivity::class.java, Bundle().apply {
                            putParcelable("SVS_API_RESULT", svsResult)
                        })
                    }
                }
            }
            ResourceStatus.LOADING -> showProcessingDialog()
            // On error the dialog is only dismissed and no screen is opened.
            ResourceStatus.ERROR -> dismissProcessingDialog()
            else -> {}
        }
    }

    private fun requestVerification() {
        // Both the network check and the per-request delay check must pass, or nothing is sent.
        if (!isNetworkAvailable()) return
        if (!checkApiCallDelay(RequestType.SIM_VERIFICATION)) return
        // The ID value is the NID number for NID and the passport number for any other type.
        viewModel.verifySim(
            msisdn = SimSaleSession.mobile,
            idType = SimSaleSession.idType,
            idValue = if (SimSaleSession.idType == IdType.NID) SimSaleSession.nidNumber else SimSaleSession.passportNumber,
            dob = SimSaleSession.dateOfBirth
        )
    }

    private fun bindKeypadListeners() {
        // Both keypads share the same delete, next and key handlers, so either keypad can drive
        // any field.
        binding.numberKeypad.setDelClick { deleteDigit() }
        binding.numberKeypad.setNextClick { submitVerification() }
        binding.numberKeypad.setNumberClick { inputDigit(it) }
        binding.alphanumericKeypad.setDelClick { deleteDigit() }
        binding.alphanumericKeypad.setNextClick { submitVerification() }
        binding.alphanumericKeypad.setKeyClick { inputDigit(it) }
    }

    private fun setupIdTypeSpinner() {
        binding.idInput.setIdTypeChangeListener { idType ->
            SimSaleSession.idType = idType
            // Renumbers the fields after a type change, then moves focus to the ID input once the
            // mobile number length is valid.
            refreshEditTexts()
            if (binding.mobileNumberInput.isMobileNumberLengthValid()) binding.idInput.requestFocusOnInput()
        }

        val items = arrayListOf(getString(StringIds.NID_LABEL), getString(StringIds.PASSPORT_LABEL))
        binding.stateSpinner.adapter = ArrayAdapter(this, LayoutIds.SPINNER_ITEM, items)
        binding.stateSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The selected position is stored as attemptCount and decides which groups and
                // validation mode are used.
                SimSaleSession.attemptCount = position
                updateInputMode()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun updateInputMode() {
        if (SimSaleSession.attemptCount == 0) {
            // Position 0 puts the mobile group first; any other position leaves it out, so the ID
            // fields start at tag 1.
            inputGroups.clear()
            inputGroups.add(binding.mobileNumberInput)
        } else {
            inputGroups.clear()
        }
        inputGroups.add(binding.idInput)
        inputGroups.add(binding.dateOfBirthInput)
        refreshEditTexts()
        if (binding.mobileNumberInput.isMobileNumberLengthValid()) binding.idInput.requestFocusOnInput()

        // The ID and date fields are marked mandatory only when the position is not 0.
        val active = SimSaleSession.attemptCount != 0
        binding.idInput.setMandatory(active)
        binding.dateOfBirthInput.setMandatory(active)

        if (SimSaleSession.attemptCount == 0) {
            binding.mobileNumberInput.visibility = View.VISIBLE
            binding.mobileNumberInput.setMobileNumberActiveStatus(true)
            // Focus goes to the mobile field unless its length is already valid; in that case the
            // ID input keeps the focus given above.
            if (!binding.mobileNumberInput.isMobileNumberLengthValid()) binding.mobileNumberInput.focusFirstInput()
        } else {
            binding.mobileNumberInput.visibility = View.GONE
            binding.mobileNumberInput.setMobileNumberActiveStatus(false)
        }
    }

    // Shows the numeric keypad for number fields and the alphanumeric keypad for the rest
    private fun onFocusChanged(v: View, hasFocus: Boolean) {
        if (!hasFocus || v !is EditText) return
        // Only an exact TYPE_CLASS_NUMBER input type gets the number keypad; a type with extra
        // flags gets the alphanumeric one.
        if (v.inputType == InputType.TYPE_CLASS_NUMBER) {
            // Returns early when the matching keypad is already shown.
            if (binding.numberKeypad.isVisible) return
            binding.alphanumericKeypad.visibility = View.INVISIBLE
            binding.numberKeypad.visibility = View.VISIBLE
        } else {
            if (binding.alphanumericKeypad.isVisible) return
            binding.numberKeypad.visibility = View.INVISIBLE
            binding.alphanumericKeypad.visibility = View.VISIBLE
        }
    }

    /**
     * One shared listener instance is attached to every numbered EditText.
     */
    private val focusListener = View.OnFocusChangeListener { v, hasFocus -> onFocusChanged(v, hasFocus) }
    private val viewStateObserver = Observer<DataResource<*>> { state -> handleState(state) }
}
