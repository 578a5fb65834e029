/*
 * Holds the shared constants that the ad, login and splash code reads. These include the app title
 * and description shown with the splash ad, the media, ad slot and account IDs passed to the vivo
 * SDKs, and integer message codes posted to Handlers. Nested interfaces group the login codes, ad
 * IDs and account IDs.
 */
package com.dalvatro.game2048;

public interface Constant {

    /**
     * 游戏信息
     */
    String APP_TITLE = "狂野摩托";
    /**
     * Read by SplashActivity together with APP_TITLE when building the splash ad parameters.
     */
    String APP_DESC = "娱乐休闲益智首选游戏";
    /**
     * 31 seconds, in milliseconds.
     */
    int TIME_DELAY = 31*1000;

    /**
     * 登录状态消息
     */
    interface LoginStatus {
        int MSG_LOGIN_SUCCESS = 30000;  //登录成功
        /**
         * Derived from the success code, so it equals 30000 + 10000 = 40000.
         */
        int MSG_LOGIN_FAILED = MSG_LOGIN_SUCCESS + 10000;  //登录失败，用户取消登录，或退出登录
        /**
         * Chained from the failure code: 40000 + 30000 = 70000, which keeps all three login codes
         * distinct.
         */
        int MSG_DO_NOT_REPEAT_OPERATION = MSG_LOGIN_FAILED + 30000;  //请勿重复操作
    }

    /**
     * D_Application passes Media_ID to the ad manager init, and each ad helper builds its AdParams
     * from its own slot ID here.
     */
    interface Ad {
        /**
         * media id
         */
        String Media_ID = "YOUR_MEDIA_ID";

        /**
         * 启动广告
         */
        String Splash_AD_TAG_ID = "YOUR_SPLASH_AD_TAG_ID";
        /**
         * 插屏广告
         */
        String Full_Screen_VER_AD_TAG_ID = "YOUR_FULL_SCREEN_AD_TAG_ID";
        /**
         * 横幅广告
         */
        String Banner_AD_TAG_ID = "YOUR_BANNER_AD_TAG_ID";
        /**
         * 视频广告
         */
        String Reward_AD_VER_TAG_ID = "YOUR_REWARD_AD_TAG_ID";

        /**
         * 插屏广告 test
         */
        String Test_Full_Screen_VER_AD_TAG_ID = "";
        /**
         * 横幅广告 test
         */
        String Test_Banner_AD_TAG_ID = "";
        /**
         * 视频广告 test
         */
        String Test_Reward_AD_VER_TAG_ID = "";
    }


    /**
     * App_Id is the value D_Application hands to VivoUnionSDK.initSdk.
     */
    interface Account {
        /**
         * 游戏 id
         */
        String App_Id = "YOUR_APP_ID";

        /**
         * 游戏 key
         */
        String App_Key = "";

        /**
         * 测试id
         */
        String Test_App_ID = "";
    }

    /**
     * 更新横幅广告的消息
     */
    int MSG_UPDATE_BANNER = 1;
}
