/*
 * These are receiver-style wrappers over SvsResponseKt's functions; a null SvsResult is passed on
 * to them as it is.
 */
package feature.simsale.model.svs_response

fun SvsResult?.isSuccessful(): Boolean = SvsResponseKt.isSuccessful(this)

fun SvsResult?.message(): String? = SvsResponseKt.message(this)
