package feature.simsale.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import app.binding.SimsaleApplicantFormBinding
import app.device.IdType
import app.res.LayoutIds
import app.res.StringIds
import form.InputGroup
import util.ToastUtils

/**
 * Input group for an applicant ID, entered one character per box: 17 boxes for a national ID and
 * 10 for a passport, with the ID type picked from a spinner.
 */
class IdInput : InputGroup {
    private lateinit var binding: SimsaleApplicantFormBinding

    private val nidEditTexts = ArrayList<EditText>()
    private val passportEditTexts = ArrayList<EditText>()
    private var idTypeChangeListener: ((IdType) -> Unit)? = null
    private var foreignCheckChangeListener: ((Boolean) -> Unit)? = null
    private val currentContext: Context

    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet
    ) {
        // Kept so messages and labels can be resolved. setMandatory runs inside initView and reads
        // it, so it must be assigned before initView is called.
        currentContext = context // save context for message display
        initView(context)
    }

    private fun initView(context: Context) {
        // bind with idInput xml
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The binding must exist before any step below, since each one reads binding fields.
        binding = SimsaleApplicantFormBinding.inflate(layoutInflater, this, true)

        // mandatory by default
        setMandatory(true)

        // set all edit text to the list
        bindEditTexts()

        //set spinner
        setIdTypeSpinner(context)

        // forward foreign check changes to the listener
        bindForeignCheckListener()
    }

    private fun bindEditTexts() {
        nidEditTexts.clear()
        passportEditTexts.clear()

        // List order is reading order, so it is not numeric by name: editText1, then 10 to 17,
        // then 2 to 9. Getters join the boxes in this order, and setters fill them in this order.
        nidEditTexts.add(binding.editText1)
        nidEditTexts.add(binding.editText10)
        nidEditTexts.add(binding.editText11)
        nidEditTexts.add(binding.editText12)
        nidEditTexts.add(binding.editText13)
        nidEditTexts.add(binding.editText14)
        nidEditTexts.add(binding.editText15)
        nidEditTexts.add(binding.editText16)
        nidEditTexts.add(binding.editText17)
        nidEditTexts.add(binding.editText2)
        nidEditTexts.add(binding.editText3)
        nidEditTexts.add(binding.editText4)
        nidEditTexts.add(binding.editText5)
        nidEditTexts.add(binding.editText6)
        nidEditTexts.add(binding.editText7)
        nidEditTexts.add(binding.editText8)
        nidEditTexts.add(binding.editText9)

        // Passport reading order ends with editText19 after editText27. Moving an entry changes
        // where each character is read from and written to.
        passportEditTexts.add(binding.editText18)
        passportEditTexts.add(binding.editText20)
        passportEditTexts.add(binding.editText21)
        passportEditTexts.add(binding.editText22)
        passportEditTexts.add(binding.editText23)
        passportEditTexts.add(binding.editText24)
        passportEditTexts.add(binding.editText25)
        passportEditTexts.add(binding.editText26)
        passportEditTexts.add(binding.editText27)
        passportEditTexts.add(binding.editText19)
    }

    private fun bindForeignCheckListener() {
        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            foreignCheckChangeListener?.invoke(isChecked)
        }
    }

    private fun setInputBasedOnIdType(idType: IdType) {
        binding.layout.visibility =
            if (idType == IdType.NID) View.VISIBLE else View.INVISIBLE
        binding.layout1.visibility =
            if (idType == IdType.PASSPORT) View.VISIBLE else View.INVISIBLE
    }

    fun disableForeignCheck() {
        binding.checkBox.isEnabled = false
    }

    fun requestFocusOnInput() {
        val editTexts =
            if (binding.spinner.selectedItemPosition == 0) nidEditTexts else passportEditTexts

        // first() throws if the list is empty. bindEditTexts always fills both lists, so this
        // holds after construction.
        editTexts.first().requestFocus()
    }

    fun getNidIfValid(isProfileUpdateRequest: Boolean): String? {
        var nidNumber: String? = ""

        // An empty box adds nothing, so gaps collapse. For example, "12" in the first two boxes
        // and "3" in the fifth give "123".
        nidNumber = StringBuilder().let { nidBuilder ->
            nidEditTexts.forEach { nidBuilder.append(it.text.toString()) }

            nidBuilder.toString()
        }

        // For a profile update the NID is required. An empty NID, of length 0, fails the 10/13/17
        // check and returns null after a toast.
        if (isProfileUpdateRequest) {
            if (nidNumber.length != 10 && nidNumber.length != 13 && nidNumber.length != 17) {
                val message = currentContext.getString(StringIds.txt_invalid_nid)
                ToastUtils.showToast(message)

                nidNumber = null
            }
        } else {
            // Otherwise an empty NID is allowed and returned as "". A non-empty NID must be 10, 13
            // or 17 characters long, or null is returned.
            if (nidNumber.isNotEmpty() && nidNumber.length != 10 && nidNumber.length != 13 && nidNumber.length != 17) {
                val message = currentContext.getString(StringIds.txt_invalid_nid)
                ToastUtils.showToast(message)

                nidNumber = null
            }
        }

        return nidNumber
    }

    fun getPassportNumberIfValid(isProfileUpdateRequest: Boolean): String? {
        var passportNumber: String? = ""

        passportNumber = StringBuilder().let { passportNumberBuilder ->
            passportEditTexts.forEach { passportNumberBuilder.append(it.text.toString()) }

            passportNumberBuilder.toString()
        }

        if (isProfileUpdateRequest) {
            // A passport number needs at least 9 characters. With 10 boxes of one character each,
            // only 9 or 10 can pass.
            if (passportNumber.length <= 8) {
                val message = currentContext.getString(StringIds.txt_invalid_passport_number)
                ToastUtils.showToast(message)

                passportNumber = null
            }
        } else {
            if (passportNumber.isNotEmpty() && passportNumber.length <= 8) {
                val message = currentContext.getString(StringIds.txt_invalid_passport_number)
                ToastUtils.showToast(message)

                passportNumber = null
            }
        }

        return passportNumber
    }

    fun hideForeignCheck() {
        binding.checkBox.visibility = View.INVISIBLE
    }

    fun clearInputs() {
        // Selecting position 0 fires the item listener, which also unchecks and hides the foreign
        // checkbox.
        binding.spinner.setSelection(0)

        nidEditTexts.forEach { editText -> editText.setText("") }
        passportEditTexts.forEach { editText -> editText.setText("") }
    }

    fun showForeignCheck() {
        binding.checkBox.visibility = View.VISIBLE
    }

    fun setForeignCheckChangeListener(onForeignCheckChange: ((Boolean) -> Unit)) {
        foreignCheckChangeListener = onForeignCheckChange
    }

    fun setIdType(idType: IdType) {
        if (idType == IdType.PASSPORT)
            binding.spinner.setSelection(1)
        else
            binding.spinner.setSelection(0)

    }

    fun setIdTypeChangeListener(onIdTypeChange: ((IdType) -> Unit)) {
        idTypeChangeListener = onIdTypeChange
    }

    private fun setIdTypeSpinner(context: Context) {
        val items = ArrayList<String>()
        items.add("National ID")
        items.add("Passport")

        binding.spinner.adapter =
            ArrayAdapter<String>(
                context,
                LayoutIds.spinner_item,
                items
            )




        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // the foreign option only applies to passports
                if(pos == 0) {
                    binding.checkBox.isChecked = false
                    hideForeignCheck()
                }
                setInputBasedOnIdType(if (pos == 0) IdType.NID else IdType.PASSPORT)

                // The listener is also called for the first selection the spinner makes after its
                // adapter is set, and for calls to setSelection.
                idTypeChangeListener?.invoke(if (pos == 0) IdType.NID else IdType.PASSPORT)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun setNidText(eid: String) {
        if (eid.isNotEmpty()) {
            var index = 0
            val iterator = nidEditTexts.iterator()
            // Writes one character per box and stops at whichever runs out first. Extra characters
            // are dropped, and boxes after the last character keep their old text.
            while (iterator.hasNext() && index != eid.length) {
                iterator.next().setText(eid.get(index).toString())
                index++
            }
        }
    }

    private fun setPassportText(eid: String) {
        if (eid.isNotEmpty()) {
            var index = 0
            val iterator = passportEditTexts.iterator()
            while (iterator.hasNext() && index != eid.length) {
                iterator.next().setText(eid.get(index).toString())
                index++
            }
        }
    }

    fun getEditTexts(): ArrayList<EditText> {
        val editTexts =
            if (binding.spinner.selectedItemPosition == 0) nidEditTexts else passportEditTexts

        return editTexts
    }

    override fun getInputList(): ArrayList<EditText> {
        val editTexts =
            if (binding.spinner.selectedItemPosition == 0) nidEditTexts else passportEditTexts

        return editTexts
    }

    fun getNid(): String {
        return StringBuilder().let { nidBuilder ->
            nidEditTexts.forEach { editText ->
                nidBuilder.append(editText.text.toString())
            }
            nidBuilder.toString() // concatenated string
        }
    }

    fun getPassportNumber(): String {
        return StringBuilder().let { passportNumBuilder ->
            passportEditTexts.forEach { editText ->
                passportNumBuilder.append(editText.text.toString())
            }
            passportNumBuilder.toString() // concatenated string
        }
    }

    fun setForeignCheck(setChecked: Boolean) {
        binding.checkBox.isChecked = setChecked
    }

    fun setIdData(idValue: String) {
        // Fills whichever type the spinner shows now. Call setIdType first when the value belongs
        // to the other type.
        if (binding.spinner.selectedItemPosition == 0) setNidText(idValue) else setPassportText(
            idValue
        )

    }

    //method for enabling and disabling the NID/PASSPORT TEXT BOXES
    fun setIdDataEnableStatus(setEnabled: Boolean) {
        var editText: View
        val nidEditTextIterator = nidEditTexts.iterator()
        while (nidEditTextIterator.hasNext()) {
            editText = nidEditTextIterator.next()

            editText.isEnabled = setEnabled
            // Focus is set along with enabled state, so disabled boxes cannot be focused by touch
            // or keyboard.
            editText.isFocusableInTouchMode = setEnabled
            editText.isFocusable = setEnabled

        }
        val passportEditTextIterator = passportEditTexts.iterator()
        while (passportEditTextIterator.hasNext()) {
            editText = passportEditTextIterator.next()

            editText.isEnabled = setEnabled
            editText.isFocusableInTouchMode = setEnabled
            editText.isFocusable = setEnabled

        }
    }

    fun setIdText(idText: String) {
        binding.textView1.text = idText
    }

    fun setMandatory(isRequired: Boolean) {
        if (isRequired) {
            val message = currentContext.getString(StringIds.id_asterisk)
            // The required label is styled, for example to mark the asterisk. The optional label
            // is plain text.
            binding.textView1.text = ToastUtils.highlightLastChar(message)
        } else {
            binding.textView1.text = currentContext.getString(StringIds.id_label)
        }
    }

    fun setSpinnerEnableStatus(isEnabled: Boolean) {
        binding.spinner.isEnabled = isEnabled
    }
}
