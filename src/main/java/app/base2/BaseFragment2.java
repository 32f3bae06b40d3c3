/*
 * Base fragment that inflates a data-bound layout, binds the view model a subclass supplies, and
 * routes loading dialogs, error and info screens, analytics events and browser or web view
 * navigation through the host BaseActivity. onAttach records the host and fills the injected
 * fields. onCreate builds the view model and the session and permission helpers. onCreateView
 * inflates the layout and observes the status bar height, and onViewCreated binds the view model.
 * Most helpers that forward to hostActivity skip the call while it is null, which it becomes again
 * in onDetach. View model requests are cancelled on view destruction and on detach, unless another
 * fragment has taken over the view model.
 */
package app.base2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.DuApplication;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.utils.gautils.GaTagInfo;
import lanmetec.duapp.splash.views.WebviewActivity;
import lanmetec.duapp.splash.views.base.BaseActivity;
import lanmetec.duapp.splash.views.errororinfo.InfoActivity;
import lanmetec.duapp.splash.views.generic.ForcedLogoutActivity;

import app.di.ActivityModule;
import app.util2.AlertDialogs;
import app.util2.ViewModelFactory;
import app.analytics.AnalyticsTracker;
import permissions2.PermissionManager;
import app.session.SessionPreferences;
import app.locale.LocaleHelper;
import ui.bottomsheet.BaseBottomSheetDialog;

/**
 * Subclasses supply the layout, the view model and the binding variable id. The root view's clicks
 * come back through onClick.
 */
public abstract class BaseFragment2 extends Fragment implements FragmentCallbacks, View.OnClickListener {

    /**
     * Log tag for the DuLogs calls below.
     */
    public static final String TAG9 = BaseFragment2.class.getSimpleName();

    /**
     * Set in onCreateView; null before the first view is inflated.
     */
    public ViewDataBinding binding;
    /**
     * Analytics tracker filled by inject in onAttach or by FragmentInjector. submitRequest,
     * submitRequestWithId and logScreenView dereference it without a check.
     */
    @Inject
    public AnalyticsTracker presenter;
    public Customer customer;
    public View rootView;
    /**
     * Set in onAttach only when the context is a BaseActivity, and cleared in onDetach.
     */
    public BaseActivity hostActivity;
    /**
     * Result of createViewModel in onCreate. It may be null, in which case nothing is bound and no
     * requests are cancelled.
     */
    public BaseViewModel viewModel;

    /**
     * Shared status bar height, observed once per view lifecycle. When its value is null,
     * updateStatusBarGuideline uses 0.
     */
    @Inject
    public androidx.lifecycle.MutableLiveData<Integer> statusBarHeight;

    /**
     * Obtained in onCreate from the host activity's Application.
     */
    public SessionPreferences repository;

    @Inject
    public ViewModelFactory component;

    /**
     * Created in onCreate with this fragment as its owner.
     */
    public PermissionManager watcher;
    public long lastClickTime = 0,lastResumeTime=0;


    /**
     * Application context captured in onCreate. showProgress2 needs it as well as hostActivity.
     */
    public Context appContext;

    /**
     * Injected disposables. onDetach clears them, which disposes the current subscriptions and
     * leaves the container usable if the fragment attaches again.
     */
    @Inject
    public io.reactivex.disposables.CompositeDisposable disposables2;

    public BaseFragment2() {
        // Required empty public constructor
    }

    /**
     * Layout resource inflated by onCreateView.
     */
    public abstract int getLayoutId();

    /**
     * Called once in each onCreate and may return null.
     */
    public abstract BaseViewModel createViewModel();

