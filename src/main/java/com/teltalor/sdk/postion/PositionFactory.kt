/*
 * Runs one tiered ad request for a code id. setPostionData serves an ad from AdCache if one is
 * held; otherwise it launches a main-thread coroutine that loads bidding positions in parallel,
 * then target positions in parallel, both under a total timeout, and lets processFinalResult
 * choose. A loaded target beats the bid winner, and floor positions are tried one at a time only
 * when neither exists. Every load goes through loadAdSuspend, which turns PositionAdLoader's
 * callback into a suspend call. The stages share the mutable fields, so setPostionData must run
 * first, and destroy ends the request.
 */
package com.teltalor.sdk.postion

import android.content.Context
import android.util.Pair
import com.teltalor.sdk.datasource.bean.ErrorCodeEnum
import com.teltalor.sdk.datasource.bean.PositionData
import com.teltalor.sdk.loadAd.model.AdConfig
import com.teltalor.sdk.loadAd.model.AdError
import com.teltalor.sdk.loadAd.model.AdInfoData
import com.teltalor.sdk.loadAd.model.RequestProcessData
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AdCache
import unnamed.AdLogUtils.logDebug
import unnamed.BaseAdLoader
import unnamed.PositionPriceComparator
import unnamed.TargetPriceComparator

/**
 * Each instance holds the state of one request at a time: the stages write the fields below in
 * order, and processFinalResult reads them.
 */
class PositionFactory {
    private var mCallBackErrorMsg: ((AdError) -> Unit)? = null
    private var mContext: Context? = null
    private var mAdConfig: AdConfig? = null
    private var mPositionAdLoader: PositionAdLoader? = null
    private var mCodeId: String = ""
    private var mPositionType: Int? = -1
    /**
     * Defaults in milliseconds (15 s total, 5 s per stage); setPostionData overwrites all three
     * from the PositionData.
     */
    private var mTotalTime: Long = 15 * 1000
    private var mBiddingTime: Long = 5 * 1000
    private var mTargetTime: Long = 5 * 1000
    private var mCallBackAd: ((AdInfoData) -> Unit)? = null
    /**
     * These scopes are not children of the request coroutine, so a timeout around them does not
     * stop their jobs; each stage cancels its own scope, and destroy cancels all three.
     */
    private var biddingScope: CoroutineScope? = null
    private var targetScope: CoroutineScope? = null
    private var requestScope: CoroutineScope? = null
    private var mPositionData: PositionData? = null
    private var mTargetList: MutableList<PositionData.PositionsData> = arrayListOf()
    /**
     * Synchronized because several IO jobs append at once; mTargetList needs no lock, since only
     * the stage's own coroutine touches it.
     */
    private var mBiddingAdPostion: MutableList<AdInfoData> = Collections.synchronizedList(arrayListOf())
    private var mTargetAdPostion: MutableList<AdInfoData> = Collections.synchronizedList(arrayListOf())
    /**
     * Bid winner; processFinalResult destroys and clears it when a loaded target takes its place.
     */
    private var mHighestPriceAd: AdInfoData? = null
    private var mTargetAdInfo: AdInfoData? = null
    private var mFloorAdInfo: AdInfoData? = null
    private val requestProcess: MutableList<RequestProcessData> = arrayListOf()

