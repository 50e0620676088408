/*
 * Drives a home screen of four fixed sections (recharge, quick links, flash offers and promotional
 * banners), each shown as one row whose holder hosts its own nested RecyclerView. The outer
 * adapter keeps the lists and callbacks it was built with. It hands them to a new inner adapter
 * every time a section is bound, so calling one of the show methods or setSeeMoreExpanded rebinds
 * that row and makes it read its list again. The recharge holder also stores its inner adapter in
 * a shared field that scrollToPosition uses. The banner holder reports the range of visible
 * banners through onVisiblePositions.
 */
package app.dashboard.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.HomeZenreTorItemBinding
import app.binding2.HomeQuickLinksBinding
import app.binding2.HomeRechargeItemBinding
import app.binding2.ItemHomePromotionalBannerBinding
import app.model.Operator
import util.ToastUtils
import util.ViewUtils
import bd.com.robi.redcube.R
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.model.flash_offer.ZenreTor
import bd.com.robi.redcube.model.promotional_banner.PromotionalBanner
import bd.com.robi.redcube.model.quick_links.QuickLinks
import bd.com.robi.redcube.ui.dashboard.home.RechargeDataModel

/**
 * Every callback is nullable and is called with ?.invoke, so passing null for one of them turns
 * that action into a no-op. seeMoreClicked is the only mutable constructor state; it decides the
 * label and arrow of the quick-links button.
 */
