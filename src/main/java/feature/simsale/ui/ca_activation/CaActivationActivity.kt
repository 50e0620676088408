/*
 * Runs a form that collects an IMSI, an NID or passport number, a date of birth and, for foreign
 * passports, a visa expiry, using two in-layout keypads instead of the system keyboard. The fields
 * of the input groups are numbered in one flat 1-based index, which keypad presses use to move
 * focus forward and back. On Next, each value is validated in order and stored in SimSaleSession,
 * and then EtsafActivity is started with a postpaid flag taken from the operation key. setupViews
 * reads operationKey and isFromResubmit, so readIntentExtras has to run before it.
 */
package feature.simsale.ui.ca_activation

import android.content.Intent
import android.os.Build
import android.text.InputType
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.util.valueIterator
import app.binding.SimSaleScrollFormBinding
import app.device.DeviceUtils
import app.device.IdType
import app.device.SimSaleSession
import app.device.SimSaleState
import app.svs.common.BaseActionBarActivity
import feature.simsale.ui.etsaf.EtsafActivity
import app.ui.InputGroup
import util.ToastUtils

class CaActivationActivity :
    BaseActionBarActivity<CaActivationViewModel, SimSaleScrollFormBinding>() {

    override fun initViews() {
        SimSaleState.pendingItems.add(this)
    }

    override fun setupTitle(titleView: TextView) {
        titleView.text = getScreenTitle()
    }

    override fun createBinding(): SimSaleScrollFormBinding {
        return SimSaleScrollFormBinding.inflate(layoutInflater)
    }

    /**
     * Ordered input groups; their order sets the field numbering, so the group listed last holds
     * the highest indexes.
     */
    private val inputViews: ArrayList<InputGroup> = ArrayList()
    /**
     * Maps each field's 1-based index to its EditText; indexInputs rebuilds it whenever inputViews
     * changes.
     */
    private val indexedEditTexts: SparseArray<EditText> = SparseArray()

    private var operationKey: String = ""
    private var isFromResubmit: Boolean = false

    /**
     * Renumbers every field across the groups in list order and stores each number in the field's
     * tag. For example, groups with 3 and 2 fields get tags 1 to 5.
     */
    private fun indexInputs() {
        indexedEditTexts.clear()
        var index = 0

        inputViews.forEach { group ->
            group.inputList.forEach {
                // The index is raised before it is used, so the first tag is 1, which matches the
                // focusTag > 1 check in deleteFocusedDigit.
                index++
                it.tag = index
                it.setTextIsSelectable(true)
                it.onFocusChangeListener = focusChangeListener
                // Turning off the soft keyboard leaves the keypads as the only text source; the
                // property needs API 21, hence the guard.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    it.showSoftInputOnFocus = false
                }

                indexedEditTexts.put(index, it)
            }
        }
    }

    // start of Click functions ........................................................................
    private fun bindKeypadListeners() {
        // Both keypads share the same delete, next and key handlers, so either keypad behaves the
        // same way on any field.
        binding.numberKeypad.setDelClick { deleteFocusedDigit() }
        binding.numberKeypad.setNextClick { validateAndProceed() }
        binding.numberKeypad.setNumberClick {
            enterDigit(it)
        }

        // for alphaNumeric keypad
        binding.alphanumericKeypad.setDelClick { deleteFocusedDigit() }
        binding.alphanumericKeypad.setNextClick { validateAndProceed() }
        binding.alphanumericKeypad.setKeyClick {
            enterDigit(it)
        }
    }

    /**
     * Clears the focused field if it has text and keeps focus there; if it is already empty, focus
     * moves back one index and that field is cleared. For example, an empty field tagged 3 sends
     * focus to 2 and empties it, while an empty field tagged 1 does nothing.
     */
    private fun deleteFocusedDigit() {
        (currentFocus as? EditText)?.let {
            if (it.text.isNotEmpty()) {
                it.setText("")
                return
            }

            val focusTag = it.tag.toString().toInt()
            if (focusTag > 1) {
                indexedEditTexts[focusTag - 1].requestFocus()
                indexedEditTexts[focusTag - 1].setText("")
            }
        }
    }

    /**
     * The date of birth and visa expiry groups get the key first; when either returns true, it has
     * handled the key itself and this method stops.
     */
    private fun enterDigit(digit: String) {
        val focusedChild = (currentFocus as? EditText) ?: return

        // if the DOB input was handled successfully, just return
        if (binding.dateOfBirthInput.validateInput(focusedChild, digit)) return

        // if the Visa Expiry input was handled successfully, just return
        if (binding.visaExpiryInput.validateKeyInput(focusedChild, digit)) return

        // Replaces the field's text with the key, so every field holds one character.
        focusedChild.setText(digit)
        val index = focusedChild.tag.toString().toInt()

        // make sure it doesn't take focus out of the views
        if (index < indexedEditTexts.size()) {
            indexedEditTexts[index + 1].requestFocus()
        }
    }

    /**
     * Empties every indexed field and leaves focus where it is.
     */
    private fun clearAllInputs() {
        indexedEditTexts.valueIterator().forEach {
            it.setText("")
        }
    }
    // end of Click functions ..........................................................................

    // start of Listeners ..............................................................................
    private fun bindIdListeners() {
        // A change of ID type can change the ID group's fields, so the index is rebuilt. Focus
        // then goes to the ID input only if the IMSI length is valid; otherwise the IMSI is
        // cleared.
        binding.idInput.setIdTypeChangeListener {
            SimSaleSession.idType = it
            if (it == IdType.PASSPORT) {
                binding.idInput.showForeignCheck()
            }
            indexInputs() // indexInputs must be called after adding the new input

            if (binding.imsiInput.isImsiLengthValid()) {
                binding.idInput.requestFocusOnInput()
            } else {
                // clear data
                binding.imsiInput.setImsiValue("")
            }
        }

        binding.idInput.setForeignCheckChangeListener {
            // The foreign check decides whether the visa expiry group is shown and whether its
            // fields are indexed. INVISIBLE keeps its layout space.
            binding.visaExpiryInput.visibility = if (it) {
                inputViews.clear() // add in the correct order
                inputViews.add(binding.imsiInput)
                inputViews.add(binding.idInput)
                inputViews.add(binding.dateOfBirthInput)
                inputViews.add(binding.visaExpiryInput) // must be last

                View.VISIBLE
            } else {
                inputViews.clear() // add in the correct order
                inputViews.add(binding.imsiInput)
                inputViews.add(binding.idInput)
                inputViews.add(binding.dateOfBirthInput) // must be last

                View.INVISIBLE
            }
            indexInputs() // indexInputs must be called after adding the new input

            // validateAndProceed later reads this flag to decide whether visa expiry is required.
            SimSaleSession.isVerified = it
        }
    }

    /**
     * Validates mobile number, IMSI, ID, date of birth and then visa expiry, storing each value in
     * the session before checking the next. Any empty or null result stops the method, so values
     * stored earlier stay in the session. EtsafActivity opens only when every check passes.
     */
    private fun validateAndProceed() {
        if (DeviceUtils.isDoubleClick()) return

        SimSaleSession.firstName = binding.mobileNumberInput.getMobileNumberIfValid()
        if (SimSaleSession.firstName.isEmpty()) return

        SimSaleSession.selectedBank = binding.imsiInput.getImsiIfValid()
        if (SimSaleSession.selectedBank.isEmpty()) return

        // For an ID type other than NID or PASSPORT, no ID number is read.
        if (SimSaleSession.idType == IdType.NID) {
            SimSaleSession.nidNumber = binding.idInput.getNidIfValid(true) ?: return
        } else if (SimSaleSession.idType == IdType.PASSPORT) {
            SimSaleSession.passportNumber =
                binding.idInput.getPassportNumberIfValid(true) ?: return
        }

        val dobData = binding.dateOfBirthInput.getDateOfBirthIfValid(true) ?: return
        SimSaleSession.lastName = dobData
        if (SimSaleSession.isVerified) {
            SimSaleSession.mobile = binding.visaExpiryInput.getDataIfValid() ?: return
        }

        openEtsaf()
    }

    /**
     * Attached to every indexed field by indexInputs.
     */
    private val focusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        onInputFocusChange(v, hasFocus)
    }

    private fun onInputFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            (view as? EditText)?.let {
                // Only an inputType exactly equal to TYPE_CLASS_NUMBER selects the number keypad;
                // any other value shows the alphanumeric one. The early returns skip toggling when
                // the right keypad is already showing.
                if (it.inputType == InputType.TYPE_CLASS_NUMBER) {
                    // check if the keypad is already visible
                    if (binding.numberKeypad.visibility == View.VISIBLE) return

                    // hide alphanumeric keypad
                    binding.alphanumericKeypad.visibility = View.INVISIBLE

                    binding.numberKeypad.visibility = View.VISIBLE
                } else {
                    // check if the keypad is already visible
                    if (binding.alphanumericKeypad.visibility == View.VISIBLE) return

                    // hide number keypad
                    binding.numberKeypad.visibility = View.INVISIBLE
                    binding.alphanumericKeypad.visibility = View.VISIBLE
                }
            }
        }
    }

    // end of Listeners ................................................................................

    // start of flow functions .........................................................................
    private fun prefillFromDigitalAcquisition() {
        // The spinner and foreign check are locked before the null check, so they stay locked even
        // when there is no acquisition result.
        binding.idInput.setSpinnerEnableStatus(false)
        binding.idInput.disableForeignCheck()

        val acquisitionResult = SimSaleSession.acquisitionResult ?: return

        binding.dateOfBirthInput.setDateOfBirthData(acquisitionResult.dob ?: "")
        binding.dateOfBirthInput.setDobActiveStatus(false)

        // An idtype of 2 selects PASSPORT; any other value, including null, selects NID.
        SimSaleSession.idType = if (acquisitionResult.idtype == 2) IdType.PASSPORT else IdType.NID

        binding.idInput.setIdType(SimSaleSession.idType)
        binding.idInput.setIdData(acquisitionResult.idvalue ?: "")
        binding.idInput.setIdDataEnableStatus(false)
    }

    override fun readIntentExtras() {
        // A missing key becomes an empty string, which openEtsaf rejects with a toast.
        operationKey = intent.getStringExtra("SVS_OPERATION_KEY") ?: ""
        isFromResubmit = intent?.getBooleanExtra("INTENT_KEY_IS_FROM_RESUBMIT", false) ?: false
    }

    private fun openEtsaf() {
        // get isPostPaid from current operation key
        val isPostPaid = when (operationKey) {
            "OPERATION_KEY_CA_PREPAID_ACTIVATION", "OPERATION_KEY_CA_PREPAID_ACTIVATION_DA" -> false
            "OPERATION_KEY_CA_POSTPAID_ACTIVATION", "OPERATION_KEY_CA_POSTPAID_ACTIVATION_DA" -> true
            else -> {
                ToastUtils.showToast("Invalid Operation Key")
                return
            }
        }

        Intent(this, EtsafActivity::class.java).also {
            it.putExtra("SVS_IS_POSTPAID", isPostPaid)
            it.putExtra("SVS_OPERATION_KEY", operationKey)
            it.putExtra("INTENT_KEY_IS_FROM_RESUBMIT", isFromResubmit)
            startActivity(it)
        }
    }

    /**
     * Fills the form from values already in the session. Visa expiry is restored and shown only
     * for a passport with isVerified set.
     */
    private fun prefillFromSvsSession() {
        binding.idInput.setIdType(SimSaleSession.idType)

        when (SimSaleSession.idType) {
            IdType.NID -> binding.idInput.setIdData(SimSaleSession.nidNumber)
            IdType.PASSPORT -> {
                binding.idInput.setIdData(SimSaleSession.passportNumber)
                if (SimSaleSession.isVerified) {
                    binding.idInput.setForeignCheck(true)
                    binding.visaExpiryInput.visibility = View.VISIBLE
                    binding.visaExpiryInput.setVisaExpiryValueFromSvsSession(SimSaleSession.mobile)
                }
            }
            else -> {}
        }

        binding.imsiInput.setImsiValue(SimSaleSession.selectedBank)
        binding.dateOfBirthInput.setDOBValueFromSvsSession(SimSaleSession.lastName)
    }
    // end of flow functions ...........................................................................

    override fun setupViews() {
        // The first layout leaves visa expiry out; it is added later only through the foreign
        // check listener.
        inputViews.clear() // add in the correct order
        inputViews.add(binding.imsiInput)
        inputViews.add(binding.idInput)
        inputViews.add(binding.dateOfBirthInput) // must be last
        indexInputs() // indexInputs must be called after adding the new input

        bindKeypadListeners()
        bindIdListeners()

        // When retryCount is 0, the ID type spinner is disabled.
        if (SimSaleState.retryCount == 0) {
            binding.idInput.setSpinnerEnableStatus(false)
        }

        binding.button.setOnClickListener {
            clearAllInputs()
        }

        binding.mobileNumberInput.setMobileNumberValue(
            SimSaleSession.firstName)
        // The mobile number comes from the session and is shown but cannot be edited.
        binding.mobileNumberInput.setMobileNumberActiveStatus(false)

        // The DA operation keys prefill from the acquisition result; other keys prefill from the
        // session only on resubmit.
        if (
            operationKey == "OPERATION_KEY_CA_PREPAID_ACTIVATION_DA" ||
            operationKey == "OPERATION_KEY_CA_POSTPAID_ACTIVATION_DA"
        ) {
            prefillFromDigitalAcquisition()
        } else {
            if (isFromResubmit) {
                prefillFromSvsSession()
            }
        }
    }
}
