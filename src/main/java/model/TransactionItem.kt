package model

/**
 * A row of the SIM-sale transaction history; the header row carries the column titles and the
 * header view type.
 */
data class TransactionItem(
    val id: String?,
    val date: String?,
    val process: String?,
    val phoneNumber: String?,
    val status: String?,
    val message: String?,
    val itemType: Int
)
