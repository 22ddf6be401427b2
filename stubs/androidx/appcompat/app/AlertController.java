/* Stand-in in stubs/ for an AndroidX class the app calls by its shrunk name; see the class comment. */
package androidx.appcompat.app;

import android.content.DialogInterface;

/** Stand-in for AndroidX's AlertController: only its parameter holder, under its shrunk names. */
public class AlertController {

    /** The dialog parameters that b.b.k.d_2.a_2 builds a dialog from. */
    public static class b_2 {
        /** Message. */
        public CharSequence h;
        /** Positive button text and listener. */
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        /** Negative button text and listener. */
        public CharSequence k;
        public DialogInterface.OnClickListener l;
        /** Cancelable. */
        public boolean m = true;
    }
}
