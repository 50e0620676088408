/*
 * Collects a SIM replacement request through a form of single-character fields driven by two
 * on-screen keypads, sends it through SimReplacementViewModel and opens a success or failure
 * screen from the result. initInputFields numbers every EditText of the active input groups by tag
 * into digitViews, and the keypad callbacks move focus along those tags. submitForm copies the
 * form into the shared SimSaleSession, and requestReplacement later reads those session values, so
 * they must be filled before a request is sent. In the OPERATION_KEY_DA_SIM_REPLACEMENT operation
 * the form is prefilled from the DaNewData extra, and the prefilled fields are locked.
 */
package feature.simsale.ui.sim_replacement

import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.util.valueIterator
import androidx.lifecycle.Observer
import bd.com.robi.redcube.R
import app.svs.common.ScannerRegistrationActivity
import app.device.DeviceUtils
import app.device.IdType
import app.device.RequestType
import app.device.SimSaleSession
import app.device.SimSaleState
import app.binding.SimsaleScrollFormBinding
import feature.simsale.model.da_new.DaNewData
import feature.simsale.model.svs_response.SvsResult
import feature.simsale.model.svs_response.isSuccessful
import feature.simsale.ui.failed.FailedActivity
import feature.simsale.ui.success.SuccessActivity
import app.network.DataResource
import app.network.Status2 as Status
import app.resource.getParcelableResult
import util.ToastUtils
import util.startActivityFromActivity
import app.ui.InputGroup

