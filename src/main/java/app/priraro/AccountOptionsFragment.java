/*
 * Shows a message that names the user in bold, with three buttons for login, quick access and
 * forgot password. The username comes in through the arguments bundle under "username" and is read
 * in onViewCreated. Each button starts its matching activity, and every click then finishes the
 * host activity, so this screen closes whichever option is picked. The login path goes through
 * openLoginTwoFa, which starts the two-factor activity and finishes the host itself.
 */
package app.priraro;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base2.BaseFragment;
import app.base2.BaseViewModel;
import app.databinding.LoginScreenBindingBase;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.forgot.ForgotActivity;
import lanmetec.duapp.splash.views.login2fa.LoginTwoFaActivity;
import lanmetec.duapp.splash.views.quickaccess.QucikAccessActivity;

public class AccountOptionsFragment extends BaseFragment implements View.OnClickListener {

    public LoginScreenBindingBase binding;


    /**
     * Only the username goes into the bundle, and onViewCreated reads it back under the same
     * "username" key.
     */
    public static final AccountOptionsFragment newInstance(String action, String username) {
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        AccountOptionsFragment fragment = new AccountOptionsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_error_layout1;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }

    public void openForgotPassword() {
        startActivity(new Intent(activity, ForgotActivity.class));
    }

    public void openQuickAccess() {
        startActivity(new Intent(activity, QucikAccessActivity.class));
    }

    @Override
    public void onClick(View view) {
        // The click is matched against the view ids of the bound buttons, and binding is only set
        // in onViewCreated.
        if (view.getId() == binding.loginButton.getId()) {
            openLoginTwoFa();

        } else if (view.getId() == binding.quickAccessButton.getId()) {
            openQuickAccess();

        } else if (view.getId() == binding.forgotPasswordButton.getId()) {
            openForgotPassword();
        }
        // This runs after every branch, and also for a click that matches no button, so the host
        // activity always closes.
        activity.finish();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (LoginScreenBindingBase) getBinding();
        String username = getArguments().getString("username");

        // With no username argument, the message text keeps whatever the layout defines.
        if (username != null) {
            SpannableStringBuilder spannableString = new SpannableStringBuilder(getString(R.string.key53));
            // The +1 skips the space that is appended next. For example, a prefix "Hi" of length 2
            // and the username "sam" give "Hi sam", with start 3 and end 6, so only "sam" is bold.
            int start = spannableString.length() + 1;
            spannableString.append(" " + username);
            int end = start + username.length();
            // With an inclusive-inclusive span, text inserted later at either edge of the name is
            // bold as well.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            binding.messageText.setText(spannableString);
        }

        binding.quickAccessButton.setOnClickListener(this);
        binding.loginButton.setOnClickListener(this);
        binding.forgotPasswordButton.setOnClickListener(this);

    }

    /**
     * Launches through the host activity and then finishes that activity.
     */
    public void openLoginTwoFa() {
        Intent intent = new Intent(activity, LoginTwoFaActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

}
