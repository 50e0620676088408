/*
 * Collects a second user's ID number and date of birth for an ownership transfer through two
 * in-app keypads instead of the system keyboard, then opens EtsafActivity. setupViews registers
 * the ID and date-of-birth groups and gives every EditText a sequential tag in inputFieldsByTag.
 * It also wires both keypads to the same delete, next and key handlers, which use the focused
 * field's tag to move focus backward or forward. Values are read from and written back to the
 * shared SimSaleSession, and the mobile number is shown but disabled.
 */
package feature.simsale.ui.ownership_change

import android.content.Intent
import android.os.Build
import android.text.InputType
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.binding.DateOfBirthFormBinding
import app.device.DeviceUtils
import app.device.IdType
import app.device.SimSaleSession
import app.device.SimSaleState
import app.svs.common.BaseActionBarActivity
import feature.simsale.ui.etsaf.EtsafActivity
import app.ui.InputGroup

class OwnershipChange_2ndUserActivity : BaseActionBarActivity<OwnershopChange_2ndUserViewModel, DateOfBirthFormBinding>() {

    private var isFromResubmit = false

    private var inputGroups = ArrayList<InputGroup>()
    /**
     * Maps each 1-based tag to its EditText; assignInputTags rebuilds it whenever the ID type
     * changes the ID group's fields.
     */
    private val inputFieldsByTag = SparseArray<EditText>()

