/*
 * Declares the Retrofit endpoints that the ad code uses to fetch and initialise ad position
 * configuration, to report device-init, ad-request and ad-show behaviour, and to send reward
 * callbacks. Every call is a suspend function that returns the shared BaseResponse type. Most
 * paths carry a version segment that the caller supplies. The companion factory builds the client
 * once from a base URL. Its single converter factory sits between each body object and the wire in
 * both directions.
 */
package unnamed

import com.teltalor.sdk.datasource.bean.AddRequestAdBody
import com.teltalor.sdk.datasource.bean.AddShowAdBody
import com.teltalor.sdk.datasource.bean.InItBody
import com.teltalor.sdk.datasource.bean.InitDeviceBody
import com.teltalor.sdk.datasource.bean.PositionBody
import com.teltalor.sdk.datasource.bean.RewardCallbackBody

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface AdApi {
    /**
     * 查询广告位配置
     */
    @POST("/api/{version}/position/config/get")
    suspend fun getPositionConfig(
        @Path("version") version:String,
        @Body body: PositionBody
    ): BaseResponse

    /**
     * Shares the position/config prefix with getPositionConfig; only the last segment and the
     * InItBody payload differ.
     */
    @POST("/api/{version}/position/config/init")
    suspend fun initPositionConfig(
        @Path("version") version:String,
        @Body body: InItBody
    ): BaseResponse

    /**
     * 添加上报init初始化
     */
    @POST("/api/behaviorData/{version}/addInitDeviceData")
    suspend fun addInitDeviceData(
        @Path("version") version:String,
        @Body body: InitDeviceBody
    ): BaseResponse


    /**
     * 添加上报广告行为
     */
    @POST("/api/behaviorData/{version}/addRequestAdData")
    suspend fun addRequestAdData(@Path("version") version:String,@Body body: AddRequestAdBody): BaseResponse

    /**
     * Unlike the other behaviour reports, this path has no version segment, so callers pass only
     * the body.
     */
    @POST("/api/behaviorData/addShowAdData")
    suspend fun addShowAdData(@Body body: AddShowAdBody): BaseResponse

    @POST("/api/{version}/position/config/rewardCallback")
    suspend fun rewardCallback(
        @Path("version") version:String,
        @Body body: RewardCallbackBody
    ): BaseResponse


    companion object {
        /**
         * Retrofit on OkHttp: bodies go out as ciphertext of their JSON, answers are read as JSON.
         */
        @Suppress("UNCHECKED_CAST")
        fun create(baseUrl: String): AdApi {
            // One Gson instance supplies the type adapters for both request and response
            // converters, so both sides follow the same field naming.
            val gson = Gson()
            val converters = object : Converter.Factory() {
                // Looks up the adapter for each endpoint's declared @Body type and widens it to
                // Any?, which is why the unchecked-cast warning is suppressed.
                override fun requestBodyConverter(
                    type: Type, parameterAnnotations: Array<out Annotation>,
                    methodAnnotations: Array<out Annotation>, retrofit: Retrofit
                ) = EncryptedRequestBodyConverter(gson, gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any?>)

                // Response adapters are looked up per declared return type, which is BaseResponse
                // for every endpoint here.
                override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
                    GsonResponseConverter(gson, gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any>)
            }
            // PassThroughInterceptor is the only interceptor on the OkHttp client.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(OkHttpClient.Builder().addInterceptor(PassThroughInterceptor()).build())
                .addConverterFactory(converters)
                .build()
                .create(AdApi::class.java)
        }
    }
}
