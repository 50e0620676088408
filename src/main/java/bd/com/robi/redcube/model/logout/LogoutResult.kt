/*
 * Holds a logout reply's code, heading, message and status, filled from JSON by Gson, and lets it
 * travel between Android components as a Parcelable. The parcel constructor reads the four strings
 * in the same order that writeToParcel writes them.
 */
package bd.com.robi.redcube.model.logout

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LogoutResult (

  @SerializedName("code"    ) val code    : String? = null,
  @SerializedName("heading" ) val heading : String? = null,
  @SerializedName("message" ) val message : String? = null,
  @SerializedName("status"  ) val status  : String? = null

) : Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(code)
    parcel.writeString(heading)
    parcel.writeString(message)
    parcel.writeString(status)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Android looks up this object by the name CREATOR when it unparcels, and createFromParcel hands
   * the work to the parcel constructor.
   */
  companion object CREATOR : Parcelable.Creator<LogoutResult> {
    override fun createFromParcel(parcel: Parcel): LogoutResult {
      return LogoutResult(parcel)
    }

    override fun newArray(size: Int): Array<LogoutResult?> {
      return arrayOfNulls(size)
    }
  }
}
