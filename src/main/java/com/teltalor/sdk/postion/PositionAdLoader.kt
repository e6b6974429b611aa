/*
 * Turns one ad position's configuration into a LoadAd request and starts the matching third-party
 * loader, chosen first by the position's source ID and then by the position type given to the
 * constructor. loadAd builds the LoadAd, reports it through AdLoadUtils and hands it to one of the
 * per-source methods. Each of those walks the same ordered chain of PostionEnum checks and
 * constructs a fresh loader around the caller's callback. Results reach the caller only through
 * that callback, as a Pair of success flag and loader. An unsupported source or position type, or
 * an exception thrown synchronously during dispatch inside loadAd, yields Pair(false, null).
 * Context, AdConfig and position type are fixed for the instance, so one instance serves one
 * position type; KS positions go through InitThirdSdkUtils with a LoadAdCallback, and loadKs holds
 * the KS type-to-loader mapping.
 */
package com.teltalor.sdk.postion

import android.content.Context
import android.util.Pair
import com.teltalor.sdk.datasource.bean.PositionData
import com.teltalor.sdk.datasource.bean.PostionEnum
import com.teltalor.sdk.datasource.bean.SdkEnum
import com.teltalor.sdk.initsdk.InitThirdSdkUtils
import com.teltalor.sdk.initsdk.init.TosinSDK
import com.teltalor.sdk.loadAd.AdLoadUtils
import com.teltalor.sdk.loadAd.model.AdConfig
import com.teltalor.sdk.loadAd.model.LoadAd
import unnamed.TopOnFeedAdLoader
import unnamed.AdGainRewardVideoLoader
import unnamed.AdGainSplashLoader
import unnamed.AdLogUtils
import unnamed.JiaFeedLoader
import unnamed.AdgainFeedAdLoader
import unnamed.AdgainInterstitialLoader
import unnamed.JiaRewardVideoLoader
import unnamed.BaiduFeedAdLoader
import unnamed.BaiduInterstitialLoader
import unnamed.BaiduRewardVideoLoader
import unnamed.BaiduSplashLoader
import unnamed.KuaiyouBannerLoader
import unnamed.StarsBannerLoader
import unnamed.BaseAdLoader
import unnamed.BeiZiFeedLoader
import unnamed.BeiZiInteractionLoader
import unnamed.BeiZiRewardVideoLoader
import unnamed.BeiZiSplashLoader
import unnamed.CsjBannerLoader
import unnamed.CsjDrawAdLoader
import unnamed.CsjFeedLoader
import unnamed.CsjInteractionLoader
import unnamed.CsjRewardVideoLoader
import unnamed.CsjSplashLoader
import unnamed.DomobInterstitialLoader
import unnamed.DomobFeedLoader
import unnamed.DomobRewardVideoLoader
import unnamed.DomobSplashLoader
import unnamed.VlionDrawLoader
import unnamed.SaDrawAdLoader
import unnamed.FlNativeFeedLoader
import unnamed.FlInterstitialLoader
import unnamed.FunLinkBannerLoader
import unnamed.FunLinkRewardVideoLoader
import unnamed.GdtBannerLoader
import unnamed.GdtFeedLoader
import unnamed.GdtInterstitialLoader
import unnamed.GdtNativeExpressLoader
import unnamed.GdtRewardVideoLoader
import unnamed.GdtSplashLoader
import unnamed.KuaiyouInterstitialLoader
import unnamed.JdSplashLoader
import unnamed.JiaInterstitialLoader
import unnamed.KsBannerLoader
import unnamed.KsDrawAdLoader
import unnamed.KsFeedAdLoader
import unnamed.KsInterstitialLoader
import unnamed.KsRewardVideoLoader
import unnamed.KsSplashAdLoader
import unnamed.KuaiyouSplashLoader
import unnamed.KuaiyouVideoLoader
import unnamed.MaiMengFeedLoader
import unnamed.MeiShuDrawFeedLoader
import unnamed.MeishuRewardVideoLoader
import unnamed.MeishuSplashLoader
import unnamed.MsBannerLoader
import unnamed.MsFeedAdLoader
import unnamed.MsInterstitialLoader
import unnamed.KuaiyouFeedLoader
import unnamed.MeishuSplashCallbackAdapter
import unnamed.SaRewardVideoLoader
import unnamed.WmRewardVideoLoader
import unnamed.SAInterstitialLoader
import unnamed.StarsNativeExpressLoader
import unnamed.StarsRewardVideoLoader
import unnamed.SigmobInterstitialLoader
import unnamed.SigmobRewardVideoLoader
import unnamed.SigmobSplashLoader
import unnamed.SaSplashLoader
import unnamed.FlSplashLoader
import unnamed.JiaSplashLoader
import unnamed.TopOnBannerLoader
import unnamed.TopOnInterstitialLoader
import unnamed.TopOnRewardVideoLoader
import unnamed.TopOnSplashLoader
import unnamed.UBiXBannerLoader
import unnamed.UbixInterstitialLoader
import unnamed.UBiXSplashLoader
import unnamed.UbixFeedAdLoader
import unnamed.UbixRewardVideoLoader
import unnamed.VlionBannerLoader
import unnamed.VlionFeedLoader
import unnamed.VlionInterstitialLoader
import unnamed.VlionRewardVideoLoader
import unnamed.VlionSplashLoader
import unnamed.WmInterstitialLoader
import unnamed.WmSplashLoader
import unnamed.YouTFeedAdLoader
import unnamed.ZcInterstitialLoader
import unnamed.ZcSplashLoader

