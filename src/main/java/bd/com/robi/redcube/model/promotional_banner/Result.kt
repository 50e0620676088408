/*
 * Holds the banner hit record nested inside PromotionalBannerSeenResponse, laid out as three
 * flagged nullable ints, and the parent delegates to it when parcelling. Its writer and CREATOR
 * must stay in step with each other and with the parent's nested read.
 */
package bd.com.robi.redcube.model.promotional_banner

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Result(
      @SerializedName("promotional_banner_id") val promotionalBannerId: Int? = null,
      @SerializedName("id") val id: Int? = null,
      @SerializedName("hit_count") val hitCount: Int? = null,
) : Parcelable {

      override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (promotionalBannerId == null) parcel.writeInt(0) else {
                  parcel.writeInt(1)
                  parcel.writeInt(promotionalBannerId)
            }
            if (id == null) parcel.writeInt(0) else {
                  parcel.writeInt(1)
                  parcel.writeInt(id)
            }
            // If all three fields are null the writer emits three 0 ints. If all are set it emits
            // six ints, such as 1, 3, 1, 9, 1, 2 for banner 3, id 9 and hit count 2.
            if (hitCount == null) parcel.writeInt(0) else {
                  parcel.writeInt(1)
                  parcel.writeInt(hitCount)
            }
      }

      override fun describeContents(): Int {
            return 0
      }

      companion object CREATOR : Parcelable.Creator<Result> {
            override fun createFromParcel(parcel: Parcel): Result {
                  // each value is preceded by a presence flag (0 = null)
                  return Result(
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() })
            }

            /**
             * Gives Android a typed array of null slots to fill when it unpacks arrays of Result.
             */
            override fun newArray(size: Int): Array<Result?> {
                  return arrayOfNulls(size)
            }
      }
}
