/*
 * Satisfies the SDK's video check listener interface with an empty callback. The class is final
 * and keeps no state, so every instance behaves the same.
 */
package unnamed;

import com.fl.saas.adx.base.interfaces.AdViewVideoCheckListener;

/**
 * A listener that does nothing: the message is neither logged nor forwarded.
 */
public final class FlVideoCheckListener implements AdViewVideoCheckListener {

    @Override
    public final void onVideoCheckReward(String message) {
        // The reward check result is ignored.
    }
}
