/*
 * Extension forms of ApiResultHelper's getParcelableResult and handleErrorMessage that pass the
 * receiving DataResource as the first argument. fromApiResponse defaults to true.
 */
package app.resource

import android.os.Parcelable
import app.network.DataResource

fun <T : Parcelable> DataResource<*>.getParcelableResult(
    resultClazz: Class<T>,
    fromApiResponse: Boolean = true,
    onResult: (T) -> Unit,
) = ApiResultHelper.getParcelableResult(this, resultClazz, fromApiResponse, onResult)

fun DataResource<*>.handleErrorMessage(onError: (String?) -> Unit) =
    ApiResultHelper.handleErrorMessage(this, onError)
