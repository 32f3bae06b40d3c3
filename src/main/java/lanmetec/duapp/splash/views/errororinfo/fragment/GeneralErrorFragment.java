/*
 * Shows a full-screen error dialog whose title, logo, messages and buttons come from the argument
 * bundle given to newInstance, with a few error codes overriding those values. The hosting
 * activity must implement ErrorActionListener: onAttach casts it, onDetach clears it, and onClick
 * reports each button press to it as an action. onViewCreated stores the code and message in
 * fields that onClick and the tracking event reuse later, so it must run before any click is
 * handled.
 */
package lanmetec.duapp.splash.views.errororinfo.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseDialogFragment;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;

import app.base2.BaseViewModel;
import o.ErrorActionListener;
import o.ErrorViewModel;
import o.GeneralErrorBinding;
import androidx.lifecycle.ViewModelProvider;

public class GeneralErrorFragment extends BaseDialogFragment implements View.OnClickListener
{
    private GeneralErrorBinding binding;
    /**
     * Set in onAttach from the host context and cleared in onDetach; while it is null, onClick
     * reports nothing.
     */
    private ErrorActionListener listener;
    private ErrorViewModel errorViewModel;
    /**
     * Both of these are read from the arguments in onViewCreated and are used only to build the
     * tracked event name.
     */
    private String tnpsApiEndPoint= null;
    private String previousScreenName= null;

    /**
     * These are keys for the bundle passed to newInstance. Every key is optional, because each
     * read in onViewCreated supplies a fallback value.
     */
    public static String ARG_MESSAGE = "message";
    public static String ARG_SECOND_MESSAGE = "second_message";
    public static String ARG_CODE = "code";
    public static String ARG_TITLE = "title";
    public static String ARG_ACTION = "action";
    public static String ARG_SECOND_ACTION = "second_action";
    public static String ARG_LOGO = "logo";
    public static String ARG_HIDE_CLOSE_BUTTON = "hide_close_button";
    public static String ARG_HIDE_FEEDBACK_BUTTON = "hide_feedback_button";
    public static String ARG_TNPS_API_END_POINT = "tnps_api_end_point";
    public static String ARG_PREVIOUS_SCREEN_NAME = "previous_screen_name";

    /**
     * code starts empty, so without a code argument the switch takes its default branch. onClick
     * compares code again to decide where the main button goes.
     */
    private String code = "", message = null, secondMessage = null;

