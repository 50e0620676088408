/*
 * Drives a sale form made of carrier radio buttons, brand, category and ID-type spinners, and text
 * inputs split into fixed-length blocks. Each choice and each validated value is written into the
 * shared SimSaleSession object rather than kept in the activity, so resetForm, prefillFromDaData
 * and the submit path all read and write the same state. When the operation key is
 * OPERATION_KEY_DA_MNP, setupViews first copies the parcelled DaNewData into the session and
 * prefills and locks fields, and only then builds the spinners, which take their initial selection
 * from the session. Submitting runs the validators in a fixed order and opens
 * EtsafRemarksActivity, while SimSaleState flags checked in onResume either clear the form or mark
 * the next submission as a resubmit.
 */
package feature.simsale.ui.mnp_port_in

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView

import app.device.Brand
import app.device.DeviceUtils
import app.device.IdType
import app.device.PaymentType
import app.device.Provider
import app.device.SimSaleSession
import app.device.SimSaleState

import app.binding.SimsaleFormBinding3
import app.mnp.validation.MnpFormValidatorsKt.getDateOfBirth
import app.mnp.validation.MnpFormValidatorsKt.getMobileNumber
import app.mnp.validation.MnpFormValidatorsKt.getNationalId
import app.mnp.validation.MnpFormValidatorsKt.getPassportNumber
import app.mnp.validation.MnpFormValidatorsKt.getSimCardNumber
import bd.com.robi.redcube.R.layout as LayoutIds
import bd.com.robi.redcube.R.id as ResourceIds
import bd.com.robi.redcube.R.string as StringIds
import app.svs.common.BaseActionBarActivity

import feature.simsale.model.da_new.DaNewData
import feature.simsale.ui.etsaf_remarks.EtsafRemarksActivity

import util.ToastUtils
import util.startActivityFromActivity

/**
 * setupViews reads operationKey and daData, so it needs readIntentExtras to have run first; before
 * that both still hold their defaults, "" and null.
 */
class MnpPortInActivity : BaseActionBarActivity<MnpPortInViewModel, SimsaleFormBinding3>() {

    /**
     * Only the value OPERATION_KEY_DA_MNP changes behaviour here: it turns on prefilling, the
     * initial spinner selections and the keeping of inputs when the ID type changes. A missing
     * extra leaves "" and the plain path.
     */
    private var operationKey: String = ""
    /**
     * Read from the intent and handed to SimSaleSession.daNewData in setupViews; prefillFromDaData
     * reads the session copy, not this field.
     */
    private var daData: DaNewData? = null
    /**
     * Set to true only in onResume when SimSaleState.isLoading was set, and then passed to the
     * remarks screen.
     */
    private var isResubmit = false

    /**
     * One listener is shared by five inputs; onBackspaceKey tells them apart by view id.
     */
    private val keyListener = View.OnKeyListener { v, keyCode, event -> onBackspaceKey(this, v, keyCode, event) }

    /**
     * One watcher instance is attached to six inputs, so it finds the edited field through the
     * focused view rather than through the Editable it is given.
     */
    private val textWatcher: TextWatcher = FieldAutoAdvanceWatcher()

    /**
     * Shared by the three footer radio buttons, which are checked and unchecked by hand in
     * onOperatorChecked.
     */
    private val operatorClickListener = View.OnClickListener { v -> onOperatorChecked(this, v) }


    /**
     * Passes the operation key and the resubmit flag on under the same keys this screen reads or
     * sets; the entered values travel through SimSaleSession, not the bundle.
     */
    private fun openRemarks() {
        val bundle = Bundle()
        bundle.putString("SVS_OPERATION_KEY", operationKey)
        bundle.putBoolean("INTENT_KEY_IS_FROM_RESUBMIT", isResubmit)
        startActivityFromActivity(EtsafRemarksActivity::class.java, bundle)
    }

