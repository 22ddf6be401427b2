/*
 * Robolectric tests for the start screen and its history list. Rows are written straight into the
 * helper's database, and the activity is built afterwards so its fragment loads them. Helpers
 * insert and count rows, read a row's date text, run the main looper and fake a horizontal drag
 * across one row. The tests cover the empty state, tapping a row, swiping rows away and both
 * buttons of the delete-all confirmation.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ctapplab.wifipassswordhackerprank.R;
import com.example.wifipassswordhackerprank.ct_activity.CT_StartActivity;
import com.example.wifipassswordhackerprank.ct_wifi_password.CT_SecondActivity;

import app.history.db.HistoryDatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HistoryListTest {

    /**
     * A fixed millisecond base. Rows are placed an hour or a minute after it, so their formatted
     * times differ.
     */
    private static final long TIME = 1700000000000L;

    /** The helper is shared for the life of the process, so each test starts from an empty table. */
    @Before
    public void emptyTable() {
        database().delete("histories", null, null);
    }

    private SQLiteDatabase database() {
        // Each call goes through the same singleton, and the list fragment reads that same
        // database.
        return HistoryDatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    private void insert(String text, long time) {
        ContentValues values = new ContentValues();
        values.put("text", text);
        values.put("time", time);
        // _id is left out, so the table gives each insert a rising id in insert order.
        database().insert("histories", null, values);
    }

    private long rowCount() {
        // Counts rows in the table itself, so a deletion is checked apart from what the list
        // shows.
        return DatabaseUtils.queryNumEntries(database(), "histories");
    }

    private RecyclerView list(CT_StartActivity activity) {
        return activity.findViewById(R.id.list);
    }

    private String rowText(RecyclerView list, int index) {
        // The child index is the on-screen order, which with so few rows is the same as the
        // adapter position.
        return ((TextView) list.getChildAt(index).findViewById(R.id.textDateTime)).getText().toString();
    }

    private void idle() {
        // Runs every task queued on the main looper, such as layout passes, dialog shows and list
        // updates.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void swipe(RecyclerView list, int row, float distance) {
        // Layout runs first, so the row has its final position and size before the touch points
        // are taken from it.
        idle();
        View view = list.getChildAt(row);
        // Touches the middle of the row. getTop is the row's offset inside the list, so y is in
        // the list's own coordinates.
        float y = view.getTop() + view.getHeight() / 2f;
        float x = view.getWidth() / 2f;
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // Four MOVE events 20 ms apart, each a further quarter of the distance: for -250 the x
        // offsets are -62.5, -125, -187.5 and -250.
        for (int step = 1; step <= 4; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + 20 * step, MotionEvent.ACTION_MOVE,
                    x + distance * step / 4, y, 0));
        }
        // UP at 100 ms ends the gesture at the full distance; the list then either puts the row
        // back or removes it.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x + distance, y, 0));
    }

    @Test
    public void startScreenOpensNetworkListAndShowsEmptyHistory() {
        // setup() runs the activity through create, start, resume and visible, so the fragment has
        // already read the empty table.
        CT_StartActivity activity = Robolectric.buildActivity(CT_StartActivity.class).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.textEmpty).getVisibility());
        assertEquals(0, list(activity).getChildCount());

        activity.findViewById(R.id.start).performClick();
        // Under Robolectric, startActivity only records the intent, and getNextStartedActivity
        // reads it back.
        assertEquals(CT_SecondActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void historyRowsAreListedTappedAndSwipedAway() {
        // Three rows an hour apart. The first and third times are checked in the list's text.
        insert("first", TIME);
        insert("second", TIME + 3600000L);
        insert("third", TIME + 7200000L);
        CT_StartActivity activity = Robolectric.buildActivity(CT_StartActivity.class).setup().get();
        RecyclerView list = list(activity);

        assertEquals(View.GONE, activity.findViewById(R.id.textEmpty).getVisibility());
        assertEquals(3, list.getChildCount());
        // The expected text is built with the same pattern and formatter (kk is the 1 to 24 hour),
        // so it holds in any time zone.
        assertEquals(DateFormat.format("yyyy/MM/dd kk:mm", TIME).toString(), rowText(list, 0));
        assertEquals(DateFormat.format("yyyy/MM/dd kk:mm", TIME + 7200000L).toString(), rowText(list, 2));

        // Tapping the middle row reaches the activity through the fragment's listener, which
        // toasts that row's text.
        list.getChildAt(1).performClick();
        assertEquals("second", ShadowToast.getTextOfLatestToast());

        // A short drag puts the row back; a drag past half its width deletes it, either way.
        swipe(list, 1, -40);
        // After the 40-pixel drag, both the table and the row's offset are unchanged.
        assertEquals(3, rowCount());
        assertEquals(0f, list.getChildAt(1).getTranslationX(), 0f);
        swipe(list, 1, -250);
        assertEquals(2, rowCount());
        // The second swipe goes right on the first row, so the other direction also deletes. Only
        // the third row is left.
        swipe(list, 0, 250);
        assertEquals(1, rowCount());
        // The remaining row's time proves it is the third one inserted, not merely that one row is
        // left.
        assertEquals(1, list.getChildCount());
        assertEquals(DateFormat.format("yyyy/MM/dd kk:mm", TIME + 7200000L).toString(), rowText(list, 0));
    }

    @Test
    public void deleteAllAsksFirstThenEmptiesTheList() {
        insert("first", TIME);
        insert("second", TIME + 60000L);
        CT_StartActivity activity = Robolectric.buildActivity(CT_StartActivity.class).setup().get();
        // The fragment is found through the framework FragmentManager because its Fragment base
        // extends android.app.Fragment.
        HistoryFragment fragment = (HistoryFragment) activity.getFragmentManager().findFragmentById(R.id.history);
        // The fragment takes its listener from the hosting activity.
        assertSame(activity, fragment.listener);

        // Calls onMenuItemSelected as a tap on the delete-all item would, without opening the
        // menu.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(R.id.menu_deleteall));
        // Showing the confirmation commits a fragment transaction. Running it now creates the
        // dialog before the test reads it.
        activity.getFragmentManager().executePendingTransactions();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.dialog_deleteall_message),
                shadowOf(dialog).getMessage().toString());
        // Cancel only closes the dialog, so both rows stay in the table and the list.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(2, rowCount());
        assertEquals(2, list(activity).getChildCount());

        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(R.id.menu_deleteall));
        activity.getFragmentManager().executePendingTransactions();
        idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // OK has run the positive listener, and this idle lets the list, the empty text and the
        // menu item update.
        idle();

        assertEquals(0, rowCount());
        assertEquals(0, list(activity).getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textEmpty).getVisibility());
        // The menu item is hidden once nothing is left to delete.
        assertFalse(fragment.deleteAllItem.isVisible());
        assertEquals(activity.getString(R.string.toast_delete_message), ShadowToast.getTextOfLatestToast());
    }
}
