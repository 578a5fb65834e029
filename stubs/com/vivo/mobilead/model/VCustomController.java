// Stand-in for the vivo ad SDK (an ad service, not rebuilt): only the members the app calls.
package com.vivo.mobilead.model;

public interface VCustomController {
    boolean isCanUseLocation();

    boolean isCanUseWriteExternal();

    boolean isCanUsePhoneState();

    boolean isCanUseWifiState();

    String getImei();

    VLocation getLocation();
}
