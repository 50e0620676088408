/*
 * Holds an API response made of an optional Result, an optional list of ErrorMessage entries and
 * two optional flags, mapped from JSON by Gson and passed between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must agree field by field. Each nullable
 * field is preceded by a 1/0 presence marker, and the reader must take markers and values in
 * exactly the order the writer emitted them.
 */
package bd.com.robi.redcube.model.easy_plan

import android.os.Parcel
import android.os.Parcelable
import bd.com.robi.redcube.model.error.ErrorMessage
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class MyPlanResponse(

        @field:SerializedName("result")
        val result: Result? = null,

        @field:SerializedName("errorMessages")
        val errorMessages: List<ErrorMessage>? = null,

        @field:SerializedName("isSuccessful")
        val isSuccessful: Boolean? = null,

        @field:SerializedName("isResult")
        val isResult: Boolean? = null
): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {

            // The nested Result is written inline after its marker, so Result's own write and read
            // order becomes part of this stream.
            result?.let {
                writeInt(1)
                it.writeToParcel(this, flags) } ?: writeInt(0)

            errorMessages?.let {
                writeInt(1)
                // The error list is laid out as marker, count, then each message; two errors give
                // 1, 2, msg, msg.
                writeInt(it.size)
                it.forEach { msg: ErrorMessage ->
                    msg.writeToParcel(this, flags)
                }
            } ?: writeInt(0)

            // Each Boolean takes two ints, presence and then value, so false (1, 0) stays distinct
            // from null (0).
            isSuccessful?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)

            isResult?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
        }

    }

    class Creator : Parcelable.Creator<MyPlanResponse> {
        override fun createFromParcel(parcel: Parcel) = MyPlanResponse(
                result = if (parcel.readInt() == 0) null else Result.CREATOR.createFromParcel(parcel),
                errorMessages = if (parcel.readInt() == 0) null else ArrayList<ErrorMessage>().apply {
                    // The count drives repeat; a count of zero gives an empty list rather than
                    // null.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(ErrorMessage.CREATOR.createFromParcel(parcel))
                    }
                },
                isSuccessful = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isResult = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<MyPlanResponse>(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyPlanResponse> = Creator()
    }
}
