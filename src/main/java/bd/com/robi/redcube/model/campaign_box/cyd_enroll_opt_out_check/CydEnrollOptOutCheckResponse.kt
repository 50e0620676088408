package bd.com.robi.redcube.model.campaign_box.cyd_enroll_opt_out_check

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CydEnrollOptOutCheckResponse(
	@SerializedName("data")
	val data: Data? = null,
	@SerializedName("errors")
	val errors: Errors? = null
) : Parcelable {

	/**
	 * Each nested object is preceded by an int flag, giving the layout [flag, data...][flag,
	 * errors...]; a null object writes only its flag.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Write the nullable Data object to the Parcel, preceded by a presence flag
		if (data == null) {
			parcel.writeInt(0) // 0 represents null
		} else {
			parcel.writeInt(1) // 1 represents non-null
			data!!.writeToParcel(parcel, flags)
		}

		// Write the nullable Errors object to the Parcel, preceded by a presence flag
		if (errors == null) {
			parcel.writeInt(0) // 0 represents null
		} else {
			parcel.writeInt(1) // 1 represents non-null
			errors!!.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	// Parcelable.Creator is responsible for creating instances of the Parcelable class
	companion object CREATOR : Parcelable.Creator<CydEnrollOptOutCheckResponse> {

		/**
		 * Reads must follow the write order: the data flag and body first, then the errors flag
		 * and body, or the fields are misaligned.
		 */
		override fun createFromParcel(parcel: Parcel): CydEnrollOptOutCheckResponse {
			// Read the Data object from the Parcel
			// Handle nullable Data
			return CydEnrollOptOutCheckResponse(
				data = if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
				// Read the Errors object from the Parcel
				// Handle nullable Errors
				errors = if (parcel.readInt() == 0) null else Errors.CREATOR.createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<CydEnrollOptOutCheckResponse?> {
			// Create an array of CydEnrollOptOutCheckResponse with the given size
			return arrayOfNulls(size)
		}
	}
}
