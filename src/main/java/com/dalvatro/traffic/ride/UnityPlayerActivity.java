/*
 * The game screen stacks a full-width banner container at the bottom of the engine view. onCreate
 * binds the banner, interstitial and reward helpers to this activity and builds a LoginListen that
 * reports to the main-thread handler. It then queues a banner-update message, which the handler
 * answers by loading a banner. Any other message code is a login status and is only logged.
 * onDestroy releases the three helpers before the activity itself, and Back is handed to
 * D_Application.
 */
package com.dalvatro.traffic.ride;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalvatro.game2048.Constant;
import com.dalvatro.game2048.D_Application;
import com.dalvatro.game2048.LoginListen;
import com.dalvatro.game2048.util.BannerAdUtils;
import com.dalvatro.game2048.util.FullScreenAdUtils;
import com.dalvatro.game2048.util.RewardVideoAdUtils;
import com.unity3d.player.UnityPlayer;

/**
 * The game screen: the engine's view with a banner along the bottom. Sets up the ad helpers and
 * sign-in; Back asks before leaving the game.
 */
public class UnityPlayerActivity extends Activity {
    /**
     * Tests read the login-status logs by this exact tag, so renaming it breaks them.
     */
    private static final String TAG = "UnityPlayerActivity";

    protected UnityPlayer mUnityPlayer;
    private LoginListen loginListen;

    /**
     * This handler runs on the main looper, so banner loads and login-status logging happen on the
     * UI thread whatever thread posts the message.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == Constant.MSG_UPDATE_BANNER) {
                // The handler passes itself to the banner helper along with the activity.
                BannerAdUtils.getInstance().loadAd(UnityPlayerActivity.this, this);
            } else {
                // For example, a successful sign-in logs "login status: " followed by
                // Constant.LoginStatus.MSG_LOGIN_SUCCESS.
                AppUtil.showLog(TAG, "login status: " + msg.what);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);

        FrameLayout bannerContainer = new FrameLayout(this);
        // The banner goes inside the engine view, not beside it: its width is MATCH_PARENT, its
        // height is WRAP_CONTENT and Gravity.BOTTOM pins it to the bottom edge.
        mUnityPlayer.addView(bannerContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        BannerAdUtils.getInstance().init(bannerContainer, this);
        FullScreenAdUtils.getInstance().init(this);
        RewardVideoAdUtils.getInstance().init(this);
        loginListen = new LoginListen(this, handler);

        // The message is only queued. Because onCreate runs on the main thread, the first banner
        // load happens after onCreate returns, when every helper and loginListen already exist.
        handler.sendEmptyMessage(Constant.MSG_UPDATE_BANNER);
    }

    /**
     * Called by the game's scripts to sign the player in.
     */
    public void login() {
        // loginListen is set in onCreate, so calling this earlier throws a NullPointerException.
        loginListen.login(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // D_Application's return value decides whether Back counts as consumed.
            return D_Application.onKeyDown(this);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        BannerAdUtils.getInstance().onDestroy();
        FullScreenAdUtils.getInstance().onDestroy();
        RewardVideoAdUtils.getInstance().onDestroy();
        super.onDestroy();
    }
}