    /**
     * The bundle becomes the fragment arguments, so onViewCreated can read it again after the
     * framework recreates the fragment.
     */
    public static final GeneralErrorFragment newInstance(Bundle bundle)
    {
        GeneralErrorFragment fragment = new GeneralErrorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement ErrorActionListener.
        this.listener = (ErrorActionListener) context;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_NoActionBarDialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Hides the status bar while the dialog is shown.
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        binding = (GeneralErrorBinding) getViewDataBinding();
        trackScreen("GeneralErrorScreen");
        code = getArguments().getString(ARG_CODE, "");
        String secondAction = getArguments().getString(ARG_SECOND_ACTION, "");
        boolean hideCloseButton = getArguments().getBoolean(ARG_HIDE_CLOSE_BUTTON, false);
        String title;
        Number logo;
        String action = null;
        // When no message argument is given, a resource string is used; code 724 replaces the
        // message in every case.
        message = getArguments().getString(ARG_MESSAGE, getString(R.string.key331));
        secondMessage = getArguments().getString(ARG_SECOND_MESSAGE, "");
        previousScreenName = getArguments().getString(ARG_PREVIOUS_SCREEN_NAME, "Undefined");
        tnpsApiEndPoint = getArguments().getString(ARG_TNPS_API_END_POINT, "UndefinedApi");

        // For example, code "724" uses the nearest-store label and a fixed message, and its main
        // button later calls performSecondaryAction. Code "db101" hides the main button and leaves
        // action null. Any other code uses ARG_ACTION or the default label.
        switch (code)
        {
            case "0":
            {
                title = getArguments().getString(ARG_TITLE, "");
                logo = getArguments().getInt(ARG_LOGO, R.drawable.ic_error_icon);
                action = getString(R.string.key332);
                break;
            }
            case "724":
            {
                title = getArguments().getString(ARG_TITLE, "");
                logo = getArguments().getInt(ARG_LOGO, R.drawable.ic_error_icon);
                action = getString(R.string.nearest_store);
                message = getString(R.string.more_than_5num_visit_store);
                break;
            }
            case "db101":
            {
                title = getArguments().getString(ARG_TITLE, "");
                logo = getArguments().getInt(ARG_LOGO, R.drawable.ic_error_icon);
                binding.actionButton.setVisibility(View.GONE);
                break;
            }
            default:
            {
                title = getArguments().getString(ARG_TITLE, "");
                action = getArguments().getString(ARG_ACTION, getString(R.string.key332));
                logo = getArguments().getInt(ARG_LOGO, R.drawable.ic_error_icon);
            }
        }

        binding.logo.setImageResource(logo.intValue());

        // An empty or missing title leaves the title view with its layout visibility.
        if (!TextUtils.isEmpty(title))
        {
            binding.titleView.setText(title);
            binding.titleView.setVisibility(View.VISIBLE);
        }

        // The second button gets a label, becomes visible and gets a click listener only when a
        // second-action label is supplied.
        if (!TextUtils.isEmpty(secondAction))
        {
            binding.secondActionButton.setText(secondAction);
            binding.secondActionButton.setVisibility(View.VISIBLE);
            binding.secondActionButton.setOnClickListener(this);
        }

        binding.messageView.setText(message);

        // A missing or empty second message hides its view explicitly.
        if (null != secondMessage && !secondMessage.isEmpty()){
            binding.secondMessageView.setVisibility(View.VISIBLE);
            binding.secondMessageView.setText(secondMessage);
        } else {
            binding.secondMessageView.setVisibility(View.GONE);
        }

        // For db101, action is null here, but the button was already hidden in the switch.
        binding.actionButton.setText(action);
        binding.actionButton.setOnClickListener(this);

        // The close button gets a click listener only when it is not hidden and the code equals
        // "7", ignoring case. For every other code it keeps its layout visibility and has no
        // listener.
        if(hideCloseButton)
        {
            binding.closeButton.setVisibility(View.GONE);
        }
        else if (code.equalsIgnoreCase("7"))
        {
            binding.closeButton.setVisibility(View.VISIBLE);
            binding.closeButton.setOnClickListener(this);
        }
        // For example, the fallbacks give the name "GeneralErrorScreen-Undefined-UndefinedApi",
        // and the second argument joins the message and the code with a dash.
        String errorAction = "GeneralErrorScreen-"+previousScreenName+"-"+tnpsApiEndPoint;
        trackEvent(errorAction, message+"-"+code);
    }

    /**
     * Creates the ErrorViewModel through RotationProvider, sets this fragment as its navigator and
     * keeps it in errorViewModel before returning it.
     */
    @Override
    public final BaseViewModel getViewModel()
    {
        (this.errorViewModel = new ViewModelProvider(getViewModelStore(), this.viewModelFactory).get(ErrorViewModel.class)).setNavigator(this);
        return errorViewModel;
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (listener != null)
        {
            // On the main button, code 724 calls the secondary action and returns early. Every
            // other code reports -1.
            if (id == binding.actionButton.getId())
            {
                if (code.equals("724"))
                {
                    listener.performSecondaryAction();
                    return;
                }
                listener.performAction(-1);
            }
            else if (id == binding.closeButton.getId())
            {
                // The close button reports 0.
                listener.performAction(0);
            }

            else if (id == binding.secondActionButton.getId())
            {
                // The second button reports ErrorActivity.SECOND_ACTION_RESULT.
                listener.performAction(ErrorActivity.SECOND_ACTION_RESULT);
            }
        }
    }


    @Override
    public final int getBindingVariable()
    {
        return 0;
    }

    @Override
    public final int getLayoutId()
    {
        return R.layout.fragment_error_layout_general;
    }


}
