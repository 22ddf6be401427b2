/* Stand-in for the Facebook Audience Network ads SDK: an ad service is not rebuilt here. */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/** A placeholder banner: a grey box with the word "Ad", as high as its size. */
public class AdView extends TextView {

    /**
     * placementId is ignored; unlike the SDK, no banner is ever requested.
     */
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        int height = Math.round(size.height * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    /** The placeholder is shown as it is; there is nothing to load. */
    public void loadAd() {
    }
}