    /**
     * Tries floor positions one after another in configured order and stores the first that loads
     * in mFloorAdInfo; the field stays null when none loads or no floors exist.
     */
    suspend fun runFloorLogic() {
        logDebug("开始执行兜底广告逻辑")
        mFloorAdInfo = null
        val floorList = mPositionData?.floorPositions ?: return
        // Groups of one make each async run alone, so floors load sequentially; e.g. with floors
        // [A, B, C] where B loads, C is never requested.
        val chunkedList = floorList.chunked(1)
        val floorScope = CoroutineScope(Dispatchers.IO)
        var floorAdInfo: Pair<Boolean, BaseAdLoader>? = null

        // 逐组加载广告（单个失败不影响组内其他广告加载）
        for (curr in chunkedList) {
            // Checks the caller's context, not floorScope, so cancelling the request stops before
            // the next group starts.
            if (!coroutineContext.isActive) {
                return
            }

            // 拆分组内任务，并行执行
            val taskList = curr.map { positions ->
                floorScope.async(Dispatchers.IO) {
                    loadAdSuspend(positions)
                }
            }

            // 等待当前组所有任务完成（失败任务会返回false，不中断）
            val chunkResults = taskList.awaitAll()
            for (result in chunkResults) {
                if (!coroutineContext.isActive) {
                    break
                }
                if (result.first) {
                    floorAdInfo = result
                    break
                }
            }
            if (floorAdInfo != null) {
                break
            }
        }

        if (floorAdInfo != null) {
            // Wraps the successful loader with its error and success flag into the result that
            // loadFloorAd reads.
            mFloorAdInfo = AdInfoData(floorAdInfo.second?.adError, floorAdInfo.first, floorAdInfo.second)
            logDebug("兜底广告加载成功，终止兜底任务")
        }
    }

    /**
     * Loads target positions in parallel within mTargetTime and collects every successful one into
     * mTargetAdPostion for processFinalResult.
     */
    suspend fun runTargetPostion() {
        logDebug("开始执行保价逻辑，超时时间：${mTargetTime}ms")
        mTargetAdPostion.clear()
        mTargetList.clear()
        mTargetAdInfo = null
        val targetList = mPositionData?.targetPositions ?: return
        if (mHighestPriceAd != null) {
            logDebug("开始执行保价逻辑，保价广告源count=：${targetList.size}")
            // Only targets configured above the winning bid are worth loading; e.g. a winning
            // price of 800 with targets at 700, 900 and 1200 keeps 900 and 1200 in configured
            // order, and keeping none ends the stage with no target.
            val highestPrice = mHighestPriceAd?.ad?.price ?: 0
            mTargetList.addAll(targetList.filter {
                it.targetPrice > highestPrice
            })
            logDebug("开始执行保价逻辑，高于竞价保价广告源count=：${mTargetList.size}")
            if (mTargetList.isEmpty()) {
                logDebug("无比竞价更高的保价广告，跳过保价逻辑")
                return
            }
        }else {
            // With no bid winner, every target position is a candidate, ordered by
            // PositionPriceComparator.
            mTargetList.addAll(targetList.sortedWith(PositionPriceComparator()))
            logDebug("开始执行保价逻辑，保价广告源count=：${targetList.size}")
        }
        // 保价任务专用作用域，便于统一取消
        targetScope = CoroutineScope(Dispatchers.IO)

        // 存储所有子任务的Job，用于等待全部完成
        val jobList = mutableListOf<Job>()

        try {
            // 核心：用withTimeout包裹并行任务，超时自动抛出TimeoutCancellationException
            withTimeout(mTargetTime) {
                for (curr in mTargetList) {
                    if (!isActive) {
                        logDebug("当前协程已取消【${curr.thirdPositionId}】")
                        break
                    }

                    // Jobs go into targetScope so they can be cancelled as a group; each checks
                    // isActive before and after its load, so a job cancelled mid-load adds
                    // nothing.
                    val job = targetScope!!.launch(Dispatchers.IO) {
                        if (!isActive) {
                            logDebug("当前协程已取消【${curr.thirdPositionId}】")
                            return@launch
                        }
                        val result = loadAdSuspend(curr)
                        if (!isActive) {
                            logDebug("当前协程已取消【${curr.thirdPositionId}】")
                            return@launch
                        }
                        if (result.first) {
                            // The fourth argument is true when the loader's error message contains
                            // "缓存".
                            val adinfo = AdInfoData(result.second?.adError, result.first, result.second, result.second?.adError?.errorMsg?.contains("缓存"))

                            // With or without a bidding winner, processFinalResult takes the
                            // best of the loaded targets and caches the rest.
                            mTargetAdPostion.add(adinfo)
                        }
                    }
                    jobList.add(job)
                }
                // 等待所有子任务完成（或超时取消）
                jobList.joinAll()
            }
        } catch (e: TimeoutCancellationException) {
            // This catch must come before the CancellationException one because it catches a
            // subtype. Timing out only cancels joinAll, so targetScope has to be cancelled to stop
            // loads that are still running.
            logDebug("保价逻辑超时（${mTargetTime}ms），取消剩余保价任务")
            // 超时后取消目标作用域下所有子任务
            targetScope?.cancel()
        } catch (e: CancellationException) {
            // Other cancellations, such as destroy cancelling requestScope, are logged and not
            // rethrown, so the function returns normally.
            logDebug("保价逻辑被主动取消" + e.message)
        } catch (e: Exception) {
            logDebug("保价逻辑执行异常：${e.message}")
            targetScope?.cancel()
        }
    }

