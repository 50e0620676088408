/*
 * Collects a mobile number, IMEI, ID number and date of birth through two in-layout keypads
 * instead of the system keyboard, then stores the validated values in SimSaleSession and opens
 * EtsafActivity. Keypad taps go to inputDigit, deleteDigit and submitForm, which act on the
 * focused EditText and move between fields by the numeric tags set in setupEditTexts. Those tags
 * are assigned only when the ID type listener runs setupEditTexts. Flags in SimSaleState, read in
 * onResume, decide whether the form is wiped and whether the next hand-off counts as a resubmit.
 */
package feature.simsale.ui.smart_phone_campaign

import android.content.Intent
import android.os.Build
import android.text.InputType
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.util.valueIterator
import app.device.DeviceUtils
import app.device.IdType
import app.device.SimSaleSession
import app.device.SimSaleState
import feature.simsale.ui.etsaf.EtsafActivity
import app.svs.common.BaseActionBarActivity
import app.ui.InputGroup
import app.binding.ScrollIdentityFormBinding
import util.showToast

class SmartPhoneCampaignActivity : BaseActionBarActivity<SmartPhoneCampaignViewModel, ScrollIdentityFormBinding>() {

    override fun createBinding(): ScrollIdentityFormBinding {
        return ScrollIdentityFormBinding.inflate(layoutInflater)
    }

    /**
     * Kept in on-screen order; setupEditTexts walks this list, so the order fixes each field's
     * tag.
     */
    private val inputGroups = ArrayList<InputGroup>()
    /**
     * Maps tags 1..n to their EditText so keypad actions can reach the previous or next field.
     */
    private val indexedEditTexts = SparseArray<EditText>()
    private var operationKey: String = ""
    /**
     * Set in onResume after a loading pass and forwarded to EtsafActivity as
     * INTENT_KEY_IS_FROM_RESUBMIT.
     */
    private var fromResubmit: Boolean = false

    override fun initViews() {
        SimSaleState.currentScreen = this
    }

    override fun readIntentExtras() {
        operationKey = intent.getStringExtra("SVS_OPERATION_KEY").orEmpty()
    }

    override fun setupTitle(titleView: TextView) {
        titleView.text = screenTitle
    }

    override fun setupViews() {
        inputGroups.clear()
        inputGroups.add(binding.mobileNumberInput)
        inputGroups.add(binding.imeiInput)
        inputGroups.add(binding.idInput)
        inputGroups.add(binding.dateOfBirthInput)

        bindKeypadListeners()
        bindIdTypeListener()

        // On the first attempt (retryCount 0) the ID type spinner is locked.
        if (SimSaleState.retryCount == 0) {
            binding.idInput.setSpinnerEnableStatus(false)
        }

        // This button only wipes the fields; submission comes from the keypads' next keys.
        binding.nextButton.setOnClickListener { clearAll() }
        binding.mobileNumberInput.focusFirstInput()
    }

