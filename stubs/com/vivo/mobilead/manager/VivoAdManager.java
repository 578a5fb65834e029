// Stand-in for the vivo ad SDK (an ad service, not rebuilt): only the members the app calls.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.text.TextUtils;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();
    private boolean initialised;

    public static VivoAdManager getInstance() {
        return instance;
    }

    /** Succeeds for a config that has a media id. */
    public void init(Application application, VAdConfig config, VInitCallback callback) {
        initialised = !TextUtils.isEmpty(config.getMediaId());
        if (initialised) {
            callback.suceess();
        } else {
            callback.failed(new VivoAdError(402, "no media id"));
        }
    }

    public boolean isInitialised() {
        return initialised;
    }
}
