package unnamed

/**
 * Success result carrying any payload, including null.
 */
data class SuccessResult(val data: Any?) : AdLoaderStub() {
    override fun toString(): String = "Success(data=$data)"
}
