/*
 * Shows segregated offers through a ListAdapter, which diffs each submitted list off the main
 * thread and applies item-level changes instead of a full refresh. Rows are matched by ticketId
 * and redrawn when equals reports a difference. bind shows the subscriber message, falling back to
 * the retailer message. The activate button passes the bound offer object, not a position, to the
 * callback.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemSegregatedOfferBinding
import bd.com.robi.redcube.model.segregated_offer.offers.SegregatedOffer

/**
 * One row per segregated offer with its description; the activate button hands the offer to
 * [onOfferClick].
 */
class SegregatedOfferAdapter(
    private val onOfferClick: (SegregatedOffer) -> Unit
) : ListAdapter<SegregatedOffer, SegregatedOfferAdapter.ViewHolder>(DIFF) {

    inner class ViewHolder(private val binding: ItemSegregatedOfferBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(offer: SegregatedOffer) {
            // When subscriberOfferMessage is null the retailer message is shown, and if both are
            // null the text is cleared.
            binding.offerDescription.text = offer.subscriberOfferMessage ?: offer.retailerOfferMessage
            // The offer is captured at bind time, so a click reports the item this row was last
            // bound to.
            binding.activateButton.setOnClickListener { onOfferClick(offer) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSegregatedOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    /**
     * The screen refills and submits the same list object; a copy lets the differ see the change.
     */
    override fun submitList(list: List<SegregatedOffer>?) = super.submitList(list?.toList())

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<SegregatedOffer>() {
            // Entries with the same ticketId count as the same item, so an edited offer is updated
            // in place rather than removed and added again.
            override fun areItemsTheSame(oldItem: SegregatedOffer, newItem: SegregatedOffer) =
                oldItem.ticketId == newItem.ticketId

            override fun areContentsTheSame(oldItem: SegregatedOffer, newItem: SegregatedOffer) =
                oldItem == newItem
        }
    }
}
