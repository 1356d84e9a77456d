// Stand-in for the ad SDK's AdSettings: the devices that get test ads.
package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

public final class AdSettings {
    static final Set<String> testDevices = new HashSet<>();

    private AdSettings() {
    }

    public static synchronized void addTestDevice(String deviceHash) {
        testDevices.add(deviceHash);
    }
}
