/*
 * Models the packages response: the package list, optional error messages and two optional status
 * flags. writeToParcel lays them out as a flat stream, writing each FtrPackage and SvsErrorMessage
 * inline through its own writeToParcel. CREATOR walks the stream in the same order, using the
 * nested CREATORs. Nothing marks where one nested item ends, so each nested writer and reader must
 * agree exactly.
 */
package feature.simsale.model.svs_ftr_packages

import android.os.Parcel
import android.os.Parcelable
import feature.simsale.model.svs_error.SvsErrorMessage
import com.google.gson.annotations.SerializedName

data class FtrPackagesResponse(
    @SerializedName("result")
    val result: List<FtrPackage> = emptyList(),
    @SerializedName("errorMessages")
    val errorMessages: List<SvsErrorMessage>? = null,
    @SerializedName("isSuccessful")
    val isSuccessful: Boolean? = null,
    @SerializedName("isResult")
    val isResult: Boolean? = null,
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list is non-null, so only a count precedes the items, and an empty list writes just
        // 0.
        parcel.writeInt(result.size)
        for (pkg in result){
            pkg.writeToParcel(parcel, flags)
        }

        // Keeps null apart from empty: null writes 0, and an empty list writes 1 followed by 0.
        if (errorMessages == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(errorMessages.size)
            for (msg in errorMessages){
                msg.writeToParcel(parcel, flags)
            }
        }

        if (isSuccessful == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // A Boolean is written as a presence flag followed by 0 or 1, so false writes 1 then
            // 0, and null writes a single 0.
            parcel.writeInt(if (isSuccessful) 1 else 0)
        }

        if (isResult == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isResult) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FtrPackagesResponse> {
        override fun createFromParcel(parcel: Parcel): FtrPackagesResponse {
            // Reads must follow the write order exactly, so a misread count shifts every later
            // field.
            val result = mutableListOf<FtrPackage>()
            val resultCount = parcel.readInt()
            for (i in 0 until resultCount){
                result.add(FtrPackage.CREATOR.createFromParcel(parcel))
            }

            var errorMessages: MutableList<SvsErrorMessage>? = null
            if (parcel.readInt() != 0) {
                errorMessages = mutableListOf()
                val messageCount = parcel.readInt()
                for (i in 0 until messageCount) {
                    errorMessages.add(SvsErrorMessage.CREATOR.createFromParcel(parcel))
                }
            }

            var isSuccessful: Boolean? = null
            if (parcel.readInt() != 0){
                // Any non-zero value reads as true.
                isSuccessful = parcel.readInt() != 0
            }

            var isResult: Boolean? = null
            if (parcel.readInt() != 0) {
                isResult = parcel.readInt() != 0
            }

            return FtrPackagesResponse(result, errorMessages, isSuccessful, isResult)
        }

        override fun newArray(size: Int): Array<FtrPackagesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
