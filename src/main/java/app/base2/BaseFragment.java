/*
 * Dialog-fragment base that inflates a data-bound layout, binds the subclass's view model to it,
 * and forwards loaders, errors, refreshes, analytics and screen tracking to its host BaseActivity.
 * onAttach stores the host and injects dependencies before super.onAttach. onCreate then builds
 * the view model and reads session preferences through the host. onCreateView inflates the binding
 * and observes the shared status-bar height for the view's lifetime. onViewCreated binds the view
 * model. onStart reports getDefaultScreen to the tracker when a subclass supplies one. onDetach
 * clears the host reference, after which each forwarding helper becomes a no-op.
 */
package app.base2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import javax.inject.Inject;

import app.session.SessionPreferences;

import app.di.ActivityModule;

import app.util2.ViewModelFactory;

import app.analytics.AnalyticsTracker;

import androidx.lifecycle.MutableLiveData;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.DuApplication;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;
import lanmetec.duapp.splash.views.generic.ForcedLogoutActivity;

public abstract class BaseFragment extends DialogFragment implements FragmentCallbacks {
    public SessionPreferences appState;
    public static final String TAG = BaseFragment.class.getSimpleName();

    /**
     * Set in onAttach only when the context is a BaseActivity, and reset to null in onDetach.
     */
    @Nullable
    public BaseActivity activity;
    public ViewDataBinding binding;
    public BaseViewModel viewModel;

    public View rootView;

    public Customer customer;


    /**
     * The injected fields below are assigned by inject(this) inside onAttach and are null before
     * it.
     */
    @Inject
    public MutableLiveData<Integer> statusBarHeight;

    @Inject
    @NonNull
    public io.reactivex.disposables.CompositeDisposable disposables;

    @Inject
    public ViewModelFactory presenter;

    @Inject
    public AnalyticsTracker navigator;


    /**
     * @return the layout of the fragment
     */
    public abstract int getLayoutId();

    /**
     * @return the BR id for the data binding
     */
    public abstract int getVariableId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();
        setHasOptionsMenu(false);

        // Initialize the app state.
        appState = SessionPreferences.getInstance(getBaseActivity().getApplication());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.getRoot();
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so a recreated view never gets two.
        statusBarHeight.observe(getViewLifecycleOwner(), height -> applyStatusBarHeight(height));
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        if (context instanceof BaseActivity) {
            this.activity = (BaseActivity) context;
        }
        // Runs before super.onAttach so that injected fields exist before onCreate.
        injectDependencies(context);
        super.onAttach(context);
    }

    private void injectDependencies(Context context) {
        DuApplication.fromContext(context)
                .getAppComponent()
                .activityComponentBuilder()
                .activityModule(new ActivityModule(getBaseActivity()))
                .build()
                .inject(this);
    }

    /**
     * Ignores null emissions, so an empty LiveData leaves the guideline where it is.
     */
    private void applyStatusBarHeight(@Nullable Integer height) {
        if (height != null) {
            applyStatusBarInset(height);
        }
    }

    /**
     * Moves the glStatusBar guideline only if the layout contains it, a host is attached and the
     * host uses a transparent status bar. A null height falls back to the LiveData value, or 0
     * when the LiveData is empty. For example, a current value of 24 gives a begin of 24, and an
     * explicit 60 gives 60.
     */
    private void applyStatusBarInset(@Nullable Integer height) {
        if (rootView != null) {
            Guideline glStatusBar = rootView.findViewById(R.id.glStatusBar);
            if (glStatusBar != null && activity != null && activity.transparentStatusBar) {
                int currentHeight = statusBarHeight.getValue() != null ? statusBarHeight.getValue() : 0;
                glStatusBar.setGuidelineBegin(height != null ? height : currentHeight);
            }
        }
    }


    @Override
    @CallSuper
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (viewModel != null) {
            binding.setVariable(getVariableId(), viewModel);
            // Pushes the bound values immediately instead of waiting for the next frame.
            binding.executePendingBindings();
        }
    }

    public abstract BaseViewModel createViewModel();

    @Override
    public void onDetach() {
        activity = null;

        // Disposes all tracked subscriptions while keeping the container reusable if the fragment
        // attaches again.
        disposables.clear();

        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // hide loader on pause
        hideLoader();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every onStart reports the screen again, so a screen is tracked on each return to the
        // foreground.
        if (getDefaultScreen() != null) {
            openScreen(getDefaultScreen());
        }
    }

    /**
     * The default of null turns off automatic screen tracking; subclasses return a name to enable
     * it.
     */
    public String getDefaultScreen() {
        return null;
    }

    public BaseActivity getBaseActivity() {
        return activity;
    }

    /** The injected factory under the getter name BaseFragment2 and BaseActivity give it. */
    public ViewModelFactory getViewModelFactory() {
        return presenter;
    }

    @Override
    public void showGenericError() {
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setMessage(getString(R.string.key331));
        showError(errorInfo);
    }

    public void hideLoader() {
        if (activity != null) {
            activity.dismissLoadingDialog();
        }
    }

    /**
     * The listener is handed to the host's loading dialog; nothing happens while detached.
     */
    public void showLoader(Runnable listener) {
        if (activity != null) {
            activity.showLoadingDialog(listener);
        }
    }

    public void showError(ErrorInfo errorInfo) {
        if (activity != null) {
            activity.startErrorActivity(errorInfo);
        }
    }

    @Override
    public void onRefresh() {
        if (activity != null) {
            activity.onRefresh();
        }
    }

    public void openUrlInBrowser(String url) {
        DuLogs.v(TAG, "Opening URL in Browser. URL is: " + url);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(URLUtil.guessUrl(url)));
        // Starts the browser only if some installed app resolves the view intent.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    public void showMessage(String heading, String body) {
        // Passes heading and body to the tracker's trackError; this method itself shows no view.
        navigator.trackError(heading, body);
    }


    @Override
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /**
     * Records an analytics event through sendRequest and does nothing more.
     */
    public void navigateTo(String englishName, String arabicName, String contentId) {
        sendRequest(englishName, arabicName, contentId);
    }

    public void openScreen(String screenName) {
        navigator.trackScreen(activity, screenName);
    }

    @Override
    public void forceLogout(boolean  forced) {
        Intent intent = new Intent(getBaseActivity(), ForcedLogoutActivity.class);
        // Clears the current task so that the logout screen becomes the only activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("auth", forced);
        startActivity(intent);
        dismiss();
    }

    public void resetViewModel() {
        if (activity != null) {
            // The dialog is shown only while attached.
            activity.showTransparentLoadingDialog(new Runnable() {
                @Override
                public void run() {
                    // The runnable checks again because it may run after the fragment has
                    // detached.
                    if (activity != null) {
                        createViewModel().cancelAllRequests();
                    }
                }
            });
        }
    }

    public void sendRequest(String englishName, String arabicName, String contentId) {
        navigator.trackEvent(englishName, arabicName, contentId);

    }

    /**
     * The empty callbacks are defaults for subclasses to override.
     */
    @Override
    public void onResultIgnored(String englishName, String arabicName, String contentId) {

    }

    @Override
    public void onAccountSelected2(CustomerAccount selectedAccount) {

    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
