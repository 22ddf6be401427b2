/*
 * Shows the start layout, whose button opens CT_SecondActivity, and serves as the history list's
 * listener: a tapped row's text shows as a short toast.
 */
package com.example.wifipassswordhackerprank.ct_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import b.b.k.e_2;

import app.history.HistoryFragment;
import app.history.db.HistoryItem;

import com.ctapplab.wifipassswordhackerprank.R;
import com.example.wifipassswordhackerprank.ct_wifi_password.CT_SecondActivity;

/**
 * The launcher: a start button that opens the network list, above the history list.
 */
public class CT_StartActivity extends e_2 implements HistoryFragment.OnHistoryInteractionListener {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById; otherwise R.id.start is not found and
        // setting its listener throws.
        setContentView(R.layout.activity_start);

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished, so it stays below the network list.
                startActivity(new Intent(CT_StartActivity.this, CT_SecondActivity.class));
            }
        });
    }

    @Override
    public void onHistorySelected(HistoryItem item) {
        // HistoryFragment calls this when a row is tapped, with that row's item.
        Toast.makeText(this, item.text, Toast.LENGTH_SHORT).show();
    }
}
