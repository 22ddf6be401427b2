/*
 * Drives what CT_PasswordActivity does around an interstitial ad: the ad is shown as soon as it
 * loads, and g0(false, false) is called on the exit dialog when the ad is displayed or fails.
 * After dismissal or an error the shared builder is filled with a close prompt whose Yes starts
 * CT_StartActivity and finishes the activity, while No only cancels the dialog; click and
 * impression callbacks do nothing.
 */
package app.wifi.ui;

import android.content.DialogInterface;
import android.content.Intent;

import b.b.k.d_2;

import app.exit.ExitDialog;

import com.ctapplab.wifipassswordhackerprank.R;
import com.example.wifipassswordhackerprank.ct_activity.CT_StartActivity;
import com.example.wifipassswordhackerprank.ct_wifi_password.CT_PasswordActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class PasswordAdListener implements InterstitialAdListener {

    public final  CT_PasswordActivity activity;
    public final ExitDialog exitDialog;
    /**
     * One builder serves both the dismissal and error prompts; each call overwrites the same
     * fields before building and showing.
     */
    public final d_2.a_2 alertBuilder;
    public final InterstitialAd interstitialAd;

    public PasswordAdListener(CT_PasswordActivity activity, ExitDialog exitDialog, d_2.a_2 alertBuilder, InterstitialAd interstitialAd) {
        this.activity = activity;
        this.exitDialog = exitDialog;
        this.alertBuilder = alertBuilder;
        this.interstitialAd = interstitialAd;
    }
    @Override
    public void onInterstitialDisplayed(Ad ad) {
        exitDialog.g0(false, false);

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        alertBuilder.a.h = "Do you want to close this Ads ?";
        alertBuilder.a.m = false;

        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which)
            {
                Intent intent = new Intent(activity, CT_StartActivity.class);
                activity.startActivity(intent);
                // Finishing after starting CT_StartActivity removes the password screen from the
                // back stack.
                activity.finish();

            }

        };

        alertBuilder.a.i = "Yes";

        alertBuilder.a.j = okListener;
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which)
            {

                // No leaves the user on the current screen.
                dialog.cancel();

            }

        };

        alertBuilder.a.k = "No";

        alertBuilder.a.l = cancelListener;
        alertBuilder.a().show();


    }

    @Override
    public void onError(Ad ad, AdError adError) {

        exitDialog.g0(false, false);

        // Only the error path calls b with R.string.dialog_message before setting the same
        // question and buttons as onInterstitialDismissed.
        alertBuilder.b(R.string.dialog_message);
        alertBuilder.a.h = "Do you want to close this Ads ?";
        alertBuilder.a.m = false;

        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which)
            {
                Intent intent = new Intent(activity, CT_StartActivity.class);
                activity.startActivity(intent);
                activity.finish();

            }

        };

        alertBuilder.a.i = "Yes";

        alertBuilder.a.j = okListener;
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which)
            {

                dialog.cancel();

            }

        };

        alertBuilder.a.k = "No";

        alertBuilder.a.l = cancelListener;
        alertBuilder.a().show();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is shown immediately on load, without any further check.
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
