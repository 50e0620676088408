/*
 * Wraps an optional list of FeatureBlockInfo entries taken from the JSON "features" key and
 * parcels it by handing each entry to FeatureBlockInfo's own writeToParcel and CREATOR. Reading
 * must mirror writing exactly, because the entries lie back to back in the parcel with nothing
 * between them.
 */
package bd.com.robi.redcube.model.feature_block_info

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeaturesBlockInfoData(

    @field:SerializedName("features")
    val features: List<FeatureBlockInfo>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag, then the size, then each item
        val features = this.features
        // A null list writes just 0, while an empty list writes 1 and then size 0, so the reader
        // can tell null from empty.
        if (features == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(features.size)
            for (info in features) {
                info.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeaturesBlockInfoData> {
        override fun createFromParcel(parcel: Parcel): FeaturesBlockInfoData {
            // The flag decides between null and a list. For a written size of 3, the loop calls
            // FeatureBlockInfo's creator three times, and each call reads one entry's fields.
            val list: ArrayList<FeatureBlockInfo>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                while (i != size) {
                    list.add(FeatureBlockInfo.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return FeaturesBlockInfoData(list)
        }

        override fun newArray(size: Int): Array<FeaturesBlockInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
