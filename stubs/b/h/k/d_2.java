/* Stand-in in stubs/ for an AndroidX class the app calls by its shrunk name; see the class comment. */
package b.h.k;

import android.content.Context;
import android.view.GestureDetector;

/** Stand-in for AndroidX's GestureDetectorCompat under its shrunk name: the framework GestureDetector. */
public class d_2 extends GestureDetector {

    public d_2(Context context, GestureDetector.OnGestureListener listener) {
        super(context, listener);
    }
}
