/*
 * Turns the SDK's splash load events into one result on the loader's mLoadCallBack. onLoadSuccess
 * stores the ad and its price on the loader, and onRenderSuccess attaches
 * MeishuSplashInteractionCallback, sets rendered and reports success. onAdFail checks rendered to
 * choose between failing the load and reporting a show failure to the splash listener. The
 * loader's mSplashAd, price, adError and callback are all shared state that these handlers write
 * before reporting.
 */
package unnamed;

import android.util.Pair;

import com.meishu.sdk.core.ad.splash.ISplashAd;
import com.meishu.sdk.core.ad.splash.SplashAdLoadListener;
import com.meishu.sdk.core.utils.AdError;
import com.teltalor.sdk.loadAd.splash.AdSplashListener;

/**
 * 开屏广告加载 回调
 */
public final class MeishuSplashLoadListener implements SplashAdLoadListener {
    /**
     * Receives load and render results for one splash loader. Success reaches mLoadCallBack only
     * after rendering, not after loading.
     */
    final MeishuSplashLoader loader;
    /**
     * False until onRenderSuccess runs. It is never reset, so any failure after rendering stays a
     * show failure.
     */
    private boolean rendered;

    public MeishuSplashLoadListener(MeishuSplashLoader loader) {
        this.loader = loader;
    }

    /**
     * Before render success this is a render failure and fails the load through onLoadFail; a
     * show-stage failure goes to the splash listener as onShowFail. A null error gives empty code
     * and message fields.
     */
    @Override
    public final void onAdFail(Object ad, final AdError error, int extra) {
        // A null ad casts without error; a non-null object that is not an ISplashAd throws
        // ClassCastException.
        ISplashAd splashAd = (ISplashAd) ad;
        // The SDK code is boxed only for string concatenation. With a null error the log reads
        // "code=,msg=".
        AdLogUtils.logWarnWithAd(this.loader.getSimpleName() + "___onAdFail___code=" + (error != null ? Integer.valueOf(error.getCode()) : "") + ",msg=" + (error != null ? error.getMessage() : ""), this.loader.getLoadAd());
        if (!rendered) {
            onLoadFail(error);
            return;
        }
        AdSplashListener adSplashListener = this.loader.getSplashListener();
        if (adSplashListener != null) {
            // The message text is the same one that was logged, so the app sees the loader's name
            // together with the SDK code and message.
            adSplashListener.onShowFail(this.loader.getSimpleName() + "___onAdFail___code=" + (error != null ? Integer.valueOf(error.getCode()) : "") + ",msg=" + (error != null ? error.getMessage() : ""));
        }
    }

    @Override
    public final void onLoadFail(final AdError error) {
        AdLogUtils.logWarnWithAd(this.loader.getSimpleName() + "___onLoadFail___code=" + (error != null ? Integer.valueOf(error.getCode()) : "") + ",msg=" + (error != null ? error.getMessage() : ""), this.loader.getLoadAd());
        // Wraps the SDK error in the app's AdError with the code as a string; a null error reports
        // two empty strings.
        this.loader.setAdError(new com.teltalor.sdk.loadAd.model.AdError(error != null ? String.valueOf(error.getCode()) : "", error != null ? error.getMessage() : ""));
        // A null mLoadCallBack means the failure is recorded in adError but nobody is told.
        MeishuSplashLoadCallback loadCallback = this.loader.mLoadCallBack;
        if (loadCallback != null) {
            loadCallback.onResult(Pair.create(false, this.loader));
        }
    }

    @Override
    public final void onLoadSuccess(Object ad) {
        // The cast result goes only into the local variable; the loader field is set from it
        // below.
        ISplashAd splashAd = (ISplashAd) ad;
        AdLogUtils.logWarnWithAd(this.loader.getSimpleName() + "___onLoadSuccess", this.loader.getLoadAd());
        // Stored here because onRenderSuccess reads mSplashAd rather than the object it is passed.
        this.loader.mSplashAd = splashAd;
        // Price falls back to 0 when the ad or its data is missing.
        this.loader.setPrice((this.loader.mSplashAd == null || this.loader.mSplashAd.getData() == null) ? 0 : loader.mSplashAd.getData().getPrice());
    }

    @Override
    public final void onRenderSuccess(Object ad) {
        ISplashAd splashAd = (ISplashAd) ad;
        AdLogUtils.logWarnWithAd(this.loader.getSimpleName() + "___onRenderSuccess", this.loader.getLoadAd());
        // Relies on onLoadSuccess having stored mSplashAd first. From here on, clicks and exposure
        // flow through MeishuSplashInteractionCallback.
        this.loader.mSplashAd.setInteractionListener(new MeishuSplashInteractionCallback(this));
        // The flag is set before the callback, so an onAdFail raised during or after the callback
        // is treated as a show failure.
        rendered = true;
        MeishuSplashLoadCallback loadCallback = this.loader.mLoadCallBack;
        if (loadCallback != null) {
            loadCallback.onResult(Pair.create(true, this.loader));
        }
    }
}
