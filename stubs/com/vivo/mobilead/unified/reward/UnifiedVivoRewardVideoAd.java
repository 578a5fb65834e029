// Stand-in for the vivo ad SDK (an ad service, not rebuilt): only the members the app calls.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.app.AlertDialog;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd {
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        listener.onAdReady();
    }

    /** Plays a placeholder "video" in a dialog; closing it completes the video and grants the reward. */
    public void showAd(Activity activity) {
        new AlertDialog.Builder(activity).setMessage("广告").setCancelable(false)
                .setPositiveButton("关闭", (dialog, which) -> {
                    mediaListener.onVideoCompletion();
                    listener.onRewardVerify();
                    listener.onAdClose();
                }).show();
        listener.onAdShow();
        mediaListener.onVideoStart();
    }
}
