/* Stand-in in stubs/ for an AndroidX class the app calls by its shrunk name; see the class comment. */
package b.b.k;

import android.app.Activity;
import android.app.FragmentManager;

/** Stand-in for AndroidX's AppCompatActivity under its shrunk name, on the framework Activity. */
public class e_2 extends Activity {

    public FragmentManager n() {
        return getFragmentManager();
    }
}