/**
 * Hands an ad position to the loader matching its third-party SDK and ad type.
 */
class PositionAdLoader(context: Context, adConfig: AdConfig?, positionType: Int) {

    /**
     * Held for the instance's lifetime and passed to every loader constructed here, and to
     * InitThirdSdkUtils for KS.
     */
    private val mContext = context
    /**
     * May be null, in which case adSpaceId, loadCount, width and height in each LoadAd built by
     * loadAd are null too. Only those four values are read from it.
     */
    private val mAdConfig = adConfig
    /**
     * Declared nullable with a starting -1, but the init block overwrites it with the
     * constructor's non-null positionType before any method can run. Every dispatch method
     * compares it against PostionEnum codes, so this value alone decides which ad format is loaded
     * for any source.
     */
    private var mPositionType: Int? = -1

    /**
     * Runs after the property initialisers above, so loadAd and the per-source methods never
     * observe the -1.
     */
    init {
        mPositionType = positionType
    }

    /**
     * Single entry point for a position. It builds the request, reports it, then dispatches on
     * postionData.thirdSourceId through an if-else chain compared against SdkEnum codes, where the
     * first match wins. This method itself only ever sends Pair(false, null); any other result
     * reaches callBack from the loader that receives it.
     */
    fun loadAd(postionData: PositionData.PositionsData, callBack: (Pair<Boolean, BaseAdLoader>) -> Unit){
        // Per-position fields come from postionData and size or count fields come from mAdConfig.
        // Missing values get defaults: videoMuted becomes 1, enableShake false and isAdx false,
        // while other nullable fields pass through as null. adSource is the SdkEnum looked up from
        // the same thirdSourceId that the chain below compares.
        val loadAd = LoadAd(
            postionData.thirdAccountId,
            postionData.positionThirdId,
            postionData.thirdAppId,
            postionData.thirdAppKey,
            postionData.thirdPositionId,
            postionData.videoMuted ?: 1,
            postionData.enableShake ?: false,
            adSpaceId = mAdConfig?.adSpaceId,
            adSource = SdkEnum.get(postionData.thirdSourceId),
            priceStrategy = postionData.priceStrategy,
            loadCount = mAdConfig?.loadCount,
            width = mAdConfig?.viewWith,
            height = mAdConfig?.viewHeight,
            targetPrice = postionData.targetPrice,
            pr = postionData.pr,
            isAdx = postionData.isAdx ?: false
        )
        // Reported before the try block and before any source check, so a request is recorded even
        // when the source or position type turns out to be unsupported or a loader throws.
        AdLoadUtils.instance.upAction(requestBehaviorType = 1, mLoadAd = loadAd)
        // Catches any Throwable thrown synchronously while choosing or starting a loader. Errors
        // that a loader reports later through its own callbacks are not seen here.
        try {
            // Both CSJ codes share loadCsj, so the plain and GroMore entries use the same loaders.
            // Only adSource in the LoadAd differs between them.
            if (postionData.thirdSourceId == SdkEnum.TYPE_CSJ.code||postionData.thirdSourceId == SdkEnum.TYPE_CSJ_GroMore.code) {
                loadCsj(loadAd, callBack)
            } else if (postionData.thirdSourceId == SdkEnum.TYPE_GDT.code) {
                loadGdt(loadAd, callBack)
            } else if (postionData.thirdSourceId == SdkEnum.TYPE_KS.code) {
                // KS is the only source that runs third-party SDK initialisation before loading.
                // The actual KS loading is left to LoadAdCallback, which receives this instance,
                // the LoadAd and callBack. Without an SDK config the load fails at once.
                TosinSDK.instance.mConfig?.let {
                    // Only thirdAppId from postionData goes to initKS. The LoadAd built above
                    // travels inside LoadAdCallback together with this instance and callBack.
                    InitThirdSdkUtils(mContext, it, LoadAdCallback(this, loadAd, callBack)).initKS(postionData.thirdAppId)
                } ?: callBack.invoke(Pair(false, null))
            } else if (postionData.thirdSourceId == SdkEnum.TYPE_BD.code) {
                loadBaiDu(loadAd, callBack)
            } else if (postionData.thirdSourceId == SdkEnum.TYPE_SigMob.code) {
                loadSigMob(loadAd, callBack)
            } else if (postionData.thirdSourceId == SdkEnum.TYPE_YouT.code) {
                loadYouT(loadAd, callBack)
            } else if (postionData.thirdSourceId == SdkEnum.TYPE_TopOnSDK.code) {
                loadTopOn(loadAd, callBack)
            } else if (postionData.thirdSourceId == SdkEnum.TYPE_AdGAinSDK.code) {
                loadAdGain(loadAd, callBack)
            } else if (postionData.thirdSourceId == SdkEnum.TYPE_FunLinkSDK.code) {
                loadFunLink(loadAd, callBack)
            } else if (postionData.thirdSourceId == SdkEnum.TYPE_ZCSDK.code) {
                loadZc(loadAd, callBack)
            } else if (postionData.thirdSourceId == SdkEnum.TYPE_KYSDK.code) {
                loadKy(loadAd, callBack)
            } else if (postionData.thirdSourceId == SdkEnum.TYPE_JiaTou.code) {
                loadJiaTou(loadAd, callBack)
            } else if (postionData.thirdSourceId == SdkEnum.TYPE_RuiShiDK.code) {
                loadRuiShi(loadAd, callBack)
            } else if (postionData.thirdSourceId == SdkEnum.TYPE_BeiZiDK.code) {
                loadBeiZi(loadAd, callBack)
            } else if (postionData.thirdSourceId == SdkEnum.TYPE_JMSDK.code) {
                // JM has no per-source method. Only splash is supported inline, and every other
                // position type fails at once.
                if (mPositionType == null || mPositionType != PostionEnum.TYPE_splash.code) {
                    callBack.invoke(Pair(false, null))
                }else{
                    // Starts through loadSplash rather than load. Entry-method names vary between
                    // loader classes, so a new branch must call the one its class defines.
                    JdSplashLoader(callBack).loadSplash(mContext, loadAd)
                }
            } else if (postionData.thirdSourceId == SdkEnum.TYPE_TianXuanDK.code) {
                loadTianXuan(loadAd, callBack)
            } else if (postionData.thirdSourceId == SdkEnum.TYPE_MaiMengSDK.code) {
                loadMaiMeng(loadAd, callBack)
            } else if (postionData.thirdSourceId == SdkEnum.TYPE_MeiShuSDK.code) {
                loadMeiShu(loadAd, callBack)
            } else if (postionData.thirdSourceId == SdkEnum.TYPE_DMSDK.code) {
                loadDm(loadAd, callBack)
            } else {
                // Reached for any thirdSourceId that matches none of the codes above. The failure
                // is reported synchronously, before loadAd returns.
                callBack.invoke(Pair(false, null))
            }
        }catch (e : Throwable){
            // Only the exception message is passed to the debug log.
            AdLogUtils.logDebug("广告加载异常,error=${e.message}")
            // Turns the exception into the same failure result as an unsupported source, so
            // callers cannot tell the two apart.
            callBack.invoke(Pair(false, null))
        }
    }

