/*
 * Pairs a lastApiCall string with a userMsisdn string, both empty by default.
 */
package bd.com.robi.redcube.model.popup

data class PopupTime(
        var lastApiCall: String = "",
        var userMsisdn: String = ""
)
