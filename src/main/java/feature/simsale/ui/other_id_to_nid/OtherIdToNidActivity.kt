/*
 * Collects an NID and a date of birth for a mobile number that an earlier screen already verified.
 * The NID is typed one digit per field into seventeen fields, using only the on-screen number
 * keypad. setupInputFields gives every field a sequential tag in editTextsByTag, and each keypad
 * callback acts on the currently focused field. It then moves focus by stepping that tag up or
 * down. Next checks the mobile number, the NID and the date of birth in that order. It stores them
 * in SimSaleSession as firstName, passportNumber and lastName, then opens EtsafRemarksActivity; on
 * resubmit the fields are refilled from those same session values.
 */
package feature.simsale.ui.other_id_to_nid

import android.content.Intent
import android.os.Build
import android.util.SparseArray
import android.widget.EditText
import android.widget.TextView
import app.svs.common.BaseActionBarActivity
import app.binding.SimSaleFormBinding2
import app.device.DeviceUtils
import app.device.SimSaleSession
import app.device.SimSaleState
import feature.simsale.ui.etsaf_remarks.EtsafRemarksActivity
import bd.com.robi.redcube.R.string as StringIds
import util.ToastUtils

class OtherIdToNidActivity : BaseActionBarActivity<OtherIdToNidViewModel, SimSaleFormBinding2>() {

    private val editTextsByTag = SparseArray<EditText>()
    /**
     * Set from the intent. It decides whether setupViews refills the fields, and it is passed on
     * unchanged to EtsafRemarksActivity.
     */
    private var isFromResubmit = false

    override fun readIntentExtras() {
        // Falls back to false when there is no intent or no such extra.
        isFromResubmit = intent?.getBooleanExtra("INTENT_KEY_IS_FROM_RESUBMIT", false) ?: false
    }

    override fun initViews() {
        SimSaleState.INSTANCE.pendingItems.add(this)
    }

    override fun setupViews() {
        setupInputFields()
        setupKeypadCallbacks()

        binding.actionButton.setOnClickListener {
            clearAllFields()
        }

        binding.mobileNumberInput.setMobileNumberValue(SimSaleSession.firstName)
        binding.mobileNumberInput.setMobileNumberActiveStatus(false)

        // Keypad callbacks only act on currentFocus, so the first digit typed lands in editText1.
        getInputFields().first().requestFocus()

        // This must run after setupInputFields, because restoreNidDigits looks up fields by tag in
        // editTextsByTag.
        if (isFromResubmit) {
            restoreNidDigits()
        }
    }

    override fun setupTitle(titleView: TextView) {
        titleView.text = getScreenTitle()
    }

    override fun createBinding(): SimSaleFormBinding2 {
        return SimSaleFormBinding2.inflate(layoutInflater)
    }

    /**
     * Empty fields add nothing, so gaps collapse: digits in fields 1–5 and 7–11 still give a
     * 10-character NID. An empty return means the input was rejected, and proceedToRemarks stops
     * on it.
     */
    fun getNid(): String {
        val nid = StringBuilder()
        getInputFields().forEach { editText ->
            nid.append(editText.text.toString())
        }

        if (nid.length != 10 && nid.length != 13 && nid.length != 17) {
            ToastUtils.show(getString(StringIds.txt_invalid_nid))
            return ""
        }

        return nid.toString()
    }

    // Tags number the NID fields and then the date of birth fields, so the keypad can move focus between them.
    private fun setupInputFields() {
        // Clearing first means a repeated call leaves only the current binding's views in the map.
        editTextsByTag.clear()

        getInputFields().forEachIndexed { index, editText ->
            editText.tag = index + 1
            editText.setTextIsSelectable(true)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                editText.showSoftInputOnFocus = false
            }

            editTextsByTag.put(index + 1, editText)
        }

