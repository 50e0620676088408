/*
 * Handles a visa expiry date typed digit by digit into eight fields: day, then month, then a
 * four-digit year. The fields come from the CardDetailsBinding inflated at construction.
 * validateKeyInput checks each keystroke against digits already typed, and getDataIfValid joins
 * the fields into yyyy-MM-dd and parses it strictly. The two setters write a stored date back into
 * the fields.
 */
package feature.simsale.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import app.device.DeviceUtils
import bd.com.robi.redcube.R
import app.ui.InputGroup
import app.binding.CardDetailsBinding
import util.ToastUtils
import java.text.SimpleDateFormat
import java.util.Locale

class VisaExpiryInput(context: Context, attrs: AttributeSet?) :
    InputGroup(context, attrs) {

    /**
     * Assigned in inflateBinding during init, so it is set before any public method can run.
     */
    private lateinit var binding: CardDetailsBinding

    /**
     * Ordered day (0–1), month (2–3), year (4–7); every method indexes by these positions, so
     * bindInputFields must keep that order.
     */
    private val inputFields = arrayListOf<EditText>()

    private val currentContext: Context = context

    override fun getInputList(): ArrayList<EditText>
        = inputFields

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        // attachToRoot is true, so the inflated layout becomes this group's own children.
        binding = CardDetailsBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this, true
        )

        bindInputFields()
    }

    /**
     * Returns false, showing the invalid-date message, when parsing throws or
     * DeviceUtils.isFutureDate rejects the date.
     */
    private fun isValidDate(input: String?): Boolean {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        return try {
            // Strict parsing rejects dates such as 2030-02-30 instead of rolling them over into
            // March.
            sdf.isLenient = false
            val expiryDate = sdf.parse(input)
            expiryDate?.let {
                if (!DeviceUtils.isFutureDate(it)) {
                    ToastUtils.showShortToast(currentContext.getString(R.string.txt_invalid_visa_expiration_date))
                    return false
                }
            }
            expiryDate != null
        } catch (e: Exception) {
            ToastUtils.showShortToast(currentContext.getString(R.string.txt_invalid_visa_expiration_date))
            return false
        }
    }

    private fun bindInputFields() {
        // Clearing first keeps a repeated bind from adding the same views twice.
        inputFields.clear()

        inputFields.add(binding.digit1)
        inputFields.add(binding.digit2)
        inputFields.add(binding.digit3)
        inputFields.add(binding.digit4)
        inputFields.add(binding.digit5)
        inputFields.add(binding.digit6)
        inputFields.add(binding.digit7)
        inputFields.add(binding.digit8)
    }

    /**
     * Returns true when the key must be rejected and shows a message; keys for the last three year
     * fields are never checked. Example: with 3 already in the first day field, key 5 gives 35,
     * which is over 31, so it is refused.
     */
    fun validateKeyInput(et: EditText, key: String): Boolean {
        var invalidFlag = false

        when (et) {
            inputFields[0] -> {
                if (key.toInt() > 3) {
                    ToastUtils.showShortToast(currentContext.getString(R.string.txt_must_be_between_0_to_3))
                    invalidFlag = true
                }
            }

            inputFields[1] -> {
                val dayKey = inputFields[0].text.toString() + key
                if (dayKey.toInt() > 31) {
                    ToastUtils.showShortToast(currentContext.getString(R.string.txt_invalid_day))
                    invalidFlag = true
                }
            }

            inputFields[2] -> {
                if (key.toInt() > 1) {
                    ToastUtils.showShortToast(currentContext.getString(R.string.txt_input_must_be_0_or_1))
                    invalidFlag = true
                }
            }

            inputFields[3] -> {
                val monthKey = inputFields[2].text.toString() + key
                if (monthKey.toInt() > 12) {
                    ToastUtils.showShortToast(currentContext.getString(R.string.txt_invalid_month))
                    invalidFlag = true
                }
            }

            // The first year digit may only be 1 or 2.
            inputFields[4] -> {
                if (key.toInt() < 1 || key.toInt() > 2) {
                    ToastUtils.showShortToast(currentContext.getString(R.string.txt_input_must_be_1_or_2))
                    invalidFlag = true
                }
            }

        }

        return invalidFlag
    }

    fun getDataIfValid(): String? {
        // Example: fields 2,5,1,2,2,0,3,0 give "2030-12-25".
        val visaExpiry =
            inputFields[4].text.toString() + inputFields[5].text.toString() + inputFields[6].text.toString() + inputFields[7].text.toString() +
                    "-" + inputFields[2].text.toString() + inputFields[3].text.toString() +
                    "-" + inputFields[0].text.toString() + inputFields[1].text.toString()

        // If every field is empty, only the two dashes remain and the length is 2.
        if (visaExpiry.length <= 2) {
            ToastUtils.showShortToast(currentContext.getString(R.string.txt_invalid_visa_expiration_date))
        } else if (isValidDate(visaExpiry)) {
            return visaExpiry
        }
        return null
    }

    /**
     * Takes the digits in ddMMyyyy order and puts one character in each field. Characters past the
     * eighth are ignored. A shorter string leaves the fields after it unchanged.
     */
    fun setVisaExpiryValue(visaExpiry: String) {
        if (visaExpiry.isEmpty()) {
            inputFields.onEach {
                it.setText("")
            }
        } else {
            for (i in 0 until inputFields.size) {
                if (i == visaExpiry.length) {
                    break
                }
                inputFields[i].setText(visaExpiry[i].toString())
            }
        }
    }

    /**
     * Expects yyyy-MM-dd. Example: "2030-12-25" is reordered to "25122030". Input that does not
     * split into exactly three parts changes nothing.
     */
    fun setVisaExpiryValueFromSvsSession(visaExpiry: String) {
        if (visaExpiry.isEmpty()) {
            inputFields.onEach {
                it.setText("")
            }
        } else {
            val tempDateStringArray = visaExpiry.split("-")
            if (tempDateStringArray.size == 3) {
                setVisaExpiryValue((tempDateStringArray[2] + tempDateStringArray[1] + tempDateStringArray[0]))
            }
        }
    }
}
