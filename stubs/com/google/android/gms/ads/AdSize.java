// Stand-in for the Google Mobile Ads SDK, which a Unity game brings; not part of the plug-in's jar.
package com.google.android.gms.ads;

/**
 * No width or height, unlike the SDK.
 */
public class AdSize {
    public static final AdSize BANNER = new AdSize("BANNER");
    public static final AdSize SMART_BANNER = new AdSize("SMART_BANNER");

    private final String name;

    private AdSize(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
