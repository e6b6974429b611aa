package unnamed

/**
 * Success result carrying any payload, including null.
 */
data class SuccessResult(val data: Any?) : AdResult() {
    override fun toString(): String = "Success(data=$data)"
}
