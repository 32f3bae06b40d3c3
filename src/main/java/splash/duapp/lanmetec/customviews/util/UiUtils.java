/*
 * Static helpers for dialogs, snack bars and bitmaps, used through the UiUtils class. The dialog
 * helpers either inflate alert_dialog_layout and show it with optional buttons, or build and show
 * a DuProgressLoadingDialog and return it so the caller can dismiss it later. The bitmap helpers
 * turn a drawable resource id or a base64 string into a Bitmap, encode a Bitmap as JPEG base64,
 * save a PNG to a path or render a view into a new bitmap.
 */
package splash.duapp.lanmetec.customviews.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.snackbar.Snackbar;

import lanmetec.duapp.datamodels.datautils.DuLogs;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import app.ui.theme.ThemeResources;

import lanmetec.duapp.splash.R;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public class UiUtils {


    /**
     * Show an AlertDialog with the given title and message and no buttons
     */
    public static void createSimpleOkErrorDialog(Context context,
                                                 String title, String message) {
        // Both button texts are null, so both buttons are hidden and the null listeners are never
        // touched.
        showAlertDialog(context, null, null, title, message, null, null);


    }

    /**
     * return px from dp value
     */
    public static int dpToPixel(int dp, Context context) {
        Resources r = context.getResources();
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5 = 28.0, so 28 px.
        int px = (int) (dp * r.getDisplayMetrics().density + 0.5f);
        return px;
    }

    /**
     * Treats data first as a drawable resource id. If it is not an integer, the resource cannot be
     * loaded, or the drawable type is unsupported, the catch decodes data as base64 instead.
     * Returns null when both attempts fail.
     */
    public static Bitmap getBitmap(Context context, String data) {

        Bitmap bitmap = null;
        try {
            Drawable drawable = ThemeResources.getDrawable(context, Integer.parseInt(data));
            // If possible, return the underlying Bitmap.
            if (drawable instanceof BitmapDrawable) {
                // Returns the drawable's own bitmap rather than a new one.
                return ((BitmapDrawable) drawable).getBitmap();
            }

            // Vector drawables are drawn at their intrinsic size.
            if (drawable instanceof VectorDrawableCompat || drawable instanceof VectorDrawable) {
                bitmap = Bitmap.createBitmap(
                        drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888);

                final Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            } else {
                throw new IllegalArgumentException("unsupported drawable type");
            }
        } catch (Exception e) {
            // A base64 failure is reported through DuLogs and the method returns null.
            try {
                bitmap = convertBase64toBitmap(data);
            } catch (Exception ex) {
                DuLogs.reportException(ex);
            }
        }
        return bitmap;
    }

    /**
     * Convert base64 string to bitmap
     */
    public static Bitmap convertBase64toBitmap(String base64Bitmap) {
        // Malformed base64 throws IllegalArgumentException. Bytes that
        // are not an image make decodeByteArray return null.
        byte[] decodedByte = Base64.decode(base64Bitmap.getBytes(), Base64.DEFAULT);
        Bitmap decodedbitmap = BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
        return decodedbitmap;
    }

    /**
     * Convert bitmap image to base 64
     */
    public static String convertBitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // JPEG stores no alpha, so transparent pixels are lost; quality 100 is the highest
        // setting.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // Base64.DEFAULT inserts line breaks, which the DEFAULT decoder in convertBase64toBitmap
        // accepts.
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    /**
     * Save pic in the given path
     */

    public static boolean savePic(Bitmap bitmap, String strFileName) {
        try (FileOutputStream mFileOutputStream = new FileOutputStream(strFileName)) {
            // PNG is lossless, so the quality value 90 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, mFileOutputStream);
            mFileOutputStream.flush();
            mFileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Take view screen shot
     */
    public static Bitmap screenShot(View v) {
        // The view must already be laid out, because createBitmap throws for a width or height of
        // 0.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }


    /**
     * Show alert dialog utility method
     */

    public static AlertDialog showAlertDialog(Context context, String notOkText, String okText, String alertTitle, String alertMessage,
                                              AlertClickListener notOKClickListener, AlertClickListener okClickListener) {
        // context must be an Activity because of the cast below. A listener is needed for each
        // button whose text is non-null; a button whose text is null is hidden instead.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        View alertView = ((Activity) context).getLayoutInflater
                ().inflate(R.layout.alert_dialog_layout, null);
        alertDialogBuilder.setView(alertView);
        final AlertDialog dialog = alertDialogBuilder.create();
        ((AppCompatTextView) alertView.findViewById(R.id.title)).setText
                (alertTitle);
        ((AppCompatTextView) alertView.findViewById(R.id.message))
                .setText(alertMessage);

        if (notOkText != null) {
            ((AppCompatTextView) alertView.findViewById(R.id
                    .not_ok_button)).setText(notOkText);
            // Hands the dialog to the listener before the click handler is attached.
            notOKClickListener.setDialog(dialog);
            alertView.findViewById(R.id.not_ok_button)
                    .setOnClickListener(notOKClickListener);
        } else {
            alertView.findViewById(R.id.not_ok_button).setVisibility(View
                    .GONE);
        }
        if (okText != null) {
            ((AppCompatTextView) alertView.findViewById(R.id.ok_button)).setText
                    (okText);
            okClickListener.setDialog(dialog);
            alertView.findViewById(R.id.ok_button).setOnClickListener
                    (okClickListener);
        } else {
            alertView.findViewById(R.id.ok_button).setVisibility(View.GONE);
        }

        // The dialog is already showing when it is returned.
        dialog.show();
        return dialog;
    }


    /**
     * Display loading dialog
     */
    public static Dialog showTransParentLoadingDialog(Context context) {
        // A null onCancel makes the dialog non-cancelable.
        return showTransParentLoadingDialog(context, null);
    }

    /**
     * Display loading dialog
     */

    public static Dialog showLoadingAlignedToBottom(Context context, Runnable onCancel) {
        // Builds the same dialog as showTransParentLoadingDialog(context, onCancel).
        Dialog dialog = null;
        dialog = new DuProgressLoadingDialog(context,
                onCancel);
        dialog.show();
        return dialog;
    }

    /**
     * bgColor and stringId are resource ids; the message is applied only when bgColor is not 0.
     */
    public static Dialog showColoredLoadingDialog(Context context, int bgColor, int stringId) {
        return showColoredLoadingDialog(context, null, bgColor, stringId);
    }

    public static Dialog showColoredLoadingDialog(Context context, Runnable onCancel, int bgColor, int stringId) {
        Dialog dialog = null;
        dialog = new DuProgressLoadingDialog(context,
                onCancel, bgColor, stringId);
        dialog.show();
        return dialog;
    }

    public static Dialog showTransParentLoadingDialog(Context context, Runnable onCancel) {
        Dialog dialog = null;
        dialog = new DuProgressLoadingDialog(context,
                onCancel);
        dialog.show();
        return dialog;
    }

    /**
     * To Show a retry network snack bar
     */
    public static void showRetrySnackBar(View aView, String msg, String networkErrorActionText, final NetworkRetryCallBack retryCallBack) {

        // Shows a long snack bar. Snackbar hides the action when its text is empty or null, so
        // showSnackbar ends up with no button. The retry callback may be null.
        Snackbar.make(aView,
                msg,
                Snackbar.LENGTH_LONG)
                .setAction(networkErrorActionText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != retryCallBack)
                            retryCallBack.retry();
                    }
                }).setActionTextColor(Color.parseColor("#00a9ce")).addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                super.onDismissed(transientBottomBar, event);
            }

            @Override
            public void onShown(Snackbar sb) {
                super.onShown(sb);
            }
        }).show();
    }

    /**
     * To Show a normal snack bar
     */
    public static void showSnackbar(View aView, String msg) {
        showRetrySnackBar(aView, msg, null, null);
    }

}
