/*
 * Holds an ordered list of ReportSingle entries as one report value.
 */
package bd.com.robi.redcube.model.report

data class Report(val mList: List<ReportSingle>)
