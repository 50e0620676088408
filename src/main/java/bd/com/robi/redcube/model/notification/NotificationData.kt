/*
 * Carries one notification: an id, title, message and creation time filled from JSON by Gson, plus
 * a readStatus with no JSON name, so Gson matches it by field name. The parcel layout is an id
 * flag and long, three strings, then a readStatus flag and int. NotificationResponse nests this
 * layout in its own parcel, so changing it shifts every later field there.
 */
package bd.com.robi.redcube.model.notification

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NotificationData(

    @SerializedName("id") var id: Long? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("createdAt") var createdAt: String? = null,
    var readStatus: Boolean? = null
) : Parcelable {
    // Nullable values are preceded by a flag int: 0 for null, 1 for a present value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is a mutable property, so it is copied to a local before the null check to let Kotlin
        // smart-cast it to Long.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(createdAt)
        val readStatus = this.readStatus
        if (readStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present true is written as 1 and false as 0, and the reader turns any non-zero
            // value back into true.
            parcel.writeInt(if (readStatus) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationData> {
        override fun createFromParcel(parcel: Parcel): NotificationData {
            return NotificationData(parcel)
        }

        override fun newArray(size: Int): Array<NotificationData?> {
            return arrayOfNulls(size)
        }
    }

}