    /**
     * Kuaiyou-named loaders back five position types: splash, interaction, reward video, banner
     * and feed. Draw feed and any other type fail synchronously. Like every per-source method here
     * it is public, and calling it directly skips the upAction report and the try/catch in loadAd.
     */
    fun loadKy(loadAd: LoadAd, function: (Pair<Boolean, BaseAdLoader>) -> Unit) {
        // Each level tests one PostionEnum code and descends only when it does not match, so
        // checks run in the fixed order splash, interaction, reward video, banner, feed. For
        // example, with mPositionType equal to TYPE_banner.code, the splash, interaction and
        // reward video tests are true and the banner test is false. The banner else branch then
        // runs KuaiyouBannerLoader. A value matching none of the codes falls to the innermost
        // failure.
        if (mPositionType == null || mPositionType != PostionEnum.TYPE_splash.code) {
            if (mPositionType == null || mPositionType != PostionEnum.TYPE_interaction.code) {
                if (mPositionType == null || mPositionType != PostionEnum.TYPE_rewardVideo.code) {
                    if (mPositionType == null || mPositionType != PostionEnum.TYPE_banner.code) {
                        if (mPositionType == null || mPositionType != PostionEnum.TYPE_Feed.code) {
                            // The failure is sent synchronously on the calling thread; no loader
                            // is created.
                            function.invoke(Pair(false, null))
                        }else{
                            KuaiyouFeedLoader(function).load(mContext,loadAd)
                        }
                    }else{
                        KuaiyouBannerLoader(function).load(mContext, loadAd)
                    }
                }else{
                    KuaiyouVideoLoader(function).load(mContext, loadAd)
                }
            }else{
                KuaiyouInterstitialLoader(function).load(mContext, loadAd)
            }
        }else{
            // Splash starts with startLoad, while the other Kuaiyou loaders use load.
            KuaiyouSplashLoader(function).startLoad(mContext, loadAd)
        }
    }

