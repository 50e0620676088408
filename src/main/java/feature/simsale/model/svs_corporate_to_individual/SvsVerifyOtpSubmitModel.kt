/*
 * Carries the OTP codes sent for verification: a manager-OTP flag and optional retailer and
 * subscriber entries, each made of a phone number and a code. Gson takes the JSON keys from the
 * SerializedName annotations. The parcel code writes and reads one shared layout: the flag as an
 * int, then, for each entry, a presence int followed by that entry's two strings.
 */
package feature.simsale.model.svs_corporate_to_individual

import android.os.Parcel
import android.os.Parcelable

import feature.simsale.model.BaseSvsRequest

import com.google.gson.annotations.SerializedName

data class SvsVerifyOtpSubmitModel (
    @SerializedName("IsManagerOTP") val isManagerOtp: Boolean,
    @SerializedName("retailerOtp") val retailerOtp: RetailerOtp?,
    @SerializedName("subscriberOtp") val subscriberOtp: SubscriberOtp?
) : BaseSvsRequest(){

    /**
     * The parcel form is msisdn, then otp, and createFromParcel reads them in that order; the !!
     * throws if either string comes back null.
     */
    data class RetailerOtp(
        @SerializedName("msisdn") val msisdn: String,
        @SerializedName("otp") val otp: String
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(msisdn)
            parcel.writeString(otp)
        }

        companion object CREATOR : Parcelable.Creator<RetailerOtp> {
            override fun createFromParcel(parcel: Parcel): RetailerOtp {
                return RetailerOtp(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<RetailerOtp?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This uses the same two-string layout as RetailerOtp, but the two classes are separate, so a
     * change to one does not reach the other.
     */
    data class SubscriberOtp(
        @SerializedName("msisdn") val msisdn: String,
        @SerializedName("otp") val otp: String
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(msisdn)
            parcel.writeString(otp)
        }

        companion object CREATOR : Parcelable.Creator<SubscriberOtp> {
            override fun createFromParcel(parcel: Parcel): SubscriberOtp {
                return SubscriberOtp(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SubscriberOtp?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean is stored as an int because the reader compares it with zero: true writes 1
        // and false writes 0.
        parcel.writeInt(if (isManagerOtp) 1 else 0)
        // A 0 marker means a null entry, and nothing else is written for it; a 1 marker is
        // followed by the entry's two strings.
        if(retailerOtp == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            retailerOtp.writeToParcel(parcel, flags)
        }
        if(subscriberOtp == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            subscriberOtp.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SvsVerifyOtpSubmitModel> {
        /**
         * Arguments are evaluated left to right, so the reads take the values in the order they
         * were written. Example: ints 1, 0, 1 followed by two strings give manager true, no
         * retailer and a filled subscriber.
         */
        override fun createFromParcel(parcel: Parcel): SvsVerifyOtpSubmitModel {
            return SvsVerifyOtpSubmitModel(
                parcel.readInt() != 0,
                if(parcel.readInt() == 0) null else RetailerOtp.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else SubscriberOtp.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SvsVerifyOtpSubmitModel?> {
            return arrayOfNulls(size)
        }
    }
}
