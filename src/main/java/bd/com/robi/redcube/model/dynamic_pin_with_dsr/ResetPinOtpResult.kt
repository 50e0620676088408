/*
 * Holds the code, heading, message and status strings of a PIN-reset OTP result, filled by Gson
 * from the matching JSON keys and written to a Parcel as four strings.
 */
package bd.com.robi.redcube.model.dynamic_pin_with_dsr

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ResetPinOtpResult(

	@SerializedName("code") val code: String? = null,
	@SerializedName("heading") val heading: String? = null,
	@SerializedName("message") val message: String? = null,
	@SerializedName("status") val status: String? = null


):Parcelable {
	/**
	 * Strings are read in the same order writeToParcel writes them; Parcel.readString returns null
	 * where null was written.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString()
	) {
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(code)
		dest.writeString(heading)
		dest.writeString(message)
		dest.writeString(status)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ResetPinOtpResult> {
		override fun createFromParcel(parcel: Parcel): ResetPinOtpResult {
			return ResetPinOtpResult(parcel)
		}

		override fun newArray(size: Int): Array<ResetPinOtpResult?> {
			return arrayOfNulls(size)
		}
	}	}