    /**
     * Supports splash, interaction, reward video and feed. There is no banner level, so a banner
     * position passes every test and reaches the innermost failure.
     */
    fun loadJiaTou(loadAd: LoadAd, function: (Pair<Boolean, BaseAdLoader>) -> Unit) {
        if (mPositionType == null || mPositionType != PostionEnum.TYPE_splash.code) {
            if (mPositionType == null || mPositionType != PostionEnum.TYPE_interaction.code) {
                if (mPositionType == null || mPositionType != PostionEnum.TYPE_rewardVideo.code) {
                    if (mPositionType == null || mPositionType != PostionEnum.TYPE_Feed.code) {
                        function.invoke(Pair(false, null))
                    }else{
                        JiaFeedLoader(function).load(mContext,loadAd)
                    }
                }else{
                    // The reward video loader starts with loadAd, unlike the load used by the
                    // other Jia loaders.
                    JiaRewardVideoLoader(function).loadAd(mContext, loadAd)
                }
            }else{
                JiaInterstitialLoader(function).load(mContext, loadAd)
            }
        }else{
            JiaSplashLoader(function).load(mContext,loadAd)
        }
    }

    /**
     * The RuiShi source is served entirely by Vlion-named loaders and covers all six position
     * types. Draw feed is the deepest check before failure.
     */
    fun loadRuiShi(loadAd: LoadAd, function: (Pair<Boolean, BaseAdLoader>) -> Unit) {
        if (mPositionType == null || mPositionType != PostionEnum.TYPE_splash.code) {
            if (mPositionType == null || mPositionType != PostionEnum.TYPE_interaction.code) {
                if (mPositionType == null || mPositionType != PostionEnum.TYPE_rewardVideo.code) {
                    if (mPositionType == null || mPositionType != PostionEnum.TYPE_banner.code) {
                        if (mPositionType == null || mPositionType != PostionEnum.TYPE_Feed.code) {
                            if (mPositionType == null || mPositionType != PostionEnum.TYPE_drawFeed.code) {
                                function.invoke(Pair(false, null))
                            }else{
                                VlionDrawLoader(function).load(mContext, loadAd)
                            }
                        }else{
                            VlionFeedLoader(function).load(mContext, loadAd)
                        }
                    }else{
                        VlionBannerLoader(function).loadAd(mContext, loadAd)
                    }
                }else{
                    VlionRewardVideoLoader(function).load(mContext, loadAd)
                }
            }else{
                // Interstitial starts with startLoad and banner with loadAd, while the others use
                // load.
                VlionInterstitialLoader(function).startLoad(mContext, loadAd)
            }
        }else{
            VlionSplashLoader(function).load(mContext, loadAd)
        }
    }

    /**
     * AdGain supports splash, interaction, reward video and feed. Banner and draw feed fail
     * synchronously.
     */
    fun loadAdGain(loadAd: LoadAd, function: (Pair<Boolean, BaseAdLoader>) -> Unit) {
        if (mPositionType == null || mPositionType != PostionEnum.TYPE_splash.code) {
            if (mPositionType == null || mPositionType != PostionEnum.TYPE_interaction.code) {
                if (mPositionType == null || mPositionType != PostionEnum.TYPE_rewardVideo.code) {
                    if (mPositionType == null || mPositionType != PostionEnum.TYPE_Feed.code) {
                        function.invoke(Pair(false, null))
                    }else{
                        // Feed starts through loadFeedAd rather than load.
                        AdgainFeedAdLoader(function).loadFeedAd(mContext,loadAd)
                    }
                }else{
                    AdGainRewardVideoLoader(function).load(mContext, loadAd)
                }
            }else{
                AdgainInterstitialLoader(function).load(mContext, loadAd)
            }
        }else{
            AdGainSplashLoader(function).load(mContext, loadAd)
        }
    }

