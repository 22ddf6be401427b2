/* Stand-in in stubs/ for an AndroidX class the app calls by its shrunk name; see the class comment. */
package androidx.recyclerview.widget;

/** Stand-in for AndroidX's LinearLayoutManager: the RecyclerView stand-in always lays out a column. */
public class LinearLayoutManager {

    /**
     * Orientation and reverseLayout are ignored here, unlike AndroidX, which lays rows out by
     * them.
     */
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
    }
}
