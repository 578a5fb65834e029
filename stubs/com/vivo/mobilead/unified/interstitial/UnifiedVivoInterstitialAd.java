// Stand-in for the vivo ad SDK (an ad service, not rebuilt): only the members the app calls.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.app.AlertDialog;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoInterstitialAd {
    private final Activity activity;
    private final UnifiedVivoInterstitialAdListener listener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        listener.onAdReady();
    }

    /** Shows a placeholder dialog; closing it calls onAdClose. */
    public void showAd() {
        new AlertDialog.Builder(activity).setMessage("广告").setCancelable(false)
                .setPositiveButton("关闭", (dialog, which) -> listener.onAdClose()).show();
        listener.onAdShow();
    }
}
