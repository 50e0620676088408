/*
 * Collects a mobile number, an NID or passport number, a date of birth and, for foreign customers,
 * a visa expiry through two on-screen keypads, stores the validated values in SimSaleSession, and
 * asks the view model to check the mobile number against STS. Every EditText of the registered
 * input groups gets a 1-based tag and an entry in sparseEditTexts. The keypad handlers use that
 * numbering to move focus forward on a key and backward on delete. The focus listener shows the
 * numeric or alphanumeric keypad to match the focused field, and the system keyboard is
 * suppressed. resultObserver turns the loading, success and error states of resultLiveData into a
 * progress dialog, a launch of EtsafActivity, or a message.
 */
package feature.simsale.ui.new_sim_activation

import android.app.ProgressDialog
import android.content.Intent
import android.os.Build
import android.text.InputType
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.util.valueIterator
import androidx.lifecycle.Observer
import app.binding.SimsaleKeypadFormBinding
import app.device.DeviceUtils
import app.device.IdType
import app.device.RequestType
import app.device.SessionManager
import app.device.SimSaleSession
import app.device.SimSaleState
import bd.com.robi.redcube.R.string as StringIds
import app.network.DataResource
import app.network.Status2
import app.resource.getParcelableResult
import app.svs.common.BaseActionBarActivity
import app.ui.InputGroup
import feature.simsale.model.svs_sts_validation.StsValidationResult
import feature.simsale.model.svs_sts_validation.StsValidationResponseKt.isSuccessful
import feature.simsale.ui.etsaf.EtsafActivity
import util.ToastUtils

