/*
 * Immutable value for one history row: its _id, text and time, set once by the constructor.
 */
package app.history.db;

/**
 * One row of the histories table.
 */
public class HistoryItem {

    /**
     * The row's _id, which HistoryDatabase.delete matches on.
     */
    public final long id;
    public final String text;
    /**
     * When the row was saved, in milliseconds.
     */
    public final long time;

    public HistoryItem(long id, String text, long time) {
        this.id = id;
        this.text = text;
        this.time = time;
    }
}
