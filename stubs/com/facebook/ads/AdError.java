/* Stand-in for the Facebook Audience Network ads SDK: an ad service is not rebuilt here. */
package com.facebook.ads;

/** Why an ad failed; here always that there is no ad to serve. */
public class AdError {
}
