/*
 * Runs a Retrofit call on the given dispatcher and folds every outcome into a DataResource.
 * Success keeps the body and status code. An error response becomes API if its body parses, or
 * UNKNOWN otherwise. Thrown exceptions map to IO, NETWORK or UNKNOWN.
 */
package app.network

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import parser.ErrorMessageParser
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

suspend fun <T> safeApiCall(
    dispatcher: CoroutineDispatcher,
    apiCall: suspend () -> T
): DataResource<*> = withContext(dispatcher) {
    try {
        // The lambda must return a Retrofit Response. Any other type throws ClassCastException,
        // which the final catch turns into UNKNOWN with no code.
        val response = apiCall() as Response<*>
        if (response.isSuccessful) {
            DataResource.success(response.body(), response.code())
        } else {
            // If the parser yields null, for example on a 500 whose body does not parse, the
            // result is UNKNOWN with code 500 and no message.
            ErrorMessageParser.parse(response.errorBody())?.let {
                DataResource.error(
                    ErrorType.API,
                    response.code(),
                    it.message,
                    it
                )
            }
                ?: DataResource.error(ErrorType.UNKNOWN, response.code(), null)
        }
    } catch (e: java.io.IOException) {
        // IOException is caught before Throwable, so it keeps its own type, with no status code.
        DataResource.error(
            ErrorType.IO,
            null,
            e.localizedMessage
        )
    } catch (e: HttpException) {
        DataResource.error(
            ErrorType.NETWORK,
            e.code(),
            e.localizedMessage
        )
    } catch (e: Throwable) {
        DataResource.error(ErrorType.UNKNOWN, null, null)
    }
}
