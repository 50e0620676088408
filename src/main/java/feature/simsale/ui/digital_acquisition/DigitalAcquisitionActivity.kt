/*
 * Collects a reference ID through a custom keypad that writes one digit per field, then sends it
 * according to the operation key from the intent. For any of the three DA operation keys, it posts
 * a daOrderId/requestType map through loadDaData. On success, the parsed DaNewData goes to that
 * operation's next screen. For any other key, it fetches the acquisition record, checks that it is
 * pending and matches the prepaid/postpaid flag, then searches a CA number for the record's
 * msisdn. That search result chooses between CA activation and CA number search. Cross-screen
 * state lives in SimSaleState and SimSaleSession.
 */
package feature.simsale.ui.digital_acquisition

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.widget.EditText
import android.widget.TextView
import androidx.core.util.valueIterator
import androidx.lifecycle.Observer
import app.binding.ReferenceIdKeypadBinding
import app.device.BillingType
import app.device.DeviceUtils
import app.device.RequestType
import app.device.SimSaleSession
import app.device.SimSaleState
import bd.com.robi.redcube.R.string as StringIds
import app.resource.ApiResultHelper
import app.network.DataResource
import app.network.Status2 as Status
import app.svs.common.BaseActionBarActivity
import feature.simsale.model.da_new.DaNewData
import feature.simsale.model.svs_ca_number_search.CaNumberSearchResult
import feature.simsale.model.svs_digital_acquisition.DigitalAcquisitionResult
import feature.simsale.ui.ca_activation.CaActivationActivity
import feature.simsale.ui.ca_number_search.CaNumberSearchActivity
import feature.simsale.ui.mnp_port_in.MnpPortInActivity
import feature.simsale.ui.ownership_change.existing_user_verify.OwnershipChange_1stUserVerifyActivity
import feature.simsale.ui.sim_replacement.SimReplacementActivity
import util.ToastUtils
import util.startActivityFromActivity

class DigitalAcquisitionActivity : BaseActionBarActivity<DigitalAcquisitionViewModel, ReferenceIdKeypadBinding>() {

    /**
     * Keyed by each field's 1-based position, so keypad handlers can move focus to the neighbour
     * at position ± 1.
     */
    private val inputFields = SparseArray<EditText>()

    /**
     * Becomes true once onResume sees SimSaleState.isLoading and is forwarded to both CA screens
     * as INTENT_KEY_IS_FROM_RESUBMIT.
     */
    private var isFromResubmit = false
    private var isPostpaid = false
    /**
     * Stays empty when the extra is absent, which sends submitReferenceId down its else branch to
     * fetchDigitalAcquisition.
     */
    private var operationKey = ""

    override fun createBinding(): ReferenceIdKeypadBinding =
        ReferenceIdKeypadBinding.inflate(layoutInflater)

    override fun readIntentExtras() {
        intent?.let {
            operationKey = it.getStringExtra("SVS_OPERATION_KEY") ?: ""
            isPostpaid = it.getBooleanExtra("SVS_IS_POSTPAID", false)
        }
    }

    override fun initViews() {
        SimSaleState.INSTANCE.setCurrentScreen(this)
    }

    override fun setupTitle(titleView: TextView) {
        titleView.text = getScreenTitle()
    }

    override fun observeViewModel() {
        // All three observers are bound to this activity's lifecycle, so results only reach the
        // screen while it is started.
        viewModel.acquisitionLiveData.observe(this, resultObserver)
        viewModel.caSearchLiveData.observe(this, caNumberObserver)
        viewModel.daDataLiveData.observe(this, newDataObserver)
    }

    override fun setupViews() {
        setupKeypadListeners()
        setupInputFields()
        binding.primaryButton.setOnClickListener { clearAllInputs() }
        binding.secondaryButton.setOnClickListener { submitReferenceId() }
        binding.referenceIdInput.focusFirstInput()
    }

    /**
     * Each shared flag is cleared as soon as it is read, so a return to this screen acts on it
     * only once; this runs before super.onResume.
     */
    override fun onResume() {
        if (SimSaleState.INSTANCE.isSubmitted) {
            SimSaleState.INSTANCE.isSubmitted = false
            clearAllInputs()
        }
        if (SimSaleState.INSTANCE.isLoading) {
            SimSaleState.INSTANCE.isLoading = false
            isFromResubmit = true
        }
        super.onResume()
    }

    private fun setupKeypadListeners() {
        binding.keypad.setDelClick { deleteDigit() }
        binding.keypad.setNextClick { onNextClick() }
        binding.keypad.setKeyClick { key -> enterDigit(key) }
    }

