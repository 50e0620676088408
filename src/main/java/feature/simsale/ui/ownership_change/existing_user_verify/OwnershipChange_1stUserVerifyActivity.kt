/*
 * Verifies the existing owner for an ownership change. The mobile number, ID and date of birth are
 * typed into single-character boxes through custom keypads. Every box gets a running tag, so
 * keypad input and delete move focus by tag. On submit, validated values go into SimSaleSession,
 * and then either scanner registration (NID) or an existing-user verification request starts. The
 * result arrives through verifyResult, and a successful one opens the next screen chosen by
 * operationKey. DA ownership change pre-fills and locks the boxes from the passed DaNewData. Flags
 * in SimSaleState are consumed on resume.
 */
package feature.simsale.ui.ownership_change.existing_user_verify

import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import app.binding.IdVerificationBinding
import app.device.DeviceUtils
import app.device.IdType
import app.device.RequestType
import app.device.SimSaleSession
import app.device.SimSaleState
import bd.com.robi.redcube.R
import app.network.DataResource
import app.network.Status2 as Status
import app.resource.getParcelableResult
import app.svs.common.ScannerRegistrationActivity
import feature.simsale.model.da_new.DaNewData
import feature.simsale.model.svs_response.SvsResult
import feature.simsale.model.svs_response.isSuccessful
import feature.simsale.ui.ownership_change.OwnershipChange_2ndUserActivity
import feature.simsale.ui.ownership_change.corporate.CorporateOwnershipChange_2ndUserActivity
import app.ui.InputGroup
import util.showToast
import util.startActivityFromActivity