    /**
     * Baidu supports the same four types as AdGain: splash, interaction, reward video and feed.
     * Every Baidu loader starts through load.
     */
    fun loadBaiDu(loadAd: LoadAd, function: (Pair<Boolean, BaseAdLoader>) -> Unit) {
        if (mPositionType == null || mPositionType != PostionEnum.TYPE_splash.code) {
            if (mPositionType == null || mPositionType != PostionEnum.TYPE_interaction.code) {
                if (mPositionType == null || mPositionType != PostionEnum.TYPE_rewardVideo.code) {
                    if (mPositionType == null || mPositionType != PostionEnum.TYPE_Feed.code) {
                        function.invoke(Pair(false, null))
                    }else{
                        BaiduFeedAdLoader(function).load(mContext, loadAd)
                    }
                }else{
                    BaiduRewardVideoLoader(function).load(mContext, loadAd)
                }
            }else{
                BaiduInterstitialLoader(function).load(mContext,loadAd)
            }
        }else{
            BaiduSplashLoader(function).load(mContext,loadAd)
        }
    }

    /**
     * BeiZi supports splash, interaction, reward video and feed. Interaction is handled by
     * BeiZiInteractionLoader.
     */
    fun loadBeiZi(loadAd: LoadAd, function: (Pair<Boolean, BaseAdLoader>) -> Unit) {
        if (mPositionType == null || mPositionType != PostionEnum.TYPE_splash.code) {
            if (mPositionType == null || mPositionType != PostionEnum.TYPE_interaction.code) {
                if (mPositionType == null || mPositionType != PostionEnum.TYPE_rewardVideo.code) {
                    if (mPositionType == null || mPositionType != PostionEnum.TYPE_Feed.code) {
                        function.invoke(Pair(false, null))
                    }else{
                        BeiZiFeedLoader(function).load(mContext, loadAd)
                    }
                }else{
                    // Reward video starts with loadRewardVideo, while the other BeiZi loaders use
                    // load.
                    BeiZiRewardVideoLoader(function).loadRewardVideo(mContext, loadAd)
                }
            }else{
                BeiZiInteractionLoader(function).load(mContext, loadAd)
            }
        }else{
            BeiZiSplashLoader(function).load(mContext, loadAd)
        }
    }

    /**
     * Serves both CSJ source codes and covers all six position types, with draw feed going to
     * CsjDrawAdLoader.
     */
    fun loadCsj(loadAd: LoadAd, function: (Pair<Boolean, BaseAdLoader>) -> Unit) {
        if (mPositionType == null || mPositionType != PostionEnum.TYPE_splash.code) {
            if (mPositionType == null || mPositionType != PostionEnum.TYPE_interaction.code) {
                if (mPositionType == null || mPositionType != PostionEnum.TYPE_rewardVideo.code) {
                    if (mPositionType == null || mPositionType != PostionEnum.TYPE_banner.code) {
                        if (mPositionType == null || mPositionType != PostionEnum.TYPE_Feed.code) {
                            if (mPositionType == null || mPositionType != PostionEnum.TYPE_drawFeed.code) {
                                function.invoke(Pair(false, null))
                            }else{
                                // The draw and feed loaders use loadAds and loadAd respectively,
                                // so entry names differ even within one source.
                                CsjDrawAdLoader(function).loadAds(mContext,loadAd)
                            }
                        }else{
                            CsjFeedLoader(function).loadAd(mContext,loadAd)
                        }
                    }else{
                        CsjBannerLoader(function).loadAd(mContext,loadAd)
                    }
                }else{
                    CsjRewardVideoLoader(function).load(mContext, loadAd)
                }
            }else{
                CsjInteractionLoader(function).load(mContext,loadAd)
            }
        }else{
            CsjSplashLoader(function).loadSplash(mContext,loadAd)
        }
    }

    /**
     * Domob supports splash, interaction, reward video and feed. Banner and draw feed fail
     * synchronously.
     */
    fun loadDm(loadAd: LoadAd, function: (Pair<Boolean, BaseAdLoader>) -> Unit) {
        if (mPositionType == null || mPositionType != PostionEnum.TYPE_splash.code) {
            if (mPositionType == null || mPositionType != PostionEnum.TYPE_interaction.code) {
                if (mPositionType == null || mPositionType != PostionEnum.TYPE_rewardVideo.code) {
                    if (mPositionType == null || mPositionType != PostionEnum.TYPE_Feed.code) {
                        function.invoke(Pair(false, null))
                    }else{
                        // Feed positions go to DomobFeedLoader, while reward video
                        // positions go to DomobRewardVideoLoader.
                        DomobFeedLoader(function).load(mContext, loadAd)
                    }
                }else{
                    DomobRewardVideoLoader(function).startLoad(mContext, loadAd)
                }
            }else {
                // Interstitial starts with loadAd and reward video with startLoad, while the rest
                // use load.
                DomobInterstitialLoader(function).loadAd(mContext, loadAd)
            }
        }else{
            DomobSplashLoader(function).load(mContext,loadAd)
        }
    }

