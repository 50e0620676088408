/*
 * Lets the user type a mobile number on an in-app keypad, search for CA numbers, pick one of up to
 * three suggestions and move on to the next screen. Intent extras set the operation key and
 * postpaid flag. performSearch asks the view model, and resultObserver passes each result to
 * handleSearchState, which fills the radio buttons. The chosen number replaces firstName in
 * SimSaleSession.instance, and operationKey picks the next activity. For the two DA keys the
 * number comes prefilled and locked from the session, and onResume reads SimSaleState flags to
 * clear the form or mark a resubmit.
 */
package feature.simsale.ui.ca_number_search

import android.content.Intent
import android.os.Build
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.util.valueIterator
import androidx.lifecycle.Observer
import app.binding.MobileNumberRadioBinding
import app.device.BillingType
import app.device.DeviceUtils
import app.device.RequestType
import app.device.SimSaleSession
import app.device.SimSaleState
import bd.com.robi.redcube.R.string as StringIds
import app.network.DataResource
import app.network.Status2 as Status
import app.resource.getParcelableResult
import app.resource.handleErrorMessage
import app.svs.common.BaseActionBarActivity
import feature.simsale.model.svs_ca_number_search.CaNumberSearchResult
import feature.simsale.ui.ca_activation.CaActivationActivity
import feature.simsale.ui.smart_phone_campaign.SmartPhoneCampaignActivity
import util.ToastUtils

class CaNumberSearchActivity : BaseActionBarActivity<CaNumberSearchViewModel, MobileNumberRadioBinding>() {

    /**
     * Maps each field's 1-based position tag to its field, so enterDigit and deleteLastDigit can
     * find neighbours at tag + 1 and tag - 1.
     */
    private val digitInputs = SparseArray<EditText>()
    /**
     * The three radio buttons in display order; showSuggestedNumbers fills them by index, so any
     * suggestion past the third is dropped.
     */
    private var suggestionButtons = arrayListOf<RadioButton>()
    
    private var isPostpaid: Boolean = false
    /**
     * True only for the two DA operation keys; it chooses prefilled, locked input over typed input
     * and pendingItems over currentScreen.
     */
    private var isDaOperation: Boolean = false
    /**
     * Set in onResume when SimSaleState.isLoading was set, and passed to the next screen as
     * INTENT_KEY_IS_FROM_RESUBMIT.
     */
    private var isFromResubmit: Boolean = false
    private var operationKey: String = ""

    override fun createBinding(): MobileNumberRadioBinding {
        return MobileNumberRadioBinding.inflate(layoutInflater)
    }

    override fun setupTitle(titleView: TextView) {
        titleView.setText(getScreenTitle())
    }

    override fun readIntentExtras() {
        // A missing extra leaves an empty key, which no branch in proceedToNextScreen matches, so
        // Next then does nothing.
        operationKey = intent?.getStringExtra("SVS_OPERATION_KEY") ?: ""
        isPostpaid = intent?.getBooleanExtra("SVS_IS_POSTPAID", false) ?: false
        isDaOperation = operationKey == "OPERATION_KEY_CA_PREPAID_ACTIVATION_DA" ||
                        operationKey == "OPERATION_KEY_CA_POSTPAID_ACTIVATION_DA"
    }

    override fun initViews() {
        if (isDaOperation) {
            // DA screens are added to the shared list instead of replacing currentScreen.
            SimSaleState.INSTANCE.pendingItems.add(this)
        } else {
            SimSaleState.INSTANCE.currentScreen = this
        }
    }

    override fun observeViewModel() {
        viewModel.resultLiveData.observe(this, resultObserver)
    }

