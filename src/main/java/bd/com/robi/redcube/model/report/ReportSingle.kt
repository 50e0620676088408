/*
 * Pairs a title and key with an optional, changeable image resource id.
 */
package bd.com.robi.redcube.model.report

data class ReportSingle(val reportTitle: String, val key:String, var imageRes: Int? = null)
