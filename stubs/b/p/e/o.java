/* Stand-in in stubs/ for an AndroidX class the app calls by its shrunk name; see the class comment. */
package b.p.e;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX's ItemTouchHelper under the shrunk names the app calls; it swipes rows and
 * does not drag them. Its touch listener B follows a row while it is dragged sideways and, when it
 * is let go more than half its width away, hands it to the callback's onSwiped.
 */
public class o extends RecyclerView.ItemDecoration implements RecyclerView.o {

    public static final int LEFT = 4;
    public static final int RIGHT = 8;

    /** The callback. */
    public final Callback m_2;
    /** The list this helper is attached to. */
    public RecyclerView r;
    /** Rows on their way back to their place; rows go back at once here, so it stays empty. */
    public final List<f> p = new ArrayList<>();
    /** The row under the finger. */
    public RecyclerView.b0 x;
    public int y = -1;
    public VelocityTracker t;
    public e_2 A;
    public b.h.k.d_2 z;
    /** Swipe escape velocity and its maximum. */
    public float f;
    public float g;
    /** Touch slop. */
    public int q;

    private float downX;
    private float downY;

    public final RecyclerView.q B = new RecyclerView.q() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
                x = view.holderUnder(downX, downY);
            } else if (x != null && action == MotionEvent.ACTION_MOVE) {
                float dx = event.getX() - downX;
                // Takes the gesture once the sideways move exceeds both q and the vertical move;
                // unlike AndroidX, the callback's allowed directions are not checked at this
                // point.
                return Math.abs(dx) > q && Math.abs(dx) > Math.abs(event.getY() - downY);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                x = null;
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView view, MotionEvent event) {
            int action = event.getActionMasked();
            float dx = event.getX() - downX;
            if (action == MotionEvent.ACTION_MOVE) {
                x.itemView.setTranslationX(dx);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                RecyclerView.b0 swiped = x;
                x = null;
                // The row is put back through the callback before onSwiped, and velocity is never
                // checked, unlike AndroidX, which flings or animates the row out and calls
                // onSwiped after it leaves.
                m_2.a(view, swiped);
                int direction = dx < 0 ? LEFT : RIGHT;
                if (action == MotionEvent.ACTION_UP && (m_2.swipeDirs & direction) != 0
                        && Math.abs(dx) > swiped.itemView.getWidth() / 2f) {
                    m_2.onSwiped(swiped, direction);
                }
            }
        }
    };

    public o(Callback callback) {
        m_2 = callback;
    }

    /** What a swipe does with a row. */
    public abstract static class Callback {
        public final int swipeDirs;

        public Callback(int swipeDirs) {
            this.swipeDirs = swipeDirs;
        }

        /** Puts the row back in its place. */
        public void a(RecyclerView view, RecyclerView.b0 holder) {
            holder.itemView.setTranslationX(0);
        }

        public abstract void onSwiped(RecyclerView.b0 holder, int direction);
    }

    /** A row on its way back to its place. */
    public static class f {
        public RecyclerView.b0 e;
    }

    /** Gesture listener. */
    public class e_2 extends GestureDetector.SimpleOnGestureListener {
        /** Whether a long press should start a drag. */
        public boolean b = true;
    }
}
