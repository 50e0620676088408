/*
 * Describes one item in the others section and lets it travel as a Parcelable. The item holds
 * optional text and URL fields, an optional image resource, an optional MenuItem2 key and an
 * action type. writeToParcel and createFromParcel must follow the same field order. The nullable
 * Int and enum fields are each preceded by a 1/0 presence flag.
 */
package bd.com.robi.redcube.ui.dashboard.others

import android.os.Parcel
import android.os.Parcelable
import app.model.MenuItem2

data class OthersItemDataModel(
    var title: String? = null,
    var imageUrl: String? = null,
    var packageName: String? = null,
    var webUrl: String? = null,
    var fileUrl: String? = null,
    var imageRes: Int? = null,
    var key: MenuItem2? = null,
    var actionType: String? = null
) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(imageUrl)
        parcel.writeString(packageName)
        parcel.writeString(webUrl)
        parcel.writeString(fileUrl)
        // Writes 1 and then the value when it is present, else only 0; for example, imageRes 5
        // gives 1,5 and null gives 0.
        imageRes?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // The key is sent as its enum name and rebuilt with valueOf, so an unknown name throws
        // when the parcel is read.
        key?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(actionType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OthersItemDataModel> {
        override fun createFromParcel(parcel: Parcel): OthersItemDataModel {
            // Reads fields in write order, and each flag decides whether the next value is read: a
            // 0 flag yields null and consumes nothing more.
            return OthersItemDataModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else MenuItem2.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OthersItemDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
