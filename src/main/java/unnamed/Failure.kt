/*
 * Wraps an exception as the failed case of RequestResult.
 */
package unnamed

data class Failure(val exception: Exception) : RequestResult()