class SimReplacementActivity :
    ScannerRegistrationActivity<SimReplacementViewModel, SimsaleScrollFormBinding>() {

    /**
     * Empty when the intent has no operation key. The value OPERATION_KEY_DA_SIM_REPLACEMENT
     * selects the prefilled flow and the API channel flag.
     */
    private var operationKey = ""
    private var daData: DaNewData? = null

    /**
     * Keyed by the 1-based tag set in initInputFields. Keys run without gaps from 1 to size(), and
     * inputDigit and deleteDigit rely on this to step to neighbouring fields.
     */
    private val digitViews = SparseArray<EditText>()
    private val editGroups = ArrayList<InputGroup>()
    /**
     * Follows the checkbox; when true, submitForm also reads and checks the ID and date-of-birth
     * fields. It does not set the API channel flag, which requestReplacement takes from
     * operationKey.
     */
    private var daFlow = false

    /**
     * Shows the numeric keypad for number fields and the full keyboard for the others.
     */
    private val focusListener: View.OnFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (!hasFocus || v !is EditText) return@OnFocusChangeListener
        // Compares inputType for equality, so a field whose type carries extra flags besides
        // TYPE_CLASS_NUMBER gets the alphanumeric keypad.
        if (v.inputType == InputType.TYPE_CLASS_NUMBER) {
            // Returns early when the wanted keypad is already shown, so moving between fields of
            // the same kind changes nothing; the hidden keypad becomes INVISIBLE and keeps its
            // layout space.
            if (binding.numberKeypad.visibility == View.VISIBLE) return@OnFocusChangeListener
            binding.alphanumericKeypad.visibility = View.INVISIBLE
            binding.numberKeypad.visibility = View.VISIBLE
        } else {
            if (binding.alphanumericKeypad.visibility == View.VISIBLE) return@OnFocusChangeListener
            binding.numberKeypad.visibility = View.INVISIBLE
            binding.alphanumericKeypad.visibility = View.VISIBLE
        }
    }

    override fun createBinding(): SimsaleScrollFormBinding =
        SimsaleScrollFormBinding.inflate(layoutInflater)

    /**
     * Only a true value acts, by sending the replacement request; false is ignored.
     */
    override fun setCaptureEnabled(enabled: Boolean) {
        if (enabled) requestReplacement()
    }

    override fun initViews() {
        SimSaleState.currentScreen = this
    }

    override fun readIntentExtras() {
        operationKey = intent.getStringExtra("SVS_OPERATION_KEY") ?: ""
        // Uses the typed getParcelableExtra on API 33 and later and the deprecated one below it;
        // daData stays null when the extra is absent.
        daData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra("DA_DATA", DaNewData::class.java)
        else
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("DA_DATA")
    }

    override fun setupTitle(tvTitle: TextView) {
        tvTitle.text = screenTitle
    }

    override fun setupViews() {
        // The starting groups leave out the date-of-birth input until the checkbox adds it.
        editGroups.clear()
        editGroups.add(binding.mobileNumberInput)
        editGroups.add(binding.imsiInput)
        editGroups.add(binding.idInput)

        bindKeypadListeners()
        initInputFields()
        setupIdTypeListener()
        // Locks the ID type spinner on the first attempt.
        if (SimSaleState.retryCount == 0) {
            binding.idInput.setSpinnerEnableStatus(false)
        }

        // This button only clears the fields; the form is submitted with the keypads' Next key.
        binding.submitButton.setOnClickListener { clearAllFields() }
        // Runs again after setupIdTypeListener. With editGroups unchanged it rebuilds the same
        // tags, and in the DA flow fillFromDaData has already written through the first mapping.
        initInputFields()
        binding.mobileNumberInput.focusFirstInput()
    }

    override fun observeViewModel() {
        viewModel.resultLiveData.observe(this, resultObserver)
    }

    private val resultObserver = Observer<DataResource<*>> { handleResource(it) }

    override fun onResume() {
        val state = SimSaleState.INSTANCE
        // A submitted form is cleared when the user returns to this screen, and the loading flag
        // is reset before super.onResume.
        if (state.isSubmitted) {
            state.isSubmitted = false
            clearAllFields()
        }
        if (state.isLoading) state.isLoading = false
        super.onResume()
    }

    private fun bindKeypadListeners() {
        binding.numberKeypad.setDelClick { deleteDigit() }
        binding.numberKeypad.setNextClick { submitForm() }
        binding.numberKeypad.setNumberClick { key -> inputDigit(key) }

        binding.alphanumericKeypad.setDelClick { deleteDigit() }
        binding.alphanumericKeypad.setNextClick { submitForm() }
        binding.alphanumericKeypad.setKeyClick { key -> inputDigit(key) }
    }

    private fun setupIdTypeListener() {
        // Maps DA id type 2 to PASSPORT and any other number to NID before the fields are filled,
        // because fillFromDaData writes the ID digits only when this type matches.
        if (operationKey == "OPERATION_KEY_DA_SIM_REPLACEMENT") {
            val session = SimSaleSession.instance
            session.daNewData = daData
            daData?.idType?.toInt()?.let {
                session.idType = if (it == 2) IdType.PASSPORT else IdType.NID
            }
            fillFromDaData()
        } else {
            // A new ID type can change the ID input's fields, so the tags are rebuilt. Focus goes
            // to the ID input when the mobile number is complete, and otherwise back to the first
            // mobile digit.
            binding.idInput.setIdTypeChangeListener { idType ->
                SimSaleSession.idType = idType
                initInputFields()
                if (binding.mobileNumberInput.isMobileNumberLengthValid()) binding.idInput.requestFocusOnInput()
                else binding.mobileNumberInput.focusFirstInput()
            }
        }
        // Checking shows the ID and date-of-birth inputs and adds them to the tag order.
        // Unchecking removes them, so their fields get no tags and keypad navigation skips them.
        binding.checkBox.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                binding.idInput.visibility = View.VISIBLE
                binding.dateOfBirthInput.visibility = View.VISIBLE

                editGroups.clear()
                editGroups.add(binding.mobileNumberInput)
                editGroups.add(binding.imsiInput)
                editGroups.add(binding.idInput)
                editGroups.add(binding.dateOfBirthInput)
            } else {
                editGroups.clear()
                editGroups.add(binding.mobileNumberInput)
                editGroups.add(binding.imsiInput)
                binding.idInput.visibility = View.INVISIBLE
                binding.dateOfBirthInput.visibility = View.INVISIBLE
            }
            initInputFields()
            daFlow = checked
        }
    }

    /**
     * Clears the focused field if it has text. An empty field instead moves focus one tag back and
     * clears that field; for example, an empty tag 5 clears tag 4. At tag 1 nothing happens.
     */
    private fun deleteDigit() {
        val view = currentFocus
        if (view !is EditText) return
        if (view.text.isNotEmpty()) view.setText("")
        else if (view.tag.toString().toInt() > 1) {
            digitViews.get(view.tag.toString().toInt() - 1).requestFocus()
            digitViews.get(view.tag.toString().toInt() - 1).setText("")
        }
    }

    private fun submitForm() {
        // Ignores a repeated tap of Next.
        if (DeviceUtils.isDoubleClick()) return
        val session = SimSaleSession.instance

        // The mobile number goes into session.firstName and the IMSI into session.selectedBank. An
        // empty result stops submission.
        session.firstName = binding.mobileNumberInput.getMobileNumberIfValid()
        if (session.firstName.isEmpty()) return

        session.selectedBank = binding.imsiInput.getImsiIfValid()
        if (session.selectedBank.isEmpty()) return

        // The NID is stored in passportNumber and the passport number in nidNumber, and
        // requestReplacement reads them the same way, so the two methods must change together.
        // Outside daFlow, the ID and date-of-birth values already in the session are not read from
        // the form here.
        if (daFlow) {
            if (session.idType === IdType.NID) {
                session.passportNumber = binding.idInput.getNidIfValid(false) ?: return
            } else if (session.idType === IdType.PASSPORT) {
                session.nidNumber = binding.idInput.getPassportNumberIfValid(false) ?: return
            }

            val dob = binding.dateOfBirthInput.getDateOfBirthIfValid(false) ?: return
            // A value of two characters or fewer counts as no date.
            session.lastName = if (dob.length <= 2) "" else dob

            val idMissing = if (session.idType === IdType.NID)
                session.passportNumber.isEmpty()
            else
                session.nidNumber.isEmpty()

            // Validation runs only when the date of birth or the ID number was entered
            if (session.lastName.isNotEmpty() || !idMissing) {
                // The date and the ID must be given together or not at all. One without the other
                // shows a toast and stops submission.
                if (session.lastName.isEmpty()) {
                    ToastUtils.showToast(getString(R.string.txt_invalid_date))
                    return
                }

                if (idMissing) {
                    val toast = if (session.idType === IdType.NID)
                        getString(R.string.txt_invalid_nid)
                    else
                        getString(R.string.txt_invalid_passport_number)
                    ToastUtils.showToast(toast)
                    return
                }
            }
        }

        // NID requests go through the inherited retryScannerRegistration instead of being sent
        // here; passport requests are sent straight away.
        if (session.idType === IdType.NID)
            retryScannerRegistration()
        else
            requestReplacement()
    }

    private fun inputDigit(num: String) {
        val view = currentFocus
        if (view !is EditText) return
        // When the date-of-birth input's validateInput returns true for this key, the key is
        // dropped and focus stays where it is.
        if (binding.dateOfBirthInput.validateInput(view, num)) return
        view.setText(num)
        // Focus moves to the next tag. At the last tag, which equals digitViews.size(), it stays.
        if (view.tag.toString().toInt() < digitViews.size()) {
            digitViews.get(view.tag.toString().toInt() + 1).requestFocus()
        }
    }

    private fun fillMobileNumber() {
        Log.e("MobileNo:", SimSaleSession.firstName)
        // Needs session.firstName to hold at least 11 characters. Tags 1 to 11 are the
        // mobile-number fields, and each is filled and locked.
        for (i in 1..11) {
            digitViews.get(i).setText(SimSaleSession.firstName[i - 1].toString())
            digitViews.get(i).isFocusable = false
            digitViews.get(i).isEnabled = false
        }
    }

    private fun initInputFields() {
        // Tags follow the order of editGroups and of each group's inputList, starting at 1.
        // Reordering the groups shifts the tags that fillMobileNumber and fillFromDaData write to.
        digitViews.clear()
        var count = 0
        for (group in editGroups) {
            for (view in group.inputList) {
                digitViews.put(++count, view)
                view.tag = count
                view.setTextIsSelectable(true)
                view.onFocusChangeListener = focusListener
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Keeps the system keyboard hidden on API 21 and later, so input comes from
                    // the custom keypads.
                    view.showSoftInputOnFocus = false
                }
            }
        }
    }


    private fun fillFromDaData() {
        val session = SimSaleSession.instance
        val data = session.daNewData ?: return
        val mobile = data.msisdn
        // Drops the first two characters of msisdn; for example, a 13-character msisdn leaves the
        // 11 characters that fillMobileNumber needs.
        session.firstName = mobile?.substring(2).toString()

        fillMobileNumber()
        binding.idInput.setSpinnerEnableStatus(false)

        data.customerDob?.let { binding.dateOfBirthInput.setDateOfBirthData(it) }

        data.idTypeValue?.let { idValue ->
            data.idType?.toLong()?.let { type ->
                val currentIdType = session.idType
                // ID number fields start at tag 29
                if (type == 2L) {
                    // Writes only when the DA id type agrees with session.idType. A passport locks
                    // tags 29 to 38 (ten fields) and an NID locks tags 29 to 45 (seventeen),
                    // whatever the value's length.
                    if (currentIdType === IdType.PASSPORT) {
                        for (idx in idValue.indices) {
                            digitViews.get(idx + 29).setText(idValue[idx].toString())
                        }
                        for (idx in 0..9) {
                            digitViews.get(idx + 29).setEnabled(false)
                            digitViews.get(idx + 29).isFocusable = false
                        }
                    }
                } else if (currentIdType === IdType.NID) {
                    for (idx in idValue.indices) {
                        digitViews.get(idx + 29).setText(idValue[idx].toString())
                    }
                    for (idx in 0 until 17) {
                        digitViews.get(idx + 29).setEnabled(false)
                        digitViews.get(idx + 29).isFocusable = false
                    }
                }
            }
        }
    }

    private fun clearAllFields() {
        // Clears every tagged field, including fields locked by the DA prefill; those stay
        // disabled.
        for (view in digitViews.valueIterator()) {
            view.setText("")
        }
        binding.mobileNumberInput.focusFirstInput()
    }

    private fun requestReplacement() {
        // Returns without a request when there is no network or when checkApiCallDelay refuses
        // another SIM replacement call.
        if (!isNetworkAvailable()) return
        if (!checkApiCallDelay(RequestType.SIM_REPLACEMENT)) return
        val session = SimSaleSession.instance
        // Shadows the daFlow field, so the API channel flag depends on the operation key and not
        // on the checkbox.
        val daFlow = operationKey == "OPERATION_KEY_DA_SIM_REPLACEMENT"
        // idValue takes passportNumber for NID and nidNumber otherwise, matching where submitForm
        // stores each ID.
        viewModel.replaceSim(
            msisdn = session.firstName,
            idType = session.idType,
            idValue = (if (session.idType === IdType.NID) session.passportNumber else session.nidNumber),
            dob = session.lastName,
            imsi = session.selectedBank,
            daFlow = daFlow
        )
    }

    private fun handleResource(res: DataResource<*>) {
        when (res.status) {
            // A null SvsResult dismisses the dialog without opening a screen. Otherwise
            // isSuccessful picks the success or failure screen, which receives the result and the
            // operation key.
            Status.SUCCESS -> {
                dismissProcessingDialog()
                res.getParcelableResult(SvsResult::class.java) { result ->
                    result?.let {
                        val extras = Bundle()
                        extras.putParcelable("SVS_API_RESULT", it)
                        extras.putString("SVS_OPERATION_KEY", operationKey)
                        startActivityFromActivity(
                            if (it.isSuccessful()) SuccessActivity::class.java else FailedActivity::class.java,
                            extras
                        )
                    }
                }
            }
            // An error only dismisses the dialog, and statuses other than the three listed are
            // ignored.
            Status.ERROR -> dismissProcessingDialog()
            Status.LOADING -> showProcessingDialog()
            else -> {}
        }
    }
}
