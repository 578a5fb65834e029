/*
 * Shows reward video ads through a singleton. init builds the parameters from the reward slot ID
 * with a back URL. Each showRewardAd call creates a new ad with its own listener that captures the
 * given activity, attaches the shared media listener, and loads the ad. When the ad is ready, it
 * is shown in that activity. Reward verification and playback events are only logged here.
 * onDestroy drops the ad reference.
 */
package com.dalvatro.game2048.util;

import android.app.Activity;

import com.dalvatro.game2048.Constant;
import com.dalvatro.traffic.ride.AppUtil;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

public class RewardVideoAdUtils {
    private static final String TAG = "RewardVideoAdUtils";

    private static RewardVideoAdUtils instance = null;
    private AdParams adParams;
    private boolean isLoadAndShow;

    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;

    /**
     * Every ad created in showRewardAd shares this one media listener, which only logs playback
     * events.
     */
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            AppUtil.showLog(TAG, "onVideoStart");
        }
        @Override
        public void onVideoPause() {
            AppUtil.showLog(TAG, "onVideoPause");
        }
        @Override
        public void onVideoPlay() {
            AppUtil.showLog(TAG, "onVideoPlay");
        }
        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            AppUtil.showLog(TAG, "onVideoError: " + vivoAdError.toString());
        }
        @Override
        public void onVideoCompletion() {
            AppUtil.showLog(TAG, "onVideoCompletion");
        }
        @Override
        public void onVideoCached() {
            AppUtil.showLog(TAG, "onVideoCached");
        }
    };

    private RewardVideoAdUtils() {
    }

    /**
     * Lazily creates the shared instance; the check inside the lock prevents a second instance.
     */
    public static RewardVideoAdUtils getInstance() {
        if (instance == null) {
            synchronized (RewardVideoAdUtils.class) {
                if (instance == null) {
                    instance = new RewardVideoAdUtils();
                }
            }
        }

        return instance;
    }

    /**
     * The activity parameter is not read. Only adParams is set.
     */
    public void init(Activity activity) {
        //广告参数
        AdParams.Builder builder = new AdParams.Builder(Constant.Ad.Reward_AD_VER_TAG_ID);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "返回"));

        adParams = builder.build();
    }

    /**
     * Shows whatever ad the field holds, normally the latest from showRewardAd. After onDestroy
     * the field is null and nothing happens.
     */
    private void showAd(Activity activity) {
        if (vivoRewardVideoAd != null) {
            vivoRewardVideoAd.showAd(activity);
        }
    }

    /**
     * Each call builds a new ad and replaces the previous reference. init must run first so
     * adParams is set.
     */
    public void showRewardAd(Activity activity) {
        // The listener is built per call, so onAdReady shows the ad in the activity passed to this
        // call.
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(activity, adParams, new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {
                showAd(activity);

                AppUtil.showLog(TAG, "onAdReady");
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
            }

            @Override
            public void onRewardVerify() {
                AppUtil.showLog(TAG, "onRewardVerify");
            }

        });
        // Set after construction and before loadAd, so playback events of this ad reach the shared
        // logger.
        vivoRewardVideoAd.setMediaListener(mediaListener);

        vivoRewardVideoAd.loadAd();
    }

    public void onDestroy() {
        // Drops the reference only. A pending onAdReady then finds null in showAd and shows
        // nothing.
        vivoRewardVideoAd = null;
    }

    public void requestAd() {
    }

}
