/* Stand-in in stubs/ for an AndroidX class the app calls by its shrunk name; see the class comment. */
package b.b.k;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

/** Stand-in for AndroidX's AlertDialog under its shrunk name; it builds framework AlertDialogs. */
public class d_2 {

    /** The builder. */
    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /** Sets the message from a string resource. */
        public a_2 b(int messageId) {
            a.h = context.getText(messageId);
            return this;
        }

        /** Builds the dialog from the parameters in a. */
        public AlertDialog a() {
            // Only the message, the positive and negative buttons and the cancelable flag are
            // passed on to the framework dialog.
            return new AlertDialog.Builder(context)
                    .setMessage(a.h)
                    .setPositiveButton(a.i, a.j)
                    .setNegativeButton(a.k, a.l)
                    .setCancelable(a.m)
                    .create();
        }
    }
}