    // Each field is tagged with its 1-based position, which is also its key in inputFields.
    private fun setupInputFields() {
        inputFields.clear()
        // mapIndexed pairs each field with index + 1, so the first field gets position 1 rather
        // than 0.
        for (index in binding.referenceIdInput.inputList.mapIndexed { i, field -> i + 1 to field }) {
            val position = index.first
            val editText = index.second
            editText.tag = position
            editText.setTextIsSelectable(true)
            // showSoftInputOnFocus exists only from API 21; turning it off keeps the system
            // keyboard hidden so input comes from the keypad.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                editText.showSoftInputOnFocus = false
            inputFields.put(position, editText)
        }
    }

    private fun onNextClick() = submitReferenceId()

    private fun enterDigit(digit: String) {
        // Key presses are ignored unless the focused view is an EditText.
        val field = currentFocus as? EditText ?: return
        field.setText(digit)
        // Reads back the position stored in the tag by setupInputFields.
        val position = field.tag.toString().toInt()
        // Focus advances only while the position is below the field count; with six fields, a
        // digit typed in field 6 keeps focus there.
        if (position < inputFields.size()) {
            inputFields[position + 1].requestFocus()
        }
    }

    /**
     * A first press clears the focused field. Pressing again on an empty field moves back one
     * position and clears that field, so repeated presses erase right to left. On position 1, an
     * empty field leaves the key with no effect.
     */
    private fun deleteDigit() {
        val field = currentFocus as? EditText ?: return
        if (field.text.isNotEmpty()) {
            field.setText("")
            return
        }
        val position = field.tag.toString().toInt()
        if (position > 1) {
            inputFields[position - 1].requestFocus()
            inputFields[position - 1].setText("")
        }
    }

    private fun clearAllInputs() {
        inputFields.valueIterator().forEach { it.setText("") }
        binding.referenceIdInput.focusFirstInput()
    }

    private fun submitReferenceId() {
        // Repeated taps from the keypad's next key and the secondary button pass through this same
        // guard.
        if (DeviceUtils.isDoubleClick()) return

        val referenceId = binding.referenceIdInput.getReferenceIdIfValid()
        // An empty result stops submission before any request or state change.
        if (referenceId.isEmpty()) return

        // Submission continues only when checkApiCallDelay returns true for REFERENCE_ID.
        val isRecent = checkApiCallDelay(RequestType.REFERENCE_ID)
        if (!isRecent) return

        when (operationKey) {
            "OPERATION_KEY_DA_SIM_REPLACEMENT" -> {
                submitRequest("SIM_REPLACEMENT", referenceId)
            }

            "OPERATION_KEY_DA_MNP" -> {
                submitRequest("MNP", referenceId)
            }

            "OPERATION_KEY_DA_OWNERSHIP_CHANGE" -> {
                submitRequest("OWNERSHIP_TRANSFER", referenceId)
            }

            else -> {
                viewModel.fetchDigitalAcquisition(referenceId)
            }
        }
    }

    private fun submitRequest(requestType: String, referenceId: String) {
        // Stores the ID in the session before the request, so later screens can read it whatever
        // the outcome.
        SimSaleSession.lastSearchKey = referenceId

        val map = HashMap<String, String>().apply {
            put("daOrderId", referenceId)
            put("requestType", requestType)
        }
        viewModel.loadDaData(map)
    }

    /**
     * Drives the non-DA path: it validates the acquisition record and, when it passes, chains into
     * the CA number search.
     */
    private val resultObserver = Observer<DataResource<*>> { resource ->
        when (resource.status) {
            Status.SUCCESS -> {
                ApiResultHelper.getParcelableResult(
                    resource,
                    DigitalAcquisitionResult::class.java
                ) { result ->

                    if (result == null) {
                        dismissProgressDialog()
                        ApiResultHelper.handleErrorMessage(
                            resource,
                            ErrorToastCallback(this)
                        )
                        return@getParcelableResult
                    }

                    // The comparison ignores case, so "PENDING" passes and "Completed" stops with
                    // the already-completed toast.
                    if (!result.status.equals("Pending", true)) {
                        ToastUtils.show(getString(StringIds.transaction_already_completed))
                        dismissProgressDialog()
                        return@getParcelableResult
                    }

                    // The record must match the screen's billing type. For example, with
                    // isPostpaid true, simtype "POSTPAID" matches, while "Prepaid" fails and shows
                    // the postpaid invalid-ID message.
                    val isMatched = if (isPostpaid) {
                        result.simtype.equals("Postpaid", true)
                    } else {
                        result.simtype.equals("Prepaid", true)
                    }

                    if (!isMatched) {
                        val msgId =
                            if (isPostpaid) StringIds.invalid_trx_id_postpaid else StringIds.invalid_trx_id_prepaid
                        ToastUtils.show(getString(msgId))
                        dismissProgressDialog()
                        return@getParcelableResult
                    }

                    SimSaleSession.acquisitionResult = result
                    // A null msisdn becomes empty, which takes the else branch below instead of
                    // searching.
                    SimSaleSession.firstName = result.msisdn ?: ""

                    if (SimSaleSession.firstName.isNotEmpty()) {
                        // The progress dialog stays open here; caNumberObserver dismisses it when
                        // the search reports success or error.
                        viewModel.searchCaNumber(
                            mobileNumber = SimSaleSession.firstName,
                            simCategory = if (isPostpaid)
                                BillingType.POSTPAID.label
                            else
                                BillingType.PREPAID.label
                        )
                    } else {
                        val msgId =
                            if (isPostpaid) StringIds.invalid_trx_id_postpaid
                            else StringIds.invalid_trx_id_prepaid
                        ToastUtils.show(getString(msgId))
                        dismissProgressDialog()
                    }
                }
            }

            Status.ERROR -> {
                dismissProgressDialog()
                showApiError(resource)
            }

            Status.LOADING ->
                showProgressDialog(
                    getString(StringIds.searching),
                    getString(StringIds.please_wait),
                    false
                )

            else -> {}
        }
    }

