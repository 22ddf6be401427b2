/*
 * Builds a two-button confirmation from the fragment's arguments bundle. The caller must set both
 * the arguments and positiveListener before the dialog is created.
 */
package app.history;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Asks to confirm, with the title and message from the arguments "title" and "message". Its
 * positive button calls positiveListener; its negative button only closes it.
 */
public class ConfirmDialogFragment extends DialogFragment {

    /**
     * Read once, in onCreateDialog, so it must be set before the dialog shows. It is a plain
     * field, so a fragment rebuilt by the framework has it null, and then OK only closes the
     * dialog.
     */
    public DialogInterface.OnClickListener positiveListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getArguments() must not be null here. A missing "title" or "message" key gives null, and
        // that part is left blank.
        Bundle args = getArguments();
        return new AlertDialog.Builder(getActivity())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("message"))
                .setPositiveButton(android.R.string.ok, positiveListener)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