    override fun setupViews() {
        setupKeypad()
        setupDigitInputs()

        binding.firstButton.setOnClickListener { resetForm() }
        binding.secondButton.setOnClickListener { performSearch() }

        binding.titleText.visibility = View.INVISIBLE
        suggestionButtons.add(binding.firstRadioButton)
        suggestionButtons.add(binding.secondRadioButton)
        suggestionButtons.add(binding.thirdRadioButton)
        // Suggestions stay hidden until a result arrives; proceedToNextScreen treats a visible
        // titleText as the sign that suggestions are showing.
        suggestionButtons.forEach { it.visibility = View.INVISIBLE }

        if (isDaOperation) prefillNumber() else binding.mobileNumberInput.focusFirstInput()
    }

    private fun setupKeypad() {
        binding.numberKeypad.setDelClick { deleteLastDigit() }
        binding.numberKeypad.setNextClick { proceedToNextScreen() }
        binding.numberKeypad.setNumberClick { enterDigit(it) }
    }


    // Each digit field is tagged with its 1-based position so focus can move between neighbours.
    private fun setupDigitInputs() {
        digitInputs.clear()
        val inputList = binding.mobileNumberInput.getInputList()
        for ((index, editText) in inputList.withIndex()) {
            val tag = index + 1
            editText.tag = tag
            editText.setTextIsSelectable(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // This property is set only on Lollipop and later, so on those versions focusing a
                // field does not open the system keyboard and input comes from numberKeypad.
                editText.showSoftInputOnFocus = false
            }
            digitInputs.put(tag, editText)
        }
    }

    /**
     * The DA path shows the number and earlier options from the session, makes the input inactive
     * and disables Reset; showSuggestedNumbers also disables Search.
     */
    private fun prefillNumber() {
        val inputLayout = binding.mobileNumberInput
        val state = SimSaleSession.instance
        inputLayout.setMobileNumberValue(state.firstName)
        inputLayout.setMobileNumberActiveStatus(false)
        if (state.options.isNotEmpty()) showSuggestedNumbers(state.options)
        binding.firstButton.isEnabled = false
    }

    private fun proceedToNextScreen() {
        // Returns unless suggestions are showing and one is checked; -1 is RadioGroup's id for no
        // selection.
        if (binding.titleText.visibility != View.VISIBLE || binding.radioGroup.checkedRadioButtonId == -1) return
        val selectedNumber = findViewById<RadioButton>(binding.radioGroup.checkedRadioButtonId).text.toString()
        val state = SimSaleSession.instance
        // The chosen suggestion overwrites the number that was searched.
        state.firstName = selectedNumber
        ToastUtils.log("Selected Number: ${state.firstName}", "CaNumber")

        // Any other operation key returns without starting an activity.
        val nextActivity = when (operationKey) {
            "OPERATION_KEY_CA_PREPAID_ACTIVATION", "OPERATION_KEY_CA_POSTPAID_ACTIVATION",
            "OPERATION_KEY_CA_PREPAID_ACTIVATION_DA", "OPERATION_KEY_CA_POSTPAID_ACTIVATION_DA" -> CaActivationActivity::class.java
            "OPERATION_KEY_SP_CAMPAIGN_CA_POSTPAID", "OPERATION_KEY_SP_CAMPAIGN_CA_PREPAID" -> SmartPhoneCampaignActivity::class.java
            else -> return
        }
        Intent(this, nextActivity).apply {
            putExtra("SVS_OPERATION_KEY", operationKey)
            putExtra("INTENT_KEY_IS_FROM_RESUBMIT", isFromResubmit)
            startActivity(this)
        }
    }

    private fun enterDigit(digit: String) {
        // Digits go only to the focused EditText; if focus is elsewhere the key press is ignored.
        val editText = currentFocus as? EditText ?: return
        editText.setText(digit)
        val tag = editText.tag.toString().toInt()
        // The tag < size check keeps tag + 1 inside keys 1..size: with 4 fields, a digit in field
        // 2 moves focus to field 3, and a digit in field 4 keeps focus there.
        if (tag < digitInputs.size()) digitInputs[tag + 1].requestFocus()
    }

