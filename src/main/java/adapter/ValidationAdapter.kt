/*
 * Turns a list of Validation records into summary-text rows. ValidationViewHolder draws each row
 * and wires its click, and receives the item, its position and the click callback.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SummaryTextBinding
import feature.simsale.adapter.ValidationViewHolder
import feature.simsale.model.svs_etsaf_update.Validation

/**
 * One summary row per eTSAF validation; a row's details label hands its position to
 * [onDataClick].
 */
class ValidationAdapter(
    private val validations: List<Validation>,
    private val onDataClick: (Int) -> Unit
) : RecyclerView.Adapter<ValidationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValidationViewHolder =
        ValidationViewHolder(SummaryTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The holder gets the position known at bind time, not a position read when the row is
     * clicked.
     */
    override fun onBindViewHolder(holder: ValidationViewHolder, position: Int) =
        holder.bind(validations[position], position, onDataClick)

    override fun getItemCount(): Int = validations.size
}