    /**
     * FunLink supports five types. Feed and interstitial use Fl-prefixed loaders, banner and
     * reward video use FunLink-prefixed ones, and draw feed fails.
     */
    fun loadFunLink(loadAd: LoadAd, function: (Pair<Boolean, BaseAdLoader>) -> Unit) {
        if (mPositionType == null || mPositionType != PostionEnum.TYPE_splash.code) {
            if (mPositionType == null || mPositionType != PostionEnum.TYPE_interaction.code) {
                if (mPositionType == null || mPositionType != PostionEnum.TYPE_rewardVideo.code) {
                    if (mPositionType == null || mPositionType != PostionEnum.TYPE_banner.code) {
                        if (mPositionType == null || mPositionType != PostionEnum.TYPE_Feed.code) {
                            function.invoke(Pair(false, null))
                        }else{
                            FlNativeFeedLoader(function).loadAd(mContext,loadAd)
                        }
                    }else{
                        // Banner starts through loadBanner, and feed and reward video through
                        // loadAd.
                        FunLinkBannerLoader(function).loadBanner(mContext,loadAd)
                    }
                }else{
                    FunLinkRewardVideoLoader(function).loadAd(mContext,loadAd)
                }
            }else{
                FlInterstitialLoader(function).load(mContext, loadAd)
            }
        }else{
            FlSplashLoader(function).load(mContext, loadAd)
        }
    }

    /**
     * GDT covers all six position types. A draw feed position is served by GdtNativeExpressLoader,
     * because no draw-specific GDT loader is used.
     */
    fun loadGdt(loadAd: LoadAd, function: (Pair<Boolean, BaseAdLoader>) -> Unit) {
        if (mPositionType == null || mPositionType != PostionEnum.TYPE_splash.code) {
            if (mPositionType == null || mPositionType != PostionEnum.TYPE_interaction.code) {
                if (mPositionType == null || mPositionType != PostionEnum.TYPE_rewardVideo.code) {
                    if (mPositionType == null || mPositionType != PostionEnum.TYPE_banner.code) {
                        if (mPositionType == null || mPositionType != PostionEnum.TYPE_Feed.code) {
                            if (mPositionType == null || mPositionType != PostionEnum.TYPE_drawFeed.code) {
                                function.invoke(Pair(false, null))
                            }else{
                                GdtNativeExpressLoader(function).startLoad(mContext,loadAd)
                            }
                        }else{
                            GdtFeedLoader(function).loadAd(mContext,loadAd)
                        }
                    }else{
                        GdtBannerLoader(function).load(mContext,loadAd)
                    }
                }else{
                    // Reward video starts with loadRewardVideo, feed with loadAd and draw with
                    // startLoad, while the others use load.
                    GdtRewardVideoLoader(function).loadRewardVideo(mContext,loadAd)
                }
            }else{
                GdtInterstitialLoader(function).load(mContext,loadAd)
            }
        }else{
            GdtSplashLoader(function).load(mContext,loadAd)
        }
    }

    /**
     * MaiMeng supports four types. Only feed uses a MaiMeng-named loader; splash, interaction and
     * reward video go to Wm-prefixed loaders.
     */
    fun loadMaiMeng(loadAd: LoadAd, function: (Pair<Boolean, BaseAdLoader>) -> Unit) {
        if (mPositionType == null || mPositionType != PostionEnum.TYPE_splash.code) {
            if (mPositionType == null || mPositionType != PostionEnum.TYPE_interaction.code) {
                if (mPositionType == null || mPositionType != PostionEnum.TYPE_rewardVideo.code) {
                    if (mPositionType == null || mPositionType != PostionEnum.TYPE_Feed.code) {
                        function.invoke(Pair(false, null))
                    } else {
                        MaiMengFeedLoader(function).load(mContext, loadAd)
                    }
                } else {
                    WmRewardVideoLoader(function).load(mContext, loadAd)
                }
            } else {
                WmInterstitialLoader(function).loadAd(mContext, loadAd)
            }
        }else{
            WmSplashLoader(function).load(mContext, loadAd)
        }
    }

