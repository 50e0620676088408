/*
 * Provides a date-of-birth entry made of eight single-digit EditText fields inside an InputGroup.
 * Construction inflates the layout into this view, marks the title as mandatory and gathers the
 * fields in day, month, year order into editTexts, which every other method indexes by position.
 * validateInput screens each typed digit against the digits already entered. getDateOfBirthIfValid
 * joins the fields into yyyy-MM-dd and checks the result as a real calendar date and an age range.
 * The setters fill or clear the fields from strings, and the remaining methods change the enabled
 * state and the title.
 */
package feature.simsale.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import app.device.DeviceUtils
import bd.com.robi.redcube.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.ui.InputGroup
import app.binding.SimsaleInputBinding
import util.ToastUtils

class DateOfBirthInput(
    val contx: Context, attrs: AttributeSet?
) : InputGroup(contx, attrs) {

    
    private lateinit var binding: SimsaleInputBinding
    /**
     * Declared above the init block because property initializers and init blocks run in textual
     * order, so this list exists before collectEditTexts fills it.
     */
    val editTexts = arrayListOf<EditText>()

    init {
        inflateLayout()
    }

    
    private fun inflateLayout() {
        val inflater =
            getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaches the inflated layout to this group, and assigns binding before setMandatory and
        // collectEditTexts read it.
        binding =
            SimsaleInputBinding.inflate(
                inflater,
                this,
                true
            )
        setMandatory(true)
        collectEditTexts()
    }

    
    private fun isValidDate(inputDate: String?): Boolean {

        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        // Non-lenient parsing rejects impossible dates such as 2023-02-30 instead of rolling them
        // into the next month.
        format.setLenient(false)
        var date: Date? = null
        try {
            date = format.parse(inputDate)
        } catch (e: Exception) {
            ToastUtils.showShortToast(contx.getString(R.string.txt_invalid_date))
            return false
        }
        date?.let {
            val age = DeviceUtils.yearsBetween(it, Date())
            // Ages 0 through 17 get the under-18 message. Negative ages and ages over 120 get the
            // invalid-date message. These toasts appear whatever showToastMsg the caller passed.
            if (age < 18 && age > -1) {
                ToastUtils.showShortToast(contx.getString(R.string.txt_buyer_should_be_atleast_18_years_old))
            } else if (age < 0 || age > 120) {
                ToastUtils.showShortToast(contx.getString(R.string.txt_invalid_date))
            } else {
                return true
            }
        }

        return false
    }



    // Single-digit fields in order: D D M M Y Y Y Y
    private fun collectEditTexts() {
        editTexts.clear()
        editTexts.add(binding.firstInput)
        editTexts.add(binding.secondInput)
        editTexts.add(binding.thirdInput)
        editTexts.add(binding.fourthInput)
        editTexts.add(binding.fifthInput)
        editTexts.add(binding.sixthInput)
        editTexts.add(binding.seventhInput)
        editTexts.add(binding.eighthInput)
    }

    // Returns the date as yyyy-MM-dd, or null when it is not valid
    fun getDateOfBirthIfValid(showToastMsg: Boolean): String? {
        // Fields 0–1 hold the day, 2–3 the month and 4–7 the year. With day 05, month 11 and year
        // 1990 typed, dob becomes "1990-11-05".
        val day: String = editTexts[0].text.toString() + editTexts[1].text.toString()
        val month: String = editTexts[2].text.toString() + editTexts[3].text.toString()
        val year: String =
            editTexts[4].text.toString() + editTexts[5].text.toString() + editTexts[6].text.toString() + editTexts[7].text.toString()

        val dob = "$year-$month-$day"
        if(showToastMsg){
            // The string is only "--" (length 2) when all eight fields are empty, so this branch
            // covers any input at all.
            if(dob.length>2) {
                if (isValidDate(dob)) {
                    return dob
                }
            }else{
                ToastUtils.showShortToast(contx.getString(R.string.txt_invalid_date))
            }
        }else{
            if(dob.length>2) {
                if (isValidDate(dob)) {
                    return dob
                }
            }else{
                return dob
            }
        }
        return null
    }

    // Returns true when the typed key must be rejected for the given field
    fun validateInput(et: EditText, key: String): Boolean {
        var shouldHandleKeyEvents = false
        if (et == editTexts[0]) {
            if (key.toInt() > 3) {
                ToastUtils.showShortToast(contx.getString(R.string.txt_input_must_be_between_0_to_3))
                shouldHandleKeyEvents = true
            }
        }

        if (et == editTexts[1]) {
            if ((editTexts
                    [0].text.toString() + key).toInt() > 31
            ) {
                ToastUtils.showShortToast(contx.getString(R.string.txt_invalid_day))
                shouldHandleKeyEvents = true
            }
        }

        if (et == editTexts[2]) {
            if (key.toInt() > 1) {
                ToastUtils.showShortToast(contx.getString(R.string.txt_input_must_be_0_or_1))
                shouldHandleKeyEvents = true
            }
        }

        if (et == editTexts[3]) {
            if ((editTexts[2].text.toString() + key).toInt() > 12) {
                ToastUtils.showShortToast(contx.getString(R.string.txt_invalid_month))
                shouldHandleKeyEvents = true
            }
        }

        // The first year digit must be 1 or 2. This branch returns at once, while the other fields
        // return through shouldHandleKeyEvents.
        if (et == editTexts[4]) {
            if ((key).toInt() < 1) {
                ToastUtils.showShortToast(contx.getString(R.string.txt_input_must_be_1_or_2))
                return true
            } else if ((key).toInt() > 2) {
                ToastUtils.showShortToast(contx.getString(R.string.txt_input_must_be_1_or_2))
                return true
            }
        }

        return shouldHandleKeyEvents
    }

    
     fun clearDob(){
         for(editText in editTexts) {
             editText.setText("")
         }
    }

    
    /**
     * Returns the same list that this class fills and clears, not a separate copy.
     */
    override fun getInputList(): java.util.ArrayList<EditText> {
        return editTexts;
    }

    
    /**
     * Writes one character per field in day, month, year order and stops when the text runs out.
     * Characters past the eighth are ignored.
     */
    fun setDOBValue(text: String) {
        if (text.length == 0) {
            for (editText in editTexts) {
                editText.setText("")
            }
        } else {
            var i = 0
            for (editText in editTexts) {
                if (i == text.length) break
                editText.setText(text[i].toString())
                i++
            }
        }
    }

    
    fun setDOBValueFromSvsSession(text: String) {
        if (text.isEmpty())
            for (editText in editTexts) {
                editText.setText("")
            }
        else {
            // Acts only when the text splits into exactly three parts. Any other non-empty text
            // leaves the fields unchanged.
            val strings = text.split("-")
            if (strings.size == 3) {
                val year = strings[2]
                val month = strings[1]
                val day = strings[0]
                setDOBValue("${year}${month}${day}")
            }
        }
    }

    /**
     * Reads yyyy-MM-dd and places the year in fields 4–7, the month in 2–3 and the day in 0–1.
     * Each part must have enough characters for the indexes used, or the character access throws.
     */
    fun setDateOfBirthData(dobStr: String) {
        val date = dobStr.split("-")
        if (date.size< 3) {
            return
        }
        val dob = date[0]
        val mnth = date[1]
        val yr = date[2]

        editTexts[4].setText(dob[0].toString())
        editTexts[5].setText(dob[1].toString())
        editTexts[6].setText(dob[2].toString())
        editTexts[7].setText(dob[3].toString())
        editTexts[2].setText(mnth[0].toString())
        editTexts[3].setText(mnth[1].toString())
        editTexts[0].setText(yr[0].toString())
        editTexts[1].setText(yr[1].toString())
    }

    /**
     * Turns off editing and both kinds of focus together, so the fields can neither be typed into
     * nor focused by touch while inactive.
     */
    fun setDobActiveStatus(isActive: Boolean) {
        for (editText in editTexts) {
            editText.isEnabled = isActive
            editText.isFocusableInTouchMode = isActive
            editText.isFocusable = isActive
        }
    }

    
    fun setDobText(text: String) {
        binding.titleText.setText(text)
    }

    
    /**
     * Called from inflateLayout during construction, so it relies on binding already being
     * assigned.
     */
    fun setMandatory(mandatory: Boolean) {
        if (mandatory) {
            binding.titleText.setText(ToastUtils.highlightLastChar(contx.getString(R.string.date_of_birth_asterisk)))
        } else {
            binding.titleText.setText(contx.getString(R.string.date_of_birth))
        }
    }
}
