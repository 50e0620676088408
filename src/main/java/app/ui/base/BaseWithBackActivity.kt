/*
 * Activity base that places each subclass's content inside a shared layout with a title and a back
 * button. Its setContentView override wraps the given view in that layout's container and passes
 * the result to BaseActivity, which runs the init hooks; only then is the title view handed to
 * bindTitle and the back button wired.
 */
package app.ui.base

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import util.hideKeyboard
import bd.com.robi.redcube.R
import androidx.viewbinding.ViewBinding

abstract class BaseWithBackActivity<childVM : ViewModel, childVB : ViewBinding> :
    BaseActivity<childVM, childVB>() {

    private lateinit var parentView: ConstraintLayout

    abstract fun bindTitle(titleView: TextView)

    override fun setContentView(view: View?) {
        // A null view skips the wrapper, so no title or back button is set up and parentView stays
        // uninitialized.
        if (view == null) {
            super.setContentView(null)
            return
        }

        parentView =
            layoutInflater.inflate(R.layout.activity_base_with_back, null) as ConstraintLayout

        parentView.findViewById<FrameLayout>(R.id.activity_container).addView(view)

        super.setContentView(parentView)

        // Runs after the init hooks, so the title can use data they have set up.
        bindTitle(parentView.findViewById(R.id.tv_title))
        setupBackButton()
    }

    private fun setupBackButton() {
        if (!::parentView.isInitialized) return
        parentView.findViewById<View>(R.id.button_back)
            ?.let { it as? ImageView }
            ?.let { backButton ->
                backButton.setOnClickListener {
                    // The keyboard is hidden first, then navigateBack runs, which subclasses may
                    // override instead of finishing.
                    hideKeyboard()
                    navigateBack()
                }
            }
    }

    /**
     * Called when the back button of the layout is clicked; finishes the activity by default.
     */
    open fun navigateBack() {
        finish()
    }
}
