/*
 * A dialog fragment that forwards cancel events to an optional listener and shows a supplied
 * dialog, or falls back to a blank alert dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class CancelableDialogFragment extends DialogFragment {
    public Dialog customDialog;
    public AlertDialog defaultDialog;
    public DialogInterface.OnCancelListener cancelListener;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.customDialog;
        // Without a custom dialog, the fragment stops showing itself as a dialog and lazily builds
        // one empty AlertDialog from the attached activity, reusing it on later calls. The
        // activity must be non-null here.
        if (dialog == null) {
            setShowsDialog(false);
            if (this.defaultDialog == null) {
                Activity activity = getActivity();
                Preconditions.checkNotNull(activity);
                this.defaultDialog = new AlertDialog.Builder(activity).create();
            }
            return this.defaultDialog;
        }
        return dialog;
    }
}
