package feature.simsale.model.fingerprint

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Parcels an image string and a quality value; SerializedName supplies the serialized names. Defaults give an
 * empty image and zero quality.
 */
data class Fingerprint(@SerializedName("image") var image : String = "",
                       @SerializedName("qualityValue") var qualityValue: Int = 0) : Parcelable {
  override fun describeContents() = 0
  override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
    writeString(image)
    writeInt(qualityValue)
  }
  companion object CREATOR : Parcelable.Creator<Fingerprint> {
    /**
     * Reads must follow the writeToParcel order exactly, string before int, or fields shift.
     */
    override fun createFromParcel(parcel: Parcel): Fingerprint = with(parcel) {
      Fingerprint(image = parcel.readString(),
          qualityValue = parcel.readInt())
    }
    override fun newArray(size: Int): Array<Fingerprint?> = arrayOfNulls(size)
  }
}
