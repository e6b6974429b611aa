/*
 * Loads an ad for a code id and reports each load outcome to the server. loadAd gets position data
 * through HttpUtils, either from the cache or over the network. It then hands that data to a fresh
 * PositionFactory and routes the factory's failure and success callbacks into upAction reports and
 * the caller's callbacks. upAction builds an AddRequestAdBody from the shared fields (trackId,
 * mCodeId, loadType and the factory's request process) and sends nothing until loadAd has set the
 * context. rewardCallback signs and posts a reward report built from the loader's own position
 * data and trackId.
 */
package com.teltalor.sdk.loadAd

import android.content.Context
import com.teltalor.sdk.datasource.HttpUtils
import com.teltalor.sdk.datasource.bean.AddRequestAdBody
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.datasource.bean.PositionData
import com.teltalor.sdk.datasource.bean.PostionEnum
import com.teltalor.sdk.datasource.bean.RewardCallbackBody
import com.teltalor.sdk.initsdk.init.TosinSDK
import com.teltalor.sdk.loadAd.model.AdConfig
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.LoadAd
import com.teltalor.sdk.postion.PositionFactory
import unnamed.AdLogUtils
import unnamed.BaseAdLoader
import unnamed.CacheStore
import unnamed.DeviceInfoHelper
import unnamed.SignHelper
import java.util.UUID

/**
 * This is a single shared instance, so each loadAd overwrites the position data, code id and type
 * that upAction later reads; rewardCallback reads the rewarded loader's own.
 */
class AdLoadUtils private constructor() {

    /**
     * The private constructor makes this eagerly created object the only instance, so every caller
     * shares its fields.
     */
    companion object {
        @JvmStatic
        val instance: AdLoadUtils = AdLoadUtils()
    }

    /**
     * Sent as orderNo in every report; each successful position-data fetch replaces it with a
     * 32-character hyphen-free UUID.
     */
    var trackId: String = ""

    /**
     * Stays -1 until the first loadAd; every report sends it as posType.
     */
    private var loadType: Int = -1
    private var mPositionData: PositionData? = null
    private var positionFactory: PositionFactory? = null


    private var mContext: Context? = null
    private var mCodeId: String = ""


    /**
     * ck == 1 时，按 cr 的百分比概率返回 true
     */
    fun isCallBackShow(): Boolean {
        // For example, with ck = 1 and cr = 30 a roll from 1 to 100 returns true when it is 30 or
        // less, so about 30% of calls; a null cr counts as 0 and never passes, and any ck other
        // than 1 always returns false.
        if (
            mPositionData?.ck == 1 &&
            (1..100).random() <= (mPositionData?.cr ?: 0)) {
            return true
        }
        return false
    }

    /**
     * 释放广告
     */
    fun destory() {
        positionFactory?.destroy()
        // Clearing the field makes the next position-data callback build a new factory instead of
        // reusing a destroyed one.
        positionFactory = null
    }


    fun loadAd(
        context: Context, codeId: String,
        type: Int,
        callBackErrorMsg: (AdError?) -> Unit,
        callBackAd: (PositionData, BaseAdLoader) -> Unit,
        loadCount: Int? = 1,
        viewWith: Int? = -1,
        viewHeight: Int? = -1
    ) {
        // Any factory from an earlier load is destroyed before this call overwrites the context,
        // type and code id.
        if (positionFactory != null) {
            destory()
        }
        mContext = context
        loadType = type
        mCodeId = codeId

        var useCache = false
        val cachedData = CacheStore.getInstance(context).getString("posin_data_${codeId}")
        // The cached value is used only when it exists, is non-empty and TosinSDK.isNotGoHttp
        // returns false for this code id; otherwise HttpUtils is asked to fetch.
        if (cachedData != null && cachedData.isNotEmpty()
            && !TosinSDK.instance.isNotGoHttp(codeId)
        ) {
            useCache = true
        }

        HttpUtils.getPostionData(useCache, context, codeId, {
            mPositionData = it
            // A new order id is made per fetch, so reports sent after this point, even for an
            // earlier load, carry this id.
            trackId = UUID.randomUUID().toString().replace("-", "")
            if (positionFactory == null) {
                positionFactory = PositionFactory()
            }
            AdLogUtils.logWarn("startLoaAd,codeId=${codeId},orderNo=${trackId}")
            // Feed, drawFeed and banner types get the count and view size in their AdConfig; every
            // other type gets a config with the code id only.
            positionFactory?.setPostionData(codeId,
                context,
                if (
                    loadType == PostionEnum.TYPE_Feed.code
                    || loadType == PostionEnum.TYPE_drawFeed.code
                    || loadType == PostionEnum.TYPE_banner.code
                )
                    AdConfig(mCodeId, loadCount, viewWith, viewHeight) else AdConfig(
                    codeId
                ),loadType, it, { adError ->
                    upAction(error = adError, requestBehaviorType = 3)
                    // The failure is reported as type 3 before the caller is told.
                    callBackErrorMsg.invoke(adError)
                },
                { adData ->
                    if (adData.isLoadSuccess == true) {
                        val loader = adData.ad
                        if (loader != null) {
                            // A load served from cache is reported as type 8, a fresh one as type
                            // 2; a success with no loader reports nothing and calls back nothing.
                            upAction(
                                adPostion = loader,
                                requestBehaviorType = if (adData
                                        .isCache == true
                                ) 8 else 2
                            )
                            // The loader carries the same trackId and position data as the
                            // reports, so its later reward callback matches this load.
                            loader.setTrackId(trackId)
                            loader.positionData = it
                            callBackAd.invoke(it, loader)
                        }
                    } else {
                        // A failure without an error object sends no report, yet the caller's
                        // error callback still runs, with null.
                        if (adData.adError != null) {
                            upAction(error = adData.adError, requestBehaviorType = 3)
                        }
                        callBackErrorMsg.invoke(adData.adError)
                    }
                })

        }, {
            // A failed position-data fetch sends no report; the caller gets an AdError with the
            // all-positions-failed code and the fetch's message.
            callBackErrorMsg.invoke(
                AdError(
                    ErrorCodeEnum.TYPE_ALLPision_LOAD_FAIL_ERROR.code.toString(),
                    it
                )
            )
        })
    }


