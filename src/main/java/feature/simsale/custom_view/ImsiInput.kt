/*
 * Gathers a value typed across 17 EditText fields from OtpEntryBinding and accepts it only when
 * the joined text is 12 or 17 characters long. bindInputs fills one shared list from init.
 * Reading, writing and getInputList all use that list, so its order decides each character's
 * position.
 */
package feature.simsale.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import app.binding.OtpEntryBinding
import bd.com.robi.redcube.R
import app.ui.InputGroup
import util.ToastUtils

class ImsiInput(private val context: Context, attrs: AttributeSet?): InputGroup(context, attrs) {

    private lateinit var binding: OtpEntryBinding
    private val editTexts = arrayListOf<EditText>()

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = OtpEntryBinding.inflate(inflater, this, true)
        bindInputs()
    }

    private fun bindInputs() {
        editTexts.clear()
        // The order of the add calls, not the number in the binding name, sets the position:
        // otpDigit10 becomes index 1 and otpDigit2 becomes index 9.
        editTexts.add(binding.otpDigit1)
        editTexts.add(binding.otpDigit10)
        editTexts.add(binding.otpDigit11)
        editTexts.add(binding.otpDigit12)
        editTexts.add(binding.otpDigit13)
        editTexts.add(binding.otpDigit14)
        editTexts.add(binding.otpDigit15)
        editTexts.add(binding.otpDigit16)
        editTexts.add(binding.otpDigit17)
        editTexts.add(binding.otpDigit2)
        editTexts.add(binding.otpDigit3)
        editTexts.add(binding.otpDigit4)
        editTexts.add(binding.otpDigit5)
        editTexts.add(binding.otpDigit6)
        editTexts.add(binding.otpDigit7)
        editTexts.add(binding.otpDigit8)
        editTexts.add(binding.otpDigit9)
    }

    fun focusFirstInput() {
        editTexts.first().requestFocus()
    }

    fun isImsiLengthValid(): Boolean  {
        var imsi = ""
        editTexts.forEach {
            imsi += it.text.toString()
        }
        // Example: 12 filled fields and 5 empty ones join to a length of 12, which passes.
        return imsi.length == 12 || imsi.length == 17
    }

    fun getImsiIfValid() : String {
        var imsi = ""
        editTexts.forEach {
            imsi += it.text.toString()
        }

        // On a bad length a short toast is shown, and the caller gets an empty string instead of
        // the partial text.
        if (imsi.length != 12 && imsi.length != 17) {
            val msg = context.getString(R.string.simCardNumberOrIccid)
            ToastUtils.showShortToast(msg)
            imsi = ""
        }

        return imsi
    }

    override fun getInputList() = editTexts

    fun setImsiValue(text: String) {
        if (text.isEmpty()) {
            editTexts.forEach { it.setText("") }
        } else {
            // Character i goes to field i. Text longer than 17 characters would index past the
            // list and throw, and shorter text leaves the later fields as they were.
            text.forEachIndexed { index, imsiChar ->
                editTexts[index].setText(imsiChar.toString())
            }
        }
    }
}
