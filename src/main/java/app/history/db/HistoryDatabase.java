/*
 * Wraps the process-wide helper to delete history rows. open() must run before delete or
 * deleteAll, because both use the database field that open() sets on the shared helper.
 */
package app.history.db;

import android.content.Context;

/**
 * Deletes history rows through the shared {@link HistoryDatabaseHelper}.
 */
public class HistoryDatabase {

    public final HistoryDatabaseHelper helper;

    public HistoryDatabase(Context context) {
        helper = HistoryDatabaseHelper.getInstance(context);
    }

    public void open() {
        helper.database = helper.getWritableDatabase();
    }

    public void delete(HistoryItem item) {
        // Matches on the primary key, so at most one row goes; an id that is not in the table
        // deletes nothing.
        helper.database.delete("histories", "_id = ?", new String[]{String.valueOf(item.id)});
    }

    public void deleteAll() {
        helper.database.delete("histories", null, null);
    }

    public void close() {
        // Closes the shared helper, which every HistoryDatabase instance also uses.
        helper.close();
    }
}
