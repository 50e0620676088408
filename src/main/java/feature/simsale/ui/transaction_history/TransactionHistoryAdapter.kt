/*
 * Displays transaction history rows in a RecyclerView with header and item row types, and narrows
 * them by status text through a Filter. The constructor list is kept whole in histories, while
 * filteredHistories holds the rows actually shown. Row count, view type and binding all read
 * filteredHistories. A filter pass builds a new list from histories, and publishResults swaps it
 * into filteredHistories and redraws every row. Item rows get alternating backgrounds based on
 * their position in the shown list.
 */
package feature.simsale.ui.transaction_history

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.SummaryBinding
import app.binding.SummaryDetailBinding
import bd.com.robi.redcube.R
import model.TransactionItem

class TransactionHistoryAdapter(histories: List<TransactionItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Full, unfiltered list. Every filter pass starts from it, so one filter never narrows the
     * result of an earlier one.
     */
    private var histories: List<TransactionItem>? = histories
    /**
     * The empty list here is replaced by the init block at the end of the class, which runs after
     * both property initializers. Before any filter runs, the adapter therefore shows all of
     * histories.
     */
    private var filteredHistories: List<TransactionItem>? = ArrayList()

    override fun getItemCount(): Int {
        return filteredHistories!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // Each item's itemType must equal headerType or itemType, or onCreateViewHolder throws for
        // that row.
        return filteredHistories!![position].itemType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header holders get no binding and show their inflated layout unchanged.
        if (holder is TransactionHistoryAdapter.ItemViewHolder) {
            holder.bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == TYPE_HEADER) {
            val binding = SummaryDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = HeaderViewHolder(binding)
        } else if (viewType == TYPE_ITEM) {
            val binding = SummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = ItemViewHolder(binding)
        } else {
            throw RuntimeException("Invalid View Type: $viewType")
        }
        return viewHolder
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                var constraint: CharSequence? = constraint
                constraint = constraint.toString()
                // The filtered list is built here on the filtering thread and handed to
                // publishResults, which swaps it in on the main thread before the refresh.
                val result = if (constraint.isEmpty()) {
                    // An empty constraint restores the full list without copying or scanning it.
                    histories
                } else {
                    val filteredList = ArrayList<TransactionItem>()
                    // Matching is a case-insensitive substring test on status. A null status
                    // becomes empty, so it never matches a non-empty constraint. For example,
                    // "succ" keeps a row with status "Success" and drops one with "Failed".
                    for (history in histories!!) {
                        // Header rows always stay visible
                        if (history.itemType == headerType || history.status.orEmpty().contains(constraint, true)) {
                            filteredList.add(history)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // Positions shift with each filter, so the full refresh also recomputes stripe
                // colors from the new positions when rows rebind.
                filteredHistories = results.values as List<TransactionItem>?
                notifyDataSetChanged()
            }
        }
    }

    inner class HeaderViewHolder(private val binding: SummaryDetailBinding) : RecyclerView.ViewHolder(binding.root)
    inner class ItemViewHolder(private val binding: SummaryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val history = filteredHistories!![position]
            binding.valueOne.setText(history.date)
            binding.valueFour.setText(history.status)
            binding.valueThree.setText(history.phoneNumber)
            binding.valueFive.setText(history.message)
            binding.valueTwo.setText(history.process)
            // Row 0 keeps its layout background. From row 1 on, even positions get EVEN and odd
            // ones get ODD, so 1 gets ODD, 2 gets EVEN and 3 gets ODD, counted within the filtered
            // list. valueFour's parent must be a LinearLayout for the cast to succeed.
            if (position > 0) {
                val layout: LinearLayout
                val color: Int
                if (position % 2 == 0) {
                    layout = binding.valueFour.parent as LinearLayout
                    color = binding.valueFour.context.resources.getColor(R.color.EVEN)
                } else {
                    layout = binding.valueFour.parent as LinearLayout
                    color = binding.valueFour.context.resources.getColor(R.color.ODD)
                }
                layout.setBackgroundColor(color)
            }
        }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1

        /**
         * Tags for code that builds TransactionItem lists. They match the only two view types
         * onCreateViewHolder accepts.
         */
        val itemType: Int
            get() = TYPE_ITEM
        val headerType: Int
            get() = TYPE_HEADER
    }

    init {
        filteredHistories = this.histories
    }
}
