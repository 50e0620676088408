/*
 * Holds an eligibility answer and a message mapped from JSON by Gson, and parcels them with a
 * presence flag before the nullable boolean.
 */
package bd.com.robi.redcube.model.easy_plan

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BririBexEligibilityResponse(
    @SerializedName("eligible")
    val eligible: Boolean? = null,
    @SerializedName("message")
    val message: String? = null,
):Parcelable{
    constructor(source: Parcel) : this(
        if(source.readInt()!=0) source.readInt()!=0 else null,
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The block runs before the outer writeInt. For a non-null eligible, the flag 1 is written
        // first and the boolean (1 or 0) second, while null writes just 0; this matches the
        // constructor's two reads.
        writeInt(if(eligible==null) 0 else {
            writeInt(1)
            if(eligible) 1 else 0
        })
        writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BririBexEligibilityResponse> = object : Parcelable.Creator<BririBexEligibilityResponse> {
            override fun createFromParcel(source: Parcel): BririBexEligibilityResponse = BririBexEligibilityResponse(source)
            override fun newArray(size: Int): Array<BririBexEligibilityResponse?> = arrayOfNulls(size)
        }
    }
}
