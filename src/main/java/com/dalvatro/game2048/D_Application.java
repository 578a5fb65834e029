/*
 * Provides static entry points that set up and shut down the vivo ad and union SDKs.
 * SplashActivity calls onInit once its policy dialog is accepted. onInit builds an ad config,
 * starts the ad manager init without waiting for it, and then initializes the union SDK with
 * privacy marked as passed. isInitFinish is shared state that flips to true only when the ad init
 * succeeds. onKeyDown shows the SDK exit dialog and ends the whole process on confirm. onCreate
 * and checkPermission have empty bodies.
 */
package com.dalvatro.game2048;

import android.app.Activity;
import android.app.Application;

import com.dalvatro.traffic.ride.AppUtil;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class D_Application {
    private static final String TAG = "D_Application";
    /**
     * Starts false and is set only in the ad init success callback, so a failed init leaves it
     * false. Nothing shown here resets it.
     */
    public static boolean isInitFinish = false;

    public static void onCreate(Application application)
    {
    }

    public static void onInit(Activity activity)
    {
        // Nothing here waits for the init callback, so the logged total covers only the
        // synchronous setup calls, not the time until success or failure.
        long start = System.currentTimeMillis();
        AppUtil.showLog(TAG, "start:" + start);

        // The custom controller denies location use and returns null for both the IMEI and the
        // location. It allows external-write, phone-state and Wi-Fi-state access.
        VAdConfig vivoAdConfig = new VAdConfig.Builder().
                setMediaId(Constant.Ad.Media_ID).
                setDebug(AppUtil.isDebug).
                setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public VLocation getLocation() {
                        return null;
                    }
                }).build();

        VivoAdManager.getInstance().init(activity.getApplication(), vivoAdConfig, new VInitCallback() {
            @Override
            public void suceess() {
                AppUtil.showLog(TAG, "suceess");
                isInitFinish = true;
            }

            @Override
            public void failed(VivoAdError vivoAdError) {
                // Failure only logs, so isInitFinish stays false.
                AppUtil.showLog(TAG, "failed: " + vivoAdError.toString());
            }
        });

        long end = System.currentTimeMillis();
        AppUtil.showLog(TAG, "end:" + end + ", total=" + (end - start));

        VivoConfigInfo vivoConfigInfo = new VivoConfigInfo();
        // In SplashActivity this runs from rule(true), which follows acceptance of the policy
        // dialog.
        vivoConfigInfo.setPassPrivacy(true);

        VivoUnionSDK.initSdk(activity, Constant.Account.App_Id, false, vivoConfigInfo);
    }

    public static void checkPermission(Activity activity)
    {
    }

    /**
     * Returns true right away, whatever the user later picks. Confirming kills the process
     * outright, while cancelling does nothing.
     */
    public static boolean onKeyDown(Activity activity)
    {
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                android.os.Process.killProcess(android.os.Process.myPid());
            }

            @Override
            public void onExitCancel() {

            }
        });
        return true;
    }
}
