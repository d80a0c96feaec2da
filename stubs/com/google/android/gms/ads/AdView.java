// Stand-in for the Google Mobile Ads SDK, which a Unity game brings; not part of the plug-in's jar.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Logs only; the SDK fetches an ad.
     */
    public void loadAd(AdRequest request) {
        Log.i("AdView", "banner " + adUnitId + " loaded, size " + adSize);
    }

    public void destroy() {
        Log.i("AdView", "banner " + adUnitId + " destroyed");
    }
}
