/*
 * Collects a mobile number, an NID or passport number and a date of birth through two in-layout
 * keypads, then submits a postpaid/prepaid category migration. setupViews indexes every EditText
 * across the three input groups. Keypad clicks go to handleKey, handleDelete and handleNext, which
 * move focus by that index and copy valid values into SimSaleSession. The SVS_OPERATION_KEY extra
 * sets the direction, and the observed LiveData result opens SuccessActivity or FailedActivity.
 */
package feature.simsale.ui.sim_category_migration

import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import app.binding.SimsaleConfirmBinding
import app.device.DeviceUtils
import app.device.IdType
import app.device.RequestType
import app.device.SimSaleSession
import app.device.SimSaleState
import app.resource.getParcelableResult
import app.network.DataResource
import app.network.Status2
import app.svs.common.ScannerRegistrationActivity
import feature.simsale.model.svs_response.SvsResult
import feature.simsale.model.svs_response.isSuccessful
import feature.simsale.ui.failed.FailedActivity
import feature.simsale.ui.success.SuccessActivity
import app.ui.InputGroup
import util.startActivityFromActivity

class SimCategoryMigrationActivity :
    ScannerRegistrationActivity<SimCategoryMigrationViewModel, SimsaleConfirmBinding>() {

    companion object {
        const val SVS_OPERATION_KEY = "SVS_OPERATION_KEY"
        const val SVS_API_RESULT = "SVS_API_RESULT"
    }

    private var inputGroups = ArrayList<InputGroup>()
    /**
     * Maps each input's 1-based tag to its EditText. indexEditTexts rebuilds it, and handleKey and
     * handleDelete read it to move focus forward and back.
     */
    private val editTextsByIndex = SparseArray<EditText>()

    /**
     * Stays empty when the extra is missing, and then maybeSubmitMigration sends nothing.
     */
    private var operationKey = ""

    private val resultObserver = Observer<DataResource<*>> { onStateChanged(it) }

    private var focusListener = View.OnFocusChangeListener { view, isFocused ->
        onFocusChanged(view, isFocused)
    }

    override fun createBinding() = SimsaleConfirmBinding.inflate(layoutInflater)

    override fun setupTitle(titleView: TextView) {
        titleView.text = screenTitle
    }

    override fun initViews() {
        SimSaleState.currentScreen = this
    }

    override fun readIntentExtras() {
        operationKey = intent.getStringExtra(SVS_OPERATION_KEY).orEmpty()
    }

    override fun setCaptureEnabled(enabled: Boolean) {
        // Only a true value triggers a submission; false is ignored.
        if (enabled) maybeSubmitMigration()
    }

    // Shows the keypad matching the focused input and hides the other one
    private fun onFocusChanged(v: View, hasFocus: Boolean) {
        if (!hasFocus || v !is EditText) return

        // The if/else is an expression that yields the keypad to show. If that keypad is already
        // visible, the function returns early and nothing changes.
        if (v.inputType == InputType.TYPE_CLASS_NUMBER) {
            if (binding.numberKeypad.visibility == View.VISIBLE) return
            binding.alphanumericKeypad.visibility = View.INVISIBLE
            binding.numberKeypad
        } else {
            if (binding.alphanumericKeypad.visibility == View.VISIBLE) return
            binding.numberKeypad.visibility = View.INVISIBLE
            binding.alphanumericKeypad
        }.visibility = View.VISIBLE
    }

    // Tags every input with its 1-based position so the keypads can move focus between them
    private fun indexEditTexts() {
        editTextsByIndex.clear()
        var index = 0
        for (group in inputGroups) {
            for (editText in group.inputList) {
                index++
                editText.tag = index
                with(editText) {
                    setTextIsSelectable(true)
                    onFocusChangeListener = focusListener
                    // On API 21 and later the system soft keyboard is suppressed, so only the
                    // in-layout keypads enter text.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        showSoftInputOnFocus = false
                }
                editTextsByIndex.put(index, editText)
            }
        }
    }

    override fun observeViewModel() {
        viewModel.result.observe(this, resultObserver)
    }

    override fun setupViews() {
        inputGroups.clear()
        inputGroups.add(binding.mobileNumberInput)
        inputGroups.add(binding.idInput)
        inputGroups.add(binding.dateOfBirthInput)

        // Order matters here: inputGroups must be filled before indexing, and indexing must finish
        // before any key is handled.
        indexEditTexts()
        bindKeypadListeners()
        bindIdTypeListener()
        if (SimSaleState.retryCount == 0) binding.idInput.setSpinnerEnableStatus(false)
        binding.submitButton.setOnClickListener { onButtonClick(it) }
        binding.mobileNumberInput.focusFirstInput()
    }

    override fun onResume() {
        // These SimSaleState flags are used once each. A completed submission wipes the form, and
        // a pending load restores it from SimSaleSession. Both run before super.onResume.
        if (SimSaleState.isSubmitted) {
            SimSaleState.isSubmitted = false
            clearAllInputs()
        }
        if (SimSaleState.isLoading) {
            SimSaleState.isLoading = false
            applySessionValues()
        }
        super.onResume()
    }

    private fun applySessionValues() {
        binding.mobileNumberInput.setMobileNumberValue(SimSaleSession.firstName)
        binding.idInput.setIdType(SimSaleSession.idType)
        when (SimSaleSession.idType) {
            // For NID the id field is filled from passportNumber, and for PASSPORT from nidNumber.
            // These are the same fields handleNext writes to.
            IdType.NID -> binding.idInput.setIdData(SimSaleSession.passportNumber)
            IdType.PASSPORT -> binding.idInput.setIdData(SimSaleSession.nidNumber)
            else -> {}
        }
        binding.dateOfBirthInput.setDOBValueFromSvsSession(SimSaleSession.lastName)
    }

    private fun clearAllInputs() {
        binding.mobileNumberInput.clearInputs()
        binding.idInput.clearInputs()
        binding.dateOfBirthInput.clearDob()
        binding.mobileNumberInput.focusFirstInput()
    }

    private fun handleDelete() {
        (currentFocus as? EditText)?.let { editText ->
            if (editText.text.isNotEmpty()) {
                editText.setText("")
            } else {
                // The tag is the 1-based index from indexEditTexts. On an empty field, delete
                // steps back and clears the previous field; at index 1 nothing happens. Example:
                // delete on an empty field 3 moves focus to field 2 and clears it.
                val index = editText.tag.toString().toInt()
                if (index > 1) {
                    editTextsByIndex[index - 1].run {
                        requestFocus()
                        setText("")
                    }
                }
            }
        }
    }

    private fun handleNext() {
        if (DeviceUtils.isDoubleClick()) return

        // The mobile number is stored in SimSaleSession.firstName, and an empty result means it
        // was invalid, so handling stops here.
        SimSaleSession.firstName = binding.mobileNumberInput.getMobileNumberIfValid()
        if(SimSaleSession.firstName.isEmpty()) return

        if(SimSaleSession.idType == IdType.NID){
            // Each getter yields null on invalid input, so the elvis return stops at the first bad
            // field. Fields validated before it stay written to the session. The date of birth
            // below ends up in SimSaleSession.lastName.
            SimSaleSession.passportNumber = binding.idInput.getNidIfValid(true) ?: return
        } else if (SimSaleSession.idType == IdType.PASSPORT) {
            SimSaleSession.nidNumber = binding.idInput.getPassportNumberIfValid(true) ?: return
        }

        SimSaleSession.lastName = binding.dateOfBirthInput.getDateOfBirthIfValid(true) ?: return

        // NID goes through retryScannerRegistration instead of submitting here, in line with the
        // view model only sending cached fingerprints for NID.
        if(SimSaleSession.idType == IdType.NID){
            retryScannerRegistration()
        } else {
            maybeSubmitMigration()
        }
    }

    private fun handleKey(key: String) {
        (currentFocus as? EditText)?.let { editText ->
            if(binding.dateOfBirthInput.validateInput(editText, key)) return

            editText.setText(key)
            val index = editText.tag.toString().toInt()
            // Focus moves to the next field unless this is the last one. With 5 indexed inputs, a
            // key in field 4 moves focus to field 5, and a key in field 5 leaves focus where it
            // is.
            if (index < editTextsByIndex.size())
                editTextsByIndex[index + 1].requestFocus()
        }
    }

    private fun bindIdTypeListener() {
        binding.idInput.setIdTypeChangeListener { svsIdType ->
            if (SimSaleSession.idType == svsIdType) return@setIdTypeChangeListener

            SimSaleSession.idType = svsIdType
            binding.idInput.inputList.forEach { it.setText("") }
            indexEditTexts()

            // Focus jumps to the id input only if the mobile number is already long enough.
            if (binding.mobileNumberInput.isMobileNumberLengthValid()) {
                binding.idInput.requestFocusOnInput()
            }
        }
    }

    private fun bindKeypadListeners() {
        // Both keypads share the same delete, next and key handlers; only the name of the
        // key-click setter differs.
        binding.numberKeypad.apply {
            setDelClick { handleDelete() }
            setNextClick { handleNext() }
            setNumberClick { key -> handleKey(key) }
        }
        binding.alphanumericKeypad.apply {
            setDelClick { handleDelete() }
            setNextClick { handleNext() }
            setKeyClick { key -> handleKey(key) }
        }
    }

    private fun onButtonClick(v: View) {
        clearAllInputs()
    }

    private fun onStateChanged(resource: DataResource<*>) {
        handleViewState(resource)
    }

    private fun handleViewState(resource: DataResource<*>) {
        when (resource.status) {
            Status2.LOADING -> showProcessingDialog()

            Status2.ERROR -> {
                dismissProcessingDialog()
            }

            Status2.SUCCESS -> {
                dismissProcessingDialog()
                // If the parsed result is null, no activity starts. Otherwise isSuccessful picks
                // SuccessActivity or FailedActivity, and both receive the operation key and the
                // SvsResult under the companion keys.
                resource.getParcelableResult(SvsResult::class.java) { apiResult ->
                    apiResult?.let { svsResult ->
                        val clz = if (svsResult.isSuccessful()) SuccessActivity::class.java else FailedActivity::class.java
                        val extras = Bundle().apply {
                            putString(SVS_OPERATION_KEY, operationKey)
                            putParcelable(SVS_API_RESULT, svsResult)
                        }
                        startActivityFromActivity(clz, extras)
                    }
                }
            }
            else -> {}
        }
    }

    private fun maybeSubmitMigration(){
        // Both guards must pass before a request is made, and checkApiCallDelay is keyed by
        // RequestType.SIM_CATEGORY_MIGRATION.
        if (!isNetworkAvailable()) return
        if (!checkApiCallDelay(RequestType.SIM_CATEGORY_MIGRATION)) return

        // The operation key sets the direction as (from, to), and any other key sends no request.
        if(operationKey == "OPERATION_KEY_POST_TO_PRE_MIGRATION") {
            viewModel.migrateSimCategory("Postpaid", "Prepaid")
        } else if(operationKey == "OPERATION_KEY_PRE_TO_POST_MIGRATION") {
            viewModel.migrateSimCategory("Prepaid", "Postpaid")
        }
    }
}
