// Plain stand-in for the Kuaiyou SDK (com.kuaiyou.open), which no registry serves: only the members this project calls.
package com.kuaiyou.open;

import android.app.Activity;
import android.content.Context;

import com.kuaiyou.open.interfaces.AdViewVideoListener;

import standin.AdControl;

/** A reward video. The project sets the listener after the load call, so the result is reported once both are there. */
public class VideoManager {
    private String codeId;
    private boolean requested;
    private boolean reported;
    private AdViewVideoListener listener;
    private boolean ready;
    private double price;
    private int videoOrientation;

    VideoManager() {
    }

    public void loadVideoAd(Context context, String appId, String codeId) {
        this.codeId = codeId;
        this.requested = true;
        report();
    }

    public void setVideoOrientation(int videoOrientation) {
        this.videoOrientation = videoOrientation;
    }

    public void setVideoListener(AdViewVideoListener listener) {
        this.listener = listener;
        report();
    }

    private void report() {
        if (!requested || listener == null || reported) {
            return;
        }
        reported = true;
        AdControl.Slot slot = AdControl.get(codeId);
        if (slot.fill) {
            price = slot.ecpm;
            ready = true;
            listener.onReceivedVideo();
            listener.onVideoReady();
        } else {
            listener.onFailedReceivedVideo(slot.message);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public double getPrice() {
        return price;
    }

    public void playVideo(Activity activity) {
        listener.onVideoStartPlayed();
        listener.onRewarded(null);
        listener.onVideoFinished();
        listener.onVideoClosed();
    }
}
