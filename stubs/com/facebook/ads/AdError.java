/* Stand-in for the Facebook Audience Network ads SDK: an ad service is not rebuilt here. */
package com.facebook.ads;

/** Why an ad failed. */
public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
