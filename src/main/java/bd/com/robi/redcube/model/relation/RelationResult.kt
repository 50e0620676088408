/*
 * Carries an optional user account and its child accounts, mapped from JSON by Gson, and flattens
 * both into an Android Parcel. Writing and reading keep one order: child count, each child, a
 * presence flag, then the user.
 */
package bd.com.robi.redcube.model.relation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RelationResult(
    @SerializedName("children") val children: List<UserAccount> = emptyList(),
    @SerializedName("user") val user: UserAccount? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count tells the reader how many child records to rebuild; an empty list writes only
        // 0.
        out.writeInt(children.size)
        children.forEach { it.writeToParcel(out, flags) }
        // Flag 0 means no user follows, and createFromParcel checks this flag before building one.
        if (user == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            user.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<RelationResult> {
        override fun createFromParcel(parcel: Parcel) = RelationResult(
            arrayListOf<UserAccount>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(UserAccount.CREATOR.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null else UserAccount.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<RelationResult>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelationResult> = Creator()
    }
}
