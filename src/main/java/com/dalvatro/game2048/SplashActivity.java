/*
 * Acts as the launch screen, which first shows the user-agreement and privacy dialog. Accepting it
 * reaches rule(true), which initializes the SDKs through D_Application and loads a portrait splash
 * ad. Dismissing the ad, or getting no ad, moves on to UnityPlayerActivity and finishes the
 * splash. Declining reaches rule(false), which ends the process after one second. Link taps in the
 * dialog open RuleActivity with a bundled HTML page, and back presses are ignored throughout.
 */
package com.dalvatro.game2048;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;

import com.db.policylib.Policy;
import com.racing.traffic.vivo.R;
import com.dalvatro.traffic.ride.AppUtil;
import com.dalvatro.traffic.ride.RuleActivity;
import com.dalvatro.traffic.ride.UnityPlayerActivity;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

public class SplashActivity extends Activity implements Policy.RuleListener, Policy.PolicyClick {
    private static final String TAG = SplashActivity.class.getSimpleName();

    private SplashAdParams adParams;

    /**
     * Dismiss and no-ad both lead to goToMainActivity, while present and click only log. The game
     * therefore opens once the ad closes or fails to load.
     */
    private SplashAdListener splashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            AppUtil.showLog(TAG, "onADDismissed");
            goToMainActivity();
        }

        @Override
        public void onNoAD(AdError error) {
            AppUtil.showLog(TAG, "onNoAD: " + error.toString());
            goToMainActivity();
        }

        @Override
        public void onADPresent() {
            AppUtil.showLog(TAG, "onADPresent");
        }

        @Override
        public void onADClicked() {
            AppUtil.showLog(TAG, "onADClicked");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AppUtil.hideStatusBarAndVirtualKey(this);

        // Called on the UI thread, runOnUiThread runs initRule right away. SDK setup then waits
        // for the dialog's answer through rule().
        this.runOnUiThread(()-> initRule());
    }

    private void initPortraitParams() {
        // Built only in rule(true) after D_Application.onInit. It carries the splash slot ID, a
        // 3000 ms fetch timeout, the title and description from Constant, and a back URL.
        SplashAdParams.Builder builder = new SplashAdParams.Builder(Constant.Ad.Splash_AD_TAG_ID);
        builder.setFetchTimeout(3000);
        builder.setAppTitle(Constant.APP_TITLE);
        builder.setAppDesc(Constant.APP_DESC);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));

        //开屏方向：竖屏
        builder.setSplashOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        adParams = builder.build();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void goToMainActivity() {
        Intent intent = new Intent(this, UnityPlayerActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so going back from the game does not
        // return here.
        finish();
    }

    /**
     * The empty body swallows back presses, so the user cannot leave during the dialog or the ad.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void policyCancelClick(int i) {
        // Only shows a forced toast; the int argument is not read.
        AppUtil.showToastMust(this, "必要的授权权限被禁止，无法正常使用");
    }

    @Override
    public void rule(boolean hasShow) {
        // On acceptance, SDK setup in onInit runs before the splash ad is built and loaded.
        if (hasShow) {
            D_Application.onInit(this);

            initPortraitParams();
            new VivoSplashAd(this, splashAdListener, adParams).loadAd();
        } else {
            // On decline, the process ends after a 1000 ms delay, posted on a Handler bound to
            // this thread's looper.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }
            }, 1000);
        }
    }

    @Override
    public void oneClick() {
        Intent intent = new Intent(this, RuleActivity.class);
        // A privateRule value of false pairs with userRule.html here, and true pairs with
        // privateRule.html in twoClick. Both pages load from the app's assets.
        intent.putExtra("privateRule", false);
        intent.putExtra("url", "file:////android_asset/userRule.html");
        startActivity(intent);
    }

    @Override
    public void twoClick() {
        Intent intent = new Intent(this, RuleActivity.class);
        intent.putExtra("privateRule", true);
        intent.putExtra("url", "file:////android_asset/privateRule.html");
        startActivity(intent);
    }

    private void initRule() {
        // Passes this activity both as context and as the listener, so the answer arrives in
        // rule() and link taps arrive in oneClick or twoClick.
        Policy.getInstance().showRuleDialog(this, "用户协议和隐私政策概要", AppUtil.text, com.db.policylib.R.color.link, this);
    }

}
