/* Stand-in in stubs/ for an AndroidX class the app calls by its shrunk name; see the class comment. */
package b.p.e;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for AndroidX's DividerItemDecoration under its shrunk name: it draws nothing. */
public class l extends RecyclerView.ItemDecoration {

    /**
     * Context and orientation are ignored, unlike AndroidX, which takes its divider from them.
     */
    public l(Context context, int orientation) {
    }
}
