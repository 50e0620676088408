/*
 * Runs a form screen with mobile number, ID, date of birth and an optional visa expiry group,
 * typed on on-screen keypads instead of the soft keyboard. assignTags numbers every input across
 * the groups in order, and the keypad handlers use those numbers to write a key and move focus
 * forward, or to step back on delete. Next checks each group in turn, writes the valid values into
 * SimSaleSession, then opens the remarks screen with the operation key and resubmit flag. onResume
 * reads flags from the shared SimSaleState to either clear the form or refill it from the session.
 */
package feature.simsale.ui.corporate_to_individual

import android.content.Intent
import android.os.Build
import android.text.InputType
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.binding.KeypadFormBinding
import app.device.DeviceUtils
import app.device.IdType
import app.device.SimSaleSession
import app.device.SimSaleState
import app.ui.InputGroup
import app.svs.common.BaseActionBarActivity
import feature.simsale.ui.etsaf_remarks.EtsafRemarksActivity

class CtiTransferActivity : BaseActionBarActivity<CtiTransferViewModel, KeypadFormBinding>() {

    /**
     * Set to true only in onResume when the loading flag is found, then passed on to the remarks
     * screen.
     */
    private var isResubmit : Boolean = false
    /**
     * The order of this list sets the focus order. It is rebuilt whenever the foreign check
     * changes.
     */
    private var inputGroups = ArrayList<InputGroup>()
    /**
     * Tags run from 1 to n with no gaps. If the first group has two inputs and the second has
     * three, the last input of the second group gets tag 5.
     */
    private val inputsByTag = SparseArray<EditText>()
    private var operationKey = ""
    private var focusChangeListener = View.OnFocusChangeListener { v, hasFocus -> onFocusChanged(v, hasFocus) }

    override fun createBinding() = KeypadFormBinding.inflate(layoutInflater)

    override fun setupTitle(titleView: TextView) {
        titleView.text = getScreenTitle()
    }

