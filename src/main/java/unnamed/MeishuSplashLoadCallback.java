/*
 * Receives the single outcome of a splash load: a success flag and the loader that produced it.
 */
package unnamed;

import android.util.Pair;

/**
 * 广告加载结果回调
 */
public interface MeishuSplashLoadCallback {
    void onResult(Pair<Boolean, MeishuSplashLoader> pair);
}
