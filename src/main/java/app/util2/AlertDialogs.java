package app.util2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import lanmetec.duapp.splash.R;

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

    /**
     * Lists the photo sources, camera at position 0 and gallery at 1; the chosen position goes to
     * listener, and dismissing the list goes to cancelListener.
     */
    public static AlertDialog showPhotoOptionsDialog(Context context, String title, DialogInterface.OnClickListener listener,
            DialogInterface.OnCancelListener cancelListener) {
        String[] options = {context.getString(R.string.photo_option_camera), context.getString(R.string.photo_option_gallery)};
        return new AlertDialog.Builder(context).setTitle(title).setItems(options, listener)
                .setOnCancelListener(cancelListener).show();
    }

    /**
     * Shows title and message with OK (positive) and Cancel (negative) buttons, each reporting to its own listener.
     */
    public static AlertDialog showTwoButtonDialog(Context context, String title, String message,
            DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative) {
        return showConfirmDialog(context, title, message, positive, negative);
    }
}
