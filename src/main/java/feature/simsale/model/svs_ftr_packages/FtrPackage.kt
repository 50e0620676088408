/*
 * Models one package entry from a packages response, with every field nullable so that keys
 * missing from the JSON stay null. It writes itself to a Parcel field by field, and CREATOR reads
 * the fields back in that exact order. Nullable ints get a presence flag first because writeInt
 * has no way to carry null.
 */
package feature.simsale.model.svs_ftr_packages

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FtrPackage(
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("acquisitiontype")
    val acquisitiontype: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("producttype")
    val producttype: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        // For the presence flag, null writes just 0, while a value such as 5 writes 1 and then 5,
        // so the reader consumes either one int or two.
        if (acquisitiontype == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(acquisitiontype)
        }

        if (id == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(id)
        }

        parcel.writeString(title)
        parcel.writeString(brand)
        parcel.writeString(producttype)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FtrPackage> {
        /**
         * Kotlin evaluates arguments left to right, and inside each if the flag is read before the
         * value. This keeps the positional reads aligned with writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): FtrPackage {
            // Nullable ints are preceded by a presence flag
            return FtrPackage(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FtrPackage?> {
            return arrayOfNulls(size)
        }
    }
}