    /**
     * Option order matters: BrandSpinnerListener maps position 0 to the first brand and any other
     * position to the second.
     */
    private fun setupBrandSpinner() {
        val options: MutableList<CharSequence> = mutableListOf()
        options.add("Robi")
        options.add("Airtel")
        binding.firstSpinner.adapter = ArrayAdapter(this, LayoutIds.spinnerItem, options)
        // Only the DA flow restores a saved brand; setSelection(1, false) selects the second
        // option without animating.
        if (operationKey == "OPERATION_KEY_DA_MNP" && SimSaleSession.networkOperator == Brand.AIRTEL) {
            binding.firstSpinner.setSelection(1, false)
        }
        // The listener is attached after the initial selection, so it reports whatever position
        // the spinner ends up showing.
        binding.firstSpinner.onItemSelectedListener = BrandSpinnerListener()
    }

    private fun setupIdTypeSpinner() {
        val options: MutableList<CharSequence> = mutableListOf()
        options.add("National ID")
        options.add("Passport")
        binding.secondSpinner.adapter = ArrayAdapter(this, LayoutIds.idTypeSpinnerItem, options)
        if (operationKey == "OPERATION_KEY_DA_MNP" && SimSaleSession.idType == IdType.PASSPORT) {
            binding.secondSpinner.setSelection(1, false)
        }

        // Switches the form between the three NID blocks (sixth, seventh and eighth inputs with
        // their dividers) and the single passport input (ninthInput), and moves focus to the first
        // visible one.
        binding.secondSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, pos: Int, id: Long) {
                when (pos) {
                    0 -> {
                        SimSaleSession.idType = IdType.NID
                        // Outside the DA flow a change of ID type clears the inputs being shown;
                        // in the DA flow they are kept, so values filled by prefillFromDaData stay
                        // whenever this listener fires.
                        if (operationKey != "OPERATION_KEY_DA_MNP") {
                            binding.sixthInput.setText("")
                            binding.seventhInput.setText("")
                            binding.eighthInput.setText("")
                        }
                        binding.sixthInput.visibility = View.VISIBLE
                        binding.firstDivider.visibility = View.VISIBLE
                        binding.seventhInput.visibility = View.VISIBLE
                        binding.secondDivider.visibility = View.VISIBLE
                        binding.eighthInput.visibility = View.VISIBLE
                        binding.ninthInput.visibility = View.GONE
                        binding.sixthInput.requestFocus()
                    }
                    1 -> {
                        SimSaleSession.idType = IdType.PASSPORT
                        if (operationKey != "OPERATION_KEY_DA_MNP") {
                            binding.ninthInput.setText("")
                        }
                        binding.sixthInput.visibility = View.GONE
                        binding.firstDivider.visibility = View.GONE
                        binding.seventhInput.visibility = View.GONE
                        binding.secondDivider.visibility = View.GONE
                        binding.eighthInput.visibility = View.GONE
                        binding.ninthInput.visibility = View.VISIBLE
                        binding.ninthInput.requestFocus()
                    }
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Position 0 maps to PREPAID and 1 to POSTPAID in SimCategorySpinnerListener, matching the
     * order added here.
     */
    private fun setupCategorySpinner() {
        val options: MutableList<CharSequence> = mutableListOf()
        options.add("Prepaid")
        options.add("Postpaid")
        binding.thirdSpinner.adapter = ArrayAdapter(this, LayoutIds.spinnerItem, options)
        if (operationKey == "OPERATION_KEY_DA_MNP" && SimSaleSession.paymentType == PaymentType.POSTPAID) {
            binding.thirdSpinner.setSelection(1, false)
        }
        binding.thirdSpinner.onItemSelectedListener = SimCategorySpinnerListener()
    }

    /**
     * Each getter reads its own inputs and returns an empty string when they do not pass, and the
     * method then stops at the first empty result. Values are stored as the code names them: the
     * ID-number getter for the current type fills passportNumber (NID) or nidNumber (passport),
     * date of birth fills lastName, mobile number fills firstName and SIM number fills
     * birthCertificateNumber. resetForm and prefillFromDaData use the same fields.
     */
    private fun validateAndSubmit() {
        if (DeviceUtils.isDoubleClick()) return

        if (SimSaleSession.idType == IdType.NID) {
            SimSaleSession.passportNumber = getNationalId(this)
            // Only one ID getter runs, picked by the session ID type; if idType were neither
            // value, both are skipped and validation goes on to the date of birth.
            if (SimSaleSession.passportNumber.isEmpty()) return
        } else if (SimSaleSession.idType == IdType.PASSPORT) {
            SimSaleSession.nidNumber = getPassportNumber(this)
            if (SimSaleSession.nidNumber.isEmpty()) return
        }

        SimSaleSession.lastName = getDateOfBirth(this)
        if (SimSaleSession.lastName.isEmpty()) return

        SimSaleSession.firstName = getMobileNumber(this)
        if (SimSaleSession.firstName.isEmpty()) return

        SimSaleSession.birthCertificateNumber = getSimCardNumber(this)
        if (SimSaleSession.birthCertificateNumber.isEmpty()) return

        // Reached only when every getter has returned a non-empty value.
        openRemarks()
    }

    /**
     * Puts session and views back to the first option of each control: the first radio button,
     * first category, first brand and NID. Setting the spinner positions can fire their listeners,
     * which write the same defaults again.
     */
    private fun resetForm() {
        SimSaleSession.carrier = Provider.GRAMEEN_PHONE
        binding.footerBinding.radioButton1.isChecked = true
        binding.footerBinding.radioButton2.isChecked = false
        binding.footerBinding.radioButton3.isChecked = false

        SimSaleSession.paymentType = PaymentType.PREPAID
        binding.thirdSpinner.setSelection(0)
        SimSaleSession.networkOperator = Brand.ROBI
        binding.firstSpinner.setSelection(0)
        SimSaleSession.idType = IdType.NID
        binding.secondSpinner.setSelection(0)

        // The session copies are cleared as well as the views, so a later submit cannot reuse
        // values from the previous sale.
        SimSaleSession.passportNumber = ""
        SimSaleSession.nidNumber = ""
        SimSaleSession.lastName = ""
        SimSaleSession.firstName = ""
        SimSaleSession.birthCertificateNumber = ""

        binding.sixthInput.setText("")
        binding.seventhInput.setText("")
        binding.eighthInput.setText("")
        binding.ninthInput.setText("")

        binding.firstInput.setText("")
        binding.secondInput.setText("")
        binding.thirdInput.setText("")
        binding.fourthInput.setText("")
        binding.fifthInput.setText("")

        // sixthInput is the first NID block, and NID is the type just selected.
        binding.sixthInput.requestFocus()
    }

    /**
     * Does nothing when the session has no DA data. It sets the session fields and views from that
     * data, and disables the mobile input and the ID-type spinner so these values cannot be
     * changed.
     */
    private fun prefillFromDaData() {
        val daData = SimSaleSession.daNewData ?: return

        // The donor operator is matched by name with case ignored. A name that matches none of the
        // three known operators falls into the second branch, fails the inner check, and leaves
        // carrier and radio buttons as they were.
        val operator = daData.donorOperator.toString()
        when {
            operator.equals("Grameenphone", ignoreCase = true) -> {
                SimSaleSession.carrier = Provider.GRAMEEN_PHONE
                binding.footerBinding.radioButton1.isChecked = true
                binding.footerBinding.radioButton2.isChecked = false
                binding.footerBinding.radioButton3.isChecked = false
            }
            !operator.equals("Banglalink", ignoreCase = true) -> {
                if (operator.equals("Teletalk", ignoreCase = true)) {
                    SimSaleSession.carrier = Provider.TELETALK
                    binding.footerBinding.radioButton1.isChecked = false
                    binding.footerBinding.radioButton2.isChecked = false
                    binding.footerBinding.radioButton3.isChecked = true
                }
            }
            else -> {
                SimSaleSession.carrier = Provider.BANGLALINK
                binding.footerBinding.radioButton1.isChecked = false
                binding.footerBinding.radioButton2.isChecked = true
                binding.footerBinding.radioButton3.isChecked = false
            }
        }
        // Any category other than the first option's text, in any case, becomes POSTPAID; likewise
        // any brand other than the first option becomes the second brand.
        SimSaleSession.paymentType = if (daData.simCategory.toString().equals("Prepaid", ignoreCase = true)
        ) PaymentType.PREPAID else PaymentType.POSTPAID
        SimSaleSession.networkOperator = if (daData.brand.toString().equals("Robi", ignoreCase = true)
        ) Brand.ROBI else Brand.AIRTEL

        val mobile = daData.msisdn
        // Drops the first two characters of msisdn; for example a 13-character value leaves the
        // last 11.
        SimSaleSession.firstName = mobile?.substring(2).toString()
        binding.fourthInput.setText(SimSaleSession.firstName)
        binding.fourthInput.isEnabled = false
        binding.fourthInput.isActivated = false
        binding.fourthInput.isClickable = false

        // A present idType must parse as a number or this throws. The value 2 selects the passport
        // path, matching the mapping in setupViews.
        val idTypeInt = SimSaleSession.daNewData?.idType?.toString()?.toLong()
        val nidOrPassport = daData.idTypeValue.toString()
        ToastUtils.show(idTypeInt.toString())
        // The passport number is written only if setupViews already set the session ID type to
        // PASSPORT from the same idType value; any other idType, including a missing one, takes
        // the NID path.
        if (idTypeInt == 2L) {
            if (SimSaleSession.idType == IdType.PASSPORT) {
                SimSaleSession.nidNumber = nidOrPassport
                binding.ninthInput.setText(SimSaleSession.nidNumber)
            }
        } else {
            // Example: a 17-character ID "ABCDEFGHIJKLMNOPQ" fills sixthInput with "ABCDEFGHIJ",
            // seventhInput with "KLM" and eighthInput with "NOPQ". A 10-character ID fills only
            // the first block.
            SimSaleSession.passportNumber = nidOrPassport

            // The ID number is split over three inputs: 10, 3 and 4 characters
            if (SimSaleSession.passportNumber.length >= 10) {
                val block = StringBuilder()
                for (i in 0..9) {
                    block.append(SimSaleSession.passportNumber[i])
                }
                binding.sixthInput.setText(block.toString())
            }
            if (SimSaleSession.passportNumber.length >= 13) {
                val block = StringBuilder()
                for (i in 10..12) {
                    block.append(SimSaleSession.passportNumber[i])
                }
                binding.seventhInput.setText(block.toString())
            }
            if (SimSaleSession.passportNumber.length > 13) {
                val block = StringBuilder()
                for (i in 13..16) {
                    block.append(SimSaleSession.passportNumber[i])
                }
                binding.eighthInput.setText(block.toString())
            }
        }
        binding.secondSpinner.isEnabled = false

        // The date is read by character position, so it needs at least 10 characters with the year
        // at 0 to 3, the month at 5 and 6 and the day at 8 and 9. For example "1990-04-23" gives
        // day "23", month "04" and year "1990".
        SimSaleSession.lastName = daData.customerDob.toString()
        val day = SimSaleSession.lastName[8].toString() + SimSaleSession.lastName[9]
        binding.firstInput.setText(day)

        val month = SimSaleSession.lastName[5].toString() + SimSaleSession.lastName[6]
        binding.secondInput.setText(month)

        val year = (SimSaleSession.lastName[0].toString() + SimSaleSession.lastName[1]).toString() + SimSaleSession.lastName[2] + SimSaleSession.lastName[3]
        binding.thirdInput.setText(year)
    }

    override fun initViews() {
        // Registers this activity as the current screen in the shared state object.
        SimSaleState.currentScreen = this
    }

    override fun setupTitle(titleView: TextView) {
        titleView.text = getScreenTitle()
    }

    override fun createBinding(): SimsaleFormBinding3 = SimsaleFormBinding3.inflate(layoutInflater)

    /**
     * From API 33 on (TIRAMISU) the typed getParcelableExtra overload is used; older versions use
     * the untyped deprecated call. Either way daData stays null when the extra is missing.
     */
    override fun readIntentExtras() {
        operationKey = intent.getStringExtra("SVS_OPERATION_KEY") ?: ""
        daData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("DA_DATA", DaNewData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("DA_DATA")
        }
    }

    override fun setupViews() {
        if (operationKey == "OPERATION_KEY_DA_MNP") {
            SimSaleSession.daNewData = daData
            // The ID type is parsed with toString().toInt(), so a present value that is not
            // numeric throws. 2 selects PASSPORT and any other number NID; null leaves the session
            // ID type as it was.
            val idType = daData?.idType ?: null
            val intIdType = if (idType != null) idType.toString().toInt() else null
            if (intIdType != null) {
                SimSaleSession.idType = if (intIdType == 2) IdType.PASSPORT else IdType.NID
            }
            // Runs before the spinners are built, so their DA-flow initial selections read the
            // values that prefill just stored.
            prefillFromDaData()
        }
        // This is the body's submitButton, and it clears the form; the header's submitButton
        // further down is what validates and submits.
        binding.submitButton.setOnClickListener { v -> onResetClick(this, v) }
        binding.footerBinding.radioButton1.setOnClickListener(operatorClickListener)
        binding.footerBinding.radioButton2.setOnClickListener(operatorClickListener)
        binding.footerBinding.radioButton3.setOnClickListener(operatorClickListener)
        // Each spinner setup reads SimSaleSession for its DA-flow selection, so these calls must
        // come after prefillFromDaData.
        setupCategorySpinner()
        setupBrandSpinner()
        setupIdTypeSpinner()
        // With no retries counted, the ID type cannot be changed, in both DA and plain mode.
        if (SimSaleState.retryCount == 0) {
            binding.secondSpinner.isEnabled = false
        }
        // ninthInput, the passport input, gets no watcher, so filling it does not move focus to
        // the date inputs.
        binding.sixthInput.addTextChangedListener(textWatcher)
        binding.seventhInput.addTextChangedListener(textWatcher)
        binding.eighthInput.addTextChangedListener(textWatcher)
        binding.firstInput.addTextChangedListener(textWatcher)
        binding.secondInput.addTextChangedListener(textWatcher)
        binding.thirdInput.addTextChangedListener(textWatcher)
        // sixthInput and ninthInput get no key listener because there is no earlier input for them
        // to fall back to.
        binding.seventhInput.setOnKeyListener(keyListener)
        binding.eighthInput.setOnKeyListener(keyListener)
        binding.firstInput.setOnKeyListener(keyListener)
        binding.secondInput.setOnKeyListener(keyListener)
        binding.thirdInput.setOnKeyListener(keyListener)
        binding.headerBinding.cancelButton.setOnClickListener { v -> onCloseClick(this, v) }
        binding.headerBinding.submitButton.setOnClickListener { v -> onSubmitClick(this, v) }
    }

    /**
     * The flags are consumed (reset to false) so each one takes effect on a single resume only.
     * The form is cleared before the resubmit flag is set.
     */
    override fun onResume() {
        if (SimSaleState.isSubmitted) {
            SimSaleState.isSubmitted = false
            resetForm()
        }
        if (SimSaleState.isLoading) {
            SimSaleState.isLoading = false
            isResubmit = true
        }
        super.onResume()
    }

    companion object {
        // Moves focus back to the previous input when delete is pressed on an empty one
        private fun onBackspaceKey(self: MnpPortInActivity, v: View, keyCode: Int, event: KeyEvent?): Boolean {
            // Always returns false, so the delete key still reaches the EditText. Focus only moves
            // back when the field is already empty, which makes a second delete on an empty field
            // go on deleting in the previous one.
            if (keyCode != KeyEvent.KEYCODE_DEL) return false
            val imgId = v.id
            when {
                imgId == ResourceIds.formSeventhInput -> {
                    if (self.binding.seventhInput.text.toString().isNotEmpty()) return false
                    self.binding.sixthInput.requestFocus()
                }
                imgId == ResourceIds.formEighthInput -> {
                    if (self.binding.eighthInput.text.toString().isNotEmpty()) return false
                    self.binding.seventhInput.requestFocus()
                }
                imgId == ResourceIds.formFirstInput -> {
                    if (self.binding.firstInput.text.toString().isNotEmpty()) return false
                    // The field before the day input depends on the ID type: the last NID block or
                    // the passport input.
                    if (SimSaleSession.idType == IdType.NID) {
                        self.binding.eighthInput.requestFocus()
                    } else {
                        self.binding.ninthInput.requestFocus()
                    }
                }
                imgId == ResourceIds.formSecondInput -> {
                    if (self.binding.secondInput.text.toString().isNotEmpty()) return false
                    self.binding.firstInput.requestFocus()
                }
                imgId == ResourceIds.formThirdInput -> {
                    if (self.binding.thirdInput.text.toString().isNotEmpty()) return false
                    self.binding.secondInput.requestFocus()
                }
            }
            return false
        }

        /**
         * Keeps exactly one radio button checked by hand. The first two branches fall through to
         * uncheck radioButton3 at the end; the third unchecks the other two and returns early. Any
         * other view id changes nothing.
         */
        private fun onOperatorChecked(self: MnpPortInActivity, v: View?) {
            val id: Int? = v?.id
            if (id == ResourceIds.radioButton1) {
                SimSaleSession.carrier = Provider.GRAMEEN_PHONE
                self.binding.footerBinding.radioButton1.isChecked = true
                self.binding.footerBinding.radioButton2.isChecked = false
            } else if (id == ResourceIds.radioButton2) {
                SimSaleSession.carrier = Provider.BANGLALINK
                self.binding.footerBinding.radioButton1.isChecked = false
                self.binding.footerBinding.radioButton2.isChecked = true
            } else if (id == ResourceIds.radioButton3) {
                SimSaleSession.carrier = Provider.TELETALK
                self.binding.footerBinding.radioButton1.isChecked = false
                self.binding.footerBinding.radioButton2.isChecked = false
                self.binding.footerBinding.radioButton3.isChecked = true
                return
            } else return

            self.binding.footerBinding.radioButton3.isChecked = false
        }

        /**
         * Wired to the body's submitButton, which clears the form instead of submitting.
         */
        private fun onResetClick(self: MnpPortInActivity, v: View) {
            self.resetForm()
        }

        private fun onCloseClick(self: MnpPortInActivity, v: View) {
            self.finish()
        }

        /**
         * Wired to the header's submitButton; validateAndSubmit ignores a click when
         * DeviceUtils.isDoubleClick() returns true.
         */
        private fun onSubmitClick(self: MnpPortInActivity, v: View) {
            self.validateAndSubmit()
        }
    }

    // Moves focus to the next input once the focused one is filled
    inner class FieldAutoAdvanceWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Focus moves once a block reaches its full length: 10, 3 and 4 for the NID blocks, 2 for
         * day and month, 4 for year. A day over 31 or a month over 12 shows a toast and keeps
         * focus; for example typing 3 then 5 gives "35", which is over 31, so focus stays, while
         * typing 1 then 2 in the month gives "12" and focus moves to the year.
         */
        override fun afterTextChanged(s: Editable?) {
            val currentFocus = this@MnpPortInActivity.currentFocus
            // Changes made by code while no EditText has focus, such as setText in prefill or
            // reset, are ignored here.
            if (currentFocus !is EditText) return

            val currentText = s.toString().trim()
            when (currentFocus) {
                binding.sixthInput -> {
                    if (currentText.length == 10) binding.seventhInput.requestFocus()
                }
                binding.seventhInput -> {
                    if (currentText.length == 3) binding.eighthInput.requestFocus()
                }
                binding.eighthInput -> {
                    if (currentText.length == 4) binding.firstInput.requestFocus()
                }
                binding.firstInput -> {
                    if (currentText.isNotEmpty() && currentText.toInt() > 31) {
                        val message = getString(StringIds.txt_invalid_date)
                        ToastUtils.show(message)
                    } else if (currentText.length == 2) {
                        binding.secondInput.requestFocus()
                    }
                }
                binding.secondInput -> {
                    if (currentText.isNotEmpty() && currentText.toInt() > 12) {
                        val message = getString(StringIds.txt_invalid_month)
                        ToastUtils.show(message)
                    } else if (currentText.length == 2) {
                        binding.thirdInput.requestFocus()
                    }
                }
                binding.thirdInput -> {
                    // A full four-digit year moves focus on to fourthInput, the mobile input
                    // filled by prefillFromDaData.
                    if (currentText.length == 4) binding.fourthInput.requestFocus()
                }
            }
        }
    }

    /**
     * Writes the brand straight into the session: position 0 gives the first brand, any other
     * position the second.
     */
    class BrandSpinnerListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View, pos: Int, id: Long) {
            SimSaleSession.networkOperator = if (pos == 0) Brand.ROBI else Brand.AIRTEL
        }
        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /**
     * Writes the payment type straight into the session: position 0 gives PREPAID, any other
     * position POSTPAID.
     */
    class SimCategorySpinnerListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View, pos: Int, id: Long) {
            SimSaleSession.paymentType = if (pos == 0) PaymentType.PREPAID else PaymentType.POSTPAID
        }
        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}
