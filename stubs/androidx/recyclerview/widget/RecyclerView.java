/* Stand-in in stubs/ for an AndroidX class the app calls by its shrunk name; see the class comment. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import b.p.e.k;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX's RecyclerView under the shrunk names the app calls. It lays out one row
 * per adapter item in a column, creating and binding a holder for each, and hands touches to its
 * touch listeners first.
 */
public class RecyclerView extends LinearLayout {

    /** Touch listeners. */
    public final ArrayList<q> q_2 = new ArrayList<>();
    /** The touch listener that took over the current gesture. */
    public q r;
    /** Child attach listeners. */
    public List<o> D;

    private e_2 adapter;
    private final List<b0> holders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(e_2 adapter) {
        this.adapter = adapter;
        adapter.a.view = this;
        showRows();
    }

    /**
     * The layout manager is ignored, unlike AndroidX, where it measures and places the rows; this
     * stub always stacks them in a column.
     */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /**
     * The animator is ignored, unlike AndroidX, which runs it when adapter items change.
     */
    public void setItemAnimator(k animator) {
    }

    /** Adds an item decoration; decorations draw nothing here. */
    public void g(ItemDecoration decoration) {
    }

    /** Removes an item decoration. */
    public void f0(ItemDecoration decoration) {
    }

    /** The holder of the row at x, y in this view's coordinates, or null. */
    public b0 holderUnder(float x, float y) {
        for (b0 holder : holders) {
            View row = holder.itemView;
            if (x >= row.getLeft() && x < row.getRight() && y >= row.getTop() && y < row.getBottom()) {
                return holder;
            }
        }
        return null;
    }

    void showRows() {
        removeAllViews();
        holders.clear();
        // Every item gets its own newly created holder with view type 0, unlike AndroidX, which
        // asks the adapter for view types and creates and recycles holders only for visible rows.
        for (int position = 0; position < adapter.a(); position++) {
            b0 holder = adapter.d(this, 0);
            adapter.c(holder, position);
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return findInterceptingListener(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (r == null) {
            findInterceptingListener(event);
        } else {
            r.onTouchEvent(this, event);
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                r = null;
            }
        }
        return true;
    }

    private boolean findInterceptingListener(MotionEvent event) {
        for (q listener : q_2) {
            if (listener.onInterceptTouchEvent(this, event)) {
                r = listener;
                return true;
            }
        }
        return false;
    }

    /** The adapter. */
    public abstract static class e_2 {
        /** Tells the list that the data changed. */
        public final AdapterObservable a = new AdapterObservable();

        /** Creates a holder. */
        public abstract b0 d(ViewGroup parent, int viewType);

        /** Binds a holder to the item at position. */
        public abstract void c(b0 holder, int position);

        /** The item count. */
        public abstract int a();
    }

    public static class AdapterObservable {
        RecyclerView view;

        /** Re-creates and re-binds every row. */
        public void b() {
            if (view != null) {
                view.showRows();
            }
        }
    }

    /** A row's view holder. */
    public abstract static class b0 {
        public final View itemView;

        public b0(View itemView) {
            this.itemView = itemView;
        }
    }

    /** A touch listener that may take over a gesture from the rows. */
    public interface q {
        boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event);

        void onTouchEvent(RecyclerView view, MotionEvent event);
    }

    /** A child attach listener. */
    public interface o {
    }

    /** An item decoration. */
    public abstract static class ItemDecoration {
    }
}
