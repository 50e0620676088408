/*
 * Mutable pair of an error code and its message, both with defaults.
 */
package feature.simsale.model.svs_error

data class ApiError(
    var errorCode: String = "0",
    var errorMessage: String = "",
)
