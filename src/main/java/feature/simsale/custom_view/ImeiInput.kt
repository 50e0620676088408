/*
 * Builds an IMEI entry view of 15 single-character EditTexts inside an InputGroup. Inflation binds
 * the fields in a fixed order; getImeiIfValid joins and checks them, and setImeiValue spreads a
 * stored value back across them.
 */
package feature.simsale.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import app.binding.SimsaleCardFormBinding
import bd.com.robi.redcube.R
import app.ui.InputGroup
import util.ToastUtils

class ImeiInput : InputGroup {

    private lateinit var binding: SimsaleCardFormBinding

    private val imeiEditTexts = ArrayList<EditText>()
    private val currentContext: Context

    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet
    ) {
        // Assigned before inflateBinding so that the later string lookups have a context.
        currentContext = context // save context for message display
        inflateBinding()
    }

    private fun inflateBinding() {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        binding = SimsaleCardFormBinding.inflate(layoutInflater, this, true)
        bindEditTexts()
    }

    /**
     * List order sets digit position: editText1, editText8 to editText15, then editText2 to
     * editText7, 15 fields in all.
     */
    private fun bindEditTexts() {
        imeiEditTexts.clear()

        imeiEditTexts.add(binding.editText1)
        imeiEditTexts.add(binding.editText8)
        imeiEditTexts.add(binding.editText9)
        imeiEditTexts.add(binding.editText10)
        imeiEditTexts.add(binding.editText11)
        imeiEditTexts.add(binding.editText12)
        imeiEditTexts.add(binding.editText13)
        imeiEditTexts.add(binding.editText14)
        imeiEditTexts.add(binding.editText15)
        imeiEditTexts.add(binding.editText2)
        imeiEditTexts.add(binding.editText3)
        imeiEditTexts.add(binding.editText4)
        imeiEditTexts.add(binding.editText5)
        imeiEditTexts.add(binding.editText6)
        imeiEditTexts.add(binding.editText7)
    }

    /**
     * Joins all fields and accepts only exactly 15 characters. Anything else, an empty value
     * included, shows a toast and returns "" rather than null, so callers test for an empty
     * result.
     */
    fun getImeiIfValid(): String {
        var imeiNumber = ""

        imeiNumber = StringBuilder().let { imeiNumberBuilder ->
            imeiEditTexts.forEach {
                imeiNumberBuilder.append(it.text.toString())
            }

            imeiNumberBuilder.toString()
        }

        if (imeiNumber.length != 15) {
            val message = currentContext.getString(R.string.txt_invalid_imei_number)
            ToastUtils.showShortToast(message)

            imeiNumber = ""
        }

        return imeiNumber
    }

    /**
     * Returns the bound list itself, in digit order.
     */
    override fun getInputList(): ArrayList<EditText> {
        return imeiEditTexts
    }

    /**
     * Empty input clears every field. Otherwise character i goes to field i, so a shorter value
     * leaves the later fields unchanged.
     */
    fun setImeiValue(imeiNumber: String) {
        if (imeiNumber.isEmpty()) {
            imeiEditTexts.forEach { editText ->
                editText.setText("")
            }
        } else {

            var i = 0
            while (i < imeiNumber.length) {
                imeiEditTexts[i].setText(imeiNumber[i].toString())

                i++
            }
        }
    }
}
