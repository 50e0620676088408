/*
 * Shows promotional banners as a horizontal strip of cards sized from the screen width. It also
 * lets the outer home adapter read which banner indexes are on screen.
 */
package app.dashboard.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemPromotionalBannerBinding
import app.common.DeviceInfo
import bd.com.robi.redcube.model.promotional_banner.PromotionalBanner

class PromotionalBannerAdapter(private val items: List<PromotionalBanner>, private val onBannerClick: ((Int) -> Unit)?) :

    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each position gets its own view type, so RecyclerView never reuses a holder from one
     * position for another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Maps RecyclerView.NO_POSITION to null at either end, which happens when nothing is laid out;
     * the caller reports no range when either end is null.
     */
    fun getVisiblePositions(linearLayoutManager: LinearLayoutManager): Pair<Int?, Int?> {
        val visibleItemFirst = linearLayoutManager.findFirstVisibleItemPosition()
        val visibleItemLast = linearLayoutManager.findLastVisibleItemPosition()

        val first = if (visibleItemFirst == RecyclerView.NO_POSITION) null else visibleItemFirst
        val last = if (visibleItemLast == RecyclerView.NO_POSITION) null else visibleItemLast
        return Pair(first, last)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPromotionalBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val layoutParams = binding.root.layoutParams as RecyclerView.LayoutParams
        // With several banners each card is 75% of the screen width, so 1080 px gives 810. A
        // single banner takes 95%, so 1080 px gives 1026.
        val screenWidth = DeviceInfo.getScreenWidth().toDouble()
        val width = if (items.size > 1) {
            screenWidth - (screenWidth * .25)
        } else {
            screenWidth - (screenWidth * .05)
        }
        layoutParams.width = width.toInt() // Set the width in pixels
        binding.root.layoutParams = layoutParams
        binding.root.layoutParams = layoutParams
        return PromotionalBannerViewHolder(binding, onBannerClick)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on every holder coming from onCreateViewHolder here.
        val banner = items[position]
        (holder as PromotionalBannerViewHolder).bind(banner)
    }

}
