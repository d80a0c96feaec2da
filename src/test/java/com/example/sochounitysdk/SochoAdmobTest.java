/*
 * Robolectric tests drive the SochoAdmob singleton the way a game would: Create with a fresh
 * activity, then banner and interstitial calls, checked through the activity's content view and
 * the stub SDK's log lines. Both tests share the singleton, so each calls Create first with its
 * own activity.
 */
package com.example.sochounitysdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SochoAdmobTest {

    @Test
    public void bannerIsPlacedReplacedAndClosed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SochoAdmob admob = SochoAdmob.getInstance();
        admob.Create(activity, "inter", "banner");
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Children already in the content view; the banner container is expected to be the next
        // child, at index before.
        int before = content.getChildCount();

        admob.ShowBanner(1, 1);
        RelativeLayout rl = (RelativeLayout) content.getChildAt(before);
        assertEquals(View.VISIBLE, rl.getVisibility());
        assertEquals(1, rl.getChildCount());
        // getRules is indexed by rule constant; RelativeLayout.TRUE marks a rule as set and 0 as
        // unset, so position (1, 1) means bottom-aligned.
        int[] rules = ((RelativeLayout.LayoutParams) rl.getChildAt(0).getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);

        // A second ShowBanner must reuse the same container and swap in a single AdView rather
        // than add another layout.
        admob.ShowBanner(0, 0);
        assertEquals(before + 1, content.getChildCount());
        assertEquals(1, rl.getChildCount());
        AdView adView = (AdView) rl.getChildAt(0);
        rules = ((RelativeLayout.LayoutParams) adView.getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);

        // Closing empties the container but leaves it in the content view, hidden as GONE.
        admob.CloseBanner();
        assertEquals(0, rl.getChildCount());
        assertEquals(View.GONE, rl.getVisibility());
    }

    @Test
    public void interstitialIsShownOnceThenRequestedAgain() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SochoAdmob admob = SochoAdmob.getInstance();
        admob.Create(activity, "inter-1", "banner-1");
        admob.ShowInterstitial();
        admob.ShowInterstitial();
        admob.ShowInterstitial();
        // A game's scripts call from their own thread; the ad is still asked for on the UI thread.
        Thread unity = new Thread(admob::ShowInterstitial);
        unity.start();
        unity.join();
        // The stub throws off the main thread, so the background call has to be posted; idle runs
        // that posted work before the log is read.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InterstitialAd")) {
            lines.add(item.msg);
        }
        // Four show calls give only two shows: the log starts with a request, and each show is
        // followed by a new request.
        assertEquals(Arrays.asList("interstitial inter-1 requested", "interstitial inter-1 shown",
                "interstitial inter-1 requested", "interstitial inter-1 shown",
                "interstitial inter-1 requested"), lines);
    }
}
