/* Stand-in in stubs/ for an AndroidX class the app calls by its shrunk name; see the class comment. */
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for AndroidX's CoordinatorLayout: a plain FrameLayout. */
public class CoordinatorLayout extends FrameLayout {

    /**
     * Children's Behaviors are ignored here, unlike AndroidX's CoordinatorLayout.
     */
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
