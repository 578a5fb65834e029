/*
 * Manages one banner ad at a time through a process-wide singleton. init stores the container and
 * builds the ad parameters, so it must run before loadAd. loadAd destroys any previous banner and
 * requests a new one. When the banner is ready, the listener stores its view and showAd puts it
 * into the current container. changeView retargets the container. onDestroy tears everything down
 * and clears the container, so init or changeView must run again before the next use.
 */
package com.dalvatro.game2048.util;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.dalvatro.game2048.Constant;
import com.dalvatro.traffic.ride.AppUtil;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class BannerAdUtils {

    private static final String TAG = "BannerAdUtils";

    private static BannerAdUtils instance;
    private AdParams adParams;
    private UnifiedVivoBannerAd vivoBannerAd;
    /**
     * Holds the latest view from onAdReady; onDestroy resets it to null.
     */
    private View adView;
    private ViewGroup mContainer;

    private UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdShow() {
            AppUtil.showLog(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            AppUtil.showLog(TAG, "onAdFailed" + vivoAdError.toString());
        }

        // Storing the view before showAd lets showAd place this banner into whichever container is
        // current at that moment.
        @Override
        public void onAdReady(View view) {
            AppUtil.showLog(TAG, "onAdReady");

            adView = view;
            showAd();
        }

        @Override
        public void onAdClick() {
            AppUtil.showLog(TAG, "onAdClick");
        }

        @Override
        public void onAdClose() {
            AppUtil.showLog(TAG, "onAdClose");
        }
    };

    private BannerAdUtils() {

    }

    /**
     * Lazily creates the shared instance. The second check inside the lock stops two threads from
     * each creating one.
     */
    public static BannerAdUtils getInstance() {
        if (instance == null) {
            synchronized (BannerAdUtils.class) {
                if (instance == null) {
                    instance = new BannerAdUtils();
                }
            }
        }

        return instance;
    }

    /**
     * Only retargets the container. The loaded banner moves there on the next onAdReady, not now.
     */
    public void changeView(ViewGroup container) {
        mContainer = container;
    }

    public void init(ViewGroup container, Activity activity) {
        mContainer = container;
        //广告参数
        AdParams.Builder builder = new AdParams.Builder(Constant.Ad.Banner_AD_TAG_ID);
        // Asks the SDK to refresh the banner every 30 seconds. The activity parameter of init is
        // not read.
        builder.setRefreshIntervalSeconds(30);
        adParams = builder.build();
    }

    public void loadAd(Activity activity, Handler handler) {
        //销毁之前的广告
        if (vivoBannerAd != null) {
            // Destroying first keeps at most one live banner. The new banner reuses adParams, so
            // init must have run, and the handler parameter is not read.
            vivoBannerAd.destroy();
        }

        vivoBannerAd = new UnifiedVivoBannerAd(activity, adParams, bannerAdListener);
        vivoBannerAd.loadAd();
    }

    private void showAd() {
        // Clearing before adding replaces the banner instead of stacking banners. If adView is
        // null, the container is simply left empty.
        mContainer.removeAllViews();

        if (adView != null) {
            mContainer.addView(adView);
        }
    }

    public void onDestroy() {
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
            vivoBannerAd = null;
        }

        // Needs mContainer set by init or changeView since the last onDestroy.
        mContainer.removeAllViews();
        // After this, showAd would have no container until init or changeView sets one.
        mContainer = null;
        adView = null;
    }
}
