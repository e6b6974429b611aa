/*
 * Serializes the request value to JSON with Gson, then encrypts that string through
 * AesCbcEncryptor and sends the result as the Retrofit request body with the shared JSON media
 * type.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.teltalor.sdk.utils.AesCbcEncryptor
import okhttp3.RequestBody
import retrofit2.Converter

class EncryptedRequestBodyConverter(private val gson: Gson, private val adapter: TypeAdapter<Any?>) :
    Converter<Any?, RequestBody> {
    override fun convert(value: Any?): RequestBody {
        val json = gson.toJson(value)
        return RequestBody.create(JsonMediaType.mediaType, AesCbcEncryptor.getInstance().encrypt(json))
    }
}
