/*
 * Collects an ID number and a date of birth for a dual claim through two on-screen keypads instead
 * of the system keyboard, then opens the remarks screen. setupViews groups the inputs and numbers
 * every field from 1 upward. It wires both keypads to shared handlers that move focus forward and
 * back by those numbers. On next, the validated values are stored in the shared SimSaleSession,
 * from which a resubmit later refills the form.
 */
package feature.simsale.ui.dual_claim_registration

import android.content.Intent
import android.os.Build
import android.text.InputType
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.binding.IdentityFormBinding3
import app.device.DeviceUtils
import app.device.IdType
import app.device.SimSaleSession
import app.device.SimSaleState
import app.ui.InputGroup
import app.svs.common.BaseActionBarActivity
import feature.simsale.ui.etsaf_remarks.EtsafRemarksActivity

class DualClaimActivity : BaseActionBarActivity<DualClaimViewModel, IdentityFormBinding3>() {

    /**
     * Group order sets the tag numbering in setupInputFields, so ID fields get lower tags than
     * date-of-birth fields.
     */
    private val inputGroups = ArrayList<InputGroup>()
    /**
     * Maps each tag from 1 to N onto its field and is rebuilt on every setupInputFields call,
     * including after an ID type change.
     */
    private val editTextByTag = SparseArray<EditText>()
    private var isFromResubmit = false

