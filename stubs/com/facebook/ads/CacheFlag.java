// Stand-in for the ad SDK's CacheFlag: which parts of an ad to fetch ahead (the stand-in has nothing to fetch).
package com.facebook.ads;

public enum CacheFlag {
    ALL
}
