/*
 * Robolectric tests that follow the prank's screens in order: network list, scan animation and
 * password screen, with Back and button presses on each. System services are set through their
 * shadows before an activity is built. Main-looper time is advanced in measured steps to reach
 * each timed stage of the animation, and started intents are read back instead of launching
 * anything. A last test gives WifiSignalAdapter one RSSI at each band edge and checks which icon
 * each row gets.
 */
package com.example.wifipassswordhackerprank.ct_wifi_password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ctapplab.wifipassswordhackerprank.R;
import com.example.wifipassswordhackerprank.ct_activity.CT_StartActivity;
import com.facebook.ads.AdView;

import app.wifi.ui.WifiSignal;
import app.wifi.ui.WifiSignalAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrankFlowTest {

    private static ScanResult scan(String ssid, int level) {
        // Only SSID and level are filled in, which is all these tests read back through the list.
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.level = level;
        return result;
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static String started(android.app.Activity activity) {
        // If nothing was started, getNextStartedActivity returns null and this throws a
        // NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int iconOf(View row) {
        ImageView image = row.findViewById(R.id.imageView1);
        // Returns 0 when the row has no drawable, otherwise the resource id the drawable was made
        // from, so icons compare as ids.
        return image.getDrawable() == null ? 0 : shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void networkListShowsScanResultsAndOpensTheAnimation() {
        WifiManager wifi = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
        // -30 and -85 lie in different RSSI bands, so the two rows get different icons.
        shadowOf(wifi).setScanResults(Arrays.asList(scan("HomeNet", -30), scan("Cafe", -85)));
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Wi-Fi is reported connected before the activity is built, because the list is already
        // filled once setup returns.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        CT_SecondActivity activity = Robolectric.buildActivity(CT_SecondActivity.class).setup().get();

        LinearLayout banner = activity.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        ListView list = activity.findViewById(R.id.listView1);
        // One row per scan result, in scan order, so row 1 is Cafe.
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Cafe", ((TextView) row.findViewById(R.id.nameOfWifi)).getText().toString());
        // The weaker -85 row gets icon1 and the stronger -30 row gets icon4.
        assertEquals(R.drawable.icon1, iconOf(row));
        assertEquals(R.drawable.icon4, iconOf(list.getAdapter().getView(0, null, list)));

        // Tapping a row starts CT_Animation with that row's SSID in the "Value" extra.
        shadowOf(list).performItemClick(1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CT_Animation.class.getName(), next.getComponent().getClassName());
        assertEquals("Cafe", next.getStringExtra("Value"));

        // Back starts CT_StartActivity and finishes this screen.
        activity.onBackPressed();
        assertEquals(CT_StartActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unreadableScanWithWifiOffAsksToTurnWifiOn() {
        // Robolectric resets its shadows between tests, so the scan results and network set in the
        // first test are gone here.
        CT_SecondActivity activity = Robolectric.buildActivity(CT_SecondActivity.class).setup().get();

        assertEquals("Turn On Your Wi-Fi. . .!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) activity.findViewById(R.id.listView1)).getAdapter().getCount());
    }

    @Test
    public void animationNamesTheNetworkThenOpensThePasswordScreen() {
        // CT_Animation takes the network name from the "Value" extra, as CT_SecondActivity sends
        // it.
        Intent intent = new Intent(app(), CT_Animation.class).putExtra("Value", "HomeNet");
        CT_Animation activity = Robolectric.buildActivity(CT_Animation.class, intent).setup().get();
        TextView processing = activity.findViewById(R.id.animation1);
        TextView dispatch = activity.findViewById(R.id.textView2);
        TextView congrats = activity.findViewById(R.id.textView4);

        // The steps add up: checks fall at 1000, 3500, 8000 and 9500 ms after setup, and each
        // stage is expected between one check and the next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(processing.getText().toString().contains("Processing  HomeNet"));
        // At 1 s the dispatch line is still empty; by 3.5 s it names the network.
        assertEquals("", dispatch.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(dispatch.getText().toString().contains("HomeNet"));
        // Congratulations appears between 3.5 s and 8 s.
        assertEquals("", congrats.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        assertTrue(congrats.getText().toString().startsWith("Congratulations"));
        // getNextStartedActivity removes each intent it returns, so null means nothing has been
        // started since the last read; at 8 s the password screen has not opened yet.
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CT_PasswordActivity.class.getName(), next.getComponent().getClassName());
        // The network name goes on as "key" and the generated password as "pass".
        assertEquals("HomeNet", next.getStringExtra("key"));
        // Only the form is checked: 1 to 10 characters, each a digit or a letter from a to v.
        assertTrue(next.getStringExtra("pass").matches("[0-9a-v]{1,10}"));

        activity.onBackPressed();
        assertEquals(CT_SecondActivity.class.getName(), started(activity));
    }

    @Test
    public void backDuringTheAnimationOpensNoPasswordScreen() {
        Intent intent = new Intent(app(), CT_Animation.class).putExtra("Value", "HomeNet");
        CT_Animation activity = Robolectric.buildActivity(CT_Animation.class, intent).setup().get();
        // Three seconds in, well before the password screen's step, which comes between 8 and 9.5
        // s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));

        activity.onBackPressed();
        assertEquals(CT_SecondActivity.class.getName(), started(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10000));
        // Ten more seconds pass, past every step, yet no second intent appears, so leaving with
        // Back also stops the pending step.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void passwordScreenCopiesCancelsAndAsksBeforeLeaving() {
        // The extras carry the same names that CT_Animation sends.
        Intent intent = new Intent(app(), CT_PasswordActivity.class).putExtra("key", "HomeNet").putExtra("pass", "q3v9");
        CT_PasswordActivity activity = Robolectric.buildActivity(CT_PasswordActivity.class, intent).setup().get();
        assertEquals("HomeNet", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        assertEquals("q3v9", ((TextView) activity.findViewById(R.id.pass)).getText().toString());
        assertTrue(((LinearLayout) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);

        // Copy puts the password on the clipboard, starts the network list and finishes this
        // screen.
        activity.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("q3v9", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(CT_SecondActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());

        // A new activity each time, since the previous one is finishing.
        activity = Robolectric.buildActivity(CT_PasswordActivity.class, intent).setup().get();
        activity.findViewById(R.id.cancle).performClick();
        assertEquals(CT_SecondActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());

        // Back: the exit dialog shows, then the ad stand-in's error asks whether to leave.
        activity = Robolectric.buildActivity(CT_PasswordActivity.class, intent).setup().get();
        // Back shows the exit dialog through a fragment transaction, which
        // executePendingTransactions runs at once.
        activity.onBackPressed();
        activity.getFragmentManager().executePendingTransactions();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.exit_dialog_message), shadowOf(exit).getMessage().toString());
        // Until this idle runs the ad's queued result, the exit dialog stays up; the result then
        // closes it and opens the question.
        idle();
        assertFalse(exit.isShowing());
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to close this Ads ?", shadowOf(ask).getMessage().toString());
        // Choosing No keeps the screen: the question closes and the activity neither finishes nor
        // starts anything.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(ask.isShowing());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.onBackPressed();
        idle();
        // The earlier idle has already replaced the exit dialog, so the latest dialog is the
        // question; Yes leaves for the start screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(CT_StartActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    /** Each RSSI band's edges get that band's icon; outside 0..-100 the row keeps no icon. */
    @Test
    public void signalIconFollowsRssiBands() {
        // The index in this array is the band number, 0 to 5. The two star drawables fill bands 4
        // and 5 so that every band's icon is distinct.
        int[] icons = {R.drawable.icon1, R.drawable.icon2, R.drawable.icon3, R.drawable.icon4,
                android.R.drawable.star_off, android.R.drawable.star_on};
        // Pairs of {rssi, expected band}, where -1 means no icon. Each band is tested at both
        // edges (for example, -61 and -75 are both band 2), and 1 and -101 lie just outside the
        // range.
        int[][] edges = {{0, 5}, {-20, 5}, {-21, 4}, {-40, 4}, {-41, 3}, {-60, 3}, {-61, 2}, {-75, 2},
                {-76, 1}, {-90, 1}, {-91, 0}, {-100, 0}, {1, -1}, {-101, -1}};
        List<String> names = new ArrayList<>();
        List<WifiSignal> signals = new ArrayList<>();
        for (int[] edge : edges) {
            WifiSignal signal = new WifiSignal();
            signal.rssi = edge[0];
            signals.add(signal);
            // The names are only labels; each one matches its signal by list index.
            names.add("net" + edge[0]);
        }
        WifiSignalAdapter adapter = new WifiSignalAdapter(app(), names, icons, signals);
        ListView parent = new ListView(app());
        for (int i = 0; i < edges.length; i++) {
            // For band b the expected id is icons[b], so -40 expects star_off. Outside the range,
            // iconOf gives 0, meaning no drawable.
            int expected = edges[i][1] < 0 ? 0 : icons[edges[i][1]];
            assertEquals("rssi " + edges[i][0], expected, iconOf(adapter.getView(i, null, parent)));
        }
    }
}
