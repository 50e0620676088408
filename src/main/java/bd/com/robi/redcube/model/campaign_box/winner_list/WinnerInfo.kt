/*
 * Holds one campaign winner record, with nullable fields that Gson fills from matching JSON keys,
 * and lets the record pass between Android components as a Parcelable. writeToParcel writes every
 * field in constructor order. CREATOR.createFromParcel reads them back positionally into the
 * primary constructor, so both sequences must stay in step. Strings are written directly, while
 * the two Int fields carry a marker int first.
 */
package bd.com.robi.redcube.model.campaign_box.winner_list

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so WinnerInfo() is an empty record, and a key absent from the
 * JSON leaves its field null.
 */
data class WinnerInfo(

	@field:SerializedName("gift_bangla_name")
	val giftBanglaName: String? = null,

	@field:SerializedName("achievement_point")
	val achievementPoint: String? = null,

	@field:SerializedName("flag")
	val flag: Int? = null,

	@field:SerializedName("placement_date")
	val placementDate: String? = null,

	@field:SerializedName("probable_placement_date")
	val probablePlacementDate: String? = null,

	@field:SerializedName("gift_receive_status")
	val giftReceiveStatus: String? = null,

	@field:SerializedName("campaign_type")
	val campaignType: String? = null,

	@field:SerializedName("courier_date")
	val courierDate: String? = null,

	@field:SerializedName("placement_flag")
	val placementFlag: Int? = null,

	@field:SerializedName("winning_status")
	val winningStatus: String? = null,

	@field:SerializedName("duration")
	val duration: String? = null,

	@field:SerializedName("campaign_name")
	val campaignName: String? = null,

	@field:SerializedName("distributor_code")
	val distributorCode: String? = null,

	@field:SerializedName("gift_image_name")
	val giftImageName: String? = null,

	@field:SerializedName("gift_handover_image")
	val giftHandoverImage: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("cash")
	val cash: String? = null,

	@field:SerializedName("gift_images")
	val giftImages: String? = null,

	@field:SerializedName("master_gift_image")
	val masterGiftImage: String? = null,

	@field:SerializedName("campaign_id")
	val campaignId: String? = null,

	@field:SerializedName("el_number")
	val elNumber: String? = null,

	@field:SerializedName("gift_flag")
	val giftFlag: String? = null,

	@field:SerializedName("bangla_name")
	val banglaName: String? = null,

	@field:SerializedName("label")
	val label: String? = null,

	@field:SerializedName("gift_master_id")
	val giftMasterId: String? = null,

	@field:SerializedName("placement_status")
	val placementStatus: String? = null,

	@field:SerializedName("gift_name")
	val giftName: String? = null,

	@field:SerializedName("enroll_id")
	val enrollId: String? = null
):Parcelable{

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(giftBanglaName)
		parcel.writeString(achievementPoint)
		// Nullable ints are written as a presence marker followed by the value
		if (flag == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			// For example, flag = 3 writes 1 and then 3, while a null flag writes only 0, so the
			// reader takes one int or two depending on the marker.
			parcel.writeInt(flag)
		}
		parcel.writeString(placementDate)
		parcel.writeString(probablePlacementDate)
		parcel.writeString(giftReceiveStatus)
		parcel.writeString(campaignType)
		parcel.writeString(courierDate)
		// Uses the same marker scheme as flag. It sits between courierDate and winningStatus,
		// matching its constructor position.
		if (placementFlag == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(placementFlag)
		}
		parcel.writeString(winningStatus)
		parcel.writeString(duration)
		parcel.writeString(campaignName)
		parcel.writeString(distributorCode)
		parcel.writeString(giftImageName)
		parcel.writeString(giftHandoverImage)
		parcel.writeString(id)
		parcel.writeString(cash)
		parcel.writeString(giftImages)
		parcel.writeString(masterGiftImage)
		parcel.writeString(campaignId)
		parcel.writeString(elNumber)
		parcel.writeString(giftFlag)
		parcel.writeString(banglaName)
		parcel.writeString(label)
		parcel.writeString(giftMasterId)
		parcel.writeString(placementStatus)
		parcel.writeString(giftName)
		// This is the final write. A new field needs a write here and a read at the same position
		// in createFromParcel, or every later value shifts.
		parcel.writeString(enrollId)
	}

	override fun describeContents(): Int {
		// Returns 0 because no field holds a file descriptor.
		return 0
	}

	// Kotlin exposes a companion named CREATOR as a static field, which is where Android looks for
	// a Parcelable's creator.
	companion object CREATOR : Parcelable.Creator<WinnerInfo> {
		override fun createFromParcel(parcel: Parcel): WinnerInfo {
			// Arguments are positional. The third and ninth read the marker and then, only when it
			// is nonzero, the value itself, rebuilding flag and placementFlag.
			return WinnerInfo(
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		/**
		 * Gives a null-filled array of the requested size for reading WinnerInfo arrays from a
		 * parcel.
		 */
		override fun newArray(size: Int): Array<WinnerInfo?> {
			return arrayOfNulls(size)
		}
	}
}
