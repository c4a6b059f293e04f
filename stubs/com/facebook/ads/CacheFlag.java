// Stand-in for Facebook Audience Network: what an ad load caches; the stand-in caches nothing.
package com.facebook.ads;

public enum CacheFlag {
    VIDEO
}
