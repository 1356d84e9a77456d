// Stand-in for the ad SDK's Ad: any ad a listener is told about (a plain local stand-in, no network).
package com.facebook.ads;

/**
 * The SDK's Ad also declares destroy and getPlacementId.
 */
public interface Ad {
    /** Loads again with the listener of the last load, if any. */
    void loadAd();
}
