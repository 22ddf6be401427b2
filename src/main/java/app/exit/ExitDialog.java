/*
 * Builds an alert that shows only the exit message and has no title or buttons, so it stays up
 * until other code dismisses it or the user cancels it.
 */
package app.exit;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.ctapplab.wifipassswordhackerprank.R;

/**
 * Shown on Back from the password screen while the interstitial loads; PasswordAdListener closes it.
 */
public class ExitDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.exit_dialog_message)
                .create();
    }
}
