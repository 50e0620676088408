/*
 * Holds a login reply: a result, a list of error messages and two flags. It can be passed through
 * an Android Parcel. writeToParcel writes a 0/1 presence marker before each nullable field, a
 * count before the error list, then both booleans as ints. Creator.createFromParcel reads that
 * same sequence back in the same order, so the two methods must change together. The CREATOR
 * companion field is where the Parcelable mechanism finds the Creator.
 */
package feature.simsale.model.svs_login

import android.os.Parcel
import android.os.Parcelable

import feature.simsale.model.svs_error.SvsErrorMessage

import com.google.gson.annotations.SerializedName

data class SvsLoginResponse(
    @SerializedName(value = "result")
    val retailer: SvsLoginResult? = null,

    @SerializedName(value = "errorMessages")
    val errorMessages: List<SvsErrorMessage>? = null,

    @SerializedName(value = "isSuccessful")
    val isSuccessful: Boolean = false,

    @SerializedName(value = "isResult")
    val isResult: Boolean = false
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null retailer writes only 0; a present one writes 1 and then its own fields, so the
        // reader knows whether a nested object follows.
        if (retailer == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            retailer.writeToParcel(out, flags)
        }
        if (errorMessages == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes ahead of the elements so the reader knows how many to decode; two
            // messages write 1, 2, then each message in turn.
            out.writeInt(errorMessages.size)
            errorMessages.forEach {
                it.writeToParcel(out, flags)
            }
        }
        // Booleans travel as ints; the reader maps any nonzero value back to true.
        out.writeInt(if (isSuccessful) 1 else 0)
        out.writeInt(if (isResult) 1 else 0)

    }

    class Creator : Parcelable.Creator<SvsLoginResponse> {
        override fun createFromParcel(parcel: Parcel): SvsLoginResponse {
            val retailer: SvsLoginResult?
            val errorMessages: MutableList<SvsErrorMessage>?
            if (parcel.readInt() == 0) {
                retailer = null
            } else {
                retailer = SvsLoginResult.CREATOR.createFromParcel(parcel)
            }
            if (parcel.readInt() == 0) {
                errorMessages = null
            } else {
                val errorMessagesSize = parcel.readInt()
                // The list is presized from the count just read.
                errorMessages = ArrayList(errorMessagesSize)
                (0 until errorMessagesSize).forEach {
                    errorMessages.add(SvsErrorMessage.CREATOR.createFromParcel(parcel))
                }
            }
            val isSuccessful = parcel.readInt() != 0
            val isResult = parcel.readInt() != 0
            return SvsLoginResponse(retailer, errorMessages, isSuccessful, isResult)
        }

        override fun newArray(size: Int): Array<SvsLoginResponse?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        /**
         * JvmField makes CREATOR a plain static field on the class rather than a getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SvsLoginResponse> = Creator()
    }

}
