/*
 * Holds one Gson-mapped response envelope: status code, message, optional payload and success
 * flag.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * 统一返回格式
 */
data class BaseResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val message: String,
    @SerializedName("data") val data: Any?,
    @SerializedName("success") val success: Boolean
) {
    fun isSuccess() = success
}
