/*
 * Models the server reply to a banner-seen call: an optional Result, a list of ErrorMessage
 * entries and two Boolean status flags, decoded by Gson and parcelable. writeToParcel emits each
 * field as a presence flag plus its payload, and it nests Result and each ErrorMessage through
 * their own Parcelable code. createFromParcel reads the fields back in that same order, so a
 * layout mismatch in either nested type shifts every later read.
 */
package bd.com.robi.redcube.model.promotional_banner

import android.os.Parcel
import android.os.Parcelable

import bd.com.robi.redcube.model.error.ErrorMessage

import com.google.gson.annotations.SerializedName

data class PromotionalBannerSeenResponse(
      @SerializedName("result") val result: Result? = null,
      @SerializedName("errorMessages") val errorMessages: List<ErrorMessage>? = null,
      @SerializedName("isSuccessful") val isSuccessful: Boolean? = null,
      @SerializedName("isResult") val isResult: Boolean? = null,
) : Parcelable {

      override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (result == null) parcel.writeInt(0) else {
                  parcel.writeInt(1)
                  // Result writes its own three flagged ints here, and Result.CREATOR reads them
                  // back from the matching position.
                  result.writeToParcel(parcel, flags)
            }
            if (errorMessages == null) parcel.writeInt(0) else {
                  parcel.writeInt(1)
                  // The count goes before the elements so the reader knows how many to read. An
                  // empty list writes 1 then 0 and comes back as an empty list, not as null.
                  parcel.writeInt(errorMessages.count())
                  errorMessages.forEach {
                        it.writeToParcel(parcel, flags)
                  }
            }
            if (isSuccessful == null) parcel.writeInt(0) else {
                  parcel.writeInt(1)
                  // The parcel stores these Booleans as ints, 1 for true and 0 for false, and the
                  // reader turns any nonzero value back into true.
                  parcel.writeInt(if (isSuccessful) 1 else 0)
            }
            if (isResult == null) parcel.writeInt(0) else {
                  parcel.writeInt(1)
                  parcel.writeInt(if (isResult) 1 else 0)
            }
      }

      override fun describeContents(): Int {
            return 0
      }

      companion object CREATOR : Parcelable.Creator<PromotionalBannerSeenResponse> {
            override fun createFromParcel(parcel: Parcel): PromotionalBannerSeenResponse {
                  // each value is preceded by a presence flag (0 = null); the list then carries its size
                  return PromotionalBannerSeenResponse(
                        parcel.readInt().takeIf { it != 0 }?.let { Result.CREATOR.createFromParcel(parcel) },
                        parcel.readInt().takeIf { it != 0 }?.let {
                              // The size read here sets both the list capacity and the number of
                              // ErrorMessage reads, so it must match the count written above.
                              val size = parcel.readInt()
                              ArrayList<ErrorMessage>(size).apply {
                                    repeat(size) {
                                          add(ErrorMessage.CREATOR.createFromParcel(parcel))
                                    }
                              }
                        },
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 })
            }

            override fun newArray(size: Int): Array<PromotionalBannerSeenResponse?> {
                  return arrayOfNulls(size)
            }
      }
}
