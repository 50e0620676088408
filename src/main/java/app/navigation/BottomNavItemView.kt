/*
 * Builds one bottom-navigation entry. The constructor inflates an icon-and-label layout into this
 * view, and setItem fills it. The two colour setters store label colours that setMenuSelected
 * applies later. While selected, the icon is hidden; otherwise it is shown.
 */
package app.navigation

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding2.ItemViewBottomNavBinding

class BottomNavItemView @JvmOverloads constructor(
    context: Context
) : LinearLayout(context) {

    private lateinit var binding: ItemViewBottomNavBinding
    private var menuSelected: Boolean = false
    private var selectedTextColor: Int? = null
    private var unselectedTextColor: Int? = null

    init {
        inflateBinding(context)
    }

    private fun inflateBinding(context: Context) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as parent with attachToRoot true makes the inflated icon and label direct
        // children of this LinearLayout.
        binding = ItemViewBottomNavBinding.inflate(layoutInflater, this, true)
    }

    fun setItem(drawableRes: Int, name: String) {
        binding.ivMenu.setImageResource(drawableRes)
        binding.tvMenuName.text = name
    }

    fun setItemIconTint(drawableTint: Int) {}

    fun setItemTextColorSelected(drawableTint: Int) {
        selectedTextColor = drawableTint
    }

    fun setItemTextColorUnselected(drawableTint: Int) {
        unselectedTextColor = drawableTint
        // Unlike the selected colour, the unselected colour is applied at once, so the label shows
        // it before any selection call.
        binding.tvMenuName.setTextColor(unselectedTextColor!!)
    }

    /**
     * If no colour is stored for the requested state, only icon visibility changes and the label
     * keeps whatever colour it last had.
     */
    fun setMenuSelected(menuSelected: Boolean) {
        this.menuSelected = menuSelected
        if (menuSelected) {
            binding.ivMenu.visibility = INVISIBLE
            if (selectedTextColor == null) return
            binding.tvMenuName.setTextColor(selectedTextColor!!)
            return
        }
        binding.ivMenu.visibility = VISIBLE
        if (unselectedTextColor == null) return
        binding.tvMenuName.setTextColor(unselectedTextColor!!)
    }

    companion object

}
