/*
 * Groups a quarter's bonus settings: a nullable list of QConfigItem rows plus the incentive type
 * and cumulative target strings, filled by Gson from the SerializedName keys. Parcelling is done
 * by hand: writeToParcel emits the list section first, delegating each element to
 * QConfigItem.writeToParcel, then the two strings. createFromParcel must consume exactly the same
 * sequence in the same order.
 */
package bd.com.robi.redcube.model.campaign_box.national_campaign_details

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QuarterlyBonus(

    @SerializedName("q_config")
    val qConfig: List<QConfigItem>? = null,

    @SerializedName("incentive_type")
    val incentiveType: String? = null,

    @SerializedName("cumulative_target")
    val cumulativeTarget: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // List is written as a presence flag, then its size and each item
        val qConfig = qConfig
        // Writing 0 for null keeps null distinct from an empty list, which is written as 1 then
        // size 0 and read back as an empty ArrayList.
        if (qConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(qConfig.size)
            for (item in qConfig) {
                // Each element writes its nine strings inline with no per-item marker, so the
                // reader knows where items end only from the size.
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(incentiveType)
        parcel.writeString(cumulativeTarget)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuarterlyBonus> {
        override fun createFromParcel(parcel: Parcel): QuarterlyBonus {
            val list: ArrayList<QConfigItem>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                // Runs exactly size times, for example size 2 reads 18 strings through
                // QConfigItem.CREATOR, and size 0 skips the loop; all items must be read before
                // the two trailing strings, which follow the list in the parcel.
                while (i != size) {
                    list.add(QConfigItem.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return QuarterlyBonus(
                list,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QuarterlyBonus?> {
            return arrayOfNulls(size)
        }
    }
}
