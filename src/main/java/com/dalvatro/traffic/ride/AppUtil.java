package com.dalvatro.traffic.ride;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

/**
 * Logging, toasts and full screen shared by the activities and the ad helpers.
 */
public class AppUtil {
    /**
     * Turns logs and debug toasts on, and is handed to the ad SDK.
     */
    public static boolean isDebug = true;

    /**
     * The policy summary shown in the rule dialog; its 《》 titles become links.
     */
    public static String text = "感谢您使用本游戏！请您在使用前仔细阅读《用户协议》和《隐私政策》，"
            + "了解我们如何收集、使用和保护您的信息。点击“同意”即表示您已阅读并同意上述内容。";

    /**
     * When the last interstitial closed, in SystemClock.uptimeMillis().
     */
    public static long closeAdTime = 0;

    public static void showLog(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, msg);
        }
    }

    public static void showToast(Activity activity, String text) {
        if (isDebug) {
            showToastMust(activity, text);
        }
    }

    public static void showToastMust(Activity activity, String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    public static void hideStatusBarAndVirtualKey(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
