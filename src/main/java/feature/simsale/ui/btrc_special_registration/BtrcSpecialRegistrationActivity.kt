/*
 * Drives a form for re-registering an identity, made of an ID input group and a date-of-birth
 * group, with the mobile number shown read-only. The system keyboard is suppressed. Custom numeric
 * and alphanumeric keypads write one character per field and move focus using each field's numeric
 * tag, which is kept in a sparse map. Values pass through the shared SimSaleSession: on resubmit
 * they are filled from it, and on the keypad's Next key they are validated, written back, and
 * EtsafRemarksActivity is started. setupViews must fill inputGroups before reindexing, and only
 * then bind the listeners.
 */
package feature.simsale.ui.btrc_special_registration

import android.content.Intent
import android.os.Build
import android.text.InputType
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.binding.IdentityFormBinding
import app.device.DeviceUtils
import app.device.IdType
import app.device.SimSaleSession
import app.device.SimSaleState
import app.ui.InputGroup
import app.svs.common.BaseActionBarActivity
import feature.simsale.ui.etsaf_remarks.EtsafRemarksActivity

class BtrcSpecialRegistrationActivity :
    BaseActionBarActivity
    <BtrcSpecialRegistrationViewModel,IdentityFormBinding>() {

    // The groups whose fields are numbered, in this order: ID input first, then date of birth.
    private val inputGroups = ArrayList<InputGroup>()
    // Maps each 1-based tag to its field, so keypad navigation can find the previous or next
    // field.
    private val editTexts = SparseArray<EditText>()
    private var isFromResubmit: Boolean = false

    override fun createBinding(): IdentityFormBinding {
        return IdentityFormBinding.inflate(layoutInflater)
    }

    override fun setupTitle(titleView: TextView) {
        titleView.text = screenTitle
    }

    override fun initViews() {
        // Registers this activity with the shared state's pending list.
        SimSaleState.INSTANCE.pendingItems.add(this)
    }

    override fun readIntentExtras() {
        isFromResubmit = intent?.getBooleanExtra("INTENT_KEY_IS_FROM_RESUBMIT", false) ?: false
    }

    override fun setupViews() {
        inputGroups.clear()
        inputGroups.add(binding.idInput)
        inputGroups.add(binding.dateOfBirthInput)
        reindexEditTexts()
        bindKeypadListeners()
        bindIdTypeListener()
        // On the first attempt (retryCount 0) the ID type spinner is locked.
        if (SimSaleState.INSTANCE.retryCount == 0) {
            binding.idInput.setSpinnerEnableStatus(false)
        }
        // The next button only clears the inputs; submission runs from the keypads' Next key
        // instead.
        binding.nextButton.setOnClickListener { this.onSubmitClicked(it) }
        // The session's firstName is the value shown as the mobile number, and the field is then
        // made inactive.
        binding.mobileNumberInput.setMobileNumberValue(SimSaleSession.instance.firstName)
        binding.mobileNumberInput.setMobileNumberActiveStatus(false)
        binding.idInput.requestFocusOnInput()
        if (isFromResubmit) {
            fillFromSession()
        }
    }

    // Numbers every input field in order and keeps them for keypad navigation
    private fun reindexEditTexts() {
        var i = 0
        editTexts.clear()
        for (group in inputGroups) {
            for (editText in group.inputList) {
                // Tags count from 1 across all groups in order. For example, with three ID fields
                // and two date fields, the date fields get tags 4 and 5.
                editText.tag = ++i
                editText.setTextIsSelectable(true)
                editText.onFocusChangeListener = focusListener
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Keeps the system keyboard hidden on API 21 and above, so only the on-screen
                    // keypads supply input.
                    editText.showSoftInputOnFocus = false
                }
                editTexts.put(i, editText)
            }
        }
    }

    private fun fillFromSession() {
        binding.mobileNumberInput.setMobileNumberValue(SimSaleSession.instance.firstName)
        binding.idInput.setIdType(SimSaleSession.instance.idType)
        // Each ID number is read back from the opposite-named session field, mirroring how
        // submitRegistration stores it; any other ID type leaves the ID data unset.
        when (SimSaleSession.instance.idType) {
            IdType.NID -> binding.idInput.setIdData(SimSaleSession.instance.passportNumber)
            IdType.PASSPORT -> binding.idInput.setIdData(SimSaleSession.instance.nidNumber)
            else -> {
            }
        }
        // The date of birth is held in the session's lastName.
        binding.dateOfBirthInput.setDOBValueFromSvsSession(SimSaleSession.instance.lastName)
    }

    private fun onInputFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            if (v is EditText) {
                if (v.inputType== InputType.TYPE_CLASS_NUMBER) {
                    // Number input
                    if (binding.numberKeypad.visibility == View.VISIBLE) {
                        return
                    }
                    binding.alphanumericKeypad.visibility = View.INVISIBLE
                    binding.numberKeypad.visibility = View.VISIBLE
                } else {
                    // Alphanumeric input
                    if (binding.alphanumericKeypad.visibility == View.VISIBLE) {
                        return
                    }
                    binding.numberKeypad.visibility = View.INVISIBLE
                    binding.alphanumericKeypad.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun deleteCurrentDigit() {
        val v = currentFocus
        if (v is EditText) {
            // A filled field is cleared in place, while an empty one hands focus back. For
            // example, an empty tag 3 moves focus to tag 2 and clears it. An empty tag 1 does
            // nothing.
            if (v.getText().length > 0) {
                v.setText("")
            } else {
                val tag = Integer.parseInt(v.getTag().toString())
                if (tag > 1) {
                    editTexts.get(tag - 1).requestFocus()
                    editTexts.get(tag - 1).setText("")
                }
            }
        }
    }

    private fun inputDigit(key: String) {
        val v = currentFocus
        if (v is EditText) {
            // A true result from the date group's check rejects the key, and nothing is written.
            if(binding.dateOfBirthInput.validateInput(v, key)){
                return
            }
            v.setText(key)
            val tag = Integer.parseInt(v.getTag().toString())
            // Focus advances only while a higher tag exists; with 5 fields, typing into tag 5
            // keeps focus there.
            if (tag < editTexts.size()) {
                editTexts.get(tag + 1).requestFocus()
            }
        }
    }


    private fun clearInputs() {
        binding.idInput.clearInputs()
        binding.dateOfBirthInput.clearDob()
        binding.idInput.requestFocusOnInput()
    }


    private fun bindKeypadListeners() {
        binding.numberKeypad.setDelClick { this.deleteCurrentDigit() }
        binding.numberKeypad.setNextClick { this.submitRegistration() }
        binding.numberKeypad.setNumberClick { this.inputDigit(it) }
        binding.alphanumericKeypad.setDelClick { this.deleteCurrentDigit() }
        binding.alphanumericKeypad.setNextClick { this.submitRegistration() }
        binding.alphanumericKeypad.setKeyClick { this.inputDigit(it) }
    }

    private fun bindIdTypeListener() {
        binding.idInput.setIdTypeChangeListener { newIdType ->
            val simSaleSession = SimSaleSession.instance
            // Acts only on a real change: the ID fields are emptied and all fields renumbered, so
            // the tags and the map match the group's current input list.
            if (simSaleSession.idType != newIdType) {
                simSaleSession.idType = newIdType
                for (editText in binding.idInput.inputList) {
                    editText.setText("")
                }
                reindexEditTexts()
                // Focus returns to the ID input only when the mobile number length is valid.
                if (binding.mobileNumberInput.isMobileNumberLengthValid()) {
                    binding.idInput.requestFocusOnInput()
                }
            }
        }
    }

    private fun submitRegistration() {
        // Ignores rapid repeated taps.
        if (DeviceUtils.isDoubleClick()) {
            return
        }
        var idLong: String? = null
        val simSaleSession = SimSaleSession.instance
        // Each validator returns null on failure, which stops submission. The NID goes to the
        // passport-number setter and the passport to the NID setter, which fillFromSession
        // reverses. Any other ID type skips ID storage and goes straight to the date check.
        if (simSaleSession.idType == IdType.NID) {
            idLong = binding.idInput.getNidIfValid(true)
            if (idLong == null) {
                return
            }
            simSaleSession.setPassportNumber(idLong)
        } else if (simSaleSession.idType == IdType.PASSPORT) {
            idLong = binding.idInput.getPassportNumberIfValid(true)
            if (idLong == null) {
                return
            }
            simSaleSession.setNidNumber(idLong)
        }
        // The date is checked only after the ID passes, so an invalid ID stops submission before
        // the date is validated.
        val dob = binding.dateOfBirthInput.getDateOfBirthIfValid(true);
        if (dob== null) {
            return
        }

        simSaleSession.setLastName(dob)
        val nextIntent = Intent(this, EtsafRemarksActivity::class.java)
        nextIntent.putExtra(
            "SVS_OPERATION_KEY",
            "OPERATION_KEY_BTRC_SPECIAL_REREGISTRATION"
        )
        nextIntent.putExtra("INTENT_KEY_IS_FROM_RESUBMIT", isFromResubmit)
        // CLEAR_TOP removes any activities above an existing EtsafRemarksActivity in the task
        // instead of stacking another one.
        nextIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(nextIntent)
    }


    // Created during construction, before any lifecycle callback, so it already exists when
    // reindexEditTexts assigns it to the fields.
    private val focusListener =
        View.OnFocusChangeListener(::onInputFocusChanged)

    private fun onSubmitClicked(view: View) {
        clearInputs()
    }
}
