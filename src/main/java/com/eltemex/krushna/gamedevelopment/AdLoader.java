package com.eltemex.krushna.gamedevelopment;

import android.content.Context;

import com.facebook.ads.InterstitialAd;

/**
 * Single shared holder for the interstitial, so an ad loaded while one activity is visible can be
 * shown from another.
 */
public class AdLoader {

    public static AdLoader adLoader;

    public InterstitialAd wInterstitialAd;


    public static AdLoader getAds() {

        if (adLoader == null) {
            adLoader = new AdLoader();
        }

        return adLoader;
    }


    /**
     * Destroys any earlier interstitial and starts a new load; any exception is only logged. The
     * ad keeps the application context, so this static holder keeps no activity alive.
     */
    public void loadFullAdFacebook(Context ctx) {
        try {
            if (wInterstitialAd != null) {
                wInterstitialAd.destroy();
            }
            wInterstitialAd = new InterstitialAd(ctx.getApplicationContext(), ctx.getResources().getString(R.string.full_ads));
            wInterstitialAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void showFBAds(Context ctx) {

        try {
            // Shows only after loading has finished. Before the first load call the field is null,
            // and that exception is caught and logged.
            if (wInterstitialAd.isAdLoaded()) {
                wInterstitialAd.show();
            }
        } catch (Exception e) {

            e.printStackTrace();

        }
    }


}
