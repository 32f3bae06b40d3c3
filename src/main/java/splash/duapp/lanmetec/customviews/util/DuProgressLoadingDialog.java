/*
 * Shows a full-screen loading dialog whose message changes after 30 seconds if it is still open.
 * Every constructor except the themeResId one stores its options in fields and then calls init,
 * which reads those fields. init inflates the layout, applies the colour and message, wires the
 * back button and cancel listener to onCancel, and starts a 30-second Rx timer that calls
 * updateMessage on the main thread. mDisposable holds that timer; cancel and dismiss both dispose
 * it, so the timeout text is never applied after the dialog goes away.
 */
package splash.duapp.lanmetec.customviews.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;

import lanmetec.duapp.splash.R;
import splash.duapp.lanmetec.customviews.databinding.ProgressDialogWhiteBinding;

public class DuProgressLoadingDialog extends Dialog {
    /**
     * Bound views of progress_dialog_white, set by init; stays null if init never ran.
     */
    public ProgressDialogWhiteBinding binding;

    /**
     * Colour resource id, not a colour value; 0 keeps the layout's own background and also skips
     * the message set in init.
     */
    private int loaderBgColor = 0;
    /**
     * String resource id for the message; 0 means none was supplied.
     */
    private int messagId = 0;
    private int titleId = 0;

    /**
     * Subscription to the 30-second timer, created at the end of init.
     */
    private Disposable mDisposable;

    /**
     * When null the dialog is not cancelable and no cancel listener is installed; the back button
     * then does nothing.
     */
    private Runnable onCancel;

    public DuProgressLoadingDialog(Context context) {
        super(context, R.style.AppTheme_NoActionBarAlert);
        // The field is still null at this point, so this dialog is never cancelable.
        setCancelable(onCancel != null);
        init();
    }

    /**
     * Does not call init, so no content view is set and binding stays null.
     */
    public DuProgressLoadingDialog(Context context, int themeResId) {
        super(context, themeResId);

    }

    public DuProgressLoadingDialog(Context context, Runnable onCancel, int loaderBgColor, int message) {
        super(context, R.style.AppTheme_NoActionBarAlert);
        this.onCancel = onCancel;
        this.loaderBgColor = loaderBgColor;
        this.messagId = message;
        setCancelable(onCancel != null);
        init();
    }

    public DuProgressLoadingDialog(Context context, Runnable onCancel) {
        super(context, R.style.AppTheme_NoActionBarAlert);
        this.onCancel = onCancel;
        setCancelable(onCancel != null);
        init();
    }

    public DuProgressLoadingDialog(Context context, int loaderBgColor, int message) {
        super(context, R.style.AppTheme_NoActionBarAlert);

        // There is no onCancel parameter here, so the field keeps its null value and the dialog is
        // not cancelable.
        this.onCancel = onCancel;

        this.loaderBgColor = loaderBgColor;
        this.messagId = message;

        setCancelable(onCancel != null);
        init();
    }

    public DuProgressLoadingDialog(Context context, Runnable onCancel, int loaderBgColor) {
        super(context, R.style.AppTheme_NoActionBarAlert);

        this.onCancel = onCancel;

        this.loaderBgColor = loaderBgColor;
        setCancelable(onCancel != null);
        init();
    }

    private void init() {
        // Passing a null parent is fine because the root becomes the dialog's whole content view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.progress_dialog_white, null, false);
        if (getWindow() != null) {
            // Lays content out behind the status bar and makes that bar transparent, so the
            // background fills the whole screen.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(binding.getRoot());

        // The message is applied here only together with a background colour; with colour 0 a
        // supplied message first appears when the timer fires.
        if (loaderBgColor != 0) {
            if (messagId != 0)
                binding.message.setText(messagId);
            // Resolves the resource id to a colour through the context's resources.
            binding.clBackground.setBackgroundColor(getContext().getResources().getColor(loaderBgColor));

        }

        // Runs onCancel but does not dismiss the dialog; closing it is left to the runnable.
        binding.backButtonLoading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCancel != null)
                    onCancel.run();
            }
        });
        // Emits a single value after 30 seconds; observeOn moves delivery to the main thread so
        // updateMessage can touch views.
        Observable<Long> s = Observable
                .timer(30, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        if (onCancel != null) {
            // Disposes the timer before running onCancel, so the timeout message is not applied
            // after a cancel. mDisposable is assigned later in this method, but a cancel can only
            // happen after show, by which time it is set.
            setOnCancelListener(new OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    mDisposable.dispose();
                    onCancel.run();
                }
            });
        }
        // Fades in the spinner and slides in the message, each over 400 ms.
        List<View> list = new ArrayList<>();
        list.add(binding.loading);
        AnimationUtil.appearSlow(list, 400);

        List<View> list1 = new ArrayList<>();
        list1.add(binding.message);
        AnimationUtil.animateFromEndToStart(list1, 400);

        // Subscribing starts the 30-second count when the dialog is constructed, not when it is
        // shown.
        mDisposable = s.subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) {

                updateMessage();
                // The timer emits only once, so disposing here just releases the subscription.
                mDisposable.dispose();
            }
        });
    }

    /**
     * With a message id it reapplies that text; with id 0 it animates the view in from the top and
     * sets the "taking more time" string.
     */
    private void updateMessage() {

        if (messagId != 0)
            binding.message.setText(messagId);
        else {

            List<View> list1 = new ArrayList<>();
            list1.add(binding.message);
            AnimationUtil.animateFromTopToBottom(list1, 400);

            binding.message.setText(R.string.this_taking_more_time_than_expected);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Stops a pending timer so updateMessage cannot run against a dismissed dialog, then dismisses
     * as usual.
     */
    @Override
    public void dismiss() {
        if (mDisposable != null)
            mDisposable.dispose();
        super.dismiss();
    }

}
