/*
 * Plain value holder for authentication details, where only isBP may be null.
 */
package bd.com.robi.redcube.model.login

data class AuthData(
        val authToken: String,
        val userId: String,
        val userMsisdn: String,
        val faqUrl: String,
        val isBP: Boolean? = null
)
