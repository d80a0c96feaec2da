// Stand-in for the Google Mobile Ads SDK, which a Unity game brings; not part of the plug-in's jar.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * Drops deviceId, unlike the SDK.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
