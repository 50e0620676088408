/*
 * Holds four string lists (voice, data, sms and validity), each defaulting to an empty list when
 * the constructor omits it. Parceling writes them with writeStringList in that fixed order, and
 * Creator reads them back in the same order.
 */
package bd.com.robi.redcube.model.easy_plan

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Selection(


        @field:SerializedName("voice")
        val voice: List<String> = ArrayList<String>(),

        @field:SerializedName("data")
        var data: List<String> = ArrayList<String>(),

        @field:SerializedName("sms")
        val sms: List<String> = ArrayList<String>(),

        @field:SerializedName("validity")
        val validity: List<String> = ArrayList()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeStringList(voice)
            writeStringList(data)
            writeStringList(sms)
            writeStringList(validity)
        }

    }

    class Creator : Parcelable.Creator<Selection> {
        /**
         * createStringArrayList yields null when a null list was written, so the !! calls rely on
         * each list being non-null at write time.
         */
        override fun createFromParcel(parcel: Parcel) = Selection(
                voice = parcel.createStringArrayList()!!,
                data = parcel.createStringArrayList()!!,
                sms = parcel.createStringArrayList()!!,
                validity = parcel.createStringArrayList()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<Selection>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Selection> = Creator()
    }
}
