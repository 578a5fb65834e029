// Stand-in for the vivo ad SDK (an ad service, not rebuilt): only the members the app calls.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Hands a placeholder banner to onAdReady. */
    public void loadAd() {
        TextView view = new TextView(activity);
        view.setText("广告");
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.YELLOW);
        view.setGravity(Gravity.CENTER);
        listener.onAdReady(view);
    }

    /** The placeholder holds nothing to release. */
    public void destroy() {
    }
}
