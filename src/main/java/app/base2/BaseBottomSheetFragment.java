/*
 * Bottom-sheet base that inflates a data-bound layout, binds the subclass's view model to it, and
 * forwards errors, loaders, refreshes and analytics to its host BaseActivity. The lifecycle sets
 * things up in order. onAttach records the host and injects dependencies. onCreate builds the view
 * model and session preferences. onCreateView inflates the binding and starts observing the shared
 * status-bar height. onViewCreated binds the view model. The activity field links them all: each
 * forwarding call checks it, and does nothing once onDetach clears it.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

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
import lanmetec.duapp.splash.views.WebviewActivity;
import lanmetec.duapp.splash.views.base.BaseActivity;
import lanmetec.duapp.splash.views.generic.ForcedLogoutActivity;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment implements FragmentCallbacks {

    public BaseViewModel viewModel;

    public SessionPreferences appState;

    public static final String TAG = BaseBottomSheetFragment.class.getSimpleName();


    /**
     * Non-null only between an onAttach whose context is a BaseActivity and the next onDetach.
     */
    @Nullable
    public BaseActivity activity;


    public ViewDataBinding binding;
    public View rootView;

    public Customer customer;


    /**
     * These four fields are filled by inject(this) during onAttach, so they are null before
     * attachment.
     */
    @Inject
    public MutableLiveData<Integer> statusBarHeight;


    @Inject
    @NonNull
    public io.reactivex.disposables.CompositeDisposable disposables;

    @Inject
    public ViewModelFactory presenter ;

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

    public abstract BaseViewModel createViewModel();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model must exist before onViewCreated, which binds it only when it is non-null.
        viewModel = createViewModel();
        setHasOptionsMenu(false);

        // Initialize the app state.
        appState = SessionPreferences.getInstance(getBaseActivity().getApplication());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToParent is false because the fragment framework adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.getRoot();
        // Registered with the view lifecycle owner, as BaseFragment does, so each registration is
        // removed when its view is destroyed.
        statusBarHeight.observe(getViewLifecycleOwner(), height -> applyStatusBarHeight(height));

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        // Another kind of host leaves activity null, and the module below then receives null.
        if (context instanceof BaseActivity) {
            this.activity = (BaseActivity) context;
        }
        // Injection runs before super.onAttach, so the injected fields are ready for onCreate and
        // later callbacks.
        injectDependencies(context);
        super.onAttach(context);

    }

    public final void injectDependencies(Context context) {
        DuApplication
                .fromContext(context)
                .getAppComponent()
                .activityComponentBuilder()
                .activityModule(new ActivityModule(getBaseActivity()))
                .build()
                .inject(this);
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (viewModel != null) {
            binding.setVariable(getVariableId(), viewModel);
            // Runs the bindings now rather than on the next frame, so the first layout already
            // shows view-model values.
            binding.executePendingBindings();
        }
    }

    /**
     * Null emissions are dropped, so an empty LiveData never resets the guideline.
     */
    private void applyStatusBarHeight(@Nullable Integer height) {
        if (height != null) {
            applyStatusBarInset(height);
        }
    }

    /**
     * Moves the glStatusBar guideline only when the layout has one and the host uses a transparent
     * status bar. Passing null falls back to the LiveData's current value, or 0 when it is empty.
     * For example, with the LiveData holding 48, applyStatusBarInset(null) sets the guideline to
     * 48, and applyStatusBarInset(72) sets it to 72.
     */
    public final void applyStatusBarInset(@Nullable Integer height) {
        if (rootView != null) {
            Guideline glStatusBar = rootView.findViewById(R.id.glStatusBar);
            if (glStatusBar != null && activity != null && activity.transparentStatusBar) {
                int currentHeight = statusBarHeight.getValue() != null ? statusBarHeight.getValue() : 0;
                glStatusBar.setGuidelineBegin(height != null ? height : currentHeight);
            }
        }
    }

    @Override
    public void onDetach() {
        activity = null;

        // clear() disposes every subscription added so far but leaves the container usable after a
        // later re-attach.
        disposables.clear();

        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        // hide loader on pause
        hideLoader();
    }

    public BaseActivity getBaseActivity() {
        return activity;
    }

    /** The injected factory under the getter name BaseFragment2 and BaseActivity give it. */
    public ViewModelFactory getViewModelFactory() {
        return presenter;
    }

    /**
     * Builds a TYPE_ERR error with a string-resource message and shows it through showError, which
     * does nothing while detached.
     */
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
        // guessUrl adds a scheme to a bare address before it is parsed.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(URLUtil.guessUrl(url)));
        // Starts only while attached and only if some installed app can handle the view intent.
        if (activity != null && intent.resolveActivity(activity.getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void openWebView(String initialUrl, String headerColor) {
        DuLogs.v(TAG, "Opening URL in WebView. URL is: " + initialUrl);

        Intent webViewIntent = new Intent(activity, WebviewActivity.class);
        webViewIntent.putExtra(WebviewActivity.URL_KEY, initialUrl);
        // The headerColor argument is sent under the title key.
        webViewIntent.putExtra(WebviewActivity.TITLE_KEY, headerColor);
        startActivity(webViewIntent);
    }

    /**
     * Only records an analytics event through sendRequest.
     */
    public void navigateTo(String englishName, String arabicName, String contentId) {
        sendRequest(englishName, arabicName, contentId);
    }


    @Override
    public void forceLogout(boolean  forced) {
        Intent intent = new Intent(getBaseActivity(), ForcedLogoutActivity.class);
                                    // NEW_TASK with CLEAR_TASK starts the logout screen in a fresh
                                    // task and removes the existing back stack.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.putExtra("auth", forced);
                                    startActivity(intent);
                                    // The sheet is dismissed after the logout screen has been
                                    // started.
                                    dismiss();
    }

    public void sendRequest(String englishName, String arabicName, String contentId) {
        navigator.trackEvent(englishName, arabicName, contentId);
    }

    /**
     * This hook and onAccountSelected2 are empty defaults for subclasses to override.
     */
    @Override
    public void onResultIgnored(String englishName, String arabicName, String contentId){

    }

    @Override
    public void onAccountSelected2(CustomerAccount selectedAccount) {}

    public ViewDataBinding getBinding() {
        return binding;
    }
}
