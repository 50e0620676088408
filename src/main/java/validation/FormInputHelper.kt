/*
 * Each reader takes the form's binding from the activity, trims the text, and on bad input shows a
 * toast from StringIds. Most readers return "" on failure, so callers check for empty rather than
 * catching anything. The readers take fields in a fixed order (fourth to sixth, seventh, first to
 * third), so the layout's field order is part of the contract.
 */
package validation

import bd.com.robi.redcube.R.string as StringIds
import feature.simsale.ui.ownership_change.corporate.CorporateOwnershipChange_2ndUserActivity
import util.ToastUtils

/**
 * Reads and checks the id, date and name fields of the corporate ownership change form; an invalid
 * value shows a toast and reads as "" (or false).
 */
object FormInputHelper {

    // NID typed 10/3/4 across three fields: 10, 13 or 17 characters in all
    fun getPassportNumber(activity: CorporateOwnershipChange_2ndUserActivity): String {
        val binding = activity.binding
        // Only the total length is checked, so 13 characters typed entirely into the fourth field
        // also pass.
        val nid = binding.fourthDetectableInput.text.toString().trim() +
            binding.fifthDetectableInput.text.toString().trim() +
            binding.sixthDetectableInput.text.toString().trim()
        if (nid.length != 10 && nid.length != 13 && nid.length != 17) {
            ToastUtils.showToast(activity.getString(StringIds.txt_invalid_nid))
            return ""
        }
        return nid
    }

    fun getNidNumber(activity: CorporateOwnershipChange_2ndUserActivity): String {
        val passport = activity.binding.seventhDetectableInput.text.toString().trim()
        // Only emptiness is checked, and the value is returned even after the toast, so an empty
        // field yields "" with the message shown.
        if (passport.isEmpty()) {
            ToastUtils.showToast(activity.getString(StringIds.txt_invalid_passport_number))
        }
        return passport
    }

    // Day, month and year fields read back as year-month-day
    fun getLastName(activity: CorporateOwnershipChange_2ndUserActivity): String {
        val binding = activity.binding
        val day = binding.firstDetectableInput.text.toString().trim()
        val month = binding.secondDetectableInput.text.toString().trim()
        val year = binding.thirdDetectableInput.text.toString().trim()
        // Only lengths are checked, not digits or ranges; for example "05", "03" and "1990" give
        // "1990-03-05".
        if (day.length != 2 || month.length != 2 || year.length != 4) {
            ToastUtils.showToast(activity.getString(StringIds.txt_invalid_date))
            return ""
        }
        return "$year-$month-$day"
    }

    fun isValidName(activity: CorporateOwnershipChange_2ndUserActivity, name: String): Boolean {
        if (name.isEmpty()) {
            ToastUtils.showToast(activity.getString(StringIds.txt_invalid_name))
            return false
        }
        return true
    }
}
