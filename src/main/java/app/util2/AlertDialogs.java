package app.util2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Plain alert dialogs shown by screens and view holders. The button pressed (BUTTON_POSITIVE or
 * BUTTON_NEGATIVE) is handed to the caller's listener.
 */
public final class AlertDialogs {

    private AlertDialogs() {
    }

    /**
     * Shows message with an OK button; with a listener, a Cancel button too, and both report to it.
     */
    public static AlertDialog showMessage(Context context, String message, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, listener);
        if (listener != null) {
            builder.setNegativeButton(android.R.string.cancel, listener);
        }
        return builder.show();
    }
}
