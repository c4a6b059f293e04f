// Stand-in for Facebook Audience Network's interstitial: there is no ad server, so a load
// completes at once with a blank ad and tells the listener; show and destroy only drop it.
package com.facebook.ads;

import android.content.Context;

import java.util.EnumSet;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(EnumSet<CacheFlag> cacheFlags) {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Shows nothing and calls neither onInterstitialDisplayed nor onInterstitialDismissed, unlike
     * the library.
     */
    public void show() {
        loaded = false;
    }

    public void destroy() {
        loaded = false;
    }
}
