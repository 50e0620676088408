package bd.com.robi.redcube.model.el_pin_reset.reset_pin

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * txnStatus "200" is a successful reset; message is shown either way.
 */
@Parcelize
data class ElPinResetResult(
    @SerializedName("txnStatus") val txnStatus: String? = null,
    @SerializedName("message") val message: String? = null
) : Parcelable
