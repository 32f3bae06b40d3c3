/*
 * Configurable error screen driven entirely by the arguments bundle. bindArguments reads the ARG_*
 * keys and picks the title, message, action label and logo according to the error code. It then
 * fills the binding and logs a screen event built from the message, code, previous screen and
 * endpoint. Clicks are passed to the host PaymentStepListener as step values, and nothing happens
 * once the host is detached. When the fragment is shown as a dialog, it is frameless and hides the
 * status bar.
 */
package app.priraro;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment;
import app.base2.BaseViewModel;
import app.base2.PaymentStepListener;
import app.databinding.ActionBarBinding2;
import app.detail.DetailPresenter;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;

public class GeneralErrorFragment extends BaseFragment implements View.OnClickListener {

    public PaymentStepListener host;
    public ActionBarBinding2 binding;
    /**
     * Callers build the bundle passed to newInstance with these keys. A missing key falls back to
     * the defaults in bindArguments.
     */
    public static String ARG_SECOND_ACTION = "second_action";
    public static String ARG_LOGO = "logo";
    public static String ARG_PREVIOUS_SCREEN = "previous_screen_name";
    public static String ARG_HIDE_FEEDBACK = "hide_feedback_button";
    public static String ARG_HIDE_CLOSE = "hide_close_button";
    public static String ARG_TNPS_API_ENDPOINT = "tnps_api_end_point";
    public static String ARG_TITLE = "title";
    public static String ARG_CODE = "code";
    public static String ARG_MESSAGE = "message";
    public static String ARG_SECOND_MESSAGE = "second_message";
    public static String ARG_ACTION = "action";
    public DetailPresenter viewModel;
    /**
     * These start as placeholders and are overwritten by bindArguments. The click handling and
     * trackScreen then read the values set there.
     */
    public String code = "";
    public String message = null;
    public String secondMessage = null;
    public String apiEndPoint = null;
    public String previousScreen = null;

    /**
     * The bundle becomes the arguments, and bindArguments reads it without a null check.
     */
    public static final GeneralErrorFragment newInstance(String action, Bundle bundle) {
        GeneralErrorFragment fragment = new GeneralErrorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_error_layout_general;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(getViewModelStore(), presenter).get(DetailPresenter.class);
        viewModel.setView(this);
        return viewModel;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (ActionBarBinding2) getBinding();
        // The screen name is reported before the arguments are bound, so it does not depend on the
        // error code.
        openScreen("GeneralErrorScreen");
        bindArguments();
    }


    public final void bindArguments() {
        // A missing code becomes "", which takes the default branch of the switch below.
        code = getArguments().getString(ARG_CODE, "");

        String secondAction = getArguments().getString(ARG_SECOND_ACTION, "");
        boolean hideClose = getArguments().getBoolean(ARG_HIDE_CLOSE, false);
        String title = "";
        String action;
        Integer res;
        // This message can still be replaced inside the switch, as happens for "724".
        message = getArguments().getString(ARG_MESSAGE, getString(R.string.key331));
        secondMessage = getArguments().getString(ARG_SECOND_MESSAGE, "");
        previousScreen = getArguments().getString(ARG_PREVIOUS_SCREEN, "Undefined");
        apiEndPoint = getArguments().getString(ARG_TNPS_API_ENDPOINT, "UndefinedApi");
        // For "724", the action and message come from fixed store strings and ARG_ACTION and
        // ARG_MESSAGE are ignored. For "0", the action is fixed to key332. Any other code reads
        // ARG_ACTION, falling back to key332. Title and logo are read the same way in every case.
        switch (code) {
            case "724":
                title = getArguments().getString(ARG_TITLE, "");
                res = getArguments().getInt(ARG_LOGO, R.drawable.ic_error_icon);
                action = getString(R.string.nearest_store);
                message = getString(R.string.more_than_5num_visit_store);
                break;
            case "0":
                title = getArguments().getString(ARG_TITLE, "");
                res = getArguments().getInt(ARG_LOGO, R.drawable.ic_error_icon);
                action = getString(R.string.key332);
                break;
            default:
                title = getArguments().getString(ARG_TITLE, "");
                action = getArguments().getString(ARG_ACTION, getString(R.string.key332));
                res = getArguments().getInt(ARG_LOGO, R.drawable.ic_error_icon);

        }

        // Without ARG_LOGO, res is ic_error_icon, so an icon is always set.
        binding.rightIcon.setImageResource(res);

        // An empty title leaves statusText at whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(title)) {
            binding.statusText.setText(title);
            binding.statusText.setVisibility(View.VISIBLE);
        }

        // The left button is only labelled, shown and wired when a second action is supplied.
        if (!TextUtils.isEmpty(secondAction)) {
            binding.leftButton.setText(secondAction);
            binding.leftButton.setVisibility(View.VISIBLE);
            binding.leftButton.setOnClickListener(this);
        }
        binding.titleText.setText(message);
        // The "" default keeps secondMessage non-null here, so this only separates empty from
        // non-empty. An empty value hides the footer completely.
        if (secondMessage != null && !secondMessage.isEmpty()) {
            binding.footerText.setVisibility(View.VISIBLE);
            binding.footerText.setText(secondMessage);
        } else {
            binding.footerText.setVisibility(View.GONE);
        }

        binding.middleButton.setText(action);
        binding.middleButton.setOnClickListener(this);

        // hideClose always hides the left icon. Otherwise, only the TYPE_NO_SERVICE code shows it
        // and wires its click, and other codes leave it as the layout has it.
        if (hideClose) {
            binding.leftIcon.setVisibility(View.GONE);
        } else {
            if (code.equalsIgnoreCase(ErrorActivity.TYPE_NO_SERVICE)) {
                binding.leftIcon.setVisibility(View.VISIBLE);
                binding.leftIcon.setOnClickListener(this);
            }
        }

        // Uses the final message, so for "724" the fixed store message is logged rather than
        // ARG_MESSAGE.
        trackScreen(message);
    }

    /**
     * For example, previousScreen "Undefined", apiEndPoint "UndefinedApi", message "Oops" and code
     * "0" give the action "GeneralErrorScreen-Undefined-UndefinedApi" and the label "Oops-0".
     */
    public final void trackScreen(String s) {
        String action = "GeneralErrorScreen-" + previousScreen + "-" + apiEndPoint;
        String label = s + "-" + this.code;
        GeneralErrorFragment.this.showMessage(action, label);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host activity implements PaymentStepListener.
        host = (PaymentStepListener) context;
    }


    @Override
    public void onClick(View view) {

        int id = view.getId();
        // host is null after onDetach, so clicks arriving then are dropped.
        if (host != null) {

            if (id == binding.middleButton.getId()) {
                // Code "724" reports onPaymentCompleted from the middle button; every other code
                // reports step -1.
                if (code.equals("724")) {
                    host.onPaymentCompleted();
                } else {
                    host.onStepChanged(-1);
                }
            } else if (id == binding.leftIcon.getId()) {
                host.onStepChanged(0);
            } else if (id == binding.leftButton.getId()) {
                // The left button passes ErrorActivity.RESULT_SECOND_ACTION as the step.
                host.onStepChanged(ErrorActivity.RESULT_SECOND_ACTION);
            }
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets a frameless dialog style with this theme, which takes effect when the fragment is
        // shown as a dialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_NoActionBarDialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Asks the dialog's window to hide the status bar.
        dialog.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN
        );
        return dialog;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        host = null;
    }

}