    // Number inputs get the numeric keypad, every other input the full keypad.
    private val focusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (hasFocus && v is EditText) {
            // Only an inputType exactly equal to TYPE_CLASS_NUMBER counts as numeric; a number
            // type with extra flags falls through to the full keypad.
            if (v.inputType == InputType.TYPE_CLASS_NUMBER) {
                if (binding.numberKeypad.visibility != View.VISIBLE) {
                    binding.keypad.visibility = View.INVISIBLE
                    binding.numberKeypad.visibility = View.VISIBLE
                }
                return@OnFocusChangeListener
            }
            if (binding.keypad.visibility != View.VISIBLE) {
                binding.numberKeypad.visibility = View.INVISIBLE
                binding.keypad.visibility = View.VISIBLE
            }
        }
    }

    // Tags every input with its 1-based position so the keypads can move between fields.
    private fun setupInputFields() {
        var fieldIndex = 0
        editTextByTag.clear()
        for (group in inputGroups) {
            for (editText in group.inputList) {
                // Pre-increment starts tags at 1: with two ID fields and three date fields, tags
                // run 1 to 5 and editTextByTag.size() is 5.
                editText.tag = ++fieldIndex
                editText.setTextIsSelectable(true)
                editText.onFocusChangeListener = focusChangeListener
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Stops the system keyboard from appearing, so text only comes from the
                    // on-screen keypads.
                    editText.showSoftInputOnFocus = false
                }
                editTextByTag.put(fieldIndex, editText)
            }
        }
    }

    private fun populateFromSession() {
        val input = binding.mobileNumberInput
        val session = SimSaleSession.instance

        input.setMobileNumberValue(session.firstName)
        binding.idInput.setIdType(session.idType)

        // Mirrors goToRemarks, which stores an NID in passportNumber and a passport in nidNumber,
        // so the round trip restores the same text; other ID types leave the ID field as it is.
        when (session.idType) {
            IdType.NID -> binding.idInput.setIdData(session.passportNumber)
            IdType.PASSPORT -> binding.idInput.setIdData(session.nidNumber)
            else -> {}
        }

        binding.dateOfBirthInput.setDOBValueFromSvsSession(session.lastName)
    }

    private fun deleteCurrentDigit() {
        val target = currentFocus
        if (target !is EditText) return

        val editText = target
        // A non-empty field is cleared whole; only an already empty field moves back. Example: an
        // empty field tagged 3 focuses tag 2 and clears it, and tag 1 does nothing.
        if (editText.getText().length > 0) {
            editText.setText("")
        } else if (editText.getTag().toString().toInt() > 1) {
            editTextByTag[editText.getTag().toString().toInt() - 1].requestFocus()
            editTextByTag[editText.getTag().toString().toInt() - 1].setText("")
        }
    }

    private fun goToRemarks() {
        if (DeviceUtils.isDoubleClick()) return

        val session = SimSaleSession.instance

        if (session.idType == IdType.NID) {
            val nid: String? = binding.idInput.getNidIfValid(true)
            // The ID is written to the session before the date is checked, so an invalid date
            // still leaves the new ID stored.
            if (nid == null) return
            session.passportNumber = nid
        } else if (session.idType == IdType.PASSPORT) {
            val passport: String? = binding.idInput.getPassportNumberIfValid(true)
            if (passport == null) return
            session.nidNumber = passport
        }

        val dob: String? = binding.dateOfBirthInput.getDateOfBirthIfValid(true)
        if (dob == null) return
        session.lastName = dob

        val intent = Intent(this, EtsafRemarksActivity::class.java)
        intent.putExtra("SVS_OPERATION_KEY", "OPERATION_KEY_DUAL_CLAIM")
        intent.putExtra("INTENT_KEY_IS_FROM_RESUBMIT", isFromResubmit)
        // If the remarks activity is already in the task, the activities above it are finished
        // instead of a second copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    private fun inputKey(key: String) {
        val focusedView = currentFocus
        if (focusedView !is EditText) return

        val editText = focusedView
        // A true result consumes the key, leaving the text and the focus unchanged.
        if (binding.dateOfBirthInput.validateInput(editText, key)) return

        // Each key replaces the whole text, so a field holds one character.
        editText.setText(key)
        // Focus advances only while the tag is below the field count. Example: with 5 fields, tag
        // 5 keeps focus.
        if (editText.tag.toString().toInt() < editTextByTag.size()) {
            editTextByTag[editText.tag.toString().toInt() + 1].requestFocus()
        }
    }

    private fun clearAllInputs() {
        binding.idInput.clearInputs()
        binding.dateOfBirthInput.clearDob()
        binding.idInput.requestFocusOnInput()
    }

    private fun bindKeypadListeners() {
        // Both keypads share the delete, next and key handlers, so behaviour does not depend on
        // which keypad is visible.
        binding.numberKeypad.setDelClick({ this.deleteCurrentDigit() })
        binding.numberKeypad.setNextClick({ this.goToRemarks() })
        binding.numberKeypad.setNumberClick({ key -> this.inputKey(key) })

        binding.keypad.setDelClick({ this.deleteCurrentDigit() })
        binding.keypad.setNextClick({ this.goToRemarks() })
        binding.keypad.setKeyClick({ key -> this.inputKey(key) })
    }

    private fun bindIdTypeListener() {
        binding.idInput.setIdTypeChangeListener({ selectedIdType ->
            val session = SimSaleSession.instance
            // Only a real change clears the ID fields and re-tags, keeping editTextByTag in step
            // with idInput.inputList.
            if (session.idType != selectedIdType) {
                session.idType = selectedIdType
                for (editText in binding.idInput.inputList) {
                    editText.setText("")
                }
                setupInputFields()
                if (binding.mobileNumberInput.isMobileNumberLengthValid()) {
                    binding.idInput.requestFocusOnInput()
                }
            }
        })
    }

    override fun initViews() {
        SimSaleState.INSTANCE.pendingItems.add(this)
    }

    override fun setupTitle(titleView: TextView) {
        titleView.text = screenTitle
    }

    override fun createBinding(): IdentityFormBinding3 {
        return IdentityFormBinding3.inflate(layoutInflater)
    }

    override fun readIntentExtras() {
        // Defaults to false when there is no intent or no extra.
        isFromResubmit = intent?.getBooleanExtra("INTENT_KEY_IS_FROM_RESUBMIT", false)
            ?: false
    }

    override fun setupViews() {
        // Clearing first keeps a repeated setupViews from adding the groups twice.
        inputGroups.clear()
        inputGroups += binding.idInput
        inputGroups += binding.dateOfBirthInput

        setupInputFields()
        bindKeypadListeners()
        bindIdTypeListener()

        if (SimSaleState.INSTANCE.retryCount == 0) {
            binding.idInput.setSpinnerEnableStatus(false)
        }

        // This button only clears the ID and date inputs and refocuses the ID field; going on to
        // remarks happens through the keypads' next key.
        binding.submitButton.setOnClickListener { view: View? -> clearAllInputs() }
        binding.mobileNumberInput.setMobileNumberValue(SimSaleSession.firstName)
        binding.mobileNumberInput.setMobileNumberActiveStatus(false)

        binding.idInput.requestFocusOnInput()
        // Runs after the default setup, so saved session values overwrite the fields that were
        // just filled.
        if (isFromResubmit) populateFromSession()
    }
}
