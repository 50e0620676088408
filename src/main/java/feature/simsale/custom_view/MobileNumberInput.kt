/*
 * Holds a mobile number typed across 11 EditText fields from PinCodeBinding. It joins the fields
 * in list order and counts the number as valid only when it has 11 characters and starts with
 * "01". The list is filled from init and is also public, so callers and getInputList reach the
 * same live fields. The view can also turn input on or off for every field and write a message
 * into the binding's error text.
 */
package feature.simsale.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import app.binding.PinCodeBinding
import bd.com.robi.redcube.R
import app.ui.InputGroup
import util.ToastUtils

class MobileNumberInput(private val context: Context, attrs: AttributeSet?): InputGroup(context, attrs) {

    private lateinit var binding: PinCodeBinding
    val editTexts = arrayListOf<EditText>()

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PinCodeBinding.inflate(inflater, this, true)
        bindInputs()
    }

    private fun bindInputs() {
        editTexts.clear()
        // List order sets digit position: codeInput4 is index 1 and codeInput2 is index 9.
        editTexts.add(binding.codeInput1)
        editTexts.add(binding.codeInput4)
        editTexts.add(binding.codeInput5)
        editTexts.add(binding.codeInput6)
        editTexts.add(binding.codeInput7)
        editTexts.add(binding.codeInput8)
        editTexts.add(binding.codeInput9)
        editTexts.add(binding.codeInput10)
        editTexts.add(binding.codeInput11)
        editTexts.add(binding.codeInput2)
        editTexts.add(binding.codeInput3)
    }

    fun focusFirstInput() {
        editTexts.first().requestFocus()
    }

    fun isMobileNumberLengthValid(): Boolean {
        val mobileNumber = getMobileNumber()
        // Example: "01712345678" has 11 characters and starts with 01, so it passes; "1712345678"
        // fails both checks.
        return mobileNumber.length == 11 && mobileNumber.startsWith("01")
    }

    fun clearInputs() {
        editTexts.forEach { it.setText("") }
    }

    override fun getInputList(): ArrayList<EditText> {
        return editTexts
    }

    fun getMobileNumber() : String  {
        var number = ""
        editTexts.forEach {
            number += it.text.toString()
        }
        return number
    }

    fun getMobileNumberIfValid() : String {
        var number = ""
        editTexts.forEach {
            number += it.text.toString()
        }
        // This is the same rule as isMobileNumberLengthValid, written inline. On failure a toast
        // is shown and an empty string is returned.
        if (number.length != 11 || !number.startsWith("01")) {
            val msg = context.getString(R.string.invalidMobileNumber)
            ToastUtils.showShortToast(msg)
            number = ""
        }
        return number
    }

    fun setMobileNumberActiveStatus(isActive: Boolean) {
        editTexts.forEach {
            it.isEnabled = isActive
            // The focus flags follow the enabled state, so a disabled field cannot take focus by
            // touch or by key navigation.
            it.isFocusableInTouchMode = isActive
            it.isFocusable = isActive
        }
    }

    fun setMobileNumberText(text: String) {
        binding.errorText.text = text
    }

    fun setMobileNumberValue(text: String) {
        if (text.isEmpty()) {
            editTexts.forEach { it.setText("") }
        } else {
            editTexts.forEachIndexed { index, it ->
                if(index >= text.length) {
                    return@forEachIndexed
                } else {
                    it.setText(text[index].toString())
                }
            }
        }
    }
}
