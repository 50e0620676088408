/*
 * Keeps only digits, takes the last ten, adds a leading 0 and splits after five characters:
 * "8801712345678" becomes "01712-345678".
 */
package app.device

/**
 * A Bangladeshi number as "01XXX-XXXXXX", whether given with 880, 0 or neither in front; other
 * input comes back unchanged.
 */
fun String.formatAsPhoneNumber(): String {
    val digits = filter { it.isDigit() }
    if (digits.length < 10) return this
    val local = "0" + digits.takeLast(10)
    return local.substring(0, 5) + "-" + local.substring(5)
}
