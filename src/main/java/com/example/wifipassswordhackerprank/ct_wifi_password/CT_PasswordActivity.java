/*
 * Shows a network name and password, received as extras, in white text with a banner ad. Cancel
 * returns to the network list, and Copy first puts the password on the clipboard and then does the
 * same. Back does not leave directly. It builds an interstitial ad, an ExitDialog and an alert
 * builder, then hands all three to a PasswordAdListener that is attached to the ad load.
 */
package com.example.wifipassswordhackerprank.ct_wifi_password;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.b.k.d_2;
import b.b.k.e_2;

import app.wifi.ui.PasswordAdListener;

import app.exit.ExitDialog;

import com.ctapplab.wifipassswordhackerprank.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;

public class CT_PasswordActivity extends e_2 {

    public TextView keyView;
    public  TextView passwordView;
    public Button cancelButton,copyButton;
    public String key;
    public String password;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        
        // The ad unit ID comes from the banner string resource. The view is attached to
        // banner_container first and only then loaded.
        AdView adView = new AdView(this, getResources().getString(R.string.banner), AdSize.BANNER_HEIGHT_50);
        
        LinearLayout adContainer =  findViewById(R.id.banner_container);
        adContainer.addView(adView);
        
        adView.loadAd();
        
        keyView =  findViewById(R.id.name);
        passwordView =  findViewById(R.id.pass);
        
        cancelButton =  findViewById(R.id.cancle);
        copyButton =  findViewById(R.id.copy);
        
        Bundle extras = getIntent().getExtras();
        // Without extras, both fields stay null and the views keep the layout's text. The casts
        // throw ClassCastException if a caller stores non-String values under these keys.
        if (extras != null) {
             key = (String) extras.get("key");
             password = (String) extras.get("pass");
            keyView.setText(key);
            passwordView.setText(password);
            keyView.setTextColor(Color.parseColor("#ffffff"));
            passwordView.setTextColor(Color.parseColor("#ffffff"));
        }
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CT_PasswordActivity.this,CT_SecondActivity.class));
                finish();
            }
        });

        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                android.content.ClipboardManager myClipboard;
                myClipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // This uses the framework clipboard's text setter, which replaces any current clip
                // with the password.
                myClipboard.setText(password);
                startActivity(new Intent(CT_PasswordActivity.this,CT_SecondActivity.class));
                finish();
            }
        });

    }

    /**
     * super.onBackPressed is not called, so nothing in this method finishes the activity.
     */
    public void onBackPressed() {
        final InterstitialAd interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interestial));
        interstitialAd.loadAd();
        d_2.a_2 alertBuilder = new d_2.a_2(this);
        ExitDialog exitDialog=new ExitDialog();
        exitDialog.i0(n(),"");
        // This is the second loadAd on the same ad. This load carries the listener and
        // CacheFlag.ALL, so the listener receives this load's events.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withAdListener(new PasswordAdListener(this, exitDialog, alertBuilder, interstitialAd))
                .withCacheFlags(CacheFlag.ALL)
                .build());
    }
}
