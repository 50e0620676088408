/*
 * Wraps the list of VAS entries found under the vasListResponse key and makes it Parcelable,
 * writing each entry through VasData's own parcel code so the reader can rebuild it with
 * VasData.CREATOR.
 */
package bd.com.robi.redcube.model.others

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VasListData(
    @SerializedName("vasListResponse")
    val vasList: List<VasData>? = null

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VasListData> {
        override fun createFromParcel(parcel: Parcel): VasListData {
            return VasListData(parcel)
        }

        override fun newArray(size: Int): Array<VasListData?> {
            return arrayOfNulls(size)
        }
    }

    // Layout: presence flag, then size, then the items one after another
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) null else {
                val size = parcel.readInt()
                // Capacity comes from the stored size, and entries are read in sequence, so a size
                // of 3 consumes three VasData records from the parcel.
                ArrayList<VasData>(size).apply {
                    repeat(size) { add(VasData.CREATOR.createFromParcel(parcel)) }
                }
            }
        }
        )


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest)
        {
            // A null list writes only 0, which the reader turns back into null rather than an
            // empty list.
            if (vasList== null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(vasList.size)
                for (data in vasList) {
                    data.writeToParcel(this, flags)
                }

            }

        }
    }
}
