/*
 * Handles the positive answer of the delete-all confirmation: wipes every stored history row, then
 * empties and reloads the fragment's list, refreshes its empty state and shows a toast.
 */
package app.history;

import android.content.DialogInterface;
import android.widget.Toast;

import com.ctapplab.wifipassswordhackerprank.R;

import app.history.db.HistoryDatabase;

/**
 * {@link HistoryFragment}でのアイテム削除確認ダイアログ用リスナークラス
 *
 */
public class DeleteAllClickListener implements DialogInterface.OnClickListener {

    public final HistoryFragment fragment;

    public DeleteAllClickListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // 全件削除
        HistoryDatabase database = new HistoryDatabase(fragment.f());
        try {
            database.open();
            database.deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the database even when open or deleteAll throws; the
            // list refresh and toast run either way.
            database.close();
        }
        // 一覧からもクリア
        fragment.histories.clear();
        fragment.loadHistories();
        fragment.updateEmptyState();
        fragment.adapter.a.b();
        // Toast表示
        Toast.makeText(fragment.f(), R.string.toast_delete_message, Toast.LENGTH_LONG).show();
    }
}
