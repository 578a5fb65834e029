// Stand-in for the vivo union SDK (sign-in and exit service, not rebuilt): only the members the app calls.
package com.vivo.unionsdk.open;

public class VivoConfigInfo {
    public void setPassPrivacy(boolean passPrivacy) {
    }
}
