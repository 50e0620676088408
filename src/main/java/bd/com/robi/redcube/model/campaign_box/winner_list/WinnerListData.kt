/*
 * Carries the winner list parsed from the "winner_list" JSON key and passes it between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must write and read the
 * same sequence of ints and items.
 */
package bd.com.robi.redcube.model.campaign_box.winner_list

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WinnerListData(
    @SerializedName("winner_list")
    val winnerList: List<WinnerInfo>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // 0 marks a null list; otherwise 1, then the size, then each item
        if (winnerList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(winnerList.size)
            winnerList.forEach {
                // Each item is written inline with no class marker, so the reader must rebuild it
                // through WinnerInfo.CREATOR.
                it.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WinnerListData> {
        override fun createFromParcel(parcel: Parcel): WinnerListData {
            val winnerList = if (parcel.readInt() == 0) {
                null
            } else {
                val winnerSize = parcel.readInt()
                // List(winnerSize) runs the lambda once per index, in order, so items come back in
                // their written order. An empty list, written as 1 then 0, reads back as an empty
                // list rather than null.
                List(winnerSize) { WinnerInfo.CREATOR.createFromParcel(parcel) }
            }
            return WinnerListData(winnerList)
        }

        override fun newArray(size: Int): Array<WinnerListData?> {
            return arrayOfNulls(size)
        }
    }
}
