/*
 * Wraps vivo account login and turns its callbacks into LoginStatus messages on the supplied
 * Handler. The constructor registers the account callback, so an instance must exist before login
 * is called. mUid is the shared logged-in state: it is set from the login callback, cleared on
 * logout, and checked by login to block a repeat SDK login. onKeyDown shows the SDK exit dialog
 * and finishes the given activity on confirm.
 */
package com.dalvatro.game2048;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.dalvatro.traffic.ride.AppUtil;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class LoginListen {
    private static final String TAG = "LoginListen";
    /**
     * A non-empty value means logged in. It holds the nickname from the login callback, logout
     * clears it, and cancel leaves it untouched.
     */
    private String mUid = "";
    private Handler handler;

    /**
     * Logout and cancel both post MSG_LOGIN_FAILED, so a Handler receiving it cannot tell the two
     * apart.
     */
    private VivoAccountCallback mAccountCallback = new VivoAccountCallback() {
        @Override
        public void onVivoAccountLogin(String authToken, String nickName, String openId) {
            mUid = nickName;
            handler.sendEmptyMessage(Constant.LoginStatus.MSG_LOGIN_SUCCESS);
            AppUtil.showLog(TAG, "login success");
        }

        @Override
        public void onVivoAccountLogout(int i) {
            mUid = "";
            AppUtil.showLog(TAG, "logout");
            handler.sendEmptyMessage(Constant.LoginStatus.MSG_LOGIN_FAILED);
        }

        @Override
        public void onVivoAccountLoginCancel() {
            AppUtil.showLog(TAG, "loging Cancel");
            handler.sendEmptyMessage(Constant.LoginStatus.MSG_LOGIN_FAILED);
        }
    };

    public LoginListen(Activity activity, Handler handler) {
        this.handler = handler;
        VivoUnionSDK.registerAccountCallback(activity, mAccountCallback);
    }

    public void login(Activity activity) {
        // When already logged in, this skips the SDK and re-sends MSG_LOGIN_SUCCESS, so callers
        // get the same message as from a fresh login.
        if (!TextUtils.isEmpty(mUid)) {
            AppUtil.showLog(TAG, "已登录成功，禁止重复登录");
            AppUtil.showToast(activity, "已登录成功，禁止重复登录");
            handler.sendEmptyMessage(Constant.LoginStatus.MSG_LOGIN_SUCCESS);
            return;
        }
        VivoUnionSDK.login(activity);
        AppUtil.showLog(TAG, "开始登录");
    }

    public boolean onKeyDown(Activity activity) {
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                // Unlike D_Application.onKeyDown, confirming here finishes only this activity
                // instead of killing the process.
                activity.finish();
            }

            @Override
            public void onExitCancel() {
            }
        });
        return true;
    }
}
