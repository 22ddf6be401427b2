/* Stand-in in stubs/ for an AndroidX class the app calls by its shrunk name; see the class comment. */
package androidx.fragment.app;

import android.app.FragmentManager;
import android.os.Bundle;

/**
 * Stand-in for AndroidX's DialogFragment under the shrunk names the app calls, on the framework
 * DialogFragment.
 */
public class DialogFragment extends android.app.DialogFragment {

    public void X(Bundle args) {
        setArguments(args);
    }

    /** Shows the dialog. */
    public void i0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** Dismisses the dialog. */
    public void g0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
