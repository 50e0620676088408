/*
 * Carries one KPI target record, filled by Gson from the JSON keys named in the annotations and
 * sent through an Android Parcel. writeToParcel writes the nine values in declaration order, and
 * createFromParcel reads them back in that same order, so the two must change together.
 */
package bd.com.robi.redcube.model.campaign_box.national_campaign_details

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin also gives the class a no-argument constructor.
 */
data class KpiWiseTargetItem(

	@field:SerializedName("unit")
	val unit: String? = null,

	@field:SerializedName("amount")
	val amount: String? = null,

	@field:SerializedName("tgt_type")
	val tgtType: String? = null,

	@field:SerializedName("kpi_id")
	val kpiId: String? = null,

	@field:SerializedName("capping")
	val capping: String? = null,

	@field:SerializedName("above_amount")
	val aboveAmount: String? = null,

	@field:SerializedName("kpi_bangla")
	val kpiBangla: String? = null,

	@field:SerializedName("target")
	val target: Int? = null,

	@field:SerializedName("brand_id")
	val brandId: String? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(unit)
		parcel.writeString(amount)
		parcel.writeString(tgtType)
		parcel.writeString(kpiId)
		parcel.writeString(capping)
		parcel.writeString(aboveAmount)
		parcel.writeString(kpiBangla)
		// A 0/1 flag marks whether the nullable target follows
		if (target == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The null check above lets target be written as a plain Int.
			parcel.writeInt(target)
		}
		parcel.writeString(brandId)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<KpiWiseTargetItem> {
		override fun createFromParcel(parcel: Parcel): KpiWiseTargetItem {
			// Arguments are positional and must follow the write order; for example, a flag of 0
			// makes target null without reading a further Int.
			return KpiWiseTargetItem(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<KpiWiseTargetItem?> {
			return arrayOfNulls(size)
		}
	}
}
