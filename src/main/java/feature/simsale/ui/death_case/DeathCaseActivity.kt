/*
 * Screen that collects an ID and a date of birth for a death case on an on-screen keypad, stores
 * them in SimSaleSession and opens EtsafRemarksActivity with the death-case operation. setupViews
 * numbers every EditText of the ID and date-of-birth groups from 1 in order and keeps them in
 * editTexts under that tag. The delete and key handlers use these tags to move focus backwards and
 * forwards. Focus changes swap between the numeric and full keypads according to the field's input
 * type, with the system soft keyboard suppressed. When opened for resubmission, the fields are
 * prefilled from the session.
 */
package feature.simsale.ui.death_case

import android.content.Intent
import android.os.Build
import android.text.InputType
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.binding.KeypadFormVariantBinding
import app.device.DeviceUtils
import app.device.IdType
import app.device.SimSaleSession
import app.device.SimSaleState
import app.svs.common.BaseActionBarActivity
import app.ui.InputGroup
import feature.simsale.ui.etsaf_remarks.EtsafRemarksActivity

class DeathCaseActivity : BaseActionBarActivity<DeathCaseViewModel, KeypadFormVariantBinding>() {

    /**
     * Only a true extra sets this; a missing intent or extra leaves it false. setupViews reads it
     * for prefilling, and it is passed on to the remarks screen.
     */
    private var isFromResubmit = false

    // ─────────────────────────────────────────────────────────────────────
    // Life-cycle
    // ─────────────────────────────────────────────────────────────────────

    override fun createBinding(): KeypadFormVariantBinding = KeypadFormVariantBinding.inflate(layoutInflater)

    override fun initViews() {
        SimSaleState.INSTANCE.pendingItems.add(this)
    }

    override fun readIntentExtras() {
        isFromResubmit = intent?.getBooleanExtra("INTENT_KEY_IS_FROM_RESUBMIT", false) == true
    }

    private val inputViews: ArrayList<InputGroup> = ArrayList()

    override fun setupViews() {
        inputViews.clear()
        inputViews.add(binding.idInput)
        inputViews.add(binding.dateOfBirthInput)
        // Indexing must follow the list build-up, because tags follow the order of inputViews: ID
        // fields first, then date-of-birth fields.
        indexEditTexts()

        bindKeypadListeners()
        bindIdTypeListener()
        // The ID type spinner is locked while retryCount is zero.
        if (SimSaleState.INSTANCE.retryCount == 0) {
            binding.idInput.setSpinnerEnableStatus(false)
        }

        binding.button.setOnClickListener { onClearClicked() }

        binding.mobileNumberInput.setMobileNumberValue(SimSaleSession.instance.getFirstName())
        // The mobile number comes from the session's first-name field and cannot be edited here.
        binding.mobileNumberInput.setMobileNumberActiveStatus(false)

        binding.idInput.requestFocusOnInput()

        if (isFromResubmit) {
            fillFromSession()
        }
    }

    override fun setupTitle(titleView: TextView) {
        titleView.text = getScreenTitle()
    }

    // ─────────────────────────────────────────────────────────────────────
    // Keypad / focus handling
    // ─────────────────────────────────────────────────────────────────────