// এখানে কিবোর্ড থেকে মোবাইল নম্বর ইনপুট দেওয়া হচ্ছে এবং তা ভ্যালিডেট করা হচ্ছে। সেই নম্বর সার্ভারে পাঠাবে এবং এর রেস্পন্সের উপর
// ভিত্তি করে নতুন স্ক্রিন ওপেন করবে
class NewSimActivationActivity :
    BaseActionBarActivity<NewSimActivationViewModel, SimsaleKeypadFormBinding>() {

    private var progressDialog: ProgressDialog? = null// প্রগ্রেস ডায়লগ

    /**
     * Set in onResume when a pending loading flag is consumed, and passed on to EtsafActivity as
     * INTENT_KEY_IS_FROM_RESUBMIT.
     */
    private var isFromResubmit = false // resubmit এর ক্ষেত্রে true হবে
    /**
     * Input groups in screen order; this order decides the tag numbers reIndexEditTexts hands out,
     * so it must match the order in which focus should move.
     */
    private var allEditTexts = ArrayList<InputGroup>()
    /**
     * Maps each 1-based tag to its EditText; rebuilt by reIndexEditTexts and read by deleteDigit,
     * enterDigit and clearAllInputs.
     */
    private val sparseEditTexts = SparseArray<EditText>()
    /**
     * Taken from the SVS_OPERATION_KEY extra; a missing extra leaves it empty, and launchEtsaf
     * answers that with the invalid-key toast.
     */
    private var operationKey: String = ""



    override fun initViews() {
        SimSaleState.currentScreen = this
    }

    override fun setupTitle(titleView: TextView) {
        titleView.text = screenTitle
    }

    override fun createBinding(): SimsaleKeypadFormBinding {
        return SimsaleKeypadFormBinding.inflate(layoutInflater)
    }

    override fun readIntentExtras() {
        operationKey = intent.getStringExtra("SVS_OPERATION_KEY") ?: ""
    }

    override fun observeViewModel() {
        viewModel.resultLiveData.observe(this, resultObserver)
    }

    override fun setupViews() {
        // register input groups
        allEditTexts.clear()
        allEditTexts.add(binding.mobileNumberInput)
        allEditTexts.add(binding.idInput)
        allEditTexts.add(binding.dateOfBirthInput)

        // Tags and listeners must exist before any keypad press, since enterDigit and deleteDigit
        // read the tag of the focused field.
        reIndexEditTexts()

        // listeners
        bindKeypadListeners()
        bindFormListeners()

        // Disable the spinner while the retry count is zero
        if (SimSaleState.retryCount == 0)
            binding.idInput.setSpinnerEnableStatus(false)

        binding.button.setOnClickListener {
            clearAllInputs()
        }

        binding.mobileNumberInput.clearInputs()
    }

    private fun bindFormListeners() {
        binding.idInput.setIdTypeChangeListener {
            SimSaleSession.idType = it // Set the id type to session
            if (it == IdType.PASSPORT) binding.idInput.clearInputs()
            // The input list of idInput can differ between ID types, so tags are rebuilt after
            // every change to keep focus navigation in step.
            reIndexEditTexts()
            // If mobile number is valid then focus the id
            if (binding.mobileNumberInput.isMobileNumberLengthValid()) binding.idInput.requestFocusOnInput()
        }

        // Foreign customers get the visa expiry field as a fourth group; INVISIBLE rather than
        // GONE keeps its layout space when hidden. The same flag becomes
        // SimSaleSession.isVerified, which later decides whether submitForm checks the visa
        // expiry.
        binding.idInput.setForeignCheckChangeListener {
            if (it) {
                binding.visaExpiryInput.visibility = View.VISIBLE
                allEditTexts.clear()
                allEditTexts.add(binding.mobileNumberInput)
                allEditTexts.add(binding.idInput)
                allEditTexts.add(binding.dateOfBirthInput)
                allEditTexts.add(binding.visaExpiryInput)
            } else {
                binding.visaExpiryInput.visibility = View.INVISIBLE
                allEditTexts.clear()
                allEditTexts.add(binding.mobileNumberInput)
                allEditTexts.add(binding.idInput)
                allEditTexts.add(binding.dateOfBirthInput)
            }
            reIndexEditTexts()
            SimSaleSession.isVerified = it // Set the verified flag to session
        }
    }

    override fun onResume() {
        val session = SimSaleState.INSTANCE

        // consume pending state flags
        if (session.isSubmitted) {
            session.isSubmitted = false
            clearAllInputs()
        } else if (session.isLoading) {
            session.isLoading = false
            isFromResubmit = true
        }

        super.onResume()
    }

    private fun reIndexEditTexts() {
        sparseEditTexts.clear()
        // The counter is incremented before use, so the first field gets tag 1; with 2 fields in
        // each of 3 groups the tags run from 1 to 6.
        var index = 0
        allEditTexts.forEach { inputGroup ->
            inputGroup.getInputList().forEach { editText ->
                index++
                editText.tag = index // Assign index as a tag
                // !!!!!!!!!!!!!!!!!!!!!!!!Hardcoded Settings!!!!!!!!!!!!!!!!!!!!!
                editText.setTextIsSelectable(true)
                editText.onFocusChangeListener = focusChangeListener

                // showSoftInputOnFocus needs API 21; with it off, only the app keypads type into
                // the fields.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    editText.showSoftInputOnFocus = false
                }

                sparseEditTexts.put(index, editText)  // Store by 1-based position
            }
        }
    }

    private var focusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        if (hasFocus && view is EditText) {
            // Only an input type equal to TYPE_CLASS_NUMBER selects the numeric keypad; any other
            // value, including a number type with extra flags, shows the alphanumeric one.
            // Visibility changes only when the wanted keypad is not already shown.
            if (view.getInputType() == InputType.TYPE_CLASS_NUMBER) {
                if (binding.numberKeypad.visibility != View.VISIBLE) {
                    binding.alphanumericKeypad.visibility = View.INVISIBLE
                    binding.numberKeypad.visibility = View.VISIBLE
                }
            } else {
                if (binding.alphanumericKeypad.visibility != View.VISIBLE) {
                    binding.numberKeypad.visibility = View.INVISIBLE
                    binding.alphanumericKeypad.visibility = View.VISIBLE
                }
            }
        }
    }

    // Delete Click Listener
    private fun deleteDigit() {
        // Acts on whichever EditText has focus; with none focused the press is ignored.
        val focusedView = currentFocus as? EditText ?: return
        if (focusedView.text.isNotEmpty()) {
            // If the EditText has text, clear it
            focusedView.setText("")
        } else {
            // Move back to the previous EditText if the current one is empty
            val position = (focusedView.tag.toString()).toInt()
            // Tag 1 has no previous field, so an empty first field stays as it is; from an empty
            // tag 4 the press moves to tag 3 and empties it.
            if (position > 1) {
                sparseEditTexts[position - 1].requestFocus()
                sparseEditTexts[position - 1].setText("") // Clear the previous one
            }
        }
    }

    // Next Click Listener
    private fun submitForm() {
        if (DeviceUtils.isDoubleClick()) return

        // Validate Mobile Number
        val session = SimSaleSession.instance
        // session.firstName carries the mobile number here, and requestStsValidation and the
        // success branch of resultObserver read it back. Each check returns early on an invalid
        // value, so nothing is sent until every field passes, though values stored before the
        // failing one stay in the session.
        session.firstName = binding.mobileNumberInput.getMobileNumberIfValid()
        if (session.firstName.isEmpty()) return

        // Validate ID (NID or Passport)
        if (session.idType == IdType.NID) {
            val nidNumber = binding.idInput.getNidIfValid(true) ?: return
            session.nidNumber = nidNumber
        } else if (session.idType == IdType.PASSPORT) {
            val passportNumber = binding.idInput.getPassportNumberIfValid(true) ?: return
            session.passportNumber = passportNumber
        }

        // Validate Date of Birth
        val dob = binding.dateOfBirthInput.getDateOfBirthIfValid(true) ?: return
        session.lastName = dob

        // Validate Visa Expiry (if applicable)
        if (session.isVerified) {
            // Only customers flagged through the foreign check need a visa expiry, and it is kept
            // in session.mobile.
            val visaExpiry = binding.visaExpiryInput.getDataIfValid() ?: return
            session.mobile = visaExpiry
        }
        requestStsValidation()
    }

    // Number Click Listener
    private fun enterDigit(number: String) {
        val focusedView = currentFocus as? EditText ?: return
        when {
            // The date of birth and visa expiry groups get the key first; when either returns
            // true, it has handled the key and nothing more happens.
            binding.dateOfBirthInput.validateInput(focusedView, number) -> return
            binding.visaExpiryInput.validateKeyInput(focusedView, number) -> return
            else -> {
                // Each field holds one key, so the text is replaced, not appended, and focus moves
                // to the next tag. With 6 fields, a key in tag 3 moves focus to tag 4, while a key
                // in tag 6 leaves focus where it is.
                focusedView.setText("$number")
                val currentIndex = focusedView.tag.toString().toInt()
                if (currentIndex < sparseEditTexts.size()) sparseEditTexts[currentIndex + 1].requestFocus()
            }
        }
    }

    /**
     * Both keypads share the same delete, next and key handlers, so the form behaves the same
     * whichever one is shown.
     */
    private fun bindKeypadListeners() {
        binding.numberKeypad.setDelClick { deleteDigit() }
        binding.numberKeypad.setNextClick { submitForm() }
        binding.numberKeypad.setNumberClick { number -> enterDigit(number) }

        binding.alphanumericKeypad.setDelClick { deleteDigit() }
        binding.alphanumericKeypad.setNextClick { submitForm() }
        binding.alphanumericKeypad.setKeyClick { key -> enterDigit(key) }
    }

    private fun clearAllInputs() {
        // Empties every registered field, then lets mobileNumberInput reset itself too.
        sparseEditTexts.valueIterator().forEach { editText -> editText.setText("") }
        binding.mobileNumberInput.clearInputs()
    }


    private val resultObserver = Observer<DataResource<*>> { dataResource ->
        when (dataResource.status) {
            Status2.SUCCESS -> {
                // The dialog is dismissed before the result is read, so it closes whatever the
                // outcome.
                progressDialog?.dismiss()

                dataResource.getParcelableResult(StsValidationResult::class.java)
                { result ->
                    val isValid = isSuccessful(result)
                    if (isValid) {
                        // A passing check stores retailerCode, or an empty string when it is null,
                        // in nationality and copies the mobile number into birthPlace before
                        // EtsafActivity starts.
                        SimSaleSession.nationality = result?.retailerCode ?: ""
                        SimSaleSession.birthPlace = SimSaleSession.firstName
                        launchEtsaf()
                    } else {
                        // A failed check clears birthPlace. English shows only messageEN, while
                        // Bangla prefers messageBN and falls back to messageEN; with no message,
                        // nothing is shown.
                        SimSaleSession.birthPlace = ""
                        val validationMessage = if (SessionManager.isEnglish()) {
                            result?.message?.messageEN
                        } else {
                            result?.message?.messageBN ?: result?.message?.messageEN
                        }
                        validationMessage?.let { message ->
                            ToastUtils.showToast(message)
                        }
                    }
                }
            }

            Status2.ERROR -> {
                progressDialog?.dismiss()
                // birthPlace is cleared here too, so only a passing check leaves it set.
                SimSaleSession.birthPlace = ""
                showApiError(dataResource)
            }

            Status2.LOADING -> {
                // The dialog is indeterminate and not cancelable, so it stays until a SUCCESS or
                // ERROR state dismisses it.
                progressDialog = ProgressDialog.show(
                    this,
                    getString(StringIds.loadingTitle),
                    getString(StringIds.loadingMessage),
                    true,
                    false
                )
            }

            else -> {}
        }
    }

    private fun requestStsValidation() {
        // Either guard stops the request without touching the session, and only the mobile number
        // is sent.
        if (!isNetworkAvailable()) {
            return
        }
        if (!checkApiCallDelay(RequestType.STS_VALIDATION)) return

        val mobileNumber = SimSaleSession.firstName
        viewModel.validateFromSTS(mobileNumber)
    }

    private fun launchEtsaf() {
        // Both known keys open EtsafActivity and differ only in SVS_IS_POSTPAID; any other key,
        // including the empty default, shows a toast.
        when (operationKey) {
            "OPERATION_KEY_PREPAID_ACTIVATION" -> startActivity(
                Intent(
                    this,
                    EtsafActivity::class.java
                ).apply {
                    putExtra("SVS_IS_POSTPAID", false)
                    putExtra("SVS_OPERATION_KEY", operationKey)
                    putExtra("INTENT_KEY_IS_FROM_RESUBMIT", isFromResubmit)
                }
            )

            "OPERATION_KEY_POSTPAID_ACTIVATION" -> startActivity(
                Intent(
                    this,
                    EtsafActivity::class.java
                ).apply {
                    putExtra("SVS_IS_POSTPAID", true)
                    putExtra("SVS_OPERATION_KEY", operationKey)
                    putExtra("INTENT_KEY_IS_FROM_RESUBMIT", isFromResubmit)
                }
            )

            else -> ToastUtils.showToast("Invalid Operation Key")
        }
    }
}
