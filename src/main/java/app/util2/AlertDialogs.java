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

    /**
     * Shows message with an OK button that reports to listener; cancelable tells whether back or a
     * tap outside closes it.
     */
    public static AlertDialog showCancelableMessage(Context context, String message, boolean cancelable, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, listener)
                .show();
    }

    /**
     * Shows title and message with an OK button reporting to positive and a Cancel button
     * reporting to negative.
     */
    public static AlertDialog showConfirmDialog(Context context, String title, String message,
            DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, positive)
                .setNegativeButton(android.R.string.cancel, negative)
                .show();
    }
}