    // Tags each input with its 1-based position so the keypads can move focus between inputs
    private fun assignTags() {
        // Clearing first stops visa inputs from staying mapped after that group is dropped.
        // handleNumberKey treats size() as the last tag.
        inputsByTag.clear()

        var index = 0
        inputGroups.forEach {
            it.inputList.forEach { input ->
                input.tag = ++index
                input.setTextIsSelectable(true)
                input.onFocusChangeListener = focusChangeListener
                // On API levels below 21 the soft keyboard is not suppressed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    input.showSoftInputOnFocus = false
                }
                inputsByTag.put(index, input)
            }
        }
    }

    // Numeric inputs show the number keypad, all others the alphanumeric keypad
    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus && (view is EditText)) {
            val inputType = view.inputType
            // This is an exact match, so a number input that also has variation or flag bits set
            // gets the alphanumeric keypad.
            if (inputType == InputType.TYPE_CLASS_NUMBER) {
                if (binding.numberKeypad.visibility == View.VISIBLE) return

                binding.alphanumericKeypad.visibility = View.INVISIBLE
                binding.numberKeypad.visibility = View.VISIBLE
            } else {
                if (binding.alphanumericKeypad.visibility == View.VISIBLE) return

                binding.numberKeypad.visibility = View.INVISIBLE
                binding.alphanumericKeypad.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Reads back the same session fields that proceedToNext writes, so the two mappings must be
     * changed together.
     */
    private fun fillFromSession() {
        binding.mobileNumberInput.setMobileNumberValue(SimSaleSession.firstName)
        binding.idInput.setIdType(SimSaleSession.idType)
        when (SimSaleSession.idType) {
            IdType.NID -> binding.idInput.setIdData(SimSaleSession.passportNumber)
            IdType.PASSPORT -> binding.idInput.setIdData(SimSaleSession.nidNumber)
            else -> {}
        }

        binding.dateOfBirthInput.setDOBValueFromSvsSession(SimSaleSession.lastName)
    }

    private fun clearFocusedInput() {
        if (currentFocus !is EditText) return

        val view = (currentFocus as EditText)
        // Delete clears a filled input. On an empty input it moves to the previous tag and clears
        // that one, so an empty tag 3 moves focus to tag 2 and empties it. An empty tag 1 does
        // nothing.
        if (view.text.isNotEmpty()) {
            view.setText("")
        } else {
            if (Integer.valueOf(view.tag.toString()) > 1) {
                inputsByTag.get(Integer.valueOf(view.tag.toString()).minus(1)).requestFocus()
                inputsByTag.get(Integer.valueOf(view.tag.toString()).minus(1)).setText("")
            }
        }

    }

    private fun proceedToNext() {
        if (DeviceUtils.isDoubleClick()) return

        val session = SimSaleSession.instance

        session.firstName = binding.mobileNumberInput.getMobileNumberIfValid()
        // Each check that fails returns here and the screen stays open. Values already written for
        // earlier groups stay in the session.
        if (session.firstName.isEmpty()) return

        when (session.idType) {
            IdType.NID -> session.passportNumber = binding.idInput.getNidIfValid(true) ?: return
            IdType.PASSPORT -> session.nidNumber = binding.idInput.getPassportNumberIfValid(true) ?: return
            else -> {}
        }

        session.lastName = binding.dateOfBirthInput.getDateOfBirthIfValid(true) ?: return
        // The visa value is read only when the group is shown and the foreign check is on.
        if (binding.visaExpiryInput.visibility == View.VISIBLE && session.isVerified) {
            session.mobile = binding.visaExpiryInput.getDataIfValid() ?: return
        }

        Intent(this, EtsafRemarksActivity::class.java).let {
            it.putExtra("SVS_OPERATION_KEY", operationKey)
            it.putExtra("INTENT_KEY_IS_FROM_RESUBMIT", isResubmit)
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(it)
        }
    }

    private fun handleNumberKey(key : String) {
        if (currentFocus !is EditText) {
            return
        }

        val currentEdit = currentFocus as EditText
        // When validateInput returns true, the key is not written and focus does not move.
        if (binding.dateOfBirthInput.validateInput(currentEdit, key)) return

        // setText replaces the content, so each input holds one key and focus moves on by itself.
        // From tag 2 of 8 focus goes to tag 3. The last tag keeps focus.
        currentEdit.setText(key)

        if (Integer.valueOf(currentEdit.tag.toString()) < inputsByTag.size()) {
            inputsByTag.get(Integer.valueOf(currentEdit.tag.toString()).plus(1)).requestFocus()
        }
    }

    private fun resetForm() {
        binding.mobileNumberInput.clearInputs()
        binding.idInput.clearInputs()
        binding.dateOfBirthInput.clearDob()

        binding.mobileNumberInput.focusFirstInput()

        // With isVerified false, proceedToNext skips the visa value.
        SimSaleSession.isVerified = false
    }

    private fun bindKeypadListeners() {
        binding.numberKeypad.apply {
            // Both keypads share the same handlers, so alphanumeric keys also go through
            // handleNumberKey.
            setDelClick { clearFocusedInput() }
            setNextClick { proceedToNext() }
            setNumberClick { handleNumberKey(it) }
        }

        binding.alphanumericKeypad.apply {
            setDelClick { clearFocusedInput() }
            setNextClick { proceedToNext() }
            setKeyClick { handleNumberKey(it) }
        }
    }

    private fun bindFormListeners() {
        binding.idInput.apply {
            setIdTypeChangeListener {
                // Only a real change of ID type clears the ID inputs and tags them again.
                if (SimSaleSession.idType != it) {
                    SimSaleSession.idType = it

                    binding.idInput.inputList.forEach { input -> input.setText("") }
                    if (it == IdType.PASSPORT) showForeignCheck()

                    // Tags are assigned again so inputsByTag matches the ID group's current
                    // inputs.
                    assignTags()

                    if (binding.mobileNumberInput.isMobileNumberLengthValid()) {
                        binding.idInput.requestFocusOnInput()
                    }
                }
            }

            setForeignCheckChangeListener {
                if (it) {
                    binding.visaExpiryInput.visibility = View.VISIBLE

                    // Rebuilt in focus order with the visa group last, so its inputs get the
                    // highest tags.
                    inputGroups.clear()
                    inputGroups.add(binding.mobileNumberInput)
                    inputGroups.add(binding.idInput)
                    inputGroups.add(binding.dateOfBirthInput)
                    inputGroups.add(binding.visaExpiryInput)
                } else {
                    binding.visaExpiryInput.visibility = View.INVISIBLE

                    inputGroups.clear()
                    inputGroups.add(binding.mobileNumberInput)
                    inputGroups.add(binding.idInput)
                    inputGroups.add(binding.dateOfBirthInput)
                }

                assignTags()

                // proceedToNext reads this together with the visa group's visibility.
                SimSaleSession.isVerified = it
            }
        }
    }

    /**
     * The button bound in setupViews uses this handler, which only clears the form.
     */
    private fun onResetClick(view: View) = resetForm()

    override fun initViews() {
        SimSaleState.INSTANCE.currentScreen = this
    }

    override fun readIntentExtras() {
        // If the extra is missing, an empty key is passed on unchanged.
        operationKey = intent.getStringExtra("SVS_OPERATION_KEY") ?: ""
    }

    override fun setupViews() {
        // The screen starts with three groups and no visa input.
        inputGroups.clear()
        inputGroups.add(binding.mobileNumberInput)
        inputGroups.add(binding.idInput)
        inputGroups.add(binding.dateOfBirthInput)

        assignTags()

        bindKeypadListeners()
        bindFormListeners()
        // When retryCount is 0, the ID type spinner is disabled.
        if (SimSaleState.INSTANCE.retryCount == 0) {
            binding.idInput.setSpinnerEnableStatus(false)
        }

        binding.submitButton.setOnClickListener(::onResetClick)

        binding.mobileNumberInput.focusFirstInput()
    }

    override fun onResume() {
        // isSubmitted is checked first. If both flags are set, the form is cleared and then
        // refilled from the session. Each flag is cleared so its action runs only once.
        if (SimSaleState.INSTANCE.isSubmitted) {
            SimSaleState.INSTANCE.isSubmitted = false
            resetForm()
        }

        if (SimSaleState.INSTANCE.isLoading) {
            SimSaleState.INSTANCE.isLoading = false

            isResubmit = true
            fillFromSession()
        }

        super.onResume()
    }
}