    // Numbers every input field from 1 upwards so the keypads can move between them.
    private fun setupEditTexts() {
        // Runs again on every ID type change, so the map is emptied and numbering restarts at 1.
        indexedEditTexts.clear()
        var count = 0
        inputGroups.forEach { group ->
            group.inputList.forEach { editText ->
                editText.tag = ++count
                editText.setTextIsSelectable(true)
                editText.onFocusChangeListener = focusListener
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Stops the system keyboard from appearing; the property exists only from
                    // Lollipop on.
                    editText.showSoftInputOnFocus = false
                }
                indexedEditTexts.put(count, editText)
            }
        }
    }

    private fun deleteDigit() {
        if (currentFocus !is EditText) return
        val editText = currentFocus as EditText
        // A filled field is emptied whole; an empty one passes focus to the previous field and
        // empties that. Example: field 3 empty, so field 2 gets focus and is cleared; field 1
        // empty, nothing happens.
        if (editText.text.isNotEmpty()) {
            editText.setText("")
        } else {
            val index = editText.tag.toString().toInt()
            if (index > 1) {
                indexedEditTexts[index - 1].requestFocus()
                indexedEditTexts[index - 1].setText("")
            }
        }
    }

    private fun inputDigit(number: String) {
        if (currentFocus !is EditText) return
        val editText = currentFocus as EditText

        val dateSelector = binding.dateOfBirthInput
        when {
            // validateInput sees each key first; when it returns true the key is fully handled
            // there.
            dateSelector.validateInput(editText, number) -> Unit
            else -> {
                // Each key replaces the field's text, then focus advances. With 8 fields, tag 8 is
                // not below size 8, so the last field keeps focus.
                editText.setText(number)
                val index = editText.tag.toString().toInt()
                if (index < indexedEditTexts.size()) {
                    indexedEditTexts[index + 1].requestFocus()
                }
            }
        }
    }

    private fun clearAll() {
        indexedEditTexts.valueIterator().forEach {
            it.setText("")
        }
        binding.mobileNumberInput.focusFirstInput()
    }

    // Shows the number keypad for numeric fields and the alphanumeric keypad for the others.
    private val focusListener = View.OnFocusChangeListener { view, hasFocus ->
        if (hasFocus && view is EditText) {
            if (view.inputType == InputType.TYPE_CLASS_NUMBER) {
                // Returns early when the matching keypad already shows, so moving between fields
                // of one kind changes nothing.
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

    private fun navigateToEtsaf() {
        // The two prepaid keys send SVS_IS_POSTPAID false and the two postpaid keys true; any
        // other key shows a toast and opens nothing.
        val intent: Intent = when (operationKey) {
            "OPERATION_KEY_SP_CAMPAIGN_PREPAID", "OPERATION_KEY_SP_CAMPAIGN_CA_PREPAID" -> {
                Intent(this, EtsafActivity::class.java).apply {
                    putExtra("SVS_IS_POSTPAID", false)
                }
            }

            "OPERATION_KEY_SP_CAMPAIGN_POSTPAID", "OPERATION_KEY_SP_CAMPAIGN_CA_POSTPAID" -> {
                Intent(this, EtsafActivity::class.java).apply {
                    putExtra("SVS_IS_POSTPAID", true)
                }
            }

            else -> {
                showToast("Invalid Operation Key")
                return
            }
        }

        intent.apply {
            putExtra("SVS_OPERATION_KEY", operationKey)
            putExtra("INTENT_KEY_IS_FROM_RESUBMIT", fromResubmit)
        }
        startActivity(intent)
    }

    private fun submitForm() {
        if (DeviceUtils.isDoubleClick()) return
        val session = SimSaleSession.instance

        // Each value is stored as it is read; the first empty or null result ends the method
        // before navigation.
        val mobile = binding.mobileNumberInput.getMobileNumberIfValid()
        session.firstName = mobile
        if (session.firstName.isEmpty()) return

        val imei = binding.imeiInput.getImeiIfValid()
        session.mouzaName = imei
        if (session.mouzaName.isEmpty()) return

        // Only NID and PASSPORT read the ID field; any other type skips ID validation.
        when (session.idType) {
            IdType.NID -> binding.idInput.getNidIfValid(true)?.let { session.nidNumber = it }
                ?: return

            IdType.PASSPORT -> binding.idInput.getPassportNumberIfValid(true)?.let { session.passportNumber = it }
                ?: return

            else -> Unit
        }

        val dob = binding.dateOfBirthInput.getDateOfBirthIfValid(true)
        when {
            dob != null -> session.lastName = dob
            else -> return
        }

        navigateToEtsaf()
    }

    private fun bindIdTypeListener() {
        binding.idInput.setIdTypeChangeListener { selectedType ->
            SimSaleSession.idType = selectedType
            // Renumbers the fields, then moves to the ID input only if the mobile number already
            // has a valid length.
            setupEditTexts()
            if (binding.mobileNumberInput.isMobileNumberLengthValid()) {
                binding.idInput.requestFocusOnInput()
            }
        }
    }

    private fun bindKeypadListeners() {
        binding.numberKeypad.setDelClick { deleteDigit() }
        binding.numberKeypad.setNextClick { submitForm() }
        binding.numberKeypad.setNumberClick { inputDigit(it) }
        binding.alphanumericKeypad.setDelClick { deleteDigit() }
        binding.alphanumericKeypad.setNextClick { submitForm() }
        binding.alphanumericKeypad.setKeyClick { inputDigit(it) }
    }

    override fun onResume() {
        // Runs before super.onResume: a finished submission clears the form once, and a pending
        // loading flag is consumed and marks the next hand-off as a resubmit.
        val state = SimSaleState.INSTANCE
        if (state.isSubmitted) {
            SimSaleState.isSubmitted = false
            clearAll()
        }

        if (state.isLoading) {
            SimSaleState.isLoading = false
            fromResubmit = true
        }
        super.onResume()
    }
}
