/*
 * Collects an ID number, a date of birth and, for foreign passport holders, a visa expiry through
 * two on-screen keypads instead of the system keyboard, then opens EtsafRemarksActivity.
 * setupViews builds an ordered list of input groups, numbers their fields as tags, and wires the
 * keypad and ID listeners, while the focus listener picks which keypad is shown. Key presses write
 * into the focused field and move focus by tag number. Next validates each group, writes the
 * values into the shared SimSaleSession and forwards the operation key and resubmit flag. When the
 * ID type or foreign status changes, the groups are rebuilt and retagged so navigation follows the
 * visible fields.
 */
package feature.simsale.ui.corporate_to_individual_whitelist

import android.content.Intent
import android.os.Build
import android.text.InputType
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.device.DeviceUtils
import app.device.IdType
import app.device.SimSaleSession
import app.device.SimSaleState
import app.ui.InputGroup
import app.binding.KeypadScreenBinding
import app.svs.common.BaseActionBarActivity
import feature.simsale.ui.etsaf_remarks.EtsafRemarksActivity

class CTIWhitelistTransferActivity : BaseActionBarActivity<CTIWhitelistTransferViewModel, KeypadScreenBinding>() {

    /**
     * Read from the intent in readIntentExtras; when true, setupViews prefills the fields from the
     * session, and the flag is passed on to the next screen either way.
     */
    private var isFromResubmit: Boolean = false
    /**
     * Its order sets keypad navigation order, because assignIndexTags numbers fields group by
     * group in this sequence.
     */
    private var inputGroups = ArrayList<InputGroup>()
    override fun initViews() {
        SimSaleState.INSTANCE.pendingItems.add(this)
    }

    override fun setupTitle(tvTitle: TextView) {
        tvTitle.text = screenTitle
    }

    override fun createBinding(): KeypadScreenBinding = KeypadScreenBinding.inflate(layoutInflater)

    private var svsOperationKey = ""

    override fun readIntentExtras() {
        svsOperationKey = intent?.getStringExtra("SVS_OPERATION_KEY") ?: ""
        isFromResubmit = intent?.getBooleanExtra("INTENT_KEY_IS_FROM_RESUBMIT", false) ?: false
    }

    override fun setupViews() {
        inputGroups.clear()
        inputGroups.add(binding.idInput)
        inputGroups.add(binding.dateOfBirthInput)
        assignIndexTags()
        bindKeypadListeners()
        bindIdListeners()
        // A retryCount of zero locks the ID type spinner.
        if (SimSaleState.INSTANCE.retryCount == 0) {
            binding.idInput.setSpinnerEnableStatus(false)
        }
        binding.submitButton.setOnClickListener { clearInputs() }

        binding.mobileNumberInput.setMobileNumberValue(SimSaleSession.firstName)
        binding.mobileNumberInput.setMobileNumberActiveStatus(false)

        binding.idInput.requestFocusOnInput()

        if (isFromResubmit) {
            prefillFromSession()
        }

    }

    /**
     * Reads back the same session fields onNextPressed writes: an NID comes from passportNumber, a
     * passport number from nidNumber, and the date of birth from lastName. Other ID types leave
     * the ID field untouched.
     */
    private fun prefillFromSession() {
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

    /**
     * Maps tag numbers to fields for onKeyInput and onDeleteKey; keys run from 1 to
     * editTexts.size() with no gaps.
     */
    private val editTexts = SparseArray<EditText>()

    // Numbers every input field from 1 upwards so the keypads can move focus between them.
    private fun assignIndexTags() {
        // This runs again after every ID type or foreign-status change, and clearing first keeps
        // entries for a now hidden visa expiry field from staying reachable.
        editTexts.clear()

        var lastTagIndex = 0
        for (inputGroup in inputGroups) {
            for (editText in inputGroup.inputList) {
                editText.tag = ++lastTagIndex
                editText.setTextIsSelectable(true)
                editText.onFocusChangeListener = focusChangeListener
                // showSoftInputOnFocus exists from API 21; turning it off keeps the system
                // keyboard away so only the on-screen keypads type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    editText.showSoftInputOnFocus = false
                }
                editTexts.put(lastTagIndex, editText)
            }
        }
    }

