/*
 * Bundles a subscriber number, a list of summary rows and a price into a Parcelable so they can be
 * handed between Android components. writeToParcel writes the number, the row count, each row,
 * then the price. createFromParcel reads them back in exactly that order, so the two must change
 * together.
 */
package bd.com.robi.redcube.ui.easy_plan_purchase

import android.os.Parcel
import android.os.Parcelable

import bd.com.robi.redcube.model.easy_plan.BririBexPrice
import bd.com.robi.redcube.ui.easy_plan.summary_data.SummaryData

data class BririBexPurchaseData(
    val customerMsisdn: String,
    val purchaseSummary: List<SummaryData>,
    val bririBexPrice: BririBexPrice
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        val packList = purchaseSummary
        out.writeString(customerMsisdn)
        // The count goes ahead of the rows so the reader knows how many to read back; for example,
        // 3 rows write the int 3 and then three row records.
        out.writeInt(packList.size)
        for (data in packList) {
            data.writeToParcel(out, flags)
        }
        bririBexPrice.writeToParcel(out, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BririBexPurchaseData> {
        /**
         * The non-null assertion holds because writeToParcel always writes the non-null number
         * first.
         */
        override fun createFromParcel(parcel: Parcel) = BririBexPurchaseData(customerMsisdn =parcel.readString()!!,
            purchaseSummary = parcel.readInt().let { size ->
                ArrayList<SummaryData>(size).apply {
                    for (i in 0 until size) {
                        add(SummaryData.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            bririBexPrice = BririBexPrice.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int) = arrayOfNulls<BririBexPurchaseData?>(size)
    }
}
