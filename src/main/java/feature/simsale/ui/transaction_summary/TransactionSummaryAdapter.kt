/*
 * Lists transaction summary rows in a RecyclerView from a fixed list given at construction. Each
 * SummaryItem's itemType chooses between a header row and an item row. Item rows show three labels
 * and alternate background colors by position. Header rows are inflated but not bound. With no
 * filtering, positions index summaries directly.
 */
package feature.simsale.ui.transaction_summary

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.StatusRowBinding
import app.binding.ThreeLabelRowBinding
import bd.com.robi.redcube.R
import app.model.SummaryItem

class TransactionSummaryAdapter(val summaries: List<SummaryItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return summaries.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any value other than headerType or itemType makes onCreateViewHolder throw.
        return summaries[position].itemType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header holders are skipped, so their layout shows as inflated.
        if (holder is TransactionSummaryAdapter.ItemViewHolder) {
            holder.bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == TYPE_HEADER) {

            val binding = StatusRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = HeaderViewHolder(binding)
        } else if (viewType == TYPE_ITEM) {
            val binding = ThreeLabelRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = ItemViewHolder(binding)
        } else {
            throw RuntimeException("Invalid View Type: $viewType")
        }
        return viewHolder
    }

    inner class HeaderViewHolder(private val binding: StatusRowBinding) : RecyclerView.ViewHolder(binding.root)
    inner class ItemViewHolder(private val binding: ThreeLabelRowBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val summary = summaries[position]
            binding.secondLabel.text = summary.secondLabel
            binding.thirdLabel.text = summary.thirdLabel
            binding.firstLabel.text = summary.firstLabel

            // Position 0 keeps its layout background, and later rows alternate, so 1 gets ODD and
            // 2 gets EVEN. secondLabel's parent must be a LinearLayout for the cast to succeed.
            if (position > 0) {
                val layout: LinearLayout
                val color: Int
                if (position % 2 == 0) {
                    layout = binding.secondLabel.parent as LinearLayout
                    color = binding.secondLabel.context.resources.getColor(R.color.EVEN)
                } else {
                    layout = binding.secondLabel.parent as LinearLayout
                    color = binding.secondLabel.context.resources.getColor(R.color.ODD)
                }
                layout.setBackgroundColor(color)
            }
        }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1

        /**
         * Exposed so code building SummaryItem lists tags rows with the only values this adapter
         * accepts.
         */
        val itemType: Int
            get() = TYPE_ITEM
        val headerType: Int
            get() = TYPE_HEADER
    }
}
