/*
 * Groups two optional Ad records under the JSON keys "robi" and "airtel". It parcels them by
 * delegating to Ad's own writer and creator, with a presence flag before each record.
 */
package bd.com.robi.redcube.model.login

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Ads(
    @SerializedName("robi")
    val robi: Ad? = null,
    @SerializedName("airtel")
    val airtel: Ad? = null
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		// The flag tells the reader whether Ad data follows; without it, a null entry would shift
		// every later read.
		if(robi == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            robi.writeToParcel(out, flags)
        }
		if(airtel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            airtel.writeToParcel(out, flags)
        }
	}

	companion object {

		@JvmField val CREATOR = object : Parcelable.Creator<Ads> {
			override fun createFromParcel(parcel: Parcel): Ads {
				// Reads robi before airtel, as they were written, and Ad.CREATOR consumes exactly
				// the fields that Ad.writeToParcel wrote.
				return Ads(
                        if(parcel.readInt() == 0) null else Ad.CREATOR.createFromParcel(parcel),
                        if(parcel.readInt() == 0) null else Ad.CREATOR.createFromParcel(parcel)
				)
			}

			override fun newArray(size: Int): Array<Ads?> {
				return arrayOfNulls(size)
			}
		}
	}
}
