/*
 * Shows a fixed list of scratch-card offers and lets the user change each offer's quantity in
 * place. bind wires the plus and minus icons to changeQuantity, which writes the new count into
 * the offer object itself. The list passed to the constructor therefore also holds the chosen
 * quantities. The purchase and quantity callbacks get only an adapter position, which the caller
 * maps back to an offer in that same list.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ScratchCardOfferItemBinding
import bd.com.robi.redcube.ui.e_scratch_card.offer.EScratchCardOffer
import util.ImageLoader

/**
 * One row per scratch-card offer with its banner, text and a quantity of at least 1 changed by the
 * plus and minus icons; purchase hands the row's position to [onPurchaseClick].
 */
class OfferAdapter(
    private val offers: List<EScratchCardOffer>,
    private val onPurchaseClick: (Int) -> Unit,
    private val onQuantityChange: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<OfferAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ScratchCardOfferItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(offer: EScratchCardOffer) {
            ImageLoader.load(binding.offerImage, offer.banner)
            binding.offerText.text = offer.text
            binding.quantityText.text = offer.quantity.toString()
            // The lambdas capture this offer, and changeQuantity writes back to offer.quantity, so
            // each click starts from the current value: two plus clicks from 1 give 2, then 3.
            binding.plusImage.setOnClickListener { changeQuantity(offer, offer.quantity + 1) }
            binding.minusImage.setOnClickListener { changeQuantity(offer, offer.quantity - 1) }
            binding.purchaseButton.setOnClickListener { onPurchaseClick(bindingAdapterPosition) }
        }

        private fun changeQuantity(offer: EScratchCardOffer, quantity: Int) {
            // A minus click at quantity 1 asks for 0 and is dropped here, with no change to the
            // offer and no callback.
            if (quantity < 1) return
            offer.quantity = quantity
            // The text is set directly rather than through a notify call, so the row is not
            // rebound.
            binding.quantityText.text = quantity.toString()
            onQuantityChange?.invoke(bindingAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ScratchCardOfferItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(offers[position])

    override fun getItemCount(): Int = offers.size
}
