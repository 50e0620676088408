/*
 * Shows a dialog that pages through advertisement images under a row of dot indicators, and opens
 * a web page when an image is tapped. setupViews submits whatever list setAdvertisementList stored
 * before it ran, so the list must be handed over first. Dots are created once, one for each
 * adapter item counted at that moment. Every page change redraws all dots so that only the current
 * page's dot is active. Tapping the root or the skip button dismisses the dialog.
 */
package app.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.viewpager2.widget.ViewPager2
import app.ui.base.BindingDialogFragment
import bd.com.robi.redcube.R
import bd.com.robi.redcube.model.popup.PopupImages
import bd.com.robi.redcube.ui.web_view.WebViewActivity
import app.binding2.PopupDialogBinding
import util.ToastUtils
import util.startActivityFromFragment
import util.ViewUtils

class PopupSliderDialog : BindingDialogFragment<PopupDialogBinding>() {

    private var advertisementList = ArrayList<PopupImages>()
    /**
     * Built when the fragment is constructed; the adapter calls onImage with a string for the
     * tapped image.
     */
    private val adapter = PopupImagesAdapter(this::onImage)

    override fun createBinding(layoutInflater: LayoutInflater) =
        PopupDialogBinding.inflate(layoutInflater,null,false)

    override fun setupViews()  = binding.run {
        ViewUtils.setBackgroundCompat(dialogBackground, R.drawable.bg_red_border)
        ViewUtils.setBackgroundCompat(buttonContainer, R.drawable.bg_red_border)

        viewPager.adapter = adapter

        ToastUtils.log(advertisementList.toString(), "AdList")

        (viewPager.adapter as PopupImagesAdapter).submitList(advertisementList)

        // The dots must exist before updateIndicators marks page 0, because that method only
        // restyles existing children of indicatorsContainer.
        createIndicators()
        updateIndicators(0)

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateIndicators(position)
            }
        })

        root.setOnClickListener {
            dismiss()
        }

        skipButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Puts the tapped string under the "web_page_title" key; startActivityFromFragment then copies
     * it into the intent as a String extra.
     */
    private fun onImage(url : String) {
        val bundle = Bundle().apply {
            putString("web_page_title", url)
        }
        startActivityFromFragment(WebViewActivity::class.java, bundle)
    }

    /**
     * Restyles every child of the container. With four dots and position 2, dot 2 gets the active
     * drawable and dots 0, 1 and 3 get the inactive one.
     */
    private fun updateIndicators(position: Int) = binding.run {
        for (i in 0 until indicatorsContainer.childCount) {
            val imageView = (indicatorsContainer[i] as ImageView)
            imageView.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (i == position) R.drawable.ic_indicator_active else R.drawable.ic_indicator_inactive
                )
            )
        }
    }

    private fun createIndicators() = binding.run {
        // The array only holds the new views while they are built; the container keeps the real
        // references.
        val indicators = arrayOfNulls<ImageView>(adapter.itemCount)
        val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // These margins are raw pixels, not dp, so the dot spacing changes with screen density.
        layoutParams.setMargins(8, 0, 8, 0)
        for (i in indicators.indices) {
            indicators[i] = ImageView(requireContext()).apply {
                setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_indicator_inactive
                    )
                )
                // All dots share this one LayoutParams instance.
                this.layoutParams = layoutParams
                indicatorsContainer.addView(this)
            }
        }
    }

    /**
     * Only replaces the stored reference. Calling this after setupViews does not refresh the pager
     * or the dots, because the list is submitted only there.
     */
    fun setAdvertisementList(advertisementList: ArrayList<PopupImages>) {
        this.advertisementList = advertisementList
    }

}
