/*
 * Binds one Validation record to a row of summary labels, shades alternate rows, and reports taps
 * on the third label to the caller by row position. The adapter calls bind for each row shown, and
 * the holder keeps no state beyond its binding.
 */
package feature.simsale.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.SummaryTextBinding
import bd.com.robi.redcube.R
import feature.simsale.model.svs_etsaf_update.Validation

class ValidationViewHolder(private val binding: SummaryTextBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: Validation, position: Int, onDataClick: (position: Int) -> Unit) {

        binding.sixthLabel.text = data.requestDate

        binding.fourthLabel.text = data.msisdn

        binding.eighthLabel.text = data.refNllTransactionId


        binding.firstLabel.text = data.processName

        // Even positions use R.color.EVEN and odd ones white; both branches are needed because
        // recycled holders keep the previous background.
        if ((position % 2) == 0) {
            // The cast assumes the label's parent is a ConstraintLayout and throws if the layout
            // changes.
            binding.sixthLabel.parent.let {
                (it as ConstraintLayout).setBackgroundColor(
                    binding.sixthLabel.context.resources.getColor(R.color.EVEN)
                )
            }
        } else {
            binding.sixthLabel.parent.let {
                (it as ConstraintLayout).setBackgroundColor(
                    binding.sixthLabel.context.resources.getColor(android.R.color.white)
                )
            }
        }

        // The listener is set again on every bind, so it reports the position passed to the latest
        // bind.
        binding.thirdLabel.setOnClickListener {
            onDataClick(position)
        }
    }
}