        // Date of birth tags continue after the 17 NID fields, so the first date field gets tag
        // 18.
        binding.dateOfBirthInput.inputList.forEachIndexed { index, editText ->
            editText.tag = index + 1 + getInputFields().size
            editText.setTextIsSelectable(true)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                editText.showSoftInputOnFocus = false
            }

            editTextsByTag.put(index + 1 + getInputFields().size, editText)
        }
    }

    private fun getInputFields(): ArrayList<EditText> {
        return arrayListOf(
            binding.editText1,
            binding.editText2,
            binding.editText3,
            binding.editText4,
            binding.editText5,
            binding.editText6,
            binding.editText7,
            binding.editText8,
            binding.editText9,
            binding.editText10,
            binding.editText11,
            binding.editText12,
            binding.editText13,
            binding.editText14,
            binding.editText15,
            binding.editText16,
            binding.editText17,
        )
    }

    private fun restoreNidDigits() {
        val nidValue = SimSaleSession.passportNumber
        // Character i goes into the field with tag i+1. A 10-digit value fills fields 1–10 and
        // leaves 11–17 as they were.
        for (index in nidValue.indices) {
            editTextsByTag.get(index + 1).setText(nidValue[index].toString())
        }

        binding.dateOfBirthInput.setDOBValueFromSvsSession(SimSaleSession.lastName)
    }

    private fun setupKeypadCallbacks() {
        binding.numberKeypad.setDelClick {
            deleteDigit()
        }

        binding.numberKeypad.setNextClick {
            proceedToRemarks()
        }

        binding.numberKeypad.setNumberClick { number ->
            inputDigit(number)
        }
    }

    /**
     * A non-empty field is cleared in place. An empty field instead moves focus one tag back and
     * clears that field, and tag 1 when empty does nothing.
     */
    private fun deleteDigit() {
        val focusedView = currentFocus
        if (focusedView !is EditText) return

        if (focusedView.text.length > 0) {
            focusedView.setText("")
        } else {
            if (focusedView.tag.toString().toInt() > 1) {
                editTextsByTag.get(focusedView.tag.toString().toInt() - 1).apply {
                    requestFocus()
                    setText("")
                }
            }
        }
    }

    /**
     * Each value is written to the session before it is checked. A later failure therefore leaves
     * the earlier values already stored.
     */
    private fun proceedToRemarks() {
        if (DeviceUtils.isDoubleClick()) return

        val session = SimSaleSession.instance
        session.firstName = binding.mobileNumberInput.getMobileNumberIfValid()
        if (session.firstName.isEmpty()) return

        session.passportNumber = getNid()
        if (session.passportNumber.isEmpty()) return

        val dob = binding.dateOfBirthInput.getDateOfBirthIfValid(true) ?: return
        session.lastName = dob

        startActivity(Intent(this, EtsafRemarksActivity::class.java).apply {
            putExtra("SVS_OPERATION_KEY", "OPERATION_KEY_OTHER_ID_TO_NID")
            putExtra("INTENT_KEY_IS_FROM_RESUBMIT", isFromResubmit)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        })
    }

    /**
     * When dateOfBirthInput.validateInput returns true, the digit is neither written here nor does
     * focus move.
     */
    private fun inputDigit(number: String) {
        val focusedView = currentFocus
        if (focusedView !is EditText) return

        if (binding.dateOfBirthInput.validateInput(focusedView, number)) return

        focusedView.setText(number)

        // Tags run from 1 without gaps, so the map size is the highest tag and the last field
        // keeps focus.
        if (focusedView.tag.toString().toInt() < editTextsByTag.size()) {
            editTextsByTag.get(focusedView.tag.toString().toInt() + 1).requestFocus()
        }
    }

    /**
     * Focus returns to the first NID field, so typing restarts at tag 1.
     */
    private fun clearAllFields() {
        getInputFields().forEach { editText ->
            editText.setText("")
        }

        binding.dateOfBirthInput.clearDob()
        getInputFields().first().requestFocus()
    }
}
