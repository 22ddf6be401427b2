/*
 * Shows HistoryItem rows in a RecyclerView: d inflates fragment_history_item into a
 * HistoryViewHolder, c stores the item for that position in the holder, writes its formatted time
 * and attaches an ItemClickListener, and a returns the list size. The list is the same one
 * HistoryFragment loads, and tapping a row reports it to listener.
 */
package app.history;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ctapplab.wifipassswordhackerprank.R;

import app.history.db.HistoryItem;

import java.util.List;

/**
 * {@link RecyclerView.e_2} that can display a {@link HistoryItem} and makes a call to the
 * specified {@link HistoryFragment.OnHistoryInteractionListener}.
 */
public class HistoryAdapter extends RecyclerView.e_2 {

    /**
     * Held by reference, not copied, so the count and rows follow whatever the fragment's list
     * contains.
     */
    public final List<HistoryItem> items;
    public final HistoryFragment.OnHistoryInteractionListener listener;

    public HistoryAdapter(List<HistoryItem> items, HistoryFragment.OnHistoryInteractionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.b0 d(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_history_item, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void c(RecyclerView.b0 viewHolder, int position) {
        final HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        holder.item = items.get(position);
        // time is taken as epoch milliseconds and printed as year/month/day then hours:minutes.
        holder.dateTime.setText(DateFormat.format("yyyy/MM/dd kk:mm", items.get(position).time).toString());

        // A new listener is attached on every bind because holders are reused; it reads
        // holder.item at click time, so it reports the row currently bound.
        holder.itemView.setOnClickListener(new ItemClickListener (this, holder));
    }

    @Override
    public int a() {
        return items.size();
    }

    public class HistoryViewHolder extends RecyclerView.b0 {
        public final View itemView;
        public final TextView dateTime;
        public final RelativeLayout backgroundLayout;
        public final LinearLayout foregroundLayout;
        public final TextView deleteLeftText;
        public final TextView deleteRightText;
        /**
         * Reassigned on each bind, so it always matches the row now displayed.
         */
        public HistoryItem item;

        public HistoryViewHolder(final View itemView) {
            super(itemView);
            this.itemView = itemView;
            dateTime = itemView.findViewById(R.id.textDateTime);
            backgroundLayout = itemView.findViewById(R.id.view_background);
            foregroundLayout = itemView.findViewById(R.id.view_foreground);
            deleteLeftText = itemView.findViewById(R.id.textDeleteLeft);
            deleteRightText = itemView.findViewById(R.id.textDeleteRight);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + dateTime.getText() + "'";
        }
    }
}
