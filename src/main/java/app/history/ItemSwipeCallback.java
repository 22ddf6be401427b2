/*
 * Passes each swipe that the superclass callback reports to a SwipeListener, with the row holder
 * and direction unchanged.
 */
package app.history;

import androidx.recyclerview.widget.RecyclerView;

import b.p.e.o;

/**
 * Hands a swiped row to its {@link SwipeListener}. Rows are not dragged, so dragDirs is unused.
 */
public class ItemSwipeCallback extends o.Callback {

    public final SwipeListener listener;

    public ItemSwipeCallback(int dragDirs, int swipeDirs, SwipeListener listener) {
        // Only swipeDirs goes to the superclass.
        super(swipeDirs);
        this.listener = listener;
    }

    @Override
    public void onSwiped(RecyclerView.b0 viewHolder, int direction) {
        // No work of its own: what a swipe does, such as deleting the row, is left to the
        // listener.
        listener.onSwiped(viewHolder, direction);
    }

    public interface SwipeListener {
        /**
         * Called with the swiped row's holder and the direction, 4 left or 8 right.
         */
        void onSwiped(RecyclerView.b0 viewHolder, int direction);
    }
}