    /**
     * Loads every bidding position in parallel within mBiddingTime, then stores the winner in
     * mHighestPriceAd and destroys the other loaded bids.
     */
    suspend fun runBiddingPostion() {
        logDebug("开始执行竞价逻辑，超时时间：${mBiddingTime}ms")
        val biddingList = mPositionData?.biddingPositions ?: return
        mBiddingAdPostion.clear()
        // A fresh scope per run; its jobs are not children of the caller, which is why the failure
        // branches cancel it explicitly.
        biddingScope = CoroutineScope(Dispatchers.IO)

        // 存储所有子任务的Job，用于等待全部完成
        val jobList = mutableListOf<Job>()

        try {
            withTimeout(mBiddingTime) {
                for (curr in biddingList) {
                    // 启动竞价任务
                    val job = biddingScope!!.launch(Dispatchers.IO) {
                        // 检查任务是否已取消
                        if (!isActive) return@launch

                        val result = loadAdSuspend(curr)
                        // 再次检查取消状态
                        if (!isActive) return@launch

                        if (result.first) {
                            result.second?.let {
                                // Only successful loads that carry a loader are recorded; jobs
                                // finish on different IO threads, hence the synchronized list.
                                mBiddingAdPostion.add(
                                    AdInfoData(
                                        it.adError,
                                        result.first,
                                        it,
                                        it.adError?.errorMsg?.contains("缓存")
                                    )
                                )
                            }
                        }
                    }
                    jobList.add(job)
                }
                jobList.joinAll()
            }
        } catch (e: TimeoutCancellationException) {
            logDebug("竞价逻辑超时（${mBiddingTime}ms），取消剩余竞价任务")
            // As in the target stage, leaving withTimeout does not stop jobs in biddingScope, so
            // the scope itself is cancelled.
            biddingScope?.cancel()
        } catch (e: CancellationException) {
            logDebug("竞价逻辑被主动取消" + e.message)
        } catch (e: Exception) {
            logDebug("竞价逻辑执行异常：${e.message}")
            biddingScope?.cancel()
        }

        logDebug("已收集竞价总数=${mBiddingAdPostion.size}条结果")
        // 计算中标
        if (mBiddingAdPostion.isNotEmpty()) {
            // 仅保留加载成功的竞价结果
            val successAdPostions = mBiddingAdPostion.filter { it.isLoadSuccess == true }
            if (successAdPostions.isNotEmpty()) {
                // 按价格与比例折算后的出价选出最高者
                val maxPostion = successAdPostions.maxByOrNull {
                    (it.ad?.price ?: 0) * 10000 / (it.ad?.loadAd?.pr ?: 10000)
                }
                // 销毁非中标的广告资源
                successAdPostions.filter {
                    // Losers are matched by positionThirdId, and a missing id is compared as an
                    // empty string; loaded ads that share the winner's id are kept.
                    it.ad?.loadAd?.positionThirdId ?: "" != maxPostion?.ad?.loadAd?.positionThirdId
                }.forEach { it.ad?.destroy() }

                mHighestPriceAd = maxPostion
                logDebug("竞价结束,竞价成功广告：${maxPostion?.ad}")
            }else {
                mHighestPriceAd = null
                logDebug("竞价结束，无竞价广告加载成功")
            }
        }else {
            logDebug("竞价结束，无有效结果")
        }
    }