class HomeAdapter(
    private val zenreTorList: ArrayList<ZenreTor>,
    private val rechargeDataList: ArrayList<RechargeDataModel>,
    private val promotionalDataList: ArrayList<PromotionalBanner>,
    private val quickLinksList: ArrayList<QuickLinks>,
    private var seeMoreClicked: Boolean,
    private val onZenreTorActionClicked: ((Int) -> Unit)?,
    private val onSeeMoreClicked: (() -> Unit)?,
    private val onUserInteracted: ((Int) -> Unit)?,

    private val onBuyClicked: ((Boolean) -> Unit)?,
    private val onAmountBuyClicked: ((Boolean) -> Unit)?,
    private val onRechargeClicked: ((Boolean) -> Unit)?,
    private val onQuickLinkAction: ((Int) -> Unit)?,
    private val onBannerAction: ((Int) -> Unit)?,
    private val onBannerSeeMoreClicked: (() -> Unit)?,
    private val onQuickLinksAction: ((Int) -> Unit)?,
    private val onStoreAction: ((Boolean) -> Unit)?,

    private val onVisiblePositions: ((List<Int>) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Inner adapter of the recharge section, replaced with a new instance on each bind of
     * RechargeHolder; it stays null until that section has been bound at least once.
     */
    private var adapter: RechargeAdapter? = null

    /**
     * Like showPromotionalBanners and showRecharge, this only calls notifyItemChanged on the
     * section's fixed position, which makes the holder rebuild its inner adapter over the current
     * list.
     */
    fun showFlashOffers() {
        notifyItemChanged(HomeSectionType.FLASH_OFFERS.value)
    }

    fun showPromotionalBanners() {
        notifyItemChanged(HomeSectionType.PROMOTIONAL_BANNER.value)
    }

    /**
     * The flag must be stored before the notify, because the rebind that follows reads
     * seeMoreClicked in rendQuickLinks to choose the label and icon.
     */
    fun setSeeMoreExpanded(value: Boolean) {
        seeMoreClicked = value
        notifyItemChanged(HomeSectionType.QUICK_LINKS.value)
    }

    fun showRecharge() {
        notifyItemChanged(HomeSectionType.RECHARGE.value)
    }

    /**
     * Does not scroll the outer list. It asks the recharge adapter to mark focus as pending and
     * rebinds that row of the inner list, so position is an index into the recharge list, not a
     * home section. Before RechargeHolder has been bound, adapter is null and the call does
     * nothing.
     */
    fun scrollToPosition(position: Int) {
        adapter?.setFocusPending(true)
        adapter?.notifyItemChanged(position)
    }

    /**
     * Fixed at four, so all sections are laid out even when their lists are empty.
     */
    override fun getItemCount() = 4

    /**
     * A position equal to a section's value gets that section's view type, and any other position
     * falls through to the banner type. For each section to appear once, the HomeSectionType
     * values must be the positions 0 to 3.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            HomeSectionType.RECHARGE.value -> HomeSectionType.RECHARGE.value
            HomeSectionType.QUICK_LINKS.value -> HomeSectionType.QUICK_LINKS.value
            HomeSectionType.FLASH_OFFERS.value -> HomeSectionType.FLASH_OFFERS.value
            else -> HomeSectionType.PROMOTIONAL_BANNER.value
        }
    }

    /**
     * Every bind rebuilds the section's inner adapter, which is why notifyItemChanged on a section
     * is enough to refresh it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RechargeHolder -> holder.setupRecyclerView()
            is QuickLinksHolder -> holder.rendQuickLinks()
            is PromotionalBannerHolder -> holder.setupDots()
            is FlashOffersHolder -> holder.setupRecyclerView()
        }
    }

    /**
     * The else branch makes a banner row for any unexpected view type, so an unknown type still
     * yields a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HomeSectionType.RECHARGE.value -> {
                val recentBinding =
                    HomeRechargeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RechargeHolder(recentBinding)
            }

            HomeSectionType.QUICK_LINKS.value -> {
                val quickLinksBinding = HomeQuickLinksBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                QuickLinksHolder(quickLinksBinding)
            }

            HomeSectionType.PROMOTIONAL_BANNER.value -> {
                val promotionalBinding = ItemHomePromotionalBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PromotionalBannerHolder(promotionalBinding)

            }

            HomeSectionType.FLASH_OFFERS.value -> {
                val flashOfferbanner = HomeZenreTorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FlashOffersHolder(flashOfferbanner)
            }

            else -> {
                val promotionalBanner = ItemHomePromotionalBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PromotionalBannerHolder(promotionalBanner)
            }
        }
    }


    /**
     * Each bind replaces the inner adapter with a new ZenreTorAdapter over zenreTorList, with
     * nested scrolling turned off on the inner list.
     */
    inner class FlashOffersHolder(private val binding: HomeZenreTorItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setupRecyclerView() {
            val recyclerView = binding.rvZenreTorList
            recyclerView.isNestedScrollingEnabled = false
            val adapter = ZenreTorAdapter(zenreTorList, onZenreTorActionClicked)
            recyclerView.adapter = adapter
        }
    }

    /**
     * Holds the horizontal banner carousel; banner taps are routed to onQuickLinksAction.
     */
    inner class PromotionalBannerHolder(val binding: ItemHomePromotionalBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Listener added by the latest setupDots call, kept so the next bind can remove it before
         * adding a new one.
         */
        private var scrollListener: RecyclerView.OnScrollListener? = null

        fun setupDots() {
            // A new adapter and layout manager are set on every bind, so the carousel is rebuilt
            // from the list's current contents.
            val adapter = PromotionalBannerAdapter(promotionalDataList, onQuickLinksAction)
            val layoutManager = LinearLayoutManager(binding.rvPromotionalBanner.context, RecyclerView.HORIZONTAL, false)
            binding.rvPromotionalBanner.layoutManager = layoutManager
            binding.rvPromotionalBanner.isNestedScrollingEnabled = false
            binding.rvPromotionalBanner.adapter = adapter
            binding.rvPromotionalBanner.setHasFixedSize(true)
            // The listener from an earlier bind is removed first, so a rebound holder
            // reports visible positions once.
            scrollListener?.let { binding.rvPromotionalBanner.removeOnScrollListener(it) }
            // On each scroll event, reports the inclusive range of visible banner indexes. For
            // first 1 and last 2 the callback gets [1, 2]. Nothing is reported while either end is
            // null, as when no banner is laid out.
            val listener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = binding.rvPromotionalBanner.layoutManager as LinearLayoutManager
                    val pair = adapter.getVisiblePositions(layoutManager)
                    val first = pair.first
                    val last = pair.second
                    if (first != null && last != null) {
                        val visiblePositions = (first..last).toList()
                        onVisiblePositions?.invoke(visiblePositions)
                    }
                }

            }
            scrollListener = listener
            binding.rvPromotionalBanner.addOnScrollListener(listener)
        }
    }


    /**
     * The button's background and click handler are set once in init; rendQuickLinks only updates
     * its text and arrow.
     */
    inner class QuickLinksHolder(private val binding: HomeQuickLinksBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            ViewUtils.setBackgroundCompat(binding.btnSeeMore, R.drawable.bg_qc_more)
            binding.btnSeeMore.setOnClickListener { onSeeMoreClicked(it) }
        }

        /**
         * Only reports the tap through onBannerSeeMoreClicked; the expanded state changes only
         * when the caller then calls setSeeMoreExpanded.
         */
        private fun onSeeMoreClicked(view: View) {
            onBannerSeeMoreClicked?.invoke()
        }

        /**
         * With seeMoreClicked true the button shows see-less with an up arrow; with false it shows
         * see-more with a down arrow. Link taps go to onBannerAction.
         */
        fun rendQuickLinks() {
            val button = binding.btnSeeMore
            val icon: Int
            if (seeMoreClicked) {
                button.text = button.context.getString(R.string.see_less)
                icon = R.drawable.ic_up
            } else {
                button.text = button.context.getString(R.string.see_more)
                icon = R.drawable.ic_down
            }
            ViewUtils.setDrawableEnd(button, icon)
            val recyclerView = binding.rvQuickLinks
            recyclerView.isNestedScrollingEnabled = false
            val adapter = QuickLinksAdapter(quickLinksList, onBannerAction)
            recyclerView.adapter = adapter
        }
    }


    /**
     * Buttons are wired once in init. Each one checks rechargeDataList before reporting a Boolean
     * through its callback.
     */
    inner class RechargeHolder(private val binding: HomeRechargeItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The label depends on the configured operator; any operator other than the two
            // handled here leaves the button with empty text.
            binding.btnGStore.text = when (AppManager.config.operator) {
                Operator.ROBI -> binding.btnGStore.context.getString(R.string.g_store_offers)
                Operator.AIRTEL -> binding.btnGStore.context.getString(R.string.tong_store_offer)
                else -> ""
            }
            binding.btnGStore.setOnClickListener { onBuyClicked(it) }
            binding.btnRecharge.setOnClickListener { onAmountBuyClicked(it) }
            binding.btnCard.setOnClickListener { onPlainClicked(it) }
            binding.btnBririBex.setOnClickListener { onDetailsClicked(it) }
        }

        /**
         * With more than one recharge entry, the callback gets false at once, with no check and no
         * toast. With zero or one entry, the entries are checked and the result is passed on,
         * after a toast if it is invalid. onPlainClicked and onDetailsClicked follow the same
         * pattern with onRechargeClicked and onStoreAction.
         */
        private fun onBuyClicked(view: View) {
            if (rechargeDataList.size > 1) {
                onBuyClicked?.invoke(false)
            } else {
                val isValid = validateRecharges(false)
                if (!isValid) ToastUtils.showToast(itemView.context.getString(R.string.enter_valid_mobile_number))
                onBuyClicked?.invoke(isValid)
            }
        }

        /**
         * Always checks the amounts as well, whatever the number of entries, and passes the result
         * on.
         */
        private fun onAmountBuyClicked(view: View) {
            val isValid = validateRecharges(true)
            if (!isValid) ToastUtils.showToast(itemView.context.getString(R.string.enter_valid_mobile_number_and_amount))
            onAmountBuyClicked?.invoke(isValid)
        }

        private fun onPlainClicked(view: View) {
            if (rechargeDataList.size > 1) {
                onRechargeClicked?.invoke(false)
            } else {
                val isValid = validateRecharges(false)
                if (!isValid) ToastUtils.showToast(itemView.context.getString(R.string.enter_valid_mobile_number))
                onRechargeClicked?.invoke(isValid)
            }
        }

        private fun onDetailsClicked(view: View) {
            if (rechargeDataList.size > 1) {
                onStoreAction?.invoke(false)
            } else {
                val isValid = validateRecharges(false)
                if (!isValid) ToastUtils.showToast(itemView.context.getString(R.string.enter_valid_mobile_number))
                onStoreAction?.invoke(isValid)
            }
        }

        /**
         * An entry passes when its trimmed msisdn has at least 11 characters and, if includeAmount
         * is set, its trimmed amount is not empty. For example, an msisdn of 10 characters after
         * trimming fails. all returns true for an empty list, so zero entries count as valid.
         */
        private fun validateRecharges(includeAmount: Boolean): Boolean {
            return rechargeDataList.all {
                val msisdnValid = it.msisdn.trim().length >= 11
                val amountValid = !includeAmount || it.amount.trim().isNotEmpty()
                msisdnValid && amountValid
            }
        }

        /**
         * The new adapter is stored in the outer field so scrollToPosition reaches the one that is
         * currently displayed.
         */
        fun setupRecyclerView() {
            adapter = RechargeAdapter(rechargeDataList, onSeeMoreClicked, onUserInteracted, onQuickLinkAction)
            binding.rvRechargeAmount.isNestedScrollingEnabled = false
            binding.rvRechargeAmount.adapter = adapter
        }
    }
}
