package app.model

/**
 * A row of the SIM-sale transaction summary: transaction type, success count and fail count as
 * shown, with the header or item view type.
 */
data class SummaryItem(
    val firstLabel: String?,
    val secondLabel: String?,
    val thirdLabel: String?,
    val itemType: Int
)
