// Stand-in for the vivo union SDK (sign-in and exit service, not rebuilt): only the members the app calls.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class VivoUnionSDK {
    private static VivoAccountCallback accountCallback;

    public static void initSdk(Context context, String appId, boolean debug, VivoConfigInfo configInfo) {
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    /** Asks for a nickname; the open id is derived from it and the token is new for each sign-in. */
    public static void login(Activity activity) {
        EditText nickName = new EditText(activity);
        nickName.setHint("昵称");
        new AlertDialog.Builder(activity).setTitle("vivo 帐号登录").setView(nickName).setCancelable(false)
                .setPositiveButton("登录", (dialog, which) -> {
                    String name = nickName.getText().toString();
                    String openId = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString();
                    accountCallback.onVivoAccountLogin(UUID.randomUUID().toString(), name, openId);
                })
                .setNegativeButton("取消", (dialog, which) -> accountCallback.onVivoAccountLoginCancel())
                .show();
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity).setMessage("确定要退出游戏吗？").setCancelable(false)
                .setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
