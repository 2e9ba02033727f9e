/*
 * Stand-in for the Audience Network ad SDK, an ad service that is not used for real. It only lets
 * the app's calls run: nothing is sent or fetched, so there is nothing to set up.
 */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
