package feature.simsale.custom_view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Single-field input of the SIM-sale forms; the forms bind it by this type.
 */
class DelDetectableEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
