/*
 * Error dialog with back, quick-access and logout buttons. It is created with a username argument
 * and needs a host activity that implements ExistingAccountNavigator. Every button press ends by
 * finishing the host activity.
 */
package lanmetec.duapp.splash.views.errororinfo.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseDialogFragment;
import lanmetec.duapp.splash.views.quickaccess.QucikAccessActivity;

import app.base2.BaseViewModel;
import device.ExistingAccountNavigator;
import device.FragmentErrorLayout1Binding;
import device.SessionManager;

public class ErrorExistingAccountDilaogFragment extends BaseDialogFragment implements View.OnClickListener {

    private FragmentErrorLayout1Binding binding;
    private ExistingAccountNavigator listener;

    public static final ErrorExistingAccountDilaogFragment newInstance(String username) {

        ErrorExistingAccountDilaogFragment fragment = new ErrorExistingAccountDilaogFragment();
        Bundle args = new Bundle();
        // The username only decides whether the key53 string replaces the layout's message. The
        // username itself is never shown.
        args.putString("username", username);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement ExistingAccountNavigator throws ClassCastException.
        listener = (ExistingAccountNavigator) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener here is why the back branch in onClick checks it for null.
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (FragmentErrorLayout1Binding) getViewDataBinding();
        // Any non-null username, even an empty one, switches the text to key53. A null username
        // keeps the text from the layout.
        if (getArguments().getString("username") != null) {
            SpannableStringBuilder str = new SpannableStringBuilder(getString(R.string.key53));
            binding.messageView.setText(str);

        }
        binding.quickAccessButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        binding.logoutButton.setOnClickListener(this);
    }

    /**
     * Performs UI actions for user interaction with this
     * dialog.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Every branch falls through to the finish call at the end, so back first navigates and
        // then closes the host.
        if (id == binding.backButton.getId()) {
            if (listener != null) {
                listener.navigate(0);
            }

        } else if (id == binding.quickAccessButton.getId()) {

            // Uses the activity field from the base class. The host is finished right after this
            // activity starts.
            Intent intent = new Intent(activity, QucikAccessActivity.class);
            startActivity(intent);
        } else if (id == binding.logoutButton.getId()) {
            SessionManager instance = SessionManager.instance;
            SessionManager.logout(activity);
            activity.finish();

        }
        // Runs after every click, including the back and quick-access branches.
        activity.finish();
    }


    @Override
    public final int getViewModelVariableId() {
        return 0;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_error_layout1;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return null;
    }

}
