/*
 * Mutable request body in which every field defaults to an empty string rather than null, with
 * processId held as a String.
 */
package feature.simsale.model.svs_etsaf_update

data class ValidationRequestModel(
    var roadNumber:String = "",
    var refBllRequestId:String = "",
    var processId:String="",
    var name:String="",
    var areaNumber:String="",
    var houseNumber:String="",
    var msisdn:String="",
    var nllTransactionId:String="",
)
