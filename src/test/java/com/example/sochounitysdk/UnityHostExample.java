package com.example.sochounitysdk;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the Unity game's part, an activity and the calls its C# scripts make, on
 * Robolectric. Run with mvn -B -q test -Dtest=UnityHostExample; mvn test leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    /**
     * Asserts nothing; a pass means only that no call threw.
     */
    @Test
    public void run() {
        // Sends Log output, including the stub ads' messages, to the console, so the run shows the
        // calls.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SochoAdmob.getInstance().Create(activity, "game-interstitial", "game-banner");
        SochoAdmob.getInstance().ShowBanner(1, 0);
        SochoAdmob.getInstance().ShowInterstitial();
        SochoAdmob.getInstance().ShowInterstitial();
        SochoAdmob.getInstance().ShowInterstitial();
        SochoAdmob.getInstance().CloseBanner();
    }
}