    // Shows the number keypad for numeric fields and the full keypad for all others.
    private var focusChangeListener = View.OnFocusChangeListener { focusedView: View, b: Boolean ->
        if (b && focusedView is EditText) {
            // Only an input type exactly equal to TYPE_CLASS_NUMBER gets the number keypad; a
            // numeric type with extra flags falls to the full keypad.
            if (focusedView.getInputType() == InputType.TYPE_CLASS_NUMBER) {
                if (binding.numberKeypad.visibility == View.VISIBLE) return@OnFocusChangeListener
                binding.keypad.visibility = View.INVISIBLE
                binding.numberKeypad.visibility = View.VISIBLE
            } else {
                if (binding.keypad.visibility == View.VISIBLE) return@OnFocusChangeListener
                binding.numberKeypad.visibility = View.INVISIBLE
                binding.keypad.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each validator returns null on bad input, which ends the method early; a failing date of
     * birth still leaves the ID value already written to the session.
     */
    private fun onNextPressed() {
        if (DeviceUtils.isDoubleClick()) {
            return
        }
        val sessionInstance = SimSaleSession.instance

        if (sessionInstance.idType == IdType.NID) {
            val nidNumber = binding.idInput.getNidIfValid(true) ?: return
            sessionInstance.passportNumber = nidNumber
        } else if (sessionInstance.idType == IdType.PASSPORT) {
            val passportNumber = binding.idInput.getPassportNumberIfValid(true) ?: return
            sessionInstance.nidNumber = passportNumber
        }

        val dob = binding.dateOfBirthInput.getDateOfBirthIfValid(true) ?: return
        sessionInstance.lastName = dob

        // The visa expiry is only checked when its field is visible and the session reports
        // verified; its value is stored through setMobile.
        if (binding.visaExpiryInput.visibility == View.VISIBLE && sessionInstance.isVerified()) {
            val visaExpiry = binding.visaExpiryInput.getDataIfValid() ?: return
            sessionInstance.setMobile(visaExpiry)
        }

        val intent = Intent(this, EtsafRemarksActivity::class.java).apply {
            putExtra("SVS_OPERATION_KEY", svsOperationKey)
            putExtra("INTENT_KEY_IS_FROM_RESUBMIT", isFromResubmit)
            // If EtsafRemarksActivity is already in the back stack, the activities above it are
            // cleared and that instance is reused.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        startActivity(intent)
    }

    /**
     * Each key replaces the focused field's whole text, unless dateOfBirthInput.validateInput
     * returns true and consumes it, then moves focus one tag forward. With four fields, a key
     * typed in tag 3 moves focus to tag 4; typed in tag 4, focus stays, since 4 is not less than
     * size 4.
     */
    private fun onKeyInput(text: String) {
        if (currentFocus !is EditText) return
        val focusedEditText = currentFocus as EditText
        if (binding.dateOfBirthInput.validateInput(focusedEditText, text)) {
            return
        }
        focusedEditText.setText(text)
        if (focusedEditText.tag.toString().toInt() < editTexts.size()) {
            editTexts.get(focusedEditText.tag.toString().toInt() + 1).requestFocus()
        }
    }

    /**
     * An empty field steps back one tag and clears that field, so repeated deletes walk backwards;
     * tag 1 has no predecessor and stays put.
     */
    private fun onDeleteKey() {
        if (currentFocus !is EditText) return
        val focusedEditText = currentFocus as EditText
        if (focusedEditText.text.isNotEmpty()) {
            focusedEditText.setText("")
        } else if (focusedEditText.tag.toString().toInt() > 1) {
            val editTextPrev = editTexts.get(focusedEditText.tag.toString().toInt() - 1)
            editTextPrev.requestFocus()
            editTextPrev.setText("")
        }
    }

    private fun bindKeypadListeners() {
        binding.numberKeypad.setDelClick { onDeleteKey() }
        binding.numberKeypad.setNextClick { onNextPressed() }
        binding.numberKeypad.setNumberClick { number -> onKeyInput(number) }

        binding.keypad.setDelClick { onDeleteKey() }
        binding.keypad.setNextClick { onNextPressed() }
        binding.keypad.setKeyClick { key -> onKeyInput(key) }
    }

    /**
     * Acts only when the type really changes, so picking the current type again keeps typed input;
     * tags are then reassigned to match the ID group's current inputList.
     */
    private fun bindIdListeners() {
        binding.idInput.setIdTypeChangeListener { idType ->
            val sessionInstance = SimSaleSession.instance
            if (sessionInstance.idType != idType) {
                sessionInstance.idType = idType
                binding.idInput.inputList.forEach { input -> input.setText("") }
                if (idType == IdType.PASSPORT) {
                    binding.idInput.showForeignCheck()
                }
                assignIndexTags()
                if (binding.mobileNumberInput.isMobileNumberLengthValid()) {
                    binding.idInput.requestFocusOnInput()
                }
            }
        }
        // The visa expiry group is added last, so it takes the highest tags and is reached after
        // the date of birth.
        binding.idInput.setForeignCheckChangeListener { isForeign ->
            if (isForeign) {
                binding.visaExpiryInput.visibility = View.VISIBLE
                inputGroups.clear()
                inputGroups.add(binding.idInput)
                inputGroups.add(binding.dateOfBirthInput)
                inputGroups.add(binding.visaExpiryInput)
            } else {
                // INVISIBLE hides the field while keeping its layout space.
                binding.visaExpiryInput.visibility = View.INVISIBLE
                inputGroups.clear()
                inputGroups.add(binding.idInput)
                inputGroups.add(binding.dateOfBirthInput)
            }
            assignIndexTags()
            SimSaleSession.setVerified(isForeign)
        }
    }

    /**
     * Bound to the submit button; the visa expiry field and the session values are left as they
     * are.
     */
    private fun clearInputs() {
        binding.idInput.clearInputs()
        binding.dateOfBirthInput.clearDob()
        binding.idInput.requestFocusOnInput()
    }


}