    /**
     * MeiShu covers all six types, spread over MeiShu-, Meishu- and Ms-prefixed loaders.
     */
    fun loadMeiShu(loadAd: LoadAd, function: (Pair<Boolean, BaseAdLoader>) -> Unit) {
        if (mPositionType == null || mPositionType != PostionEnum.TYPE_splash.code) {
            if (mPositionType == null || mPositionType != PostionEnum.TYPE_interaction.code) {
                if (mPositionType == null || mPositionType != PostionEnum.TYPE_rewardVideo.code) {
                    if (mPositionType == null || mPositionType != PostionEnum.TYPE_banner.code) {
                        if (mPositionType == null || mPositionType != PostionEnum.TYPE_Feed.code) {
                            if (mPositionType == null || mPositionType != PostionEnum.TYPE_drawFeed.code) {
                                function.invoke(Pair(false, null))
                            } else {
                                MeiShuDrawFeedLoader(function).load(mContext, loadAd)
                            }
                        } else {
                            MsFeedAdLoader(function).load(mContext, loadAd)
                        }
                    } else {
                        // Banner starts with startLoad, interstitial with loadInterstitial and
                        // reward video with loadAd.
                        MsBannerLoader(function).startLoad(mContext, loadAd)
                    }
                } else {
                    MeishuRewardVideoLoader(function).loadAd(mContext, loadAd)
                }
            } else {
                MsInterstitialLoader(function).loadInterstitial(mContext, loadAd)
            }
        }else{
            // The splash loader alone takes its callback through MeishuSplashCallbackAdapter instead
            // of the function directly. Results still reach the caller's function.
            MeishuSplashLoader(MeishuSplashCallbackAdapter(function)).loadAd(mContext, loadAd)
        }
    }

    /**
     * SigMob has the shortest chain: splash, interaction and reward video only. Banner, feed and
     * draw feed all fail synchronously at the third level.
     */
    fun loadSigMob(loadAd: LoadAd, function: (Pair<Boolean, BaseAdLoader>) -> Unit) {
        if (mPositionType == null || mPositionType != PostionEnum.TYPE_splash.code) {
            if (mPositionType == null || mPositionType != PostionEnum.TYPE_interaction.code) {
                if (mPositionType == null || mPositionType != PostionEnum.TYPE_rewardVideo.code) {
                    function.invoke(Pair(false, null))
                }else{
                    SigmobRewardVideoLoader(function).load(mContext,loadAd)
                }
            }else{
                // Interstitial starts with loadInterstitialAd and splash with loadSplash.
                SigmobInterstitialLoader(function).loadInterstitialAd(mContext, loadAd)
            }
        }else {
            SigmobSplashLoader(function).loadSplash(mContext,loadAd)
        }
    }

    /**
     * TianXuan is served by Ubix-named loaders for five types: splash, interaction, reward video,
     * banner and feed. Draw feed fails.
     */
    fun loadTianXuan(loadAd: LoadAd, function: (Pair<Boolean, BaseAdLoader>) -> Unit) {
        if (mPositionType == null || mPositionType != PostionEnum.TYPE_splash.code) {
            if (mPositionType == null || mPositionType != PostionEnum.TYPE_interaction.code) {
                if (mPositionType == null || mPositionType != PostionEnum.TYPE_rewardVideo.code) {
                    if (mPositionType == null || mPositionType != PostionEnum.TYPE_banner.code) {
                        if (mPositionType == null || mPositionType != PostionEnum.TYPE_Feed.code) {
                            function.invoke(Pair(false, null))
                        }else{
                            // Feed starts with loadFeedAd and splash with startLoad, while
                            // interstitial and banner use loadAd.
                            UbixFeedAdLoader(function).loadFeedAd(mContext,loadAd)
                        }
                    }else{
                        UBiXBannerLoader(function).loadAd(mContext,loadAd)
                    }
                }else{
                    UbixRewardVideoLoader(function).load(mContext,loadAd)
                }
            }else{
                UbixInterstitialLoader(function).loadAd(mContext,loadAd)
            }
        }else{
            UBiXSplashLoader(function).startLoad(mContext,loadAd)
        }
    }

    /**
     * Supports splash, interaction, reward video, banner and feed. Draw feed fails synchronously.
     * Feed positions are handled by TopOnFeedAdLoader.
     */
    fun loadTopOn(loadAd: LoadAd, function: (Pair<Boolean, BaseAdLoader>) -> Unit) {
        if (mPositionType == null || mPositionType != PostionEnum.TYPE_splash.code) {
            if (mPositionType == null || mPositionType != PostionEnum.TYPE_interaction.code) {
                if (mPositionType == null || mPositionType != PostionEnum.TYPE_rewardVideo.code) {
                    if (mPositionType == null || mPositionType != PostionEnum.TYPE_banner.code) {
                        if (mPositionType == null || mPositionType != PostionEnum.TYPE_Feed.code) {
                            function.invoke(Pair(false, null))
                        }else{
                            TopOnFeedAdLoader(function).load(mContext,loadAd)
                        }
                    }else{
                        // Banner starts with startLoad and interstitial with loadInterstitial,
                        // while the rest use load.
                        TopOnBannerLoader(function).startLoad(mContext,loadAd)
                    }
                }else{
                    TopOnRewardVideoLoader(function).load(mContext,loadAd)
                }
            }else{
                TopOnInterstitialLoader(function).loadInterstitial(mContext,loadAd)
            }
        }else{
            TopOnSplashLoader(function).load(mContext,loadAd)
        }
    }

