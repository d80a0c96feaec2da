/*
 * Wraps one shared Google Mobile Ads interstitial and one banner for a host activity. Create
 * stores the ad unit ids and activity and, on the UI thread, builds the interstitial and starts
 * loading it. ShowInterstitial shows a loaded ad or else requests a new load, with the listener's
 * isLoaded flag between the two. ShowBanner and CloseBanner post to the UI thread and share one
 * RelativeLayout attached to the window, which holds at most one AdView. Create must run first,
 * because every public show or close call uses the stored activity.
 */
package com.example.sochounitysdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SochoAdmob {
    /**
     * The Interstitial Ad.
     */
    private InterstitialAd interstitial;

    /**
     * The Ad unit id
     */
    private static String adUnitId = "";
    /**
     * Read again on every banner display, so a new banner id passed to Create applies to the next
     * ShowBanner call.
     */
    private static String bannerAdUnitId = "";

    /**
     * The Root layout.
     */
    private RelativeLayout rl = null;

    /**
     * The activity hosting the ads.
     */
    private static Activity context = null;

    /**
     * single instance.
     */
    private static SochoAdmob instance = null;

    /**
     * Window layout params of the root layout.
     */
    private WindowManager.LayoutParams wl = null;
    /**
     * Layout params of the banner view.
     */
    private RelativeLayout.LayoutParams rllp = null;
    /**
     * Whether an interstitial ad is loaded and ready to show.
     */

    private boolean isLoaded = false;

    /**
     * The ids are stored before the activity check, but the interstitial is rebuilt only when a
     * different activity is passed; a repeat call with the same activity keeps the interstitial
     * already configured with the earlier id.
     */
    public void Create(final Activity _context, String _adId, String _bannerId) {

        adUnitId = _adId;
        bannerAdUnitId = _bannerId;

        if (context != _context) {
            context = _context;

        } else {
            return;
        }

        _context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                createIntersitialAd();
            }
        });
    }

    private Activity context() {
        return context;
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the inner null
     * check keeps two racing threads from creating two instances.
     */
    public static SochoAdmob getInstance() {
        if (instance == null) {
            synchronized (SochoAdmob.class) {
                if (instance == null) {
                    instance = new SochoAdmob();
                }
                return instance;
            }
        }
        return instance;
    }

    /**
     * Instantiates a new Intersitial ad at startup.
     */
    @SuppressLint("NewApi")
    private void createIntersitialAd() {

        interstitial = new InterstitialAd(context());

        interstitial.setAdUnitId(adUnitId);

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Runs on the UI thread, as do the reads and writes of this flag in
                // ShowInterstitial.
                isLoaded = true;
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLeftApplication() {

            }
        });

        requestNewInterstitial();
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        interstitial.loadAd(adRequest);
    }

    public void ShowInterstitial() {
        if (interstitial != null) {
            // Shown and requested on the UI thread, where the load callback also sets isLoaded.
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The flag is cleared before showing, so the same ad is never shown twice. For
                    // example, the first call after a load shows it, the second call finds false
                    // and requests a fresh ad, and a later call shows that one once it has loaded.
                    if (isLoaded) {
                        isLoaded = false;
                        interstitial.show();
                    } else {
                        requestNewInterstitial();
                    }
                }
            });
        }
    }
    public void ShowBanner(final int pos, final int type) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                _showBanner(pos, type);
            }
        });
    }

    /**
     * close banner
     */
    public void CloseBanner() {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The layout is hidden and emptied but stays attached to the window, so the next
                // ShowBanner reuses it and makes it visible again.
                if (rl != null) {
                    destroyBanners();
                    rl.removeAllViews();
                    rl.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Shows a banner ad at the top (pos 0) or bottom; type 0 uses a smart banner.
     */
    @SuppressLint({"InlinedApi", "NewApi"})
    private void _showBanner(int pos, int type) {
        try {

            boolean isTop = false;
            // The host layout and its window params are created once and reused by every later
            // banner.
            if (rl == null) {
                rl = new RelativeLayout(context());

                if (wl == null) {
                    wl = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }
            }

            rl.setClickable(false);

            rllp = new RelativeLayout.LayoutParams
                    (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            // pos 0 centres the banner horizontally with no vertical rule, so it sits at the top;
            // any other pos aligns it to the bottom. Likewise type 0 picks SMART_BANNER and every
            // other type picks BANNER.
            isTop = pos == 0;

            // Attach only once; a view that already has a parent cannot be added again.
            if (rl.getParent() == null) {
                context().getWindow().addContentView(rl, wl);
            }

            // Only one banner is kept; the previous ad view is destroyed and dropped before adding the new one.
            destroyBanners();
            rl.removeAllViews();

            if (!isTop) {
                rllp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            } else {
                rllp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            }

            AdView adView = new AdView(context());

            adView.setBackgroundColor(Color.TRANSPARENT);

            adView.setAdUnitId(bannerAdUnitId);
            adView.setAdSize(type == 0 ? AdSize.SMART_BANNER : AdSize.BANNER);

            adView.setLayoutParams(rllp);

            AdRequest adRequest = new AdRequest.Builder().addTestDevice("B489C0BCE166E736").build();
            adView.loadAd(adRequest);

            rl.addView(adView, rllp);

            rl.bringToFront();
            rl.setVisibility(View.VISIBLE);

        } catch (Exception e) {
        }
    }

    private void destroyBanners() {
        // The cast holds because _showBanner adds only AdView children to rl; callers ensure rl is
        // non-null.
        for (int i = 0; i < rl.getChildCount(); i++) {
            ((AdView) rl.getChildAt(i)).destroy();
        }
    }
}
