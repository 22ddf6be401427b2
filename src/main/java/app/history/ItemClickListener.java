package app.history;

import android.view.View;

/**
 * Forwards a row tap to the adapter's listener. holder.item is read at click time, so a recycled
 * holder reports its current item.
 */
public class ItemClickListener implements View.OnClickListener {

    public final HistoryAdapter adapter;
    public final HistoryAdapter.HistoryViewHolder holder;

    public ItemClickListener(HistoryAdapter adapter, HistoryAdapter.HistoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            // Notify the active callbacks interface (the activity, if the
            // fragment is attached to one) that an item has been selected.
            adapter.listener.onHistorySelected(holder.item);
        }
    }
}
