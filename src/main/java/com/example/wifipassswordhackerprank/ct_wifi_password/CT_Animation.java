/*
 * Plays a timed sequence of scripted text for the network name passed in the "Value" extra, then
 * opens CT_PasswordActivity with that name and a random string. onCreate posts six Runnables on
 * one Handler at fixed delays. The first five each fill one TextView and scroll the ScrollView to
 * the bottom, and the last one launches the next screen. The Handler is the shared state:
 * onBackPressed clears it so that no pending step runs after the user leaves.
 */
package com.example.wifipassswordhackerprank.ct_wifi_password;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ctapplab.wifipassswordhackerprank.R;

import java.math.BigInteger;
import java.security.SecureRandom;

public class CT_Animation extends b.b.k.e_2{
 

    public TextView animationText,introText,dispatchText,speedText,congratsText;
    public ScrollView scrollView;
    public String ssid;
    /**
     * This is replaced in onCreate. Both instances bind to the thread that creates them, which is
     * the main thread here, so every task runs on the UI thread and may touch views.
     */
    public Handler handler = new Handler();

    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animation);

        Intent i = getIntent();
        // This may be null if the caller omitted the extra; string concatenation in the tasks then
        // shows the word null.
        ssid = i.getStringExtra("Value");


        scrollView=findViewById(R.id.scrollview1);
        animationText =  findViewById(R.id.animation1);
        introText =  findViewById(R.id.textView1);
        dispatchText =  findViewById(R.id.textView2);
        speedText =  findViewById(R.id.textView3);
        congratsText =  findViewById(R.id.textView4);
        animationText.setMovementMethod(new ScrollingMovementMethod());
        handler = new Handler();
        // Each delay is measured from this moment, not from the previous step. Text appears at 1,
        // 2, 3.5, 5.5 and 8 seconds, and the password screen opens at 9.5 seconds. Changing one
        // delay does not shift the others, so keep the values increasing to preserve the order.
        handler.postDelayed(new ProcessingTask(), 1000);
        handler.postDelayed(new IntroTask(), 2000);
        handler.postDelayed(new NetworkPackTask(), 3500);
        handler.postDelayed(new SpeedStepTask(), 5500);
        handler.postDelayed(new CongratulationsTask(), 8000);
        handler.postDelayed(new LaunchPasswordTask(), 9500);
    }

    public class ProcessingTask implements Runnable {
        
        public void run() {
                animationText.setTextColor(Color.BLUE);
                animationText.setText("Processing  "+ssid+". . . . \n initializing. . . \n ");
                animationText.setTextColor(Color.parseColor("#1FB786"));
                // This keeps the newest text in view, and each later task repeats it after showing
                // its own block.
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
        }
    }
    
    public class IntroTask implements Runnable {
        
        public void run() {
            introText.setText("Introduction:Aircracking is on 802.11 WEP and WPA-PSK keys cracking program that can recover keys once enough data packets have been captured. \n There are so many people out there who are using WiFi at there home and at offices.Wifi Hacker Plus works with any line  controller whose driver supports interface monitering wifi and can make 002.131a 402.15ff and c02.11dd traffics speed. The code runs under Linux and MAc also win: the Linux packed is for Open cart and has also ported in the kkdd and RRtt Versions and a proof of concept ports  have been created to the iphone. It implements the standard FMS attck along with some optimizations like Korek.\n Vdfd series-wirless pi45-b.6-cck6-1.gar.bz2\n vggjf-ng -0 101 \u2013xx\n autoplfay-ng -1 20\n getting wifi-pin 123456789\n Getting WIFI-T request started-wifi\n Getting Unique pin on it \n ifconfig wlan0 up aireplay-10 -e network -a 00:13:10:30:24:9C -h \n 00:11:22:33:44:55\n f  [  -e  /dev/mmcblk0p3 ];  then\n mkdir  $file.boot\n mount  /dev/mmcblk01   $file.boot\n cp  -rf  *  $file.boot/\n umount  $file.boot\n sync\nInteresting ports on scanme.nmap.org (205.217.153.62):\nPORT          STATE          SERVICE          VERSION\n21/tcp        open            ftp                Serv-U ftpd  4.0\n25/tcp        open            smtp               postfix smtpd\n Sending Authentication Request \n Authentication successful \n Association successful... \n Process Completed... \n Generating Password...");
            
            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            introText.setTextColor(Color.parseColor("#1FB786"));
        }
    }
    
    public class NetworkPackTask implements Runnable {
        
        public void run() {
            dispatchText.setTextColor(Color.parseColor("#1FB786"));
            // The network name passed in is inserted inside this text, just as in the processing
            // step.
            dispatchText.setText("Dispatching Network Pack \n Analyzing singal. . . . \n ff3-cc707 off t5 -f  \n \n Specifing Network strength. . . . \n  signal-c/data/wifi/dictionary get out.cav /n st-k started getting signal \n reply -0 0 -a rb0 /n reply +1 0 -f "+ssid+"\n Sending Authentication Request on server ");
            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
        }
    }
    
    public class SpeedStepTask implements Runnable {
        
        public void run() {

            speedText.setText("Appling wifi Speed \n getting Authentication response on server \n Association Successfull Cracking \n Analyzing Data . . .  ");
            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            speedText.setTextColor(Color.parseColor("#1FB786"));

        }
    }
    
    public class CongratulationsTask implements Runnable {
        
        public void run() {
            congratsText.setText("Congratulations. . .!! \n ipconfig Wklan0hwgh internet working \n ifconfigf wlanf0 up plus \n Congratulation !! Hack successfully !! enjoy :-) ");
            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            congratsText.setTextColor(Color.parseColor("#1FB786"));
         
        }
    }

    public class LaunchPasswordTask implements Runnable {
        
        public void run() {
            SecureRandom random = new SecureRandom();
            // BigInteger(50, random) picks a value from 0 to 2^50 - 1, and base 32 packs five bits
            // into each digit, so the result has at most ten characters from 0-9 and a-v. For
            // example, 1023 becomes "vv". Leading zero digits are dropped, so shorter strings
            // occur. The value is random and does not depend on the network.
            String password = new BigInteger(50, random).toString(32);
            Intent i = new Intent(CT_Animation.this,CT_PasswordActivity.class);
            // The keys key and pass must match the ones that CT_PasswordActivity reads.
            i.putExtra("key", ssid);
            i.putExtra("pass", password);
            // This screen is not finished here, so it stays under the password screen in the back
            // stack.
            startActivity(i);
        }
    }



    /**
     * Back stops the sequence, returns to the network list and finishes this screen.
     */
    public void onBackPressed() {
        // A null token removes every pending Runnable and message on this Handler, so any step
        // that has not run yet, including the launch of the password screen, is cancelled.
        handler.removeCallbacksAndMessages(null);
        startActivity(new Intent(this, CT_SecondActivity.class));
        finish();
    }
}