    /**
     * Handles the three DA operation keys once loadDaData returns.
     */
    private val newDataObserver = Observer<DataResource<*>> { res ->
        when (res.status) {
            Status.SUCCESS -> {
                dismissProgressDialog()

                // An unsuccessful result returns silently after the dialog is closed, leaving the
                // entered ID on screen.
                if (!ApiResultHelper.isSuccessful(res))
                    return@Observer

                ApiResultHelper.getParcelableResult(res, DaNewData::class.java) {
                    // Any other key ends without navigating, although the data was parsed.
                    val nextActivityClass = when (operationKey) {
                        "OPERATION_KEY_DA_SIM_REPLACEMENT" -> SimReplacementActivity::class.java
                        "OPERATION_KEY_DA_MNP" -> MnpPortInActivity::class.java
                        "OPERATION_KEY_DA_OWNERSHIP_CHANGE" -> OwnershipChange_1stUserVerifyActivity::class.java
                        else -> return@getParcelableResult
                    }

                    // The next screen gets both the parsed DaNewData and the operation key.
                    startActivityFromActivity(nextActivityClass, Bundle().apply {
                        putParcelable("DA_DATA", it)
                        putString("SVS_OPERATION_KEY", operationKey)
                    })
                }
            }

            Status.ERROR -> {
                dismissProgressDialog()
                showApiError(res)
            }

            Status.LOADING ->
                showProgressDialog(getString(StringIds.please_wait), getString(StringIds.searching), false)

            else -> {}
        }
    }

    /**
     * Every failure path opens CA number search. CA activation opens only when the result has
     * non-empty suggestions and available is true.
     */
    private val caNumberObserver = Observer<DataResource<*>> { res ->
        when (res.status) {
            Status.SUCCESS -> {
                dismissProgressDialog()
                if (!ApiResultHelper.isSuccessful(res)) {
                    openCaNumberSearch()
                    return@Observer
                }

                ApiResultHelper.getParcelableResult(res, CaNumberSearchResult::class.java) {
                    if (it == null || it.suggestedNumbers.isNullOrEmpty())
                        openCaNumberSearch()
                    else {
                        // Suggestions are kept in the session even when available is false, so the
                        // search screen can read them too.
                        SimSaleSession.options = it.suggestedNumbers
                        if (it.available) openCaActivation() else openCaNumberSearch()
                    }
                }
            }

            Status.ERROR -> {
                dismissProgressDialog()
                openCaNumberSearch()
            }

            else -> {}
        }
    }

    /**
     * Unlike openCaNumberSearch, this passes no postpaid flag, only the operation key and resubmit
     * state.
     */
    private fun openCaActivation() {
        startActivity(
            Intent(this, CaActivationActivity::class.java).apply {
                putExtra("SVS_OPERATION_KEY", operationKey)
                putExtra("INTENT_KEY_IS_FROM_RESUBMIT", isFromResubmit)
            }
        )
    }

    private fun openCaNumberSearch() {
        startActivity(
            Intent(this, CaNumberSearchActivity::class.java).apply {
                putExtra("SVS_OPERATION_KEY", operationKey)
                putExtra("SVS_IS_POSTPAID", isPostpaid)
                putExtra("INTENT_KEY_IS_FROM_RESUBMIT", isFromResubmit)
            }
        )
    }

}
