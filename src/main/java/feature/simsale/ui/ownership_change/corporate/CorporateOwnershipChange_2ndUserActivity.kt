/*
 * Collects the second user's details for a corporate ownership transfer and submits them through
 * the view model. setupViews wires a segmented ID entry, a day/month/year date group, gender
 * radios and the clear, cancel and submit buttons. textWatcher and onKeyListener move focus
 * forward and back across those fields. All values are read from and written to SimSaleSession,
 * which also prefills the form when the screen is opened for a resubmit. Submission goes through
 * retryScannerRegistration or startVerification, and observer opens the success or failure screen
 * with the parsed SvsResult.
 */
package feature.simsale.ui.ownership_change.corporate

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import app.binding.FormScreenBinding
import app.device.DeviceUtils
import app.device.Gender
import app.device.IdType
import app.device.RequestType
import app.device.SimSaleSession
import app.device.SimSaleState
import bd.com.robi.redcube.R.layout as LayoutIds
import bd.com.robi.redcube.R.id as ResourceIds
import bd.com.robi.redcube.R.string as StringIds
import app.network.DataResource
import app.network.Status2
import app.resource.getParcelableResult
import app.svs.common.ScannerRegistrationActivity
import feature.simsale.model.svs_response.SvsResult
import feature.simsale.model.svs_response.isSuccessful
import feature.simsale.ui.failed.FailedActivity
import feature.simsale.ui.success.SuccessActivity
import validation.FormInputHelper
import util.ToastUtils
import util.startActivityFromActivity

