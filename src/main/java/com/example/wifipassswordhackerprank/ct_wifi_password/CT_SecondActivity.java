/*
 * Lists nearby Wi-Fi networks from the system's last scan results, shows a banner ad, and opens
 * CT_Animation for the network tapped. onCreate calls loadWifiNetworks to fill two parallel lists:
 * network names in ssidList and signal levels, wrapped in WifiSignal, in networks. It then hands
 * both lists and the icon array to WifiSignalAdapter. A tap passes the name at the tapped position
 * as the "Value" extra, and Back returns to CT_StartActivity.
 */
package com.example.wifipassswordhackerprank.ct_wifi_password;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import b.b.k.e_2;

import app.wifi.ui.WifiSignal;
import app.wifi.ui.WifiSignalAdapter;

import com.ctapplab.wifipassswordhackerprank.R;
import com.example.wifipassswordhackerprank.ct_activity.CT_StartActivity;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class CT_SecondActivity extends e_2 implements AdapterView.OnItemClickListener, View.OnClickListener {

    public ListView listView;
    /**
     * Entry i here and entry i in networks come from the same ScanResult. onItemClick relies on
     * row positions matching these indices.
     */
    public List<String> ssidList;
    public List<WifiSignal> networks;
    /**
     * These are six drawable IDs handed to the adapter; icon1 and icon4 each appear twice.
     */
    public int[] icons = {R.drawable.icon1, R.drawable.icon1,R.drawable.icon2,R.drawable.icon3, R.drawable.icon4, R.drawable.icon4};
    /**
     * After loading, this holds only the level of the last ScanResult read.
     */
    public int signalLevel;
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
       
        AdView adView = new AdView(this, getResources().getString(R.string.banner), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer =  findViewById(R.id.banner_container);
        adContainer.addView(adView);

        adView.loadAd();
        
        listView =  findViewById(R.id.listView1);
        ssidList = new ArrayList<String>();
        networks = new ArrayList<WifiSignal>();
        listView.setOnItemClickListener(this);
        // This runs before setAdapter, so the adapter is created with the lists already filled.
        // Nothing adds to them afterwards.
        loadWifiNetworks();
        listView.setAdapter(new WifiSignalAdapter(this, ssidList, icons,networks));
    }

    public void loadWifiNetworks() {
       
        ConnectivityManager connManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetwork = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        final WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        try {

            // Both branches fill the lists in the same way, so the connection state does not
            // change which networks are shown.
            if (wifiNetwork.isConnected()) {
                
                String ssid;
                if (info == null || info.getSSID().equals("")) {
                } else {
                    ssid = info.getSSID();
                }

                info = wifi.getConnectionInfo();
                // getScanResults returns the results of the last completed scan and starts no new
                // scan. The list can therefore be empty, which gives no rows, or stale.
                List<ScanResult> scanResults = wifi.getScanResults();
                for (ScanResult sResult : scanResults) {
                    ssidList.add(sResult.SSID);
                    signalLevel = sResult.level;
                    WifiSignal wifiSignal = new WifiSignal();
                    // level is the signal strength in dBm, so values are negative: for example,
                    // -45 is a strong signal and -85 is a weak one.
                    wifiSignal.rssi = signalLevel;
                    networks.add(wifiSignal);

                }
            } else {

                List<ScanResult> scanResults = wifi.getScanResults();
                for (ScanResult sResult : scanResults) {
                    ssidList.add(sResult.SSID);
                    signalLevel = sResult.level;
                    WifiSignal wifiSignal = new WifiSignal();
                    wifiSignal.rssi = signalLevel;
                    networks.add(wifiSignal);

                }

            }
        } catch (Exception e) {


            // After any exception in the try block, a connected device reads the scan results
            // again. Otherwise the user is asked to turn Wi-Fi on, and the lists keep whatever was
            // added before the exception.
            if (wifiNetwork.isConnected()) {

                List<ScanResult> scanResults = wifi.getScanResults();
                for (ScanResult sResult : scanResults) {
                    ssidList.add(sResult.SSID);
                    signalLevel = sResult.level;
                    WifiSignal wifiSignal = new WifiSignal();
                    wifiSignal.rssi = signalLevel;
                    networks.add(wifiSignal);
                }
            } else {
                Toast.makeText(this, "Turn On Your Wi-Fi. . .!!!", Toast.LENGTH_LONG).show();
            }
        }
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes ssidList directly, which assumes the adapter shows rows in list order.
        String itemValue = ssidList.get(position);
        Intent intent = new Intent(CT_SecondActivity.this, CT_Animation.class);
        intent.putExtra("Value", itemValue);

        startActivity(intent);
    }
    public void onClick(View view) {

    }

    public void onBackPressed() {
        // Finishing here removes the list from the back stack, so Back from the start screen does
        // not return to it.
        startActivity(new Intent(this, CT_StartActivity.class));
        finish();
    }
}
