/*
 * Groups commission summaries, four lists of Commission entries and a last-received string, filled
 * by Gson and sent through a Parcel. writeToParcel writes the summaries, then elCommission,
 * simCommission, campaignCommission and bririBexCommission, then the string.
 * Creator.createFromParcel reads them back in that order, handing each item to
 * CommissionSummary.CREATOR or Commission.CREATOR. Any change to field order or encoding must be
 * made in both methods together, since the Parcel holds no field names.
 */
package bd.com.robi.redcube.model.commission

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommissionData(

        @SerializedName("Summaries")
        var summaries: List<CommissionSummary>? = null,

        @SerializedName("ELCommission")
        val elCommission: List<Commission>? = null,

        @SerializedName("SIMCommission")
        val simCommission: List<Commission>? = null,

        @SerializedName("CampaignCommission")
        val campaignCommission: List<Commission>? = null,

        @SerializedName("BririBexCommission")
        val bririBexCommission: List<Commission>? = null,

        @SerializedName("lastHourlyCommissionReceived")
        val lastHourlyCommissionReceived: String? = null
) : Parcelable {

    // Each list is written as a presence flag, then its size, then its items.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied into a local because summaries is a var. Kotlin cannot smart-cast a mutable
        // property to non-null after the check, so the local is needed.
        val summaries = this.summaries
        if (summaries == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size precedes the items so the reader knows how many to read. For example, an
            // empty list writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(summaries.size)
            for (summary in summaries) {
                // Items are written inline with no flag or type marker of their own. The reader
                // must therefore call the matching CREATOR directly, once per item.
                summary.writeToParcel(parcel, flags)
            }
        }
        if (elCommission == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(elCommission.size)
            for (commission in elCommission) {
                commission.writeToParcel(parcel, flags)
            }
        }
        if (simCommission == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(simCommission.size)
            for (commission in simCommission) {
                commission.writeToParcel(parcel, flags)
            }
        }
        if (campaignCommission == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(campaignCommission.size)
            for (commission in campaignCommission) {
                commission.writeToParcel(parcel, flags)
            }
        }
        if (bririBexCommission == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bririBexCommission.size)
            for (commission in bririBexCommission) {
                commission.writeToParcel(parcel, flags)
            }
        }
        // Written last, so createFromParcel reads it only after all five lists have been consumed.
        parcel.writeString(lastHourlyCommissionReceived)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CommissionData> {
        override fun createFromParcel(parcel: Parcel): CommissionData {
            val summaries: ArrayList<CommissionSummary>?
            if (parcel.readInt() == 0) {
                summaries = null
            } else {
                val size = parcel.readInt()
                // ArrayList(size) only presizes the capacity. repeat(size) then reads exactly size
                // items, each advancing the parcel position past its string, flag and optional
                // double.
                summaries = ArrayList(size)
                repeat(size) {
                    summaries.add(CommissionSummary.CREATOR.createFromParcel(parcel))
                }
            }
            val elCommission: ArrayList<Commission>?
            if (parcel.readInt() == 0) {
                elCommission = null
            } else {
                val size = parcel.readInt()
                elCommission = ArrayList(size)
                repeat(size) {
                    elCommission.add(Commission.CREATOR.createFromParcel(parcel))
                }
            }
            val simCommission: ArrayList<Commission>?
            if (parcel.readInt() == 0) {
                simCommission = null
            } else {
                val size = parcel.readInt()
                simCommission = ArrayList(size)
                repeat(size) {
                    simCommission.add(Commission.CREATOR.createFromParcel(parcel))
                }
            }
            val campaignCommission: ArrayList<Commission>?
            if (parcel.readInt() == 0) {
                campaignCommission = null
            } else {
                val size = parcel.readInt()
                campaignCommission = ArrayList(size)
                repeat(size) {
                    campaignCommission.add(Commission.CREATOR.createFromParcel(parcel))
                }
            }
            val bririBexCommission: ArrayList<Commission>?
            if (parcel.readInt() == 0) {
                bririBexCommission = null
            } else {
                val size = parcel.readInt()
                bririBexCommission = ArrayList(size)
                repeat(size) {
                    bririBexCommission.add(Commission.CREATOR.createFromParcel(parcel))
                }
            }
            // The arguments follow the constructor's parameter order. parcel.readString() runs
            // only after the five lists are read, matching where writeToParcel put the string.
            return CommissionData(
                summaries,
                elCommission,
                simCommission,
                campaignCommission,
                bririBexCommission,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CommissionData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommissionData> = Creator()
    }
}
