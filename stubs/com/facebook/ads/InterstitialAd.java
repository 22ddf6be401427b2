/* Stand-in for the Facebook Audience Network ads SDK: an ad service is not rebuilt here. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * There is no ad network here, so there is never an ad to serve: a load with a listener reports
 * onError to it on the main thread, after the current call returns.
 */
public class InterstitialAd implements Ad {

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    /** A load without a listener tells nobody. */
    public void loadAd() {
    }

    public void loadAd(LoadAdConfig config) {
        final InterstitialAdListener listener = config.listener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(InterstitialAd.this, new AdError());
                }
            });
        }
    }

    /** There is never a loaded ad to show. */
    public void show() {
    }

    /** A load's settings, and their builder. */
    public static class LoadAdConfig {
        InterstitialAdListener listener;

        public LoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The flags are ignored here, unlike the SDK; nothing is ever cached.
         */
        public LoadAdConfig withCacheFlags(CacheFlag flags) {
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
