// Stand-in for the vivo union SDK (sign-in and exit service, not rebuilt): only the members the app calls.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
    void onVivoAccountLogin(String authToken, String nickName, String openId);

    void onVivoAccountLogout(int i);

    void onVivoAccountLoginCancel();
}
