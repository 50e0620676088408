package bd.com.robi.redcube.model.campaign_box.cyd_enroll_opt_out_check

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A null deleteFlag and a zero deleteFlag stay distinct across a parcel: null writes [0], while 0
 * writes [1, 0].
 */
data class Data(
	@SerializedName("delete_flag")
	val deleteFlag: Int? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A presence flag precedes the value; null writes only the flag
		if (deleteFlag == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(deleteFlag)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	// Parcelable.Creator is responsible for creating instances of the Parcelable class
	companion object CREATOR : Parcelable.Creator<Data> {
		/**
		 * The first int is the presence flag, so the second readInt happens only when the flag is
		 * nonzero.
		 */
		override fun createFromParcel(parcel: Parcel): Data {
			return Data(
				deleteFlag = if (parcel.readInt() == 0) null else parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<Data?> {
			return arrayOfNulls(size)
		}
	}
}
