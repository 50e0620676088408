/*
 * Request body holding one nullable id, which Gson serializes under the key id and which Android
 * can hand off as a Parcelable. writeToParcel and createFromParcel must keep the same
 * flag-then-value layout.
 */
package bd.com.robi.redcube.model.promotional_banner

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PromotionalBannerSeenRequestModel(
      @SerializedName("id") val id: Int? = null,
) : Parcelable {

      override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Null yields a single 0 int, while id 7 yields 1 then 7, two ints in all.
            if (id == null) parcel.writeInt(0) else {
                  parcel.writeInt(1)
                  parcel.writeInt(id)
            }
      }

      /**
       * Returning 0 declares that the parcel contents hold no file descriptors.
       */
      override fun describeContents(): Int {
            return 0
      }

      companion object CREATOR : Parcelable.Creator<PromotionalBannerSeenRequestModel> {
            override fun createFromParcel(parcel: Parcel): PromotionalBannerSeenRequestModel {
                  // the value is preceded by a presence flag (0 = null)
                  return PromotionalBannerSeenRequestModel(
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() })
            }

            override fun newArray(size: Int): Array<PromotionalBannerSeenRequestModel?> {
                  return arrayOfNulls(size)
            }
      }
}
