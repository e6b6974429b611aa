package unnamed

import com.teltalor.sdk.datasource.bean.AddRequestAdBody
import com.teltalor.sdk.datasource.bean.AddShowAdBody
import com.teltalor.sdk.datasource.bean.InItBody
import com.teltalor.sdk.datasource.bean.InitDeviceBody
import com.teltalor.sdk.datasource.bean.PositionBody
import com.teltalor.sdk.datasource.bean.RewardCallbackBody

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Suspend Retrofit endpoints, called from a coroutine. Each {version} segment is filled from the
 * version argument, and every call returns a BaseResponse.
 */
interface AdApi {
    /**
     * 查询广告位配置
     */
    @POST("/api/{version}/position/config/get")
    suspend fun getPositionConfig(
        @Path("version") version:String,
        @Body body: PositionBody
    ): BaseResponse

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
     * This path has no {version} segment and takes no version argument, unlike the other
     * endpoints.
     */
    @POST("/api/behaviorData/addShowAdData")
    suspend fun addShowAdData(@Body body: AddShowAdBody): BaseResponse

    @POST("/api/{version}/position/config/rewardCallback")
    suspend fun rewardCallback(
        @Path("version") version:String,
        @Body body: RewardCallbackBody
    ): BaseResponse


    companion object
}
