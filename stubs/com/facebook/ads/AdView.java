/*
 * Stand-in for the Audience Network SDK's banner, an ad service that is not used for real: an empty
 * container. With no network, loadAd fetches nothing, so the banner stays empty and takes no room
 * from the screen, and destroy has nothing to release.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
