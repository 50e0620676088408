/*
 * Carries a user account and its list of parent accounts as returned in JSON, and makes both
 * Parcelable. Each part is written as a 0 or 1 presence flag followed by its content, user first
 * and then parents, and the Parcel constructor reads them back in that same order through
 * UserAccount.CREATOR.
 */
package bd.com.robi.redcube.model.parent_account

import android.os.Parcel
import android.os.Parcelable
import bd.com.robi.redcube.model.relation.UserAccount
import com.google.gson.annotations.SerializedName

data class ParentAccountResult(


    @SerializedName("user")
    var user: UserAccount? = null,

    @SerializedName("parents")
    val parents: List<UserAccount>? = null

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ParentAccountResult> {
        override fun createFromParcel(parcel: Parcel): ParentAccountResult {
            return ParentAccountResult(parcel)
        }

        override fun newArray(size: Int): Array<ParentAccountResult?> {
            return arrayOfNulls(size)
        }
    }

    // Layout: presence flag, then size, then the items one after another
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else UserAccount.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let {
            // Runs only when the parents flag was 1; the user record, if present, has already been
            // consumed by the read before it.
            if (it == 0) null else {
                val size = parcel.readInt()
                ArrayList<UserAccount>(size).apply {
                    repeat(size) { add(UserAccount.CREATOR.createFromParcel(parcel)) }
                }
            }
        }
    )


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest)
        {
            if (user == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // user is a var, so a safe call stands in for a smart cast; the null case already
                // wrote the 0 flag above.
                user?.writeToParcel(dest, flags)

            }

            if (parents== null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(parents.size)
                for (data in parents) {
                    data.writeToParcel(this, flags)
                }

            }
        }
    }
}
