/*
 * Keeps one SQLiteOpenHelper per process for history.db at schema version 1, and creates the
 * histories table the first time the file is opened. The public database field lets
 * HistoryDatabase keep and share the handle it opened through this helper.
 */
package app.history.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the history database; the table's columns are in the order HistoryFragment reads them.
 */
public class HistoryDatabaseHelper extends SQLiteOpenHelper {

    private static HistoryDatabaseHelper instance;

    /**
     * The database last opened through this helper.
     */
    public SQLiteDatabase database;

    private HistoryDatabaseHelper(Context context) {
        super(context, "history.db", null, 1);
    }

    /**
     * Synchronized, so two threads calling at once can't each build a helper; later calls return
     * the first one and ignore their context.
     */
    public static synchronized HistoryDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            // Holds the application context, not the caller's, so the singleton keeps no activity
            // alive.
            instance = new HistoryDatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id grows on each insert; time holds the milliseconds that HistoryItem carries.
        db.execSQL("create table histories (_id integer primary key autoincrement, text text, time integer);");
    }

    /**
     * SQLiteOpenHelper calls this only when the version passed to its constructor rises, and here
     * that version is fixed at 1.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
