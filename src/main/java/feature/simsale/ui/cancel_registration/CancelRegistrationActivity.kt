/*
 * Runs the SIM sale registration-cancel screen: the user types a mobile number, an ID (NID or
 * passport) and a date of birth on on-screen keypads. The values are checked and written into
 * SimSaleSession, and the view model is then asked to cancel. Each input box gets a running number
 * in its tag and is mapped by that number, so keypad keys can move focus forward or back across
 * the three groups. Result states drive a processing dialog and, on success, open SuccessActivity
 * or FailedActivity. onResume reads SimSaleState flags to clear the inputs or refill them from the
 * session.
 */
package feature.simsale.ui.cancel_registration

import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import app.binding.SimsaleDetailsBinding
import app.svs.common.BaseActionBarActivity
import app.device.DeviceUtils
import app.device.IdType
import app.device.RequestType
import app.device.SimSaleSession
import app.device.SimSaleState
import feature.simsale.model.svs_response.SvsResult
import feature.simsale.model.svs_response.isSuccessful
import feature.simsale.ui.failed.FailedActivity
import feature.simsale.ui.success.SuccessActivity
import app.ui.InputGroup
import app.network.DataResource
import app.network.Status2
import app.resource.getParcelableResult
import util.startActivityFromActivity

class CancelRegistrationActivity :
    BaseActionBarActivity<CancelRegistrationViewModel, SimsaleDetailsBinding>() {

    /**
     * Filled in setupViews in the order mobile, ID, date of birth; that order decides the tag
     * numbering.
     */
    private val inputGroups = ArrayList<InputGroup>()
    /**
     * Keys run from 1 up with no gaps, so index ± 1 reaches the neighbouring box.
     */
    private val inputsByTag = SparseArray<EditText>()
    /**
     * Copied from the intent and passed on to the result screen; empty when the extra is missing.
     */
    private var operationKey: String = ""

    private val resultObserver = Observer<DataResource<*>> {
        onStateUpdate(it)
    }

    private val focusListener = View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
        onInputFocusChanged(view, hasFocus)
    }

    // ─── 초기화 및 설정 ─────────────────────────────────

    private fun setupInputFields() {
        // Runs again after an ID type change, so entries from the earlier numbering are dropped
        // first.
        inputsByTag.clear()

        // If the mobile group has three boxes, they get tags 1, 2 and 3, and the first ID box gets
        // 4.
        var index = 1
        inputGroups.forEach { group ->
            group.inputList.forEach { input ->
                input.tag = index
                // The system keyboard is turned off on focus, so text comes only from the two
                // on-screen keypads.
                input.setTextIsSelectable(true)
                input.onFocusChangeListener = focusListener

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    input.showSoftInputOnFocus = false
                }

                inputsByTag.put(index, input)
                index++
            }
        }
    }

    // ─── 상태 및 이벤트 핸들링 ────────────────────────────

    private fun onStateUpdate(state: DataResource<*>) {
        handleResultState(state)
    }

    private fun onInputFocusChanged(view: View?, hasFocus: Boolean) {
        // Only gaining focus on an EditText switches keypads; losing focus changes nothing.
        if (hasFocus && view is EditText) {
            // Number fields show the number keypad and all others the alphanumeric one. The early
            // return skips the swap when the right keypad is already showing.
            if (view.inputType == InputType.TYPE_CLASS_NUMBER) {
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

    // ─── 화면 복원 및 상태 반영 ────────────────────────────

    private fun fillFromSession() {
        binding.mobileNumberInput.setMobileNumberValue(SimSaleSession.mobile)
        binding.idInput.setIdType(SimSaleSession.idType)
        // For any other ID type, the ID data is left as it is.
        when (SimSaleSession.idType) {
            IdType.NID -> binding.idInput.setIdData(SimSaleSession.nidNumber)
            IdType.PASSPORT -> binding.idInput.setIdData(SimSaleSession.passportNumber)
            else -> {}
        }
        binding.dateOfBirthInput.setDOBValueFromSvsSession(SimSaleSession.dateOfBirth)
    }

    // ─── API 응답 처리 ─────────────────────────────────────

    private fun handleResultState(state: DataResource<*>) {
        when (state.status) {
            Status2.SUCCESS -> {
                dismissProcessingDialog()
                state.getParcelableResult(SvsResult::class.java) {
                    // A null result is ignored, so the screen stays put.
                    it?.let {
                        val extras = Bundle().apply {
                            putString("SVS_OPERATION_KEY", operationKey)
                            putParcelable("SVS_API_RESULT", it)
                        }
                        val toActivity = if (it.isSuccessful())
                            SuccessActivity::class.java
                        else
                            FailedActivity::class.java
                        startActivityFromActivity(toActivity, extras)
                    }
                }
            }
            // On error the dialog is closed and the user stays here to retry.
            Status2.ERROR -> {
                dismissProcessingDialog()
            }
            Status2.LOADING -> {
                showProcessingDialog()
            }
            else -> {}
        }
    }

    // ─── 사용자 입력 처리 ─────────────────────────────────

    private fun deleteCurrentDigit() {
        // A box holds one entry, so delete clears it. If the box is already empty, focus moves
        // back and the previous box is cleared too. For example, an empty box 5 moves focus to box
        // 4 and empties it, and an empty box 1 does nothing.
        val input = this.currentFocus as? EditText ?: return
        if (input.text.isNotEmpty()) {
            input.setText("")
            return
        }
        // The tag is the Int set in setupInputFields.
        val index = (input.tag).toString().toInt()
        if (index > 1) {
            inputsByTag.get(index - 1).requestFocus()
            inputsByTag.get(index - 1).setText("")
        }
    }

    private fun submitIfValid() {
        // A quick repeated tap is dropped so the request is not sent twice.
        if (DeviceUtils.isDoubleClick()) {
            return
        }

        // An empty string means the mobile number failed validation.
        SimSaleSession.mobile = binding.mobileNumberInput.getMobileNumberIfValid()
        if (SimSaleSession.mobile.isEmpty()) {
            return
        }
        SimSaleSession.firstName = SimSaleSession.mobile

        // Other ID types skip ID validation entirely.
        if (SimSaleSession.idType == IdType.NID) {
            val nid = binding.idInput.getNidIfValid(true) ?: return
            SimSaleSession.nidNumber = nid
        }
        else if (SimSaleSession.idType == IdType.PASSPORT) {
            val passport = binding.idInput.getPassportNumberIfValid(true) ?: return
            SimSaleSession.passportNumber = passport
        }

        // A null from any validator stops here, but fields validated earlier are already stored in
        // the session.
        val dob = binding.dateOfBirthInput.getDateOfBirthIfValid(true) ?: return
        SimSaleSession.dateOfBirth = dob

        submitCancellation()
    }

    private fun inputDigit(value: String) {
        val input = this.currentFocus as? EditText ?: return
        // When validateInput returns true, the key is not written.
        if (binding.dateOfBirthInput.validateInput(input, value)) return
        input.setText(value)
        val index = (input.tag).toString().toInt()
        // With 20 boxes, box 20 keeps focus because index equals size.
        if (index < inputsByTag.size()) {
            inputsByTag.get(index + 1).requestFocus()
        }
    }

    private fun clearInputs() {
        binding.mobileNumberInput.clearInputs()
        binding.idInput.clearInputs()
        binding.dateOfBirthInput.clearDob()
        binding.mobileNumberInput.focusFirstInput()
    }

    // ─── 리스너 바인딩 로직 ────────────────────────────────

    private fun bindKeyboardListeners() {
        binding.numberKeypad.setDelClick { deleteCurrentDigit() }
        binding.numberKeypad.setNextClick { submitIfValid() }
        binding.numberKeypad.setNumberClick { no ->  inputDigit(no)}
        binding.alphanumericKeypad.setDelClick { deleteCurrentDigit() }
        binding.alphanumericKeypad.setNextClick { submitIfValid() }
        binding.alphanumericKeypad.setKeyClick { k -> inputDigit(k) }
    }

    private fun bindIdTypeListener() {
        binding.idInput.setIdTypeChangeListener {
            // Picking the same type again does nothing, so typed ID data is kept.
            if (SimSaleSession.idType != it) {
                SimSaleSession.idType = it
                binding.idInput.inputList.forEach {
                    it.setText("")
                }
                setupInputFields()
                // Focus jumps to the ID field only once the mobile number is long enough.
                if(binding.mobileNumberInput.isMobileNumberLengthValid()) {
                    binding.idInput.requestFocusOnInput()
                }
            }
        }
    }

    private fun onClearClick(view: View) {
        clearInputs()
    }

    // ─── API 요청 처리 ────────────────────────────────────

    private fun submitCancellation() {
        // Both checks return without notice, so no loading state is posted.
        if (!isNetworkAvailable())
            return

        if (!this.checkApiCallDelay(RequestType.CANCEL_REGISTRATION)) {
            return
        }

        viewModel.cancelRegistration()
    }

    // ─── BaseActivity 설정 ────────────────────────────────

    override fun initViews() {
        // Registers this screen in the shared SimSale state.
        SimSaleState.INSTANCE.currentScreen = this
    }

    override fun setupTitle(titleView: TextView) {
        titleView.text = getScreenTitle()
    }

    override fun createBinding(): SimsaleDetailsBinding = SimsaleDetailsBinding.inflate(layoutInflater)

    override fun readIntentExtras() {
        operationKey = intent.getStringExtra("SVS_OPERATION_KEY") ?: ""
    }

    override fun observeViewModel() {
        viewModel.resultLiveData.observe(this, resultObserver)
    }

    override fun setupViews() {
        inputGroups.clear()
        inputGroups.add(binding.mobileNumberInput)
        inputGroups.add(binding.idInput)
        inputGroups.add(binding.dateOfBirthInput)

        setupInputFields()
        bindKeyboardListeners()
        bindIdTypeListener()

        // On the first attempt (retryCount 0), the ID type spinner is turned off.
        if(SimSaleState.INSTANCE.retryCount == 0) {
            binding.idInput.setSpinnerEnableStatus(false)
        }
        binding.submitButton.setOnClickListener(this::onClearClick)

        binding.mobileNumberInput.focusFirstInput()
    }

    override fun onResume() {
        // Each flag is reset as it is read, so it acts once. If both flags are set, the inputs are
        // cleared and then refilled from the session.
        if(SimSaleState.INSTANCE.isSubmitted) {
            SimSaleState.INSTANCE.isSubmitted = false
            clearInputs()
        }
        if(SimSaleState.INSTANCE.isLoading) {
            SimSaleState.INSTANCE.isLoading = false
            fillFromSession()
        }
        super.onResume()
    }
}
