/*
 * Shows interstitial ads through a singleton. init builds the parameters from the full-screen slot
 * ID with a back URL, and that must happen before showFullScreenAd. Each showFullScreenAd call
 * creates and loads a fresh interstitial. The shared listener shows the ad as soon as it reports
 * ready. On close, the listener records SystemClock.uptimeMillis into AppUtil.closeAdTime, a
 * timestamp shared with other code. onDestroy drops the ad reference.
 */
package com.dalvatro.game2048.util;

import android.app.Activity;
import android.os.SystemClock;

import com.dalvatro.game2048.Constant;
import com.dalvatro.traffic.ride.AppUtil;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class FullScreenAdUtils {
    private static final String TAG = "FullScreenAdUtils";

    private static FullScreenAdUtils instance = null;
    private AdParams imageAdParams;
    private UnifiedVivoInterstitialAd vivoInterstitialAd;

    private UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady() {
            AppUtil.showLog(TAG, "onAdReady");
            // The null check covers onDestroy having cleared the field before the ready callback
            // arrives, in which case nothing is shown.
            if (vivoInterstitialAd != null) {
                vivoInterstitialAd.showAd();
            }
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            AppUtil.showLog(TAG, "onAdFailed: " + vivoAdError.toString());
        }

        @Override
        public void onAdClick() {
            AppUtil.showLog(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            AppUtil.showLog(TAG, "onAdShow");
        }

        @Override
        public void onAdClose() {
            AppUtil.showLog(TAG, "onAdClose");
            // uptimeMillis counts from boot, excluding deep sleep. Anything comparing against
            // closeAdTime must therefore use uptimeMillis too, not wall-clock time.
            AppUtil.closeAdTime = SystemClock.uptimeMillis();
        }
    };

    private FullScreenAdUtils() {

    }

    /**
     * Lazily creates the shared instance; the check inside the lock prevents a second instance.
     */
    public static FullScreenAdUtils getInstance() {
        if (instance == null) {
            synchronized (FullScreenAdUtils.class) {
                if (instance == null) {
                    instance = new FullScreenAdUtils();
                }
            }
        }

        return instance;
    }

    /**
     * The activity parameter is not read. Only imageAdParams is set, and showFullScreenAd depends
     * on it.
     */
    public void init(Activity activity) {
        AdParams.Builder builder = new AdParams.Builder(Constant.Ad.Full_Screen_VER_AD_TAG_ID);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "返回"));

        //广告参数
        imageAdParams = builder.build();
    }

    public void showFullScreenAd(Activity activity) {
        //广告初始化
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, imageAdParams, interstitialAdListener);
        vivoInterstitialAd.loadAd();
    }

    public void onDestroy() {
        // Only drops the reference; no destroy call is made on the ad.
        vivoInterstitialAd = null;
    }

    public void requestAd() {
    }
}