    /**
     * Last resort after bidding and target: an error goes to mCallBackErrorMsg when no floors are
     * configured or none loads; otherwise the floor ad goes to mCallBackAd.
     */
    suspend fun loadFloorAd() {
        if (mPositionData?.floorPositions.isNullOrEmpty()) {
            logDebug("无兜底广告配置，竞价广告加载失败，无填充")
            if (mCallBackErrorMsg != null) {
                val error = AdError(errorCode = ErrorCodeEnum.TYPE_ALLPision_LOAD_ERROR.code.toString(), errorMsg = ErrorCodeEnum.TYPE_ALLPision_LOAD_ERROR.content)
                // Prefers the error carried by a held bid entry over the generic all-positions
                // error.
                mCallBackErrorMsg?.invoke(mHighestPriceAd?.adError ?: error)
            }
            return
        }
        runFloorLogic()
        if (mFloorAdInfo != null) {
            logDebug("最终返回兜底广告：${mFloorAdInfo?.ad}")
            mCallBackAd?.invoke(mFloorAdInfo!!)
        }
        else {
            logDebug("所有广告加载失败，无填充")
            if (mCallBackErrorMsg != null) {
                val error = AdError(errorCode = ErrorCodeEnum.TYPE_ALLPision_LOAD_ERROR.code.toString(), errorMsg = ErrorCodeEnum.TYPE_ALLPision_LOAD_ERROR.content)
                mCallBackErrorMsg?.invoke(error)
            }
        }
    }

    /**
     * Runs on the main thread so the callbacks are invoked there. It decides between target, bid
     * and floor, in that priority, once both stages have finished or the total timeout has hit.
     */
    private suspend fun processFinalResult() = withContext(Dispatchers.Main) {
        // A target ad that loaded above the winning bid beats it; the other loaded target ads are
        // kept in AdCache for the next load of this code id.
        val loadedTargets = mTargetAdPostion.sortedWith(compareBy(TargetPriceComparator()) { it.ad })
        loadedTargets.firstOrNull()?.let {
            // The displaced bid winner is destroyed before it is dropped, which releases its
            // resources.
            mHighestPriceAd?.ad?.destroy()
            mHighestPriceAd = null
            mTargetAdInfo = it
        }
        // setPostionData reads AdCache entries back and serves one before starting any new load.
        loadedTargets.drop(1).forEach { info -> info.ad?.let { AdCache.getInstance().cacheAd(mCodeId, it) } }
        // 1. 优先返回中标广告
        if (mHighestPriceAd?.isLoadSuccess == true) {
            logDebug("MediationPlacementFactory 回调：${mHighestPriceAd?.ad}")
            mCallBackAd?.invoke(mHighestPriceAd!!)
            // After the bid winner is handed over, the request is torn down: scopes are cancelled
            // and callbacks cleared.
            destroy()
            return@withContext
        }
        // 2. 中标失败，返回保价广告
        if (mTargetAdInfo?.isLoadSuccess == true) {
            logDebug("PositionFactory 中标失败，返回保价广告：${mTargetAdInfo?.ad}")
            mCallBackAd?.invoke(mTargetAdInfo!!)
            return@withContext
        }
        // 3. 竞价与保价均失败，加载兜底广告
        loadFloorAd()
    }