class OwnershipChange_1stUserVerifyActivity :
    ScannerRegistrationActivity<OwnershipChange_1stUserVerifyViewModel, IdVerificationBinding>() {
    /**
     * The order here sets the tag numbering: mobile boxes first, then ID, then date of birth.
     */
    private val editTextGroups = ArrayList<InputGroup>()
    /**
     * Maps each 1-based tag to its box, and is rebuilt whenever the ID group's boxes change.
     */
    private val editTexts = SparseArray<EditText>()
    /**
     * Set when a resume finds SimSaleState.isLoading, then forwarded to the next screen as
     * INTENT_KEY_IS_FROM_RESUBMIT.
     */
    private var isFromResubmit = false
    private var daData: DaNewData? = null
    /**
     * Empty when the extra is missing, so no branch in handleResult matches and no screen opens.
     */
    private var operationKey: String = ""

    override fun createBinding(): IdVerificationBinding {
        return IdVerificationBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        SimSaleState.INSTANCE.pendingItems.add(this)
    }

    override fun readIntentExtras() {
        operationKey = intent.getStringExtra("SVS_OPERATION_KEY") ?: ""
        // From TIRAMISU the typed overload is used; older releases use the deprecated untyped one.
        daData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("DA_DATA", DaNewData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("DA_DATA")
        }
    }

    override fun observeViewModel() {
        viewModel.verifyResult.observe(this, resultObserver)
    }

    override fun setupViews() {
        // The groups must be listed before setupEditTexts runs, because numbering walks them in
        // order.
        editTextGroups.clear()
        editTextGroups.add(binding.mobileNumberInput)
        editTextGroups.add(binding.idInput)
        editTextGroups.add(binding.dateOfBirthInput)
        setupEditTexts()
        setupKeypadListeners()
        setupIdTypeSelection()
        // The ID type spinner stays locked on the first attempt, while SimSaleState.retryCount is
        // still 0.
        if (SimSaleState.INSTANCE.retryCount == 0) {
            binding.idInput.setSpinnerEnableStatus(false)
        }
        binding.button.setOnClickListener(::onResetClick)
        binding.mobileNumberInput.focusFirstInput()
    }

    override fun onResume() {
        val instance = SimSaleState.INSTANCE
        // Each flag is reset to false once handled, so a later resume does not clear the inputs or
        // mark a resubmit again.
        if (instance.isSubmitted) {
            instance.isSubmitted = false
            clearAllInput()
        }
        if (instance.isLoading) {
            instance.isLoading = false
            isFromResubmit = true
        }
        super.onResume()
    }

    override fun setupTitle(titleView: TextView) {
        titleView.text = screenTitle
    }

    /**
     * Only enabling capture requests verification; disabling does nothing here.
     */
    override fun setCaptureEnabled(enabled: Boolean) {
        if (enabled) {
            requestOtp()
        }
    }

    private fun onResultEvent(result: DataResource<*>) {
        this.handleResult(result)
    }

    private val resultObserver = Observer(::onResultEvent)


    /**
     * Tags run on across groups from 1. With 11 mobile boxes, the first ID box is tag 12, which
     * prefillFromData relies on.
     */
    private fun setupEditTexts() {
        editTexts.clear()
        var count = 0
        for (group in editTextGroups) {
            for (editText in group.inputList) {
                count++
                editText.tag = count
                editText.setTextIsSelectable(true)
                editText.onFocusChangeListener = focusListener
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Suppresses the system keyboard, so input comes only from the two on-screen
                    // keypads.
                    editText.showSoftInputOnFocus = false
                }
                editTexts.put(count, editText)
            }
        }
    }

    /**
     * A box whose inputType is exactly TYPE_CLASS_NUMBER brings up the number keypad; any other
     * box brings up the alphanumeric one. Nothing changes if the right keypad is already visible.
     */
    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus || view !is EditText) {
            return
        }
        val view3: View
        if (view.inputType == InputType.TYPE_CLASS_NUMBER) {
            if (binding.numberKeypad.visibility == View.VISIBLE) {
                return
            }
            binding.alphanumericKeypad.visibility = View.INVISIBLE
            view3 = binding.numberKeypad
        } else {
            if (binding.alphanumericKeypad.visibility == View.VISIBLE) {
                return
            }
            binding.numberKeypad.visibility = View.INVISIBLE
            view3 = binding.alphanumericKeypad
        }
        view3.visibility = View.VISIBLE
    }

    private val focusListener = View.OnFocusChangeListener(::onFocusChanged)

    private fun inputDigit(str: String) {
        val focusView = currentFocus
        if (focusView !is EditText) {
            return
        }
        // When the date-of-birth group's validateInput returns true, the key is dropped and focus
        // stays put.
        if (binding.dateOfBirthInput.validateInput(focusView, str)) {
            return
        }
        // Replaces the box content, so each box holds one character.
        focusView.setText(str)
        val index = focusView.tag.toString()
            .toInt()
        // Tags are contiguous, so size() equals the last tag. With 20 boxes, a key in tag 11 moves
        // focus to 12, and a key in tag 20 keeps focus there.
        if (index < editTexts.size()) {
            editTexts[index + 1].requestFocus()
        }
    }

    private fun deleteDigit() {
        val focusView = currentFocus
        if (focusView !is EditText) {
            return
        }
        // Delete first clears the current box and stays on it. Only on an already empty box does
        // it step back.
        if (focusView.text.length > 0) {
            focusView.setText("")
            return
        }
        val index = focusView.tag
            .toString()
            .toInt()
        // From an empty tag 12, box 11 is focused and cleared. Tag 1 has no box before it.
        if (index > 1) {
            editTexts[index - 1].requestFocus()
            editTexts[index - 1].setText("")
        }
    }

    private fun fillMobileNumber() {
        Log.e("MobileNo:", SimSaleSession.firstName)
        // Fills and locks tags 1 to 11 from the first 11 characters of firstName, so that string
        // needs at least 11 characters.
        for (i in 1..11) {
            editTexts[i]
                .setText(SimSaleSession.firstName[i - 1].toString())
            editTexts[i].isFocusable = false
            editTexts[i].isEnabled = false
        }
    }

    private fun setupKeypadListeners() {
        // Both keypads share the same handlers, and their next key submits the form.
        binding.numberKeypad.setDelClick { deleteDigit() }
        binding.numberKeypad.setNextClick { submitVerification() }
        binding.numberKeypad.setNumberClick { v -> inputDigit(v) }
        binding.alphanumericKeypad.setDelClick { deleteDigit() }
        binding.alphanumericKeypad.setNextClick { submitVerification() }
        binding.alphanumericKeypad.setKeyClick { v -> inputDigit(v) }
    }

    private fun setupIdTypeSelection() {
        // The ID type comes from the DA data: code 2 selects PASSPORT and any other code selects
        // NID. It is written to both idType and previousIdType.
        if (operationKey == "OPERATION_KEY_DA_OWNERSHIP_CHANGE") {
            val instance = SimSaleSession.instance
            instance.daNewData = daData
            val idTypeCode = daData?.idType?.toInt()
            if (idTypeCode != null) {
                val selectedIdType = if (idTypeCode == 2) IdType.PASSPORT else IdType.NID
                instance.idType = selectedIdType
                instance.previousIdType = selectedIdType
                // The ID group shows the chosen type's boxes, and the tags follow them.
                binding.idInput.setIdType(selectedIdType)
                setupEditTexts()
            }
            // Runs even when no ID type code was found; it returns early only when daNewData is
            // null.
            prefillFromData()
        } else {
            binding.idInput.setIdTypeChangeListener { idType ->
                val instance2 = SimSaleSession.instance
                // previousIdType follows every selection, but the ID boxes are cleared and
                // renumbered only when the type actually changes.
                instance2.previousIdType = idType
                if (instance2.idType != idType) {
                    instance2.idType = idType
                    for (editText in binding.idInput.inputList) {
                        editText.setText("")
                    }
                    setupEditTexts()
                    // Focus jumps to the ID boxes only once a valid mobile number has been
                    // entered.
                    if (binding.mobileNumberInput.isMobileNumberLengthValid()) {
                        binding.idInput.requestFocusOnInput()
                    }
                }
            }
        }
    }


    private fun prefillFromData() {
        val instance = SimSaleSession.instance
        val daVerifyResponseData = instance.daNewData ?: return
        val msisdn = daVerifyResponseData.msisdn
        // Drops the first two characters of msisdn. A 13-character msisdn leaves the 11 characters
        // for the mobile boxes.
        val firstName = msisdn?.substring(2)
        instance.firstName = firstName.toString()
        fillMobileNumber()
        binding.idInput.setSpinnerEnableStatus(false)
        val sourceCustomerDob = daVerifyResponseData.sourceCustomerDob
        if (sourceCustomerDob != null) {
            binding.dateOfBirthInput.setDateOfBirthData(sourceCustomerDob)
        }
        val sourceIDValue = daVerifyResponseData.sourceIdValue.toString()
        val orderIdType = java.lang.Long.valueOf(daVerifyResponseData.idType)
        val currentIdType = instance.idType
        // ID inputs follow the 11 mobile number inputs, starting at tag 12
        if (orderIdType == 2L) {
            if (currentIdType == IdType.PASSPORT) {
                val length = sourceIDValue.length
                for (i in 0 until length) {
                    // Each ID character goes into its own box from tag 12 on, so "AB12" fills tags
                    // 12 to 15.
                    val editText = editTexts[i + 12]
                    val sb = StringBuilder()
                    val substring = sourceIDValue.substring(i, i + 1)
                    sb.append(substring)
                    sb.append("")

                    editText.setText(sb.toString())
                }
                var i2 = 12
                // Locks the passport boxes, tags 12 to 21.
                while (i2 < 22) {
                    editTexts[i2].isEnabled = false
                    editTexts[i2].isFocusable = false
                    i2++
                }
            }
        } else if (currentIdType == IdType.NID) {
            val length2 = sourceIDValue.length
            var i = 0
            while (i < length2) {
                val editText2 = editTexts[i + 12]
                val sb2 = StringBuilder()
                val substring2 = sourceIDValue.substring(i, i + 1)
                sb2.append(substring2)
                sb2.append("")

                editText2.setText(sb2.toString())
                i++
            }
            var i3 = 12
            // Locks the NID boxes, tags 12 to 28.
            while (i3 < 29) {
                editTexts[i3].isEnabled = false
                editTexts[i3].isFocusable = false
                i3++
            }
        }
    }

    private fun onResetClick(view: View) {
        clearAllInput()
    }


    /**
     * Focus returns to the first mobile box so typing starts over from the top.
     */
    private fun clearAllInput() {
        binding.mobileNumberInput.clearInputs()
        binding.idInput.clearInputs()
        binding.dateOfBirthInput.clearDob()
        binding.mobileNumberInput.focusFirstInput()
    }


    private fun submitVerification() {
        // Repeated taps within the double-click window are ignored.
        if (DeviceUtils.isDoubleClick()) {
            return
        }
        val instance = SimSaleSession.instance
        instance.firstName = binding.mobileNumberInput.getMobileNumberIfValid()
        // An empty result means the mobile number failed validation, so submission stops.
        if (instance.firstName.isEmpty()) {
            return
        }

        // The ID is read by previousIdType, and any invalid field returns without submitting. If
        // the type is neither NID nor PASSPORT, nameOnCard keeps its old value.
        if (instance.previousIdType == IdType.NID) {
            instance.nameOnCard = binding.idInput.getNidIfValid(true) ?: return
        } else if (instance.previousIdType == IdType.PASSPORT) {
            instance.nameOnCard = binding.idInput.getPassportNumberIfValid(true) ?: return
        }
        instance.placeOfBirth = binding.dateOfBirthInput.getDateOfBirthIfValid(true) ?: return
        // NID goes through scanner registration first; other types request verification directly.
        if (instance.previousIdType == IdType.NID) {
            retryScannerRegistration()
        } else {
            requestOtp()
        }
    }

    private fun requestOtp() {
        // Gives up if there is no network or the verify request is within its call delay; the
        // outcome arrives through resultObserver.
        if (!isNetworkAvailable()) return
        if (!checkApiCallDelay(RequestType.VERIFY_EXISTING_USER)) return
        viewModel.verifyExistingUser()
    }

    private fun handleResult(result: DataResource<*>) {
        when (result.status) {
            Status.LOADING -> {
                showProcessingDialog()
            }

            Status.ERROR -> dismissProcessingDialog()

            // A successful SvsResult opens the second-user screen for the plain and DA transfer
            // keys, after storing transactionId in houseNumber. The corporate key opens its own
            // screen without storing it. Any other key opens nothing.
            Status.SUCCESS -> {
                dismissProcessingDialog()
                result.getParcelableResult(
                    SvsResult::class.java
                ) { svsResult ->
                    if (svsResult.isSuccessful()) {
                        // A missing transactionId is stored as an empty string.
                        val houseNumber = svsResult?.transactionId ?: ""

                        val intent = Bundle()
                        when (operationKey) {
                            "OPERATION_KEY_OWNERSHIP_TRANSFER_FIRST_USER" -> {
                                SimSaleSession.houseNumber = houseNumber
                                intent.putBoolean(
                                    "INTENT_KEY_IS_FROM_RESUBMIT",
                                    isFromResubmit
                                )
                                startActivityFromActivity(
                                    OwnershipChange_2ndUserActivity::class.java,
                                    intent
                                )
                            }

                            "OPERATION_KEY_DA_OWNERSHIP_CHANGE" -> {
                                SimSaleSession.houseNumber = houseNumber
                                intent.putBoolean(
                                    "INTENT_KEY_IS_FROM_RESUBMIT",
                                    isFromResubmit
                                )
                                startActivityFromActivity(
                                    OwnershipChange_2ndUserActivity::class.java,
                                    intent
                                )
                            }

                            "OPERATION_KEY_CORPORATE_OWNERSHIP_TRANSFER_FIRST_USER" -> {
                                intent.putBoolean(
                                    "INTENT_KEY_IS_FROM_RESUBMIT",
                                    isFromResubmit
                                )
                                startActivityFromActivity(
                                    CorporateOwnershipChange_2ndUserActivity::class.java,
                                    intent
                                )
                            }
                        }
                    } else {
                        // An unsuccessful result shows only a generic failure toast and the screen
                        // stays as it is.
                        val messages: String = getString(R.string.failed)
                        showToast(messages)
                    }
                }
            }

            else -> {}
        }
    }


}
