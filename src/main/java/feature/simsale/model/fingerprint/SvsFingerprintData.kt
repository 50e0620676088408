/*
 * Groups four Fingerprint records, the thumb and index of each hand, into one value that Gson can
 * serialize and Android can parcel. writeToParcel hands the same parcel to each Fingerprint writer
 * in a fixed order, and CREATOR reads them back in that same order.
 */
package feature.simsale.model.fingerprint

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SvsFingerprintData(
    @SerializedName("leftThumb") var leftThumb: Fingerprint = Fingerprint(),
    @SerializedName("leftIndex") var leftIndex: Fingerprint = Fingerprint(),
    @SerializedName("rightThumb") var rightThumb: Fingerprint = Fingerprint(),
    @SerializedName("rightIndex") var rightIndex: Fingerprint = Fingerprint())
  : Parcelable {
  override fun describeContents() = 0
  override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
    leftThumb.writeToParcel(this, flags)
    leftIndex.writeToParcel(this, flags)
    rightThumb.writeToParcel(this, flags)
    rightIndex.writeToParcel(this, flags)
  }
  companion object CREATOR : Parcelable.Creator<SvsFingerprintData> {
    /**
     * Each nested read moves the shared parcel position past one image string and one int, so
     * swapping any two assignments would attach a record to the wrong finger.
     */
    override fun createFromParcel(parcel: Parcel) = with(parcel) {
      SvsFingerprintData(
          leftThumb = Fingerprint.createFromParcel(this),
          leftIndex = Fingerprint.createFromParcel(this),
          rightThumb = Fingerprint.createFromParcel(this),
          rightIndex = Fingerprint.createFromParcel(this)
      )
    }

    override fun newArray(size: Int): Array<SvsFingerprintData?> = arrayOfNulls(size)
  }
}
