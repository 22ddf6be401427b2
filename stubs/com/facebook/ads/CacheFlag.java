/* Stand-in for the Facebook Audience Network ads SDK: an ad service is not rebuilt here. */
package com.facebook.ads;

/** What to cache of an ad. */
public enum CacheFlag {
    ALL
}