    private val editTexts = SparseArray<EditText>()
    /**
     * One shared listener is attached to every indexed field by indexEditTexts.
     */
    private val focusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        toggleKeyboardVisibility(view, hasFocus)
    }

    /**
     * Tags run from 1 to n with no gaps. For example, 2 ID fields and 3 date-of-birth fields give
     * tags 1 to 5, so editTexts.size() is 5. Clearing first drops stale entries when an ID type
     * change alters the field set.
     */
    private fun indexEditTexts() {
        editTexts.clear()
        var count = 0
        for (group in inputViews) {
            for (editText in group.getInputList()) {
                count += 1
                editText.tag = count
                editText.setTextIsSelectable(true)
                editText.onFocusChangeListener = focusChangeListener
                // Below Lollipop the soft keyboard flag is not set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    editText.showSoftInputOnFocus = false
                }
                editTexts.put(count, editText)
            }
        }
    }

    private fun toggleKeyboardVisibility(view: View, hasFocus: Boolean) {
        // The method only reacts to an EditText gaining focus. It returns early when the matching
        // keypad is already visible, and it uses INVISIBLE so the hidden keypad keeps its layout
        // space.
        if (!hasFocus || view !is EditText) return
        if (view.inputType == InputType.TYPE_CLASS_NUMBER) {
            if (binding.numberKeypad.visibility == View.VISIBLE) return
            binding.keypad.visibility = View.INVISIBLE
            binding.numberKeypad.visibility = View.VISIBLE
        } else {
            if (binding.keypad.visibility == View.VISIBLE) return
            binding.numberKeypad.visibility = View.INVISIBLE
            binding.keypad.visibility = View.VISIBLE
        }
    }

    private fun clearAll() {
        binding.idInput.clearInputs()
        binding.dateOfBirthInput.clearDob()
        binding.idInput.requestFocusOnInput()
    }

    private fun bindKeypadListeners() {
        binding.numberKeypad.setDelClick { onDelClick() }
        binding.numberKeypad.setNextClick { onNextClick() }
        binding.numberKeypad.setNumberClick { num -> onKeyClick(num) }
        binding.keypad.setDelClick { onDelClick() }
        binding.keypad.setNextClick { onNextClick() }
        binding.keypad.setKeyClick { key -> onKeyClick(key) }
    }

    private fun bindIdTypeListener() {
        binding.idInput.setIdTypeChangeListener { svsIdType ->
            val current = SimSaleSession.instance

            // This runs only on a real type change. The ID fields are emptied and re-indexed,
            // since the new type may bring a different field set, and focus returns to the ID
            // input only when the mobile number length is valid.
            if (current.getIdType() != svsIdType) {
                current.setIdType(svsIdType)
                for (editText in binding.idInput.getInputList()) {
                    editText.setText("")
                }
                indexEditTexts()
                if (binding.mobileNumberInput.isMobileNumberLengthValid()) {
                    binding.idInput.requestFocusOnInput()
                }
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────
    // Click handlers
    // ─────────────────────────────────────────────────────────────────────

    /** Populate all fields from the session (used when resubmitting). */
    private fun fillFromSession() {
        val session = SimSaleSession.instance

        // Mobile
        binding.mobileNumberInput.setMobileNumberValue(session.getFirstName())

        // ID type and value
        binding.idInput.setIdType(session.getIdType())
        // Only NID and PASSPORT have a stored value to restore; other types leave the ID fields as
        // they are.
        when (session.getIdType()) {
            IdType.NID -> binding.idInput.setIdData(session.getPassportNumber())
            IdType.PASSPORT -> binding.idInput.setIdData(session.getNidNumber())
            else -> {}
        }

        // Date of birth
        binding.dateOfBirthInput.setDOBValueFromSvsSession(session.getLastName())
    }

    private fun onClearClicked() {
        clearAll()
    }

    private fun onDelClick() {
        val current = currentFocus
        if (current is EditText) {
            val editText = current
            val text = editText.text
            // A non-empty field is cleared whole. In an empty field, focus moves to the previous
            // tag and that field is cleared too, so tag 1 with empty text does nothing.
            if (text.length > 0) {
                editText.setText("")
            } else {
                val tag = editText.tag.toString().toInt()
                if (tag > 1) {
                    editTexts.get(tag - 1).requestFocus()
                    editTexts.get(tag - 1).setText("")
                }
            }
        }
    }

    private fun onNextClick() {
        // Repeated taps are ignored so only one navigation is started.
        if (DeviceUtils.isDoubleClick()) return

        // Store the validated fields in the session, stop on the first invalid one
        val session = SimSaleSession.instance
        // Each getter returns null for invalid input, and the return stops before navigation.
        // Values checked earlier stay stored, so a valid ID followed by an invalid date of birth
        // leaves the ID in the session.
        if (session.getIdType() == IdType.NID) {
            val nid = binding.idInput.getNidIfValid(true) ?: return
            session.setPassportNumber(nid)
        } else if (session.getIdType() == IdType.PASSPORT) {
            val passport = binding.idInput.getPassportNumberIfValid(true) ?: return
            session.setNidNumber(passport)
        }

        val dob = binding.dateOfBirthInput.getDateOfBirthIfValid(true) ?: return
        session.setLastName(dob)

        // Navigate to remarks with the death case operation
        val nextIntent = Intent(this, EtsafRemarksActivity::class.java)
        nextIntent.putExtra("SVS_OPERATION_KEY", "OPERATION_KEY_DEATH_CASE")
        nextIntent.putExtra("INTENT_KEY_IS_FROM_RESUBMIT", isFromResubmit)
        // If EtsafRemarksActivity is already in the task, the activities above it are finished
        // rather than stacking a new copy.
        nextIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(nextIntent)
    }

    private fun onKeyClick(key: String) {
        val current = currentFocus
        if (current is EditText) {
            val editText = current

            // Let the date of birth input handle the key first
            if (binding.dateOfBirthInput.validateInput(editText, key)) return

            // Each key replaces the whole field text with that one character before focus
            // advances.
            editText.setText(key)
            val index = editText.tag.toString().toInt()
            // Tags start at 1, so index < size means a next field exists. With 5 fields, a key in
            // tag 4 moves focus to tag 5, while a key in tag 5 stays put.
            if (index < editTexts.size()) {
                editTexts.get(index + 1).requestFocus()
            }
        }
    }
}
