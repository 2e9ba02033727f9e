/*
 * Stand-in for the Audience Network SDK's interstitial, an ad service that is not used for real.
 * With no network, an ad counts as loaded once loadAd is called, and show or destroy uses it up.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {

    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        boolean shown = loaded;
        loaded = false;
        return shown;
    }

    public void destroy() {
        loaded = false;
    }
}