    fun rewardCallback(adPostion: BaseAdLoader) {
        // The loader's own load, not the latest one, decides the settings, order id and signature.
        val mPositionData = adPostion.positionData
        val trackId = adPostion.trackId
        // A null positionData or any rewardCallback value other than 1 ends the call with nothing
        // sent.
        if (mPositionData?.rewardCallback != 1) {
            return
        }
        val deviceId = mContext?.let {
            DeviceInfoHelper.instance.getDeviceId(it)
        }
        // The signed string joins, in this order, the ad space id, user id, order id, device id
        // and reward secret; a missing ad space id or user id adds nothing.
        val stringSign =
            (adPostion.loadAd?.adSpaceId ?: "") + (adPostion.loadAd?.userId ?: "") + trackId + mContext?.let {
                DeviceInfoHelper.instance.getDeviceId(it)
            } + mPositionData.rewardSecret

        // peCr is divided by 100 before it is multiplied by price. When peCk is 0, revenue is 0.
        val revenue = if (mPositionData.peCk != 0) {
            mPositionData.peCr?.div(100)?.times(adPostion.price)?.toInt() ?: 0
        } else {
            0
        }

        HttpUtils.rewardCallback(
            RewardCallbackBody(
                imei = deviceId,
                adspacesId = adPostion.loadAd?.adSpaceId ?: "",
                userId = adPostion.loadAd?.userId ?: "",
                orderNo = trackId,
                extendData = adPostion.loadAd?.extraData ?: "",
                revenue = revenue,
                sign = SignHelper.sign(stringSign)
            )
        )
    }


    fun upAction(
        adPostion: BaseAdLoader? = null,
        requestBehaviorType: Int, //2:加载成功、8:缓存加载成功、3:加载失败
        error: AdError? = null,
        mLoadAd: LoadAd? = null
    ) {
        // The behaviour type picks which source fills the body: the error for 3, mLoadAd for 1 and
        // the loader for anything else.
        val body: AddRequestAdBody = when (requestBehaviorType) {
            3 -> {
                // The position id comes from the latest loadAd's code id, and the totals come from
                // the current factory's request list.
                AddRequestAdBody(
                    orderNo = trackId,
                    positionId = mCodeId,
                    adCode = error?.errorCode,
                    posType = loadType,
                    requestBehaviorType = requestBehaviorType,
                    totalCount = positionFactory?.getRequestProcess()?.size,
                    requestSuccessCount = positionFactory?.getRequestProcess()
                        ?.count { it.isLoadSuccess == true },
                    mediaRequestList = positionFactory?.getRequestProcess()
                )
            }

            1 -> {
                // This branch carries no price or request counts, and every field depends on the
                // mLoadAd argument.
                AddRequestAdBody(
                    bindingType = mLoadAd?.bindingType,
                    orderNo = trackId,
                    positionId = mLoadAd?.adSpaceId,
                    posType = loadType,
                    thirdAdUnitId = mLoadAd?.positionThirdId,
                    adSource = mLoadAd?.adSource?.code,
                    extendData = mLoadAd?.adSource?.content,
                    requestBehaviorType = requestBehaviorType,
                    thirdAppId = mLoadAd?.thirdAccountId,
                    appId = mLoadAd?.codeId
                )
            }
            else -> {
                // Types 2 and 8, and any value other than 1 or 3, land here, adding the loader's
                // price and the factory's request totals.
                AddRequestAdBody(
                    bindingType = adPostion?.loadAd?.bindingType,
                    orderNo = trackId,
                    positionId = adPostion?.loadAd?.adSpaceId,
                    posType = loadType,
                    thirdAdUnitId = adPostion?.loadAd?.positionThirdId,
                    adSource = adPostion?.loadAd?.adSource?.code,
                    extendData = adPostion?.loadAd?.adSource?.content,
                    requestBehaviorType = requestBehaviorType,
                    thirdAppId = adPostion?.loadAd?.thirdAccountId,
                    appId = adPostion?.loadAd?.codeId,
                    price = adPostion?.price.toString(),
                    totalCount = positionFactory?.getRequestProcess()?.size,
                    requestSuccessCount = positionFactory?.getRequestProcess()
                        ?.count { it.isLoadSuccess == true },
                    mediaRequestList = positionFactory?.getRequestProcess(),
                    isAdx = adPostion?.loadAd?.isAdx
                )
            }
        }
        // Nothing is sent before loadAd has stored a context.
        mContext?.let {
            HttpUtils.upAdActions(
                context = it,
                body = body
            )
        }
    }

}
