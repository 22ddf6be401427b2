/*
 * Deletes one history item from the database, closing it even if open or delete throws, then has
 * the fragment reload its list and refresh the empty state; HistoryFragment.onSwiped calls it
 * directly.
 */
package app.history;

import android.view.View;

import app.history.db.HistoryDatabase;
import app.history.db.HistoryItem;

/**
 * {@link HistoryFragment}で履歴を1件削除するクリックリスナークラス
 *
 */
public class HistoryItemClickListener implements View.OnClickListener {

    public final HistoryFragment fragment;
    public final HistoryItem item;

    public HistoryItemClickListener(HistoryFragment fragment, HistoryItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    /**
     * The clicked view is not used.
     */
    @Override
    public void onClick(View view) {
        // 1件削除
        HistoryDatabase database = new HistoryDatabase(fragment.f());
        try {
            database.open();
            database.delete(item);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.close();
        }

        // 一覧更新
        fragment.loadHistories();
        fragment.updateEmptyState();
    }
}
