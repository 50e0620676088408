/*
 * A number pad view that passes taps to three callbacks supplied by the caller: one for each
 * digit, which receives the digit as a string, one for delete and one for next. The callbacks are
 * nullable and can be set at any time after construction. A tap before its callback is set does
 * nothing.
 */
package feature.simsale.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.KeypadBinding

class NumberKeypad(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private lateinit var binding: KeypadBinding
    private var numberClickListener: ((String) -> Unit)? = null
    private var delClickListener: (() -> Unit)? = null
    private var nextClickListener: (() -> Unit)? = null

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated without a parent and then added, so the root gets this
        // FrameLayout's default layout params, not params resolved against it.
        binding = KeypadBinding.inflate(layoutInflater, null, false)
        addView(binding.root)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // imageButtonOne triggers delete and imageButtonTwo triggers next.
        binding.imageButtonOne.setOnClickListener { delClickListener?.invoke() }
        binding.imageButtonTwo.setOnClickListener { nextClickListener?.invoke() }
        // Button numbers are offset from the digit they send: keyButtonN sends N−1, so keyButton1
        // sends "0", while keyButton0 sends "9".
        binding.keyButton1.setOnClickListener { numberClickListener?.invoke("0") }
        binding.keyButton2.setOnClickListener { numberClickListener?.invoke("1") }
        binding.keyButton3.setOnClickListener { numberClickListener?.invoke("2") }
        binding.keyButton4.setOnClickListener { numberClickListener?.invoke("3") }
        binding.keyButton5.setOnClickListener { numberClickListener?.invoke("4") }
        binding.keyButton6.setOnClickListener { numberClickListener?.invoke("5") }
        binding.keyButton7.setOnClickListener { numberClickListener?.invoke("6") }
        binding.keyButton8.setOnClickListener { numberClickListener?.invoke("7") }
        binding.keyButton9.setOnClickListener { numberClickListener?.invoke("8") }
        binding.keyButton0.setOnClickListener { numberClickListener?.invoke("9") }
    }

    fun setDelClick(delClick: () -> Unit) {
        delClickListener = delClick
    }

    fun setNextClick(nextClick: () -> Unit) {
        nextClickListener = nextClick
    }

    fun setNumberClick(numberClick: (String) -> Unit) {
        numberClickListener = numberClick
    }
}
