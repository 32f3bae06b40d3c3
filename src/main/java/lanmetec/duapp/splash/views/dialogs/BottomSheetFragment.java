/*
 * Shows a generic bottom-sheet message dialog built from a Bundle. setupDialog reads a title, an
 * HTML message, the button labels and an analytics tag from the arguments, hides empty text views,
 * and wires an OK button and an optional cancel button that both dismiss by default. Subclasses
 * change the layout, the cancel visibility or the click handling through the overridable hooks.
 * Injection happens in onAttach, and it must run before any dismissal, because onDismiss reports
 * the tag through the injected tracker.
 */
package lanmetec.duapp.splash.views.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import lanmetec.duapp.splash.DuApplication;
import lanmetec.duapp.splash.R;
import app.di.ActivityModule;
import lanmetec.duapp.splash.views.base.BaseActivity;

import lanmetec.duapp.splash.utils.gautils.GaTagInfo;
import app.analytics.AnalyticsTracker;
import javax.inject.Inject;
import android.widget.Button;

public class BottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Filled by the injection in onAttach and read only in onDismiss.
     */
    @Inject
    public AnalyticsTracker gaTracker;
    private BaseActivity activity;
    /**
     * setupDialog first sets this to an all-empty tag, then replaces it with the argument parcel
     * whenever arguments exist.
     */
    private GaTagInfo gaTagInfo;

    public static BottomSheetFragment newInstance(Bundle args) {
        BottomSheetFragment fragment = new BottomSheetFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // When the host is not a BaseActivity, activity stays null, and that null is still passed
        // into ActivityModule below.
        if (context instanceof BaseActivity) {
            this.activity = (BaseActivity) context;
        }
        DuApplication.fromContext(context).appComponent
                .activityComponentBuilder()
                .activityModule(new ActivityModule(activity))
                .build()
                .inject(this);

        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Subclasses may return another layout, but it must still contain tvDialogTitle,
     * tvDialogMessage, okButton and cancel, because setupDialog looks those views up by id.
     */
    protected int getLayoutResId() {
        return R.layout.bottom_sheet_dialog_fragment;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        View contentView = View.inflate(getContext(), getLayoutResId(), null);
        dialog.setContentView(contentView);

        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        // These defaults apply when there are no arguments. An empty title or message hides its
        // view, and an empty button text leaves the label from the layout in place.
        String title = "",
                message = "",
                positiveText = "",
                negativeText = "";
        gaTagInfo = new GaTagInfo("", "", "");

        if (getArguments() != null) {
            title = getArguments().getString("bottomSheetDialogTitle", "");
            message = getArguments().getString("bottomSheetDialogMessage", "");
            positiveText = getArguments().getString("bottomSheetDialogButtonText", "");
            negativeText = getArguments().getString("bottomSheetDialogCancelButtonText", "");
            getArguments().getString("bottomSheetDialogButtonAction", "");
            // If the bundle has no entry under this key, getParcelable returns null, and onDismiss
            // then sends no event.
            gaTagInfo = getArguments().getParcelable("bottomSheetDialogGaTagInfo");
        }

        TextView title_tv = (TextView) contentView.findViewById(R.id.tvDialogTitle),
                message_tv = (TextView) contentView.findViewById(R.id.tvDialogMessage);
        Button btnOk = contentView.findViewById(R.id.okButton);
        TextView btnCancel = contentView.findViewById(R.id.cancel);

        if (TextUtils.isEmpty(title)) {
            title_tv.setVisibility(View.GONE);
        } else {
            title_tv.setVisibility(View.VISIBLE);
            title_tv.setText(title);
        }

        if (TextUtils.isEmpty(message)) {
            message_tv.setVisibility(View.GONE);
        } else {
            message_tv.setVisibility(View.VISIBLE);
            // The message is parsed as HTML in compact mode, so inline markup renders instead of
            // showing as raw tags.
            message_tv.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT));
        }

        // Cancel stays hidden unless a subclass makes shouldShowCancel return true. Its label is
        // still set further down, even when it is hidden.
        if(shouldShowCancel()) {
            btnCancel.setVisibility(View.VISIBLE);
            // The hook is given the OK button, because the cancel view is a plain TextView and the
            // hook's parameter is a Button.
            btnCancel.setOnClickListener(v -> onCancelClicked(dialog, btnOk));
        } else {
            btnCancel.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(negativeText)) {
            btnCancel.setText(negativeText);
        }
        if (!TextUtils.isEmpty(positiveText)) {
            btnOk.setText(positiveText);
        }


        btnOk.setOnClickListener(v -> onOkClicked(dialog, btnOk));
    }

    protected boolean shouldShowCancel() {
        return false;
    }

    /**
     * Handle ok button click event
     *
     * @param dialog  dialog
     * @param btnPositive positive button
     */
    public void onOkClicked(Dialog dialog, Button btnPositive) {
        dialog.dismiss();
    }

    /**
     * Handle cancel button click event
     *
     * @param dialog  dialog
     * @param btnNegative the ok button of the dialog
     */
    protected void onCancelClicked(Dialog dialog, Button btnNegative) {
        dialog.dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Runs on every dismissal, whether it comes from OK, Cancel or a swipe, so one sheet sends
        // at most one event.
        if (gaTagInfo != null) {
            gaTracker.trackEvent(
                    gaTagInfo.getCategory(),
                    gaTagInfo.getAction(),
                    gaTagInfo.getLabel()
            );
        }
        super.onDismiss(dialogInterface);
    }
}