class CorporateOwnershipChange_2ndUserActivity :
    ScannerRegistrationActivity<CorporateOwnershipChange_2ndUserViewModel, FormScreenBinding>() {

    /**
     * Set by readIntentExtras; when true, setupViews ends by calling prefillForm.
     */
    private var isFromResubmit = false

    override fun createBinding() = FormScreenBinding.inflate(layoutInflater)
    override fun readIntentExtras() {
        // The elvis fallback covers a null intent, so a missing intent or extra both give false.
        isFromResubmit = intent?.getBooleanExtra("INTENT_KEY_IS_FROM_RESUBMIT", false) ?: false
    }

    /**
     * Only an enable request starts verification; a disable request does nothing here.
     */
    override fun setCaptureEnabled(enable: Boolean) {
        if (enable) {
            startVerification()
        }
    }

    override fun initViews() {
        SimSaleState.INSTANCE.pendingItems.add(this)
    }

    override fun setupTitle(titleView: TextView) {
        titleView.text = getScreenTitle()
    }

    override fun observeViewModel() {
        // Registered with this activity as lifecycle owner, so results are delivered only while it
        // is started.
        viewModel.resultLiveData.observe(this, observer)
    }

    override fun setupViews() {
        binding.apply {

            // This button resets the form; submission is on footerSection.submitButton.
            confirmButton.setOnClickListener {
                clearForm()
            }

            // Must run before prefillForm, which selects a spinner position and relies on this
            // listener to switch field visibility and SimSaleSession.idType.
            setupIdTypeSpinner()
            // With no retries yet, the ID type cannot be changed and stays on the spinner's
            // current item, the first one (National ID) unless something else selects another.
            if (SimSaleState.INSTANCE.retryCount == 0) {
                countrySpinner.isEnabled = false
            }
            // One watcher instance serves all six fields; it tells them apart by the focused view,
            // not by the text it receives.
            fourthDetectableInput.addTextChangedListener(textWatcher)
            fifthDetectableInput.addTextChangedListener(textWatcher)
            sixthDetectableInput.addTextChangedListener(textWatcher)
            firstDetectableInput.addTextChangedListener(textWatcher)
            secondDetectableInput.addTextChangedListener(textWatcher)
            thirdDetectableInput.addTextChangedListener(textWatcher)

            // fourthDetectableInput gets no key listener; it is the first field in the chain, so
            // nothing precedes it.
            fifthDetectableInput.setOnKeyListener(onKeyListener)
            sixthDetectableInput.setOnKeyListener(onKeyListener)
            firstDetectableInput.setOnKeyListener(onKeyListener)
            secondDetectableInput.setOnKeyListener(onKeyListener)
            thirdDetectableInput.setOnKeyListener(onKeyListener)

            headerSection.maleRadio.setOnClickListener { onGenderClicked(it) }
            headerSection.femaleRadio.setOnClickListener { onGenderClicked(it) }
            headerSection.transgenderRadio.setOnClickListener { onGenderClicked(it) }

            footerSection.cancelButton.setOnClickListener { finish() }
            footerSection.submitButton.setOnClickListener {
                validateAndSubmit()
            }
            // Fills the owner's name field and syncs the radios with the gender already in
            // SimSaleSession.
            bindOwnerDetails()

            fourthDetectableInput.requestFocus()

            // This runs after the watchers are attached and focus is on fourthDetectableInput, so
            // each setText in prefillForm passes through textWatcher; a 10-character first chunk,
            // for example, moves focus on to fifthDetectableInput.
            if (isFromResubmit) {
                prefillForm()
            }
        }
    }

    // Deleting from an empty field moves focus back to the previous field
    private val onKeyListener = View.OnKeyListener { v, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // The event action is not checked, so both the down and the up event of one press
            // reach this code; with one character left, the down event can delete it and the up
            // event then finds the field empty and moves focus back.
            when (v.id) {
                ResourceIds.fifthDetectableInput -> {
                    // A field that still has text returns false at once, so the EditText performs
                    // the normal deletion.
                    if (binding.fifthDetectableInput.text.toString().isNotEmpty()) return@OnKeyListener false
                    binding.fourthDetectableInput.requestFocus()
                }

                ResourceIds.sixthDetectableInput -> {
                    if (binding.sixthDetectableInput.text.toString().isNotEmpty()) return@OnKeyListener false
                    binding.fifthDetectableInput.requestFocus()
                }

                ResourceIds.firstDetectableInput -> {
                    if (binding.firstDetectableInput.text.toString().isNotEmpty()) return@OnKeyListener false
                    // The day field's predecessor depends on the ID mode: the last NID chunk, or
                    // the single passport field.
                    if (SimSaleSession.idType == IdType.NID)
                        binding.sixthDetectableInput.requestFocus()
                    else
                        binding.seventhDetectableInput.requestFocus()
                }

                ResourceIds.secondDetectableInput -> {
                    if (binding.secondDetectableInput.text.toString().isNotEmpty()) return@OnKeyListener false
                    binding.firstDetectableInput.requestFocus()
                }

                ResourceIds.thirdDetectableInput -> {
                    if (binding.thirdDetectableInput.text.toString().isNotEmpty()) return@OnKeyListener false
                    binding.secondDetectableInput.requestFocus()
                }
            }
        }
        // Never consumes the key, so the EditText's own delete handling always runs as well.
        return@OnKeyListener false
    }

    // Moves focus to the next field once the focused one is complete
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // The branch is picked from the focused view, but the checks use s, the text of
            // whichever field changed; a setText on an unfocused field is therefore judged against
            // the focused field's rule.
            when (val currentView = currentFocus) {
                is EditText -> {
                    val text = s.toString().trim()
                    when (currentView) {
                        binding.fourthDetectableInput -> {
                            // The NID chunks are 10, 3 and 4 characters, the same split
                            // prefillForm uses on the 17-character value.
                            if (text.length != 10) return
                            binding.fifthDetectableInput.requestFocus()
                        }

                        binding.fifthDetectableInput -> {
                            if (text.length != 3) return
                            binding.sixthDetectableInput.requestFocus()
                        }

                        binding.sixthDetectableInput -> {
                            if (text.length != 4) return
                            binding.firstDetectableInput.requestFocus()
                        }

                        binding.firstDetectableInput -> {
                            // Checked on every change, so a single digit such as 4 passes and
                            // waits, while 40 shows the toast and focus stays.
                            if (text.isNotEmpty() && text.toInt() > 31) {
                                ToastUtils.showToast(getString(StringIds.txt_invalid_date))
                                return
                            }
                            if (text.length != 2) return
                            binding.secondDetectableInput.requestFocus()
                        }

                        binding.secondDetectableInput -> {
                            // Same rule for the month: 1 waits for a second digit, 13 shows the
                            // toast.
                            if (text.isNotEmpty() && text.toInt() > 12) {
                                ToastUtils.showToast(getString(StringIds.txt_invalid_month))
                                return
                            }
                            if (text.length != 2) return
                            binding.thirdDetectableInput.requestFocus()
                        }

                        binding.thirdDetectableInput -> {
                            // A complete 4-digit year moves focus out of the date group to
                            // thirdEditText.
                            if (text.length != 4) return
                            binding.thirdEditText.requestFocus()
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Position 0 is National ID and position 1 is Passport; onItemSelected maps these positions to
     * IdType.
     */
    private fun setupIdTypeSpinner() {
        val memberSpinnerLabels = ArrayList<String>()
        memberSpinnerLabels.add("National ID")
        memberSpinnerLabels.add("Passport")
        binding.countrySpinner.adapter =
            ArrayAdapter(this, LayoutIds.spinner_item, memberSpinnerLabels)
        binding.countrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                when (position) {
                    0 -> {
                        SimSaleSession.idType = IdType.NID
                        // NID mode shows the three chunks with their separators and hides the
                        // passport field; position 1 does the reverse.
                        binding.fourthDetectableInput.visibility = View.VISIBLE
                        binding.topSeparator.visibility = View.VISIBLE
                        binding.fifthDetectableInput.visibility = View.VISIBLE
                        binding.bottomSeparator.visibility = View.VISIBLE
                        binding.sixthDetectableInput.visibility = View.VISIBLE
                        binding.seventhDetectableInput.visibility = View.GONE
                    }

                    1 -> {
                        SimSaleSession.idType = IdType.PASSPORT
                        binding.fourthDetectableInput.visibility = View.GONE
                        binding.topSeparator.visibility = View.GONE
                        binding.fifthDetectableInput.visibility = View.GONE
                        binding.bottomSeparator.visibility = View.GONE
                        binding.sixthDetectableInput.visibility = View.GONE
                        binding.seventhDetectableInput.visibility = View.VISIBLE
                    }

                    else -> return
                }
                // Focus goes back to the start of the ID entry after either choice.
                binding.fourthDetectableInput.requestFocus()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun prefillForm() {
        val session = SimSaleSession.instance

        // setGender also writes the value back to SimSaleSession and sets the radios.
        setGender(session.gender)

        // These are the same fields validateAndSubmit reads motherName and dateOfBirth from.
        binding.secondEditText.setText(SimSaleSession.motherName)
        binding.firstEditText.setText(SimSaleSession.dateOfBirth)

        // NID mode splits passportNumber into 10, 3 and 4 characters; for example, a 17-character
        // value abcdefghijklmnopq fills abcdefghij, klm and nopq.
        when (session.idType) {
            IdType.NID -> {
                binding.countrySpinner.setSelection(0)

                // Each chunk is filled only when the value is long enough, so a 12-character value
                // fills only fourthDetectableInput.
                if (session.passportNumber.length >= 10) {
                    val builder = StringBuilder()
                    for (j in 0..9)
                        builder.append(SimSaleSession.passportNumber[j])
                    binding.fourthDetectableInput.setText(builder.toString())
                    binding.fourthDetectableInput.setSelection(builder.toString().length)
                }

                if (session.passportNumber.length >= 13) {
                    val builder = StringBuilder()
                    for (j in 10..12)
                        builder.append(SimSaleSession.passportNumber[j])
                    binding.fifthDetectableInput.setText(builder.toString())
                    binding.fifthDetectableInput.setSelection(builder.toString().length)
                }

                // This takes indices 13 through 16, stopping early when passportNumber is shorter
                // than 17 characters.
                if (session.passportNumber.length > 13) {
                    val builder = StringBuilder()
                    for (j in 13 until minOf(17, SimSaleSession.passportNumber.length))
                        builder.append(SimSaleSession.passportNumber[j])
                    binding.sixthDetectableInput.setText(builder.toString())
                    binding.sixthDetectableInput.setSelection(builder.toString().length)
                }
            }

            // Passport mode reads nidNumber, the field validateAndSubmit writes in that mode.
            IdType.PASSPORT -> {
                binding.countrySpinner.setSelection(1)
                binding.seventhDetectableInput.setText(session.nidNumber)
                binding.seventhDetectableInput.setSelection(session.nidNumber.length)
            }

            else -> { }
        }

        // Stored as year-month-day
        val dates = SimSaleSession.lastName.split("-")
        // Only a three-part value is split; for example 1990-07-15 puts 15 in the day field, 07 in
        // the month field and 1990 in the year field, and any other shape leaves the date fields
        // unchanged.
        if (dates.size == 3) {
            val year = dates[0]
            val month = dates[1]
            val day = dates[2]
            val builder1 = StringBuilder()
            for (i in day.indices)
                builder1.append(day[i])
            binding.firstDetectableInput.setText(builder1.toString())
            val builder2 = StringBuilder()
            for (i in month.indices)
                builder2.append(month[i])
            binding.secondDetectableInput.setText(builder2.toString())
            val builder3 = StringBuilder()
            for (i in year.indices)
                builder3.append(year[i])
            binding.thirdDetectableInput.setText(builder3.toString())
        }
    }

    /**
     * The three radios share this handler, which picks the Gender from the clicked view's id.
     */
    private fun onGenderClicked(view: View) {
        when (view.getId()) {
            ResourceIds.male_radio ->
                setGender(Gender.MALE)
            ResourceIds.female_radio ->
                setGender(Gender.FEMALE)
            ResourceIds.transgender_radio ->
                setGender(Gender.TRANSGENDER)
        }
    }

    /**
     * Checks run in order and each failure returns early. The ID number and lastName are stored in
     * SimSaleSession as they are read, so a later failed check leaves those already updated.
     */
    private fun validateAndSubmit() {

        // A tap that DeviceUtils treats as a double click is dropped.
        if (DeviceUtils.isDoubleClick()) return

        val motherName: String = binding.secondEditText.text.toString().trim()
        val birthDate: String = binding.firstEditText.text.toString().trim()

        when (SimSaleSession.idType) {
            IdType.NID -> {
                // An empty result from FormInputHelper stops submission here.
                SimSaleSession.passportNumber = FormInputHelper.getPassportNumber(this)
                if (SimSaleSession.passportNumber.isEmpty()) return
            }

            IdType.PASSPORT -> {
                SimSaleSession.nidNumber = FormInputHelper.getNidNumber(this)
                if (SimSaleSession.nidNumber.isEmpty()) return
            }

            else -> {}
        }

        // prefillForm later splits this value as year-month-day, so the two must agree on its
        // format.
        SimSaleSession.lastName = FormInputHelper.getLastName(this)
        if (SimSaleSession.lastName.isEmpty()) return

        if (!FormInputHelper.isValidName(this, motherName)) return
        // An empty birthDate field shows the txt_invalid_designation message.
        if (birthDate.isEmpty()) {
            ToastUtils.showToast(getString(StringIds.txt_invalid_designation))
            return
        }

        // Now set data to the Session singleton
        SimSaleSession.motherName = motherName
        SimSaleSession.dateOfBirth = birthDate

        // NID mode goes through the scanner registration retry; passport mode and any other type
        // call startVerification directly.
        if (SimSaleSession.idType == IdType.NID)
            retryScannerRegistration()
        else
            startVerification()
    }

    /**
     * Resets the ID type, ID numbers, lastName and gender in SimSaleSession and empties all seven
     * ID and date inputs; motherName, dateOfBirth and their EditTexts are left as they are.
     */
    private fun clearForm() {
        val session = SimSaleSession.instance
        session.idType = IdType.NID
        // Selecting position 0 also lets the spinner listener restore the NID field visibility.
        binding.countrySpinner.setSelection(0)

        session.passportNumber = ""
        session.nidNumber = ""
        session.lastName = ""
        session.gender = Gender.MALE

        binding.headerSection.maleRadio.isChecked = true
        binding.headerSection.femaleRadio.isChecked = false
        binding.headerSection.transgenderRadio.isChecked = false

        binding.fourthDetectableInput.setText("")
        binding.fifthDetectableInput.setText("")
        binding.sixthDetectableInput.setText("")
        binding.seventhDetectableInput.setText("")

        binding.firstDetectableInput.setText("")
        binding.secondDetectableInput.setText("")
        binding.thirdDetectableInput.setText("")

        binding.fourthDetectableInput.requestFocus()
    }

    /**
     * LOADING shows the processing dialog and ERROR only dismisses it; other statuses are ignored.
     */
    private val observer: Observer<DataResource<*>> = Observer { result ->
        when (result.status) {
            Status2.LOADING -> showProcessingDialog()

            Status2.ERROR -> dismissProcessingDialog()

            Status2.SUCCESS -> {
                dismissProcessingDialog()
                // A null parsed result stops here, so no screen is opened.
                result.getParcelableResult(SvsResult::class.java) {
                    it ?: return@getParcelableResult
                    val bundle = Bundle().apply {
                        putParcelable("SVS_API_RESULT", it)
                        putString(
                            "SVS_OPERATION_KEY",
                            "OPERATION_KEY_CORPORATE_OWNERSHIP_TRANSFER_SECOND_USER"
                        )
                    }
                    // SvsResult.isSuccessful chooses the success or failure screen; both receive
                    // the same bundle with the result and the operation key.
                    startActivityFromActivity(
                        if (it.isSuccessful()) SuccessActivity::class.java else FailedActivity::class.java,
                        bundle
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Keeps exactly one radio checked for the three known values; any other Gender only updates
     * SimSaleSession.
     */
    private fun setGender(gender: Gender) {
        SimSaleSession.gender = gender
        when (gender) {
            Gender.MALE -> {
                binding.headerSection.maleRadio.isChecked = true
                binding.headerSection.femaleRadio.isChecked = false
                binding.headerSection.transgenderRadio.isChecked = false
            }

            Gender.FEMALE -> {
                binding.headerSection.maleRadio.isChecked = false
                binding.headerSection.femaleRadio.isChecked = true
                binding.headerSection.transgenderRadio.isChecked = false
            }

            Gender.TRANSGENDER -> {
                binding.headerSection.maleRadio.isChecked = false
                binding.headerSection.femaleRadio.isChecked = false
                binding.headerSection.transgenderRadio.isChecked = true
            }

            else -> { }
        }
    }

    private fun bindOwnerDetails() {
        // The owner's name from SimSaleSession.firstName is shown read-only.
        binding.thirdEditText.setText(SimSaleSession.firstName)
        binding.thirdEditText.isEnabled = false

        // If the stored gender matches none of the three, all radios stay unchecked.
        binding.headerSection.maleRadio.isChecked = SimSaleSession.gender == Gender.MALE
        binding.headerSection.femaleRadio.isChecked = SimSaleSession.gender == Gender.FEMALE
        binding.headerSection.transgenderRadio.isChecked = SimSaleSession.gender == Gender.TRANSGENDER
    }

    /**
     * Both guards come from ScannerRegistrationActivity; if either fails, no request is sent. The
     * response arrives through resultLiveData and is handled by observer.
     */
    private fun startVerification() {
        if (!isNetworkAvailable()) return
        if (!checkApiCallDelay(RequestType.CORPORATE_OWNERSHIP_TRANSFER)) return
        viewModel.transferCorporateOwnership()
    }
}
