/*
 * A FrameLayout that inflates a 36-key keypad and forwards taps to callbacks the host supplies.
 * The listeners are set once during construction, and each one reads its callback field only when
 * a tap happens. So the setters can be called at any time, and a later call replaces the earlier
 * callback. A tap that arrives before its callback is set does nothing.
 */
package feature.simsale.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.KeypadTableBinding

/**
 * The (Context, AttributeSet?) constructor is the one the framework uses when this view is
 * declared in an XML layout.
 */
class AlphanumericKeypad(context: Context, attr: AttributeSet?): FrameLayout(context, attr) {
    private lateinit var binding: KeypadTableBinding
    /**
     * Stays null until its setter is called; the safe-call in each listener makes a tap ignored
     * until then.
     */
    private var delClick: (() -> Unit)? = null
    private var keyClick: ((String) -> Unit)? = null
    private var nextClick: (() -> Unit)? = null

    init {
        inflateLayout()
    }

    private fun inflateLayout() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent and then attached by addView, so the keypad root becomes this
        // FrameLayout's only child.
        binding = KeypadTableBinding.inflate(inflater, null, false)
        addView(binding.root)
        // Must run after binding is assigned, because it reads the lateinit binding; calling it
        // earlier would throw UninitializedPropertyAccessException.
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.run {
            // imageButton1 is delete and imageButton2 is next; neither passes a value to its
            // callback.
            imageButton1.setOnClickListener { delClick?.invoke() }
            imageButton2.setOnClickListener { nextClick?.invoke() }

            // keyButton1 to keyButton10 send "0" to "9", so button n sends digit n-1. keyButton11
            // to keyButton36 send "A" to "Z"; for example, keyButton12 sends "B".
            keyButton1.setOnClickListener { keyClick?.invoke("0") }
            keyButton2.setOnClickListener { keyClick?.invoke("1") }
            keyButton3.setOnClickListener { keyClick?.invoke("2") }
            keyButton4.setOnClickListener { keyClick?.invoke("3") }
            keyButton5.setOnClickListener { keyClick?.invoke("4") }
            keyButton6.setOnClickListener { keyClick?.invoke("5") }
            keyButton7.setOnClickListener { keyClick?.invoke("6") }
            keyButton8.setOnClickListener { keyClick?.invoke("7") }
            keyButton9.setOnClickListener { keyClick?.invoke("8") }
            keyButton10.setOnClickListener { keyClick?.invoke("9") }
            keyButton11.setOnClickListener { keyClick?.invoke("A") }
            keyButton12.setOnClickListener { keyClick?.invoke("B") }
            keyButton13.setOnClickListener { keyClick?.invoke("C") }
            keyButton14.setOnClickListener { keyClick?.invoke("D") }
            keyButton15.setOnClickListener { keyClick?.invoke("E") }
            keyButton16.setOnClickListener { keyClick?.invoke("F") }
            keyButton17.setOnClickListener { keyClick?.invoke("G") }
            keyButton18.setOnClickListener { keyClick?.invoke("H") }
            keyButton19.setOnClickListener { keyClick?.invoke("I") }
            keyButton20.setOnClickListener { keyClick?.invoke("J") }
            keyButton21.setOnClickListener { keyClick?.invoke("K") }
            keyButton22.setOnClickListener { keyClick?.invoke("L") }
            keyButton23.setOnClickListener { keyClick?.invoke("M") }
            keyButton24.setOnClickListener { keyClick?.invoke("N") }
            keyButton25.setOnClickListener { keyClick?.invoke("O") }
            keyButton26.setOnClickListener { keyClick?.invoke("P") }
            keyButton27.setOnClickListener { keyClick?.invoke("Q") }
            keyButton28.setOnClickListener { keyClick?.invoke("R") }
            keyButton29.setOnClickListener { keyClick?.invoke("S") }
            keyButton30.setOnClickListener { keyClick?.invoke("T") }
            keyButton31.setOnClickListener { keyClick?.invoke("U") }
            keyButton32.setOnClickListener { keyClick?.invoke("V") }
            keyButton33.setOnClickListener { keyClick?.invoke("W") }
            keyButton34.setOnClickListener { keyClick?.invoke("X") }
            keyButton35.setOnClickListener { keyClick?.invoke("Y") }
            keyButton36.setOnClickListener { keyClick?.invoke("Z") }
        }
    }

    /**
     * Each setter overwrites the stored callback; since the parameter is non-null, a callback
     * cannot be cleared back to null.
     */
    fun setDelClick(delClick: () -> Unit) {
        this.delClick = delClick
    }

    fun setKeyClick(keyClick: (String) -> Unit) {
        this.keyClick = keyClick
    }

    fun setNextClick(nextClick: () -> Unit) {
        this.nextClick = nextClick
    }
}
