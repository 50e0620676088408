/*
 * Carries a gift's name and image as nullable strings, filled from the JSON keys named in its Gson
 * field annotations, and implements Parcelable so Android can pass it between components.
 */
package bd.com.robi.redcube.ui.campaign_box.campaign_achievement.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CydAchievementGift(

    @field:SerializedName("gift_name")
    var giftName: String? = null,

    @field:SerializedName("gift_image")
    var giftImage:String? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(giftName)
        parcel.writeString(giftImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CydAchievementGift> {
        override fun createFromParcel(parcel: Parcel): CydAchievementGift {
            // Reads the two strings in the order writeToParcel wrote them, name then image;
            // changing the order on either side would swap the fields.
            return CydAchievementGift(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CydAchievementGift?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CydAchievementGift> = Creator()
    }
}
