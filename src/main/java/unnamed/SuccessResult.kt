/*
 * Wraps the data of a successful request as a RequestResult.
 */
package unnamed

data class SuccessResult(val data: Any?) : RequestResult() {
    override fun toString(): String = "Success(data=$data)"
}