    public BaseActivity getHostActivity() {
        return hostActivity;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    /** The names the other base screens (BaseFragment, BaseBottomSheetFragment) give these two. */
    public BaseActivity getBaseActivity() {
        return hostActivity;
    }

    public ViewDataBinding getViewDataBinding() {
        return binding;
    }

    /** showError2 and the keyboard step of reload, under the names the other base screens give them. */
    public void showError(ErrorInfo errorInfo) {
        showError2(errorInfo);
    }

    public void hideKeyboard() {
        if (hostActivity != null) {
            hostActivity.hideKeyboard();
        }
    }

    /*
     * The loaders below under the names the other base screens give them: showLoading is
     * resetAfterPause (or runWhenPaused with a cancel task), showColoredLoading is
     * runWhenReadyClearingSession (or runWhenReady) and hideLoading is resetProgress.
     */
    public void showLoading() {
        resetAfterPause();
    }

    public void showLoading(Runnable onCancelled) {
        runWhenPaused(onCancelled);
    }

    public void showColoredLoading() {
        runWhenReadyClearingSession();
    }

    public void showColoredLoading(Runnable onCancelled) {
        runWhenReady(onCancelled);
    }

    public void hideLoading(RetryListener callback) {
        resetProgress(callback);
    }

    /**
     * Only hides the keyboard. It is also what a tap on the root view triggers, through onClick.
     */
    public void reload() {
        if (hostActivity != null) {
            hostActivity.hideKeyboard();
        }

    }

    @Override
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /**
     * This method should return the variable id in the xml where the view model is used.
     * <p>
     * for example, layout xml code may look like this:
     * <p>
     * <layout>
     * <data>
     * . . .
     * <variable type="vmapps.billdetails2.BillDetailsViewModel" name="viewModel" />
     * . . .
     * </data>
     * . . .
     * </layout>
     * <p>
     * then the value returned from this method will be BR.viewModel
     *
     * @return the BR value for the view model
     */
    public abstract int getBindingVariableId();

    /**
     * The dialog's button index goes to handleDialogChoice, so a null task is skipped rather than
     * run.
     */
    public void showConfirmDialog(String message, Runnable positive, Runnable negative) {
        AlertDialogs.showMessage(getActivity(), message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                handleDialogChoice(which, positive, negative);
            }
        });
    }

    /**
     * Runs the task that matches the pressed dialog button.
     */
    public final void handleDialogChoice(int dialogResult, Runnable positive, Runnable negative) {
        // A positive press runs positive and a negative press runs negative. Any other index, such
        // as the neutral button, hits the default branch and runs neither.
        switch (dialogResult) {
            case DialogInterface.BUTTON_POSITIVE:
                if (positive != null) {
                    positive.run();
                }
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                if (negative != null) {
                    negative.run();
                }
                break;

            default:
                // no-op
        }
    }

    /**
     * Without arguments, back is passed to the activity, the generic error screen is started and
     * true is returned. With arguments it returns false and leaves the back press to the caller.
     */
    public boolean handleBackPress() {

        if (getArguments() == null) {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
            // missing arguments: show the generic error
            showGenericError();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        reload();
    }

    /**
     * Hides the host's loading dialog and hands it the listener, which may be null as in
     * showGenericError and onRefresh.
     */
    public void resetProgress(RetryListener listener) {
        if (hostActivity != null) {
            hostActivity.hideLoading(listener);
        }
    }

    public void showProgress2() {
        // appContext is only set in onCreate, so before that this does nothing.
        if (hostActivity != null && appContext != null) {
            hostActivity.requestAppReview(appContext);
        }

    }

    /**
     * Show an error activity using the information specified in the given {@code errorInfo} object.
     *
     * @param errorInfo error information to be shown
     */
    public void showError2(ErrorInfo errorInfo) {
        // The screen name is written into errorInfo only when getScreenName is non-empty and
        // errorInfo is not null. The base getScreenName returns null, so only overriding
        // subclasses stamp it.
        if (hostActivity != null) {
            if (!TextUtils.isEmpty(getScreenName()) && errorInfo != null) {
                errorInfo.setScreenName(getScreenName());
            }
            hostActivity.startErrorActivity(errorInfo);
        }
    }


    @Override
    public void forceLogout(boolean isLogout) {

        // NEW_TASK together with CLEAR_TASK starts ForcedLogoutActivity in a fresh task with the
        // existing activities removed. isLogout travels under the "auth" extra.
        Intent i = new Intent(getHostActivity(), ForcedLogoutActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.putExtra("auth", isLogout);
        startActivity(i);
    }

    /**
     * Show an error activity using the information specified in the given {@code errorInfo} object using the given request code.
     *
     * @param errorInfo   error information to be shown
     * @param requestCode request code passed on with the error activity
     */
    public void showErrorWithCode(ErrorInfo errorInfo, int requestCode) {
        if (hostActivity != null) {
            // Same screen name stamping as showError2, but the error screen is started for a
            // result with requestCode.
            if (!TextUtils.isEmpty(getScreenName()) && errorInfo != null) {
                errorInfo.setScreenName(getScreenName());
            }
            hostActivity.startErrorActivityForResult(errorInfo, requestCode);
        }
    }

    @Override
    public void showGenericError() {
        // The loading dialog is hidden before the error screen starts, so it is not left showing
        // behind it.
        resetProgress(null);

        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setMessage(getString(R.string.key331));
        showError2(errorInfo);
    }

    private void onStatusBarHeightChanged(Integer height) {
        // Null emissions are ignored. A non-null height is passed on as the explicit padding.
        if (height != null) {
            updateStatusBarGuideline(height);
        }
    }

    private void updateStatusBarGuideline(@Nullable Integer extraPadding) {
        // onAttach calls this with null before the first onCreateView, while rootView is still
        // null, so it does nothing then.
        if (rootView != null) {
            Guideline guideline = rootView.findViewById(R.id.glStatusBar);

            // The guideline moves only if the layout has glStatusBar and the host has a
            // transparent status bar.
            if (guideline != null && getHostActivity() != null && getHostActivity().transparentStatusBar) {
                int statusBarHeight = this.statusBarHeight.getValue() != null ? this.statusBarHeight.getValue() : 0;
                // a given extraPadding takes the place of the status bar height
                guideline.setGuidelineBegin(extraPadding != null ? extraPadding : statusBarHeight);
            }
        }

    }


    public void showInfo(ErrorInfo errorInfo) {
        if (hostActivity != null) {
            hostActivity.startInfoActivity(errorInfo, InfoActivity.INFO_CODE);
        }
    }
    /**
     * Differs from showInfo only in the code passed to the info screen.
     */
    public void showWarning(ErrorInfo errorInfo) {
        if (hostActivity != null) {
            hostActivity.startInfoActivity(errorInfo, InfoActivity.WARNING_CODE);
        }
    }
    public void showInfoWithTag(ErrorInfo errorInfo,GaTagInfo gaTagInfo) {
        if (hostActivity != null) {
            hostActivity.startInfoActivityWithTag(errorInfo,gaTagInfo, InfoActivity.INFO_CODE);
        }
    }

    /**
     * Shows the host's loading dialog with the given task. The comment block above calls this the
     * cancel task.
     */
    public void runWhenReady(Runnable onVisible) {
        if (hostActivity != null) {
            hostActivity.showLoadingDialog(onVisible);
        }
    }

    public void runWhenReadyClearingSession() {
        if (hostActivity != null) {
            // viewModel is read when the task runs, not when the dialog is shown.
            hostActivity.showLoadingDialog(() -> {
                if (viewModel != null) {
                    viewModel.cancelAllRequests();
                }
            });
        }
    }

    public void runWithResult(int first, int second) {
        if (hostActivity != null) {
            // Same cancel task as runWhenReadyClearingSession; the two ints are passed through
            // unchanged to the host's loading dialog.
            hostActivity.showLoadingDialog(() -> {
                if (viewModel != null) {
                    viewModel.cancelAllRequests();
                }
            }, first, second);
        }
    }


    public void runWhenPaused(Runnable onVisible) {
        if (hostActivity != null) {
            // Transparent variant of the loading dialog with the caller's task.
            hostActivity.showTransparentLoadingDialog(onVisible);
        }
    }


    /**
     * Show a loading progress dialog
     */
    public void clearSession() {
        if (hostActivity != null) {
            // No task is passed here, unlike runWhenReady.
            hostActivity.showLoadingDialog();
        }
    }

    /**
     * Show a loading progress dialog
     */
    public void refreshSession() {
        if (hostActivity != null) {
            hostActivity.showTransparentLoadingDialog();
        }
    }

    @Override
    public void sendRequest(String category, String action, String label) {
        // Forwards to submitRequest, so the analytics tracker must already be injected.
        submitRequest(category, action, label);
    }

    public void submitRequest(String category, String action, String label) {
        presenter.trackEvent(category, action, label);
    }

    public void submitRequestWithId(String category, String action, String label, Long id) {
        // Like submitRequest, but adds a numeric value to the event.
        presenter.trackEventWithValue(category, action, label, id);
    }

    public void showBottomSheet(String title, String message, String action, GaTagInfo gaTagInfo) {
        // Dereferences hostActivity without a check, so this needs an attached host.
        BaseBottomSheetDialog.newInstance(buildBottomSheetArgs(title, message, action, gaTagInfo))
                .show(hostActivity.getSupportFragmentManager(), BaseBottomSheetDialog.class.getSimpleName());
    }
   public final Bundle buildBottomSheetArgs(
            String title,
            String message,
            String action,
            GaTagInfo gaTagInfo
    ) {
        // These four keys are the arguments handed to BaseBottomSheetDialog.newInstance. Null
        // values are stored as given.
        Bundle arguments = new Bundle();

        arguments.putString("bottomSheetDialogTitle", title);
        arguments.putString("bottomSheetDialogMessage", message);
        arguments.putString("bottomSheetDialogButtonText", action);
        arguments.putParcelable("bottomSheetDialogGaTagInfo", gaTagInfo);
        return arguments;
    }
    public void logScreenView(String screenName) {
        // The host activity is passed along with the name, and may be null after detach.
        presenter.trackScreen(hostActivity, screenName);
    }

    public String getScreenName() {
        // Subclasses override this to turn on screen logging in onStart and screen name stamping
        // in the error helpers.
        return null;
    }

    public void openUrlInBrowser(String url) {
        DuLogs.v(TAG9, "Opening URL in Browser. URL is: " + url);
        // URLUtil.guessUrl turns a bare host into a full URL before parsing. If no installed
        // activity resolves the intent, nothing happens.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(URLUtil.guessUrl(url)));
        if (browserIntent.resolveActivity(hostActivity.getPackageManager()) != null) {
            startActivity(browserIntent);
        }
    }

    public void openTermsAndConditions() {
        String url = "https://www.carrier.example/terms-and-conditions?inapp=yes";

        // For an Arabic locale the Arabic page replaces the default one; either is then opened in
        // the browser.
        if (LocaleHelper.isArabic(getContext())) {
            url = "https://www.carrier.example/ar/terms-and-conditions?inapp=yes";
        }

        openUrlInBrowser(url);
    }


    public void openWebView(String url, String headerTitle) {
        DuLogs.v(TAG9, "Opening URL in WebView. URL is: " + url);
        // Depends on hostActivity for the intent's context.
        Intent webView = new Intent(hostActivity, WebviewActivity.class);
        webView.putExtra(WebviewActivity.URL_KEY, url);
        webView.putExtra(WebviewActivity.TITLE_KEY, headerTitle);
        startActivity(webView);
    }


    public void openWebViewWithTitle(String url, String postData, String headerTitle) {
        DuLogs.v(TAG9, "Opening URL in WebView. URL is: " + url);
        Intent webView = new Intent(hostActivity, WebviewActivity.class);
        webView.putExtra(WebviewActivity.URL_KEY, url);
        // Like openWebView, but also passes postData under the web view's post data key.
        webView.putExtra(WebviewActivity.POST_DATA_KEY, postData);
        webView.putExtra(WebviewActivity.TITLE_KEY, headerTitle);
        startActivity(webView);
    }

    // ==============================================================================
    // Lifecycle Methods
    // ==============================================================================

    @Override
    public void onAttach(Context context) {
        // The host is recorded before inject, because inject builds ActivityModule from
        // getHostActivity.
        if (context instanceof BaseActivity) {
            this.hostActivity = (BaseActivity) context;
        }
        inject(context);
        // Runs after inject, since it reads the injected statusBarHeight.
        updateStatusBarGuideline(null);
        super.onAttach(context);
    }

    private void inject(Context context) {
        DuLogs.v(TAG9, "injecting in fragment");
        // Builds a new activity component on each attach and fills this fragment's injected fields
        // from it.
        DuApplication.fromContext(context).getAppComponent().activityComponentBuilder()
                .activityModule(new ActivityModule(getHostActivity()))
                .build()
                .inject(this);
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();

        setHasOptionsMenu(false);

        // getContext and getHostActivity are dereferenced here, so onCreate needs an attached
        // BaseActivity host.
        appContext = getContext().getApplicationContext();
        repository = SessionPreferences.getInstance(getHostActivity().getApplication());

        // The permission helper is created once per onCreate and tied to this fragment.
        watcher = PermissionManager.newInstanceForFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Inflated with attachToParent false, because the fragment manager adds the returned view
        // to the container itself.
        rootView = binding.getRoot();
        // Tied to the view lifecycle, so the observer is removed with each view and added again
        // with the next one.
        statusBarHeight.observe(getViewLifecycleOwner(), this::onStatusBarHeightChanged);
        // A clickable root takes taps on empty areas, so they hide the keyboard through onClick
        // instead of reaching views underneath.
        rootView.setClickable(true);
        rootView.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (viewModel != null) {
            // Uses the variable id from getBindingVariableId and binds at once, so the first frame
            // shows view model data.
            binding.setVariable(getBindingVariableId(), viewModel);
            binding.executePendingBindings();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to a started screen logs it again.
        if(getScreenName() != null) {
            logScreenView(getScreenName());
        }
    }


    /**
     * Default no-op for subclasses to override.
     */
    @Override
    public void onResultIgnored(String category, String action, String label) {
    }

    /**
     * Default no-op for subclasses to override.
     */
    @Override
    public void onAccountSelected2(CustomerAccount account) {

    }

    @Override
    public void onRefresh() {
        // Hides any loading dialog first, then asks the host to refresh.
        resetProgress(null);
        if (null != hostActivity) {
            hostActivity.onRefresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * The transparent dialog's task cancels all of the view model's requests.
     */
    public void resetAfterPause() {

        if(hostActivity!=null){
            // Like the other callbacks, viewModel is null-checked here.
            hostActivity.showTransparentLoadingDialog(()->{
                if (viewModel != null) {
                    viewModel.cancelAllRequests();
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests are cancelled when the view is destroyed, even while the fragment itself lives
        // on. onDetach cancels again. Neither when the (activity's) view model went on to the fragment
        // that replaced this one: this view goes after the exit animation, and the requests are
        // then that fragment's.
        if (viewModel != null && (viewModel.view == null || viewModel.view == this)) {
            viewModel.cancelAllRequests();
        }
    }

    @Override
    public void onDestroy() {
        // The host's loading dialog is dismissed before super.onDestroy, so no dialog outlives
        // this fragment.
        if (hostActivity != null) {
            hostActivity.dismissLoadingDialog();
        }

        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // Cleared first, so host-dependent helpers called from here on skip their calls.
        hostActivity = null;
        // Same ownership check as onDestroyView.
        if (viewModel != null && (viewModel.view == null || viewModel.view == this)) {
            viewModel.cancelAllRequests();
        }
        super.onDetach();
        // Runs after super.onDetach, so any subscription still live is disposed last.
        disposables2.clear();
    }


    /**
     * Returns the injected factory that subclasses can use to build their view models.
     */
    public ViewModelFactory getViewModelFactory() {
        return component;
    }
}