    /**
     * YouT supports splash, interaction, reward video, feed and draw feed, but it has no banner
     * level. Apart from feed, its loaders are Sa- or SA-prefixed.
     */
    fun loadYouT(loadAd: LoadAd, function: (Pair<Boolean, BaseAdLoader>) -> Unit) {
        if (mPositionType == null || mPositionType != PostionEnum.TYPE_splash.code) {
            if (mPositionType == null || mPositionType != PostionEnum.TYPE_interaction.code) {
                if (mPositionType == null || mPositionType != PostionEnum.TYPE_rewardVideo.code) {
                    if (mPositionType == null || mPositionType != PostionEnum.TYPE_Feed.code) {
                        if (mPositionType == null || mPositionType != PostionEnum.TYPE_drawFeed.code) {
                            function.invoke(Pair(false, null))
                        }else{
                            SaDrawAdLoader(function).load(mContext,loadAd)
                        }
                    }else{
                        // Feed starts through loadFeedAd and interstitial through loadAd.
                        YouTFeedAdLoader(function).loadFeedAd(mContext,loadAd)
                    }
                }else{
                    SaRewardVideoLoader(function).load(mContext,loadAd)
                }
            }else{
                SAInterstitialLoader(function).loadAd(mContext, loadAd)
            }
        } else {
            SaSplashLoader(function).load(mContext,loadAd)
        }
    }

    /**
     * Zc supports five types. Banner, feed and reward video use Stars-prefixed loaders, while
     * splash and interaction use Zc-prefixed ones.
     */
    fun loadZc(loadAd: LoadAd, function: (Pair<Boolean, BaseAdLoader>) -> Unit) {
        if (mPositionType == null || mPositionType != PostionEnum.TYPE_splash.code) {
            if (mPositionType == null || mPositionType != PostionEnum.TYPE_interaction.code) {
                if (mPositionType == null || mPositionType != PostionEnum.TYPE_rewardVideo.code) {
                    if (mPositionType == null || mPositionType != PostionEnum.TYPE_banner.code) {
                        if (mPositionType == null || mPositionType != PostionEnum.TYPE_Feed.code) {
                            function.invoke(Pair(false, null))
                        }else{
                            StarsNativeExpressLoader(function).load(mContext,loadAd)
                        }
                    }else{
                        StarsBannerLoader(function).load(mContext,loadAd)
                    }
                }else{
                    StarsRewardVideoLoader(function).load(mContext, loadAd)
                }
            }else{
                // Interstitial starts with startLoad, while the rest use load.
                ZcInterstitialLoader(function).startLoad(mContext, loadAd)
            }
        } else {
            ZcSplashLoader(function).load(mContext,loadAd)
        }
    }

    /**
     * loadAd never calls this directly: LoadAdCallback calls it once the KS SDK has started. It is
     * the KS counterpart of the per-SDK methods above.
     */
    fun loadKs(loadAd: LoadAd, function: (Pair<Boolean, BaseAdLoader>) -> Unit) {
        // Covers all six position types, the same set as loadCsj, loadGdt, loadRuiShi and
        // loadMeiShu.
        if (mPositionType == null || mPositionType != PostionEnum.TYPE_splash.code) {
            if (mPositionType == null || mPositionType != PostionEnum.TYPE_interaction.code) {
                if (mPositionType == null || mPositionType != PostionEnum.TYPE_rewardVideo.code) {
                    if (mPositionType == null || mPositionType != PostionEnum.TYPE_banner.code) {
                        if (mPositionType == null || mPositionType != PostionEnum.TYPE_Feed.code) {
                            if (mPositionType == null || mPositionType != PostionEnum.TYPE_drawFeed.code) {
                                function.invoke(Pair(false, null))
                            }else{
                                // Draw starts with loadDrawAd and feed with loadAds, interstitial
                                // with startLoad, and banner and reward video with loadAd.
                                KsDrawAdLoader(function).loadDrawAd(mContext,loadAd)
                            }
                        }else{
                            KsFeedAdLoader(function).loadAds(mContext,loadAd)
                        }
                    }else{
                        KsBannerLoader(function).loadAd(mContext,loadAd)
                    }
                }else{
                    KsRewardVideoLoader(function).loadAd(mContext,loadAd)
                }
            }else{
                KsInterstitialLoader(function).startLoad(mContext,loadAd)
            }
        } else {
            KsSplashAdLoader(function).load(mContext,loadAd)
        }
    }
}
