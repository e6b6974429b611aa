/*
 * Reads the whole response body as a string and parses it with the given TypeAdapter for Retrofit.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.ResponseBody
import retrofit2.Converter

class GsonResponseConverter(private val gson: Gson, private val adapter: TypeAdapter<Any>) : Converter<ResponseBody, Any?> {

    override fun convert(responseBody: ResponseBody): Any? {
        val json = responseBody.string()
        return adapter.fromJson(json)
    }
}
