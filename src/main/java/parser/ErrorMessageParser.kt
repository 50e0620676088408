/*
 * Gson maps the body onto the private ErrorBody shape. Exceptions from reading or parsing are
 * printed and turn into null, so callers only need to check for null.
 */
package parser

import app.model.Language
import bd.com.robi.redcube.application.AppManager
import bd.com.robi.redcube.model.error.ErrorMessage
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import okhttp3.ResponseBody

/**
 * Reads the error body of a failed retailer API call: the first entry of its errorMessages list,
 * with the text in the app's language.
 */
object ErrorMessageParser {

    class ParsedError(val message: String?)

    private class ErrorBody(
        @SerializedName("errorMessages")
        val errorMessages: List<ErrorMessage>? = null
    )

    // Null when the body is missing, is not JSON of that shape, or lists no message.
    @JvmStatic
    fun parse(errorBody: ResponseBody?): ParsedError? = try {
        val first = Gson().fromJson(errorBody?.string(), ErrorBody::class.java)?.errorMessages?.firstOrNull()
        first?.let {
            val english = AppManager.config.getLanguage() == Language.EN.label
            // English shows messageEN; any other language shows messageBN, falling back to
            // messageEN when it is null.
            ParsedError(if (english) it.messageEN else it.messageBN ?: it.messageEN)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
