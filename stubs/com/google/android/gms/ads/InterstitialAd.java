// Stand-in for the Google Mobile Ads SDK, which a Unity game brings; not part of the plug-in's jar.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        onMainThread("loadAd");
        Log.i("InterstitialAd", "interstitial " + adUnitId + " requested");
        // Unlike the real SDK, which loads over the network and calls back later, this stub
        // reports success at once.
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public void show() {
        onMainThread("show");
        Log.i("InterstitialAd", "interstitial " + adUnitId + " shown");
    }

    private static void onMainThread(String method) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(method + " must be called on the main UI thread.");
        }
    }
}