    private fun deleteLastDigit() {
        val editText = currentFocus as? EditText ?: return
        // Backspace first clears the current field and moves back only when the field is already
        // empty. For example, an empty field 5 moves focus to field 4 and clears it, and an empty
        // field 1 does nothing.
        if (editText.text.isNotEmpty()) {
            editText.setText("")
            return
        }
        val tag = editText.tag.toString().toInt()
        if (tag > 1) {
            digitInputs[tag - 1].requestFocus()
            digitInputs[tag - 1].setText("")
        }
    }

    private fun resetForm() {
        digitInputs.valueIterator().forEach { it.setText("") }
        binding.mobileNumberInput.focusFirstInput()
        binding.secondButton.isEnabled = true
        binding.titleText.visibility = View.INVISIBLE
        suggestionButtons.forEach { it.visibility = View.INVISIBLE }
        // Emptying the stored options means a later prefillNumber shows no suggestions.
        SimSaleSession.options = listOf()
    }

    private fun performSearch() {
        // Ignores a repeated tap so that one press sends at most one request.
        if (DeviceUtils.isDoubleClick()) return
        val state = SimSaleSession.instance
        state.firstName = binding.mobileNumberInput.getMobileNumberIfValid()

        // An empty number from getMobileNumberIfValid stops the search before any request is made.
        if (state.firstName.isEmpty()) return

        if (!checkApiCallDelay(RequestType.CA_NUMBER_SEARCH)) return

        // The label of the billing type is sent as the SIM category.
        val simCategory = if (isPostpaid) BillingType.POSTPAID.label else BillingType.PREPAID.label
        viewModel.searchCaNumber(state.firstName, simCategory)
    }

    private fun handleSearchState(resource: DataResource<*>) = when (resource.status) {
        Status.SUCCESS -> {
            dismissProgressDialog()
            // A result that does not parse as CaNumberSearchResult arrives as null, and the
            // server's error message is shown, or the no-number text if that message is null.
            resource.getParcelableResult(CaNumberSearchResult::class.java) { result ->
                if (result != null) {
                    if (result.suggestedNumbers.isNotEmpty()) {
                        showSuggestedNumbers(result.suggestedNumbers)
                    } else {
                        ToastUtils.showToast(getString(StringIds.no_number_found))
                    }
                } else {
                    resource.handleErrorMessage {
                        ToastUtils.showToast(it ?: getString(StringIds.no_number_found))
                    }
                }
            }
        }
        Status.ERROR -> {
            dismissProgressDialog()
            showApiError(resource)
        }
        // The progress dialog shown here is dismissed by the SUCCESS and ERROR branches.
        Status.LOADING -> showProgressDialog(getString(StringIds.searching_for_available_numbers), getString(StringIds.please_wait), false)
        else -> {}
    }

    /**
     * Disables Search and shows the title, which opens the Next gate. The loop stops at the button
     * count, so 5 numbers show only the first 3.
     */
    private fun showSuggestedNumbers(numbers: List<String>) {
        binding.secondButton.isEnabled = false
        binding.titleText.visibility = View.VISIBLE
        for (i in numbers.indices) {
            if (i == suggestionButtons.size) break
            suggestionButtons[i].visibility = View.VISIBLE
            suggestionButtons[i].text = numbers[i]
        }
    }


    /**
     * Each flag is cleared as soon as it is read, so a submit resets the form once and a loading
     * state marks a resubmit once. Both happen before super.onResume.
     */
    override fun onResume() {
        with(SimSaleState.INSTANCE) {
            if (isSubmitted) {
                isSubmitted = false
                resetForm()
            }
            if (isLoading) {
                isLoading = false
                isFromResubmit = true
            }
        }
        super.onResume()
    }

    /**
     * Created with the activity; observeViewModel registers it with the activity as lifecycle
     * owner.
     */
    private val resultObserver = Observer<DataResource<*>> { handleSearchState(it) }

}
