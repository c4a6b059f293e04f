// Stand-in for Google Mobile Ads' banner: a blank View, inflated from a layout; there is no ad
// server, so a load has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Requests and shows nothing, unlike the library.
     */
    public void loadAd(AdRequest request) {
    }
}
