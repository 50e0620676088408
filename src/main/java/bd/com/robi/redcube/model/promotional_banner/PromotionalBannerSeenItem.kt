/*
 * Carries one promotional-banner seen record that Gson fills from JSON through the SerializedName
 * keys, and that Android can pass between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel share one layout, so any change to field order or any new field must be
 * made in both.
 */
package bd.com.robi.redcube.model.promotional_banner

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PromotionalBannerSeenItem(
      @SerializedName("promotional_banner_id") val promotionalBannerId: Int? = null,
      @SerializedName("id") val id: Int? = null,
      @SerializedName("seen_count") val seenCount: Int? = null,
) : Parcelable {

      override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A null field writes only its 0 flag and no value slot. For example, id null and
            // seenCount 5 give 1, bannerId, 0, 1, 5, so the reader must skip the value read
            // whenever it sees a 0 flag.
            if (promotionalBannerId == null) parcel.writeInt(0) else {
                  parcel.writeInt(1)
                  parcel.writeInt(promotionalBannerId)
            }
            if (id == null) parcel.writeInt(0) else {
                  parcel.writeInt(1)
                  parcel.writeInt(id)
            }
            if (seenCount == null) parcel.writeInt(0) else {
                  parcel.writeInt(1)
                  parcel.writeInt(seenCount)
            }
      }

      override fun describeContents(): Int {
            return 0
      }

      companion object CREATOR : Parcelable.Creator<PromotionalBannerSeenItem> {
            override fun createFromParcel(parcel: Parcel): PromotionalBannerSeenItem {
                  // each value is preceded by a presence flag (0 = null)
                  return PromotionalBannerSeenItem(
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() })
            }

            override fun newArray(size: Int): Array<PromotionalBannerSeenItem?> {
                  return arrayOfNulls(size)
            }
      }
}
