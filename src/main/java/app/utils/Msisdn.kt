/*
 * Checks and normalizes local mobile numbers. normalizeMsisdn drops the 88 prefix only from
 * 13-digit input, so "+880 1712-345678" becomes "01712345678". Other digit strings are returned as
 * they are.
 */
package app.utils

/**
 * A Bangladeshi mobile number in local form, "01" and nine more digits with an operator digit
 * of 3 to 9.
 */
fun String.isValidMsisdn(): Boolean = matches(Regex("01[3-9]\\d{8}"))

/**
 * The number in local form "01XXXXXXXXX": spaces, dashes and a leading +88/88 are dropped.
 */
fun String?.normalizeMsisdn(): String? {
    if (this == null) return null
    val digits = filter { it.isDigit() }
    return if (digits.startsWith("88") && digits.length == 13) digits.substring(2) else digits
}
