/*
 * Describes a display section with color, description, logo, label and a vas flag, mapped by Gson
 * and parcelable. The string fields go through writeString and readString, which carry null on
 * their own. Only vas needs an explicit presence marker. The read order in Creator must match the
 * write order exactly.
 */
package bd.com.robi.redcube.model.easy_plan

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SectionDetails(

        @field:SerializedName("color")
        val color: String? = null,

        @field:SerializedName("description")
        val description: String? = null,

        @field:SerializedName("vas")
        val vas: Boolean? = null,

        @field:SerializedName("logo")
        val logo: String? = null,

        @field:SerializedName("label")
        val label: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(color)
            writeString(description)
            // vas is written as presence then value, so null (0) and false (1, 0) stay distinct
            // when read back.
            vas?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            writeString(logo)
            writeString(label)
        }

    }

    class Creator : Parcelable.Creator<SectionDetails> {
        /**
         * The reads follow the write order: color, description, the two vas ints, logo, then
         * label.
         */
        override fun createFromParcel(parcel: Parcel) = SectionDetails(
                color = parcel.readString(),
                description = parcel.readString(),
                vas = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                logo = parcel.readString(),
                label = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<SectionDetails>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SectionDetails> = Creator()
    }
}