    /**
     * Bridges PositionAdLoader's callback into a suspend call that returns the success flag and
     * the loader. suspendCoroutine is not cancellable, so the caller waits for the callback. The
     * callback must fire once, since a second resume throws IllegalStateException; with no loader
     * set, nothing resumes the caller.
     */
    private suspend fun loadAdSuspend(data: PositionData.PositionsData): Pair<Boolean, BaseAdLoader> {
        return suspendCoroutine {
            mPositionAdLoader?.loadAd(data) { ad ->
                it.resume(ad) // 把回调结果通过Continuation恢复
            }
        }
    }

    /**
     * Cancelling the scopes stops their coroutines at the next suspension point; dropping the
     * loader, callbacks and results means nothing is delivered afterwards. Configuration such as
     * mPositionData is kept.
     */
    fun destroy() {
        logDebug("销毁广告加载任务")
        biddingScope?.cancel("主动销毁竞价任务")
        targetScope?.cancel("主动销毁保价任务")
        requestScope?.cancel("主动销毁总任务")

        biddingScope = null
        targetScope = null
        requestScope = null

        mPositionAdLoader = null
        mCallBackErrorMsg = null
        mCallBackAd = null
        mHighestPriceAd = null
        mTargetAdInfo = null
        mFloorAdInfo = null

        mBiddingAdPostion.clear()
        mTargetAdPostion.clear()
        requestProcess.clear()
    }

    /**
     * Starts a request. Configuration is stored first; an all-empty config fails at once; a cached
     * ad is returned without loading; only after that are the loader created and the stages
     * launched.
     */
    fun setPostionData(codeId: String, context: Context, adConfig: AdConfig?, positionType: Int, positionData: PositionData, callBackErrorMsg: (AdError) -> Unit, callBackAd: (AdInfoData) -> Unit) {
        requestProcess.clear()
        mCodeId = codeId
        mContext = context
        mAdConfig = adConfig
        mPositionType = positionType


        mPositionData = positionData
        mCallBackErrorMsg = callBackErrorMsg
        mCallBackAd = callBackAd

        mTotalTime = positionData.totalTime
        mBiddingTime = positionData.biddingTime
        mTargetTime = positionData.targetTime

        // With no position of any kind there is nothing to load, so the error is sent and no scope
        // is created.
        if (positionData.biddingPositions.isNullOrEmpty() && positionData.targetPositions.isNullOrEmpty() && positionData.floorPositions.isNullOrEmpty()) {
            callBackErrorMsg(AdError(errorCode = ErrorCodeEnum.TYPE_Pision_Empty.code.toString(), errorMsg = ErrorCodeEnum.TYPE_Pision_Empty.content))
            return
        }

        val cacheAd = AdCache.getInstance().getAvailableAd(codeId)
        if (cacheAd != null) {
            logDebug("使用保价缓存广告-${cacheAd.loadAd?.adSource?.content}")
            // The cached ad is removed before use so it is handed out only once.
            AdCache.getInstance().removeAd(codeId, cacheAd)
            // A cached ad without a price takes the targetPrice of the target position whose
            // thirdPositionId matches its loader's codeId.
            if (cacheAd.price <= 0) {
                val data = mPositionData?.targetPositions?.firstOrNull { it.thirdPositionId == cacheAd.loadAd?.codeId }
                if (data != null) {
                    cacheAd.price = data.targetPrice
                }
            }
            // Marked as a successful cached result; mCallBackAd was assigned above, so this call
            // reaches the caller.
            mCallBackAd?.invoke(AdInfoData(null, true, cacheAd, true))
            return
        }

        mPositionAdLoader = PositionAdLoader(context, adConfig, mPositionType ?: -1)

        // Its own Job lets destroy cancel the whole request as a unit.
        requestScope = CoroutineScope(Dispatchers.Main + Job())
        requestScope?.launch {
            // 先竞价后保价，整体受总超时时间限制，最后汇总结果
            withTimeoutOrNull(mTotalTime) {
                runBiddingPostion()
                runTargetPostion()
            }
            processFinalResult()
        }
    }

    /**
     * Returns the backing list itself rather than a copy.
     */
    fun getRequestProcess(): List<RequestProcessData> {
        return requestProcess
    }
}
