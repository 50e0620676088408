/*
 * Reads a 10-character reference id from 10 EditText fields in OtpBinding, joined in list order.
 * Any other length gets a toast and an empty result. The list is built once from init and is also
 * returned by getInputList.
 */
package feature.simsale.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import app.binding.OtpBinding
import bd.com.robi.redcube.R
import app.ui.InputGroup
import util.ToastUtils

class ReferenceIdInput(private val context: Context, attrs: AttributeSet?): InputGroup(context, attrs) {

    private lateinit var binding: OtpBinding
    private val editTexts = arrayListOf<EditText>()

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = OtpBinding.inflate(inflater, this, true)
        bindInputs()
    }

    private fun bindInputs() {
        editTexts.clear()
        // The order here sets position: pinDigit2 is added last, so its text ends the joined id.
        editTexts.add(binding.pinDigit1)
        editTexts.add(binding.pinDigit3)
        editTexts.add(binding.pinDigit4)
        editTexts.add(binding.pinDigit5)
        editTexts.add(binding.pinDigit6)
        editTexts.add(binding.pinDigit7)
        editTexts.add(binding.pinDigit8)
        editTexts.add(binding.pinDigit9)
        editTexts.add(binding.pinDigit10)
        editTexts.add(binding.pinDigit2)
    }

    fun focusFirstInput() {
        editTexts.first().requestFocus()
    }

    override fun getInputList() = editTexts

    fun getReferenceIdIfValid() : String {
        var referenceId = ""
        editTexts.forEach {
            referenceId += it.text.toString()
        }

        // Empty fields add nothing to the join, so nine filled fields give a length of 9 and fail.
        if (referenceId.length != 10) {
            val msg = context.getString(R.string.invalidTransactionId)
            ToastUtils.showShortToast(msg)
            referenceId = ""
        }

        return referenceId
    }
}
