/*
 * Binds each ESCHistory to one row of the history list. The adapter reads the list it was given on
 * every bind and on every count, so the owner can refill that same list and call
 * notifyDataSetChanged without building a new adapter. The resend callback receives the tapped
 * row's item, and the owner decides what to do with it.
 */
package bd.com.robi.redcube.ui.e_scratch_card_report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ScratchCardHistoryItemBinding
import bd.com.robi.redcube.R
import bd.com.robi.redcube.model.e_scratch_card_report.ESCHistory

/**
 * Rows of the e-scratch card purchase history; the list is held by reference, and a tap on the
 * action column asks for the card SMS to be sent again.
 */
class EScratchCardHistoryAdapter(
    private val histories: List<ESCHistory>,
    private val onResendClick: (ESCHistory) -> Unit
) : RecyclerView.Adapter<EScratchCardHistoryAdapter.HistoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding = ScratchCardHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        holder.bind(histories[position])
    }

    override fun getItemCount(): Int = histories.size

    inner class HistoryViewHolder(private val binding: ScratchCardHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(history: ESCHistory) {
            binding.dateText.text = history.time
            binding.msisdnText.text = history.customer
            binding.typeText.text = history.category
            // displayAmount is preferred, then purchaseAmount, then 0. toInt drops the fraction,
            // so 49.9 shows as 49.
            binding.amountText.text = (history.displayAmount ?: history.purchaseAmount ?: 0.0).toInt().toString()
            // Shows successes over requests, e.g. 3 of 5 cards succeeded shows "3/5".
            binding.countText.text = "${history.successCount}/${history.requestCount}"
            binding.statusText.text = history.reason
            binding.actionText.text = binding.root.context.getString(R.string.resend)
            // The listener is set again on every bind, so a recycled row always resends the item
            // it currently shows.
            binding.actionText.setOnClickListener { onResendClick(history) }
        }
    }
}
