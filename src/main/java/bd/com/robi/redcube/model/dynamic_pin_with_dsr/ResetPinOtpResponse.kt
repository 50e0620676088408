/*
 * Wraps the reply to a PIN-reset OTP request: an optional nested result, an optional error list
 * and two optional Booleans, keyed for Gson by their JSON names. It is Parcelable and hands the
 * nested result and each error message to their own writeToParcel and CREATOR, so the Parcel
 * constructor and writeToParcel must keep the same field order.
 */
package bd.com.robi.redcube.model.dynamic_pin_with_dsr

import android.os.Parcel
import android.os.Parcelable

import bd.com.robi.redcube.model.error.ErrorMessage

import com.google.gson.annotations.SerializedName

data class ResetPinOtpResponse(

	@SerializedName("result") val result: ResetPinOtpResult? = null,
	@SerializedName("errorMessages") val errorMessages: List<ErrorMessage>? = null,
	@SerializedName("isSuccessful") val isSuccessful: Boolean? = null,
	@SerializedName("isResult") val isResult: Boolean? = null
):Parcelable{
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else ResetPinOtpResult.CREATOR.createFromParcel(parcel),
		if (parcel.readInt() == 0) null else List(parcel.readInt()) { ErrorMessage.CREATOR.createFromParcel(parcel) },
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		if (parcel.readInt() != 0) parcel.readInt() != 0 else null
	) {

	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		if(result == null){
			dest.writeInt(0)
		}else{
			dest.writeInt(1)
			result?.writeToParcel(dest, flags)
		}

		if (errorMessages == null){
			dest.writeInt(0)
		}else{
			dest.writeInt(1)
			dest.writeInt(errorMessages.size)

			// Elements are written back to back with no per-element flag, matching the
			// constructor, which reads exactly size entries through ErrorMessage.CREATOR; the list
			// type allows no null elements.
			for (element in errorMessages) {
				element.writeToParcel(dest, flags)
			}
		}
		if (isSuccessful == null){
			dest.writeInt(0)
		}else{
			dest.writeInt(1)
			dest.writeInt(if(isSuccessful == true) 1 else 0)
		}
		if (isResult == null){
			dest.writeInt(0)
		}else{
			dest.writeInt(1)
			dest.writeInt(if (isResult == true) 1 else 0)
		}



	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ResetPinOtpResponse> {
		override fun createFromParcel(parcel: Parcel): ResetPinOtpResponse {
			return ResetPinOtpResponse(parcel)
		}

		override fun newArray(size: Int): Array<ResetPinOtpResponse?> {
			return arrayOfNulls(size)
		}
	}
}