    // Shows the numeric keypad for number inputs and the full keyboard otherwise
    private val focusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        if (hasFocus && view is EditText) {
            if (view.inputType == InputType.TYPE_CLASS_NUMBER) {
                // Returning early when the matching keypad is already visible skips re-toggling
                // when focus moves between two fields of the same kind.
                if (binding.numberKeypad.visibility == View.VISIBLE) return@OnFocusChangeListener
                binding.alphanumericKeypad.visibility = View.INVISIBLE
                binding.numberKeypad.visibility = View.VISIBLE
            } else {
                if (binding.alphanumericKeypad.visibility == View.VISIBLE) return@OnFocusChangeListener
                binding.numberKeypad.visibility = View.INVISIBLE
                binding.alphanumericKeypad.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Tags follow group order, then field order, so with two ID fields and three date fields the
     * tags run 1 to 5, and tag - 1 or tag + 1 reaches the neighbouring field across group
     * boundaries.
     */
    private fun assignInputTags() {
        inputFieldsByTag.clear()
        var tag = 0
        for (group in inputGroups) {
            for (input in group.inputList) {
                tag++ // Starts from 1
                input.tag = tag
                input.setTextIsSelectable(true)
                input.onFocusChangeListener = focusChangeListener
                // Disabling showSoftInputOnFocus on API 21+ keeps the system keyboard from
                // opening, so input comes only from the in-app keypads.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    input.showSoftInputOnFocus = false
                }
                inputFieldsByTag.put(tag, input)
            }
        }
    }

    private fun populateFromSession() {
        val session = SimSaleSession.instance
        binding.mobileNumberInput.setMobileNumberValue(session.firstName)
        binding.idInput.setIdType(session.idType)
        // NID data comes from passportNumber and PASSPORT data from nidNumber, matching where
        // handleNext stores them, so a resubmit shows the saved values.
        when (session.idType) {
            IdType.NID -> binding.idInput.setIdData(session.passportNumber)
            IdType.PASSPORT -> binding.idInput.setIdData(session.nidNumber)
            else -> {}
        }
        binding.dateOfBirthInput.setDOBValueFromSvsSession(session.lastName)
    }

    private fun handleDelete() {
        val focusedInput = currentFocus as? EditText ?: return
        // The first delete clears the focused field, and a delete on an empty field moves focus to
        // the previous tag and clears that field too; on tag 1 nothing happens.
        if (focusedInput.text.isNotEmpty()) {
            focusedInput.setText("")
            return
        }
        val inputTag = focusedInput.tag.toString().toInt()
        if (inputTag > 1) {
            val previousInput = inputFieldsByTag.get(inputTag - 1)
            previousInput.requestFocus()
            previousInput.setText("")
        }
    }

    private fun handleNext() {
        if (DeviceUtils.isDoubleClick()) return
        SimSaleSession.instance.apply {
            if (idType == IdType.NID) {
                // Each validating getter returns null when the input is invalid, and ?: return
                // aborts before navigation, so EtsafActivity opens only with a valid ID and date
                // of birth; other ID types skip the ID check.
                passportNumber = binding.idInput.getNidIfValid(true) ?: return
            } else if (idType == IdType.PASSPORT) {
                nidNumber = binding.idInput.getPassportNumberIfValid(true) ?: return
            }
            lastName = binding.dateOfBirthInput.getDateOfBirthIfValid(true) ?: return
        }
        val intent = Intent(this, EtsafActivity::class.java)
        intent.putExtra("SVS_OPERATION_KEY", "OPERATION_KEY_OWNERSHIP_TRANSFER_SECOND_USER")
        intent.putExtra("INTENT_KEY_IS_FROM_RESUBMIT", isFromResubmit)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    private fun handleKeyInput(text: String) {
        val focusedInput = currentFocus as? EditText ?: return
        // When validateInput returns true the key is dropped and focus stays put.
        if (binding.dateOfBirthInput.validateInput(focusedInput, text)) return
        focusedInput.setText(text)
        val inputTag = focusedInput.tag.toString().toInt()
        // Focus advances only while the tag is below the field count, so typing into the last
        // field (tag equal to size) keeps focus there.
        if (inputTag < inputFieldsByTag.size()) {
            inputFieldsByTag.get(inputTag + 1).requestFocus()
        }
    }

    private fun clearInputs() {
        binding.idInput.clearInputs()
        binding.dateOfBirthInput.clearDob()
        binding.idInput.requestFocusOnInput()
    }

    private fun setupButtons() {
        binding.numberKeypad.setDelClick { handleDelete() }
        binding.numberKeypad.setNextClick { handleNext() }
        binding.numberKeypad.setNumberClick { handleKeyInput(it) }

        binding.alphanumericKeypad.setDelClick { handleDelete() }
        binding.alphanumericKeypad.setNextClick { handleNext() }
        binding.alphanumericKeypad.setKeyClick { handleKeyInput(it) }
    }

    private fun setupIdTypeListener() {
        binding.idInput.setIdTypeChangeListener { idType ->
            val session = SimSaleSession.instance
            // Re-selecting the current type is ignored; a real change clears the ID fields and
            // re-tags all inputs because the ID group's field list may differ per type.
            if (session.idType == idType) return@setIdTypeChangeListener
            session.idType = idType
            for (input in binding.idInput.inputList) {
                input.setText("")
            }
            assignInputTags()
            if (binding.mobileNumberInput.isMobileNumberLengthValid()) {
                binding.idInput.requestFocusOnInput()
            }
        }
    }

    override fun initViews() {
        SimSaleState.INSTANCE.pendingItems.add(this)
    }

    override fun setupTitle(titleView: TextView) {
        titleView.text = getScreenTitle()
    }

    override fun createBinding() = DateOfBirthFormBinding.inflate(layoutInflater)

    override fun readIntentExtras() {
        isFromResubmit = intent?.getBooleanExtra("INTENT_KEY_IS_FROM_RESUBMIT", false) ?: false
    }

    override fun setupViews() {
        inputGroups.clear()
        inputGroups.add(binding.idInput)
        inputGroups.add(binding.dateOfBirthInput)

        assignInputTags()

        setupButtons()

        setupIdTypeListener()

        // With retryCount at zero the ID type spinner is disabled, so the type can only be
        // switched on a retry.
        if (SimSaleState.INSTANCE.retryCount == 0) {
            binding.idInput.setSpinnerEnableStatus(false)
        }

        binding.button.setOnClickListener { clearInputs() }

        binding.mobileNumberInput.setMobileNumberValue(SimSaleSession.instance.firstName)
        binding.mobileNumberInput.setMobileNumberActiveStatus(false)

        binding.idInput.requestFocusOnInput()

        // The saved session values are filled in last, after tagging, listeners and the default
        // focus are set up.
        if (isFromResubmit) populateFromSession()
    }

}
