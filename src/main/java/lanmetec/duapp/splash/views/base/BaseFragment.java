/*
 * Shared base for data-bound screens. onAttach records the host BaseActivity and runs dependency
 * injection. onCreate then fetches the subclass view model and session objects, onCreateView
 * inflates the subclass layout and watches the status bar height, and onViewCreated binds the view
 * model into the layout. Most show, hide and navigation helpers forward to the host activity and
 * do nothing once onDetach has cleared mActivity. Cancellable loading indicators cancel the view
 * model's request, and onDestroyView and onDetach cancel it as well. The tracking helpers send
 * analytics events through the injected AnalyticsTracker.
 */
package lanmetec.duapp.splash.views.base;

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

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.gms.analytics.HitBuilders;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.DuApplication;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.session.SessionStorage;
import app.di.ActivityModule;
import lanmetec.duapp.splash.views.WebviewActivity;
import lanmetec.duapp.splash.views.dialogs.BottomSheetFragment;
import lanmetec.duapp.splash.views.dialogs.LoginOptionsBottomSheet;
import lanmetec.duapp.splash.views.errororinfo.fragment.IgniteErrorDialogFragment;
import lanmetec.duapp.splash.views.biometric.EnableTouchIDActivity;
import lanmetec.duapp.splash.views.generic.ForcedLogoutActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.util2.AlertDialogs;
import device.BaseNavigator;
import app.base2.BaseViewModel;
import io.reactivex.SingleEmitter;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import lanmetec.duapp.splash.utils.gautils.GaTagInfo;
import app.analytics.AnalyticsTracker;
import javax.inject.Inject;
import app.base2.RetryListener;
import app.locale.LocaleHelper;
import androidx.lifecycle.MutableLiveData;
import permissions2.PermissionManager;
import androidx.constraintlayout.widget.Guideline;
import app.util2.ViewModelFactory;

/**
 * Implements View.OnClickListener because onCreateView makes the root view clickable with this as
 * its listener, so taps on empty areas of the screen reach onClick.
 */
public abstract class BaseFragment extends Fragment implements BaseNavigator, View.OnClickListener {
    private static final String TAG = BaseFragment.class.getSimpleName();
    /**
     * Set once in onCreate from the subclass's getViewModel(). It may be null, and binding, the
     * colored loading cancel callbacks, onDestroyView and onDetach all check for that.
     */
    public BaseViewModel baseViewModel;
    private ViewDataBinding mViewDataBinding;
    /**
     * Filled in by inject() during onAttach. The tracking methods below use it without a null
     * check, so they need the fragment to have been attached.
     */
    @Inject
    public AnalyticsTracker gaTracker;
    /**
     * Assigned in onAttach only when the host is a BaseActivity and cleared in onDetach. While it
     * is null, every helper that guards on it silently does nothing.
     */
    public BaseActivity mActivity;
    /**
     * Application context, taken in onCreate, so it is not tied to the lifetime of the host
     * activity.
     */
    public Context mContext;
    public SessionStorage mSessionStorage;
    public PermissionManager permissionManager;
    @Inject
    public ViewModelFactory viewModelFactory;
    @Inject
    public CompositeDisposable disposibleBucket;
    private View mRootView;
    /**
     * Injected height source. It is observed in onCreateView, and its current value is also read
     * directly by checkFullScreenMode as a fallback when no height is passed in.
     */
    @Inject
    public MutableLiveData<Integer> mStatusBarHeight;

    /**
     * Stays null until onLoadMainCustomer delivers a customer.
     */
    protected Customer baseCustomer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after onAttach has injected the fields, so a subclass can use viewModelFactory
        // inside getViewModel().
        baseViewModel = getViewModel();
        setHasOptionsMenu(false);
        // getContext() is non-null here because onCreate only runs after the fragment is attached.
        mContext = getContext().getApplicationContext();
        mSessionStorage = new SessionStorage(DuApplication.getInstance());

        permissionManager = PermissionManager.newInstanceForFragment(this);
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attachToParent because the fragment manager adds the returned root view
        // to the container itself.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mRootView = mViewDataBinding.getRoot();
        // Tied to the view lifecycle owner, so the observer belongs to this view instance. Null
        // heights are ignored, which leaves the guideline at its previous offset.
        mStatusBarHeight.observe(getViewLifecycleOwner(), statusBarHeight -> {
                    if (statusBarHeight != null) {
                        checkFullScreenMode(statusBarHeight);
                    }
                }
        );
        // Making the root clickable lets it take taps that hit no child view and send them to
        // onClick, which hides the keyboard.
        mRootView.setClickable(true);
        mRootView.setOnClickListener(this);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a view model the binding variable is never set, so getBindingVariable() goes
        // unused.
        if (baseViewModel != null) {
            mViewDataBinding.setVariable(getBindingVariable(), baseViewModel);
            // Applies the bound values right away instead of waiting for the next frame.
            mViewDataBinding.executePendingBindings();
        }

    }

    /**
     * Returns true when the fragment has no arguments, after asking the activity to go back and
     * showing the general error. Callers should stop their setup when it returns true.
     */
    protected boolean handleNoArgument() {
        if (getArguments() == null) {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }

            showGeneralError();
            return true;
        }
        return false;
    }

    public abstract int getLayoutId();

    public abstract int getBindingVariable();

    public abstract BaseViewModel getViewModel();

    /**
     * The default null turns off screen tracking in onStart and stops error infos from being
     * stamped with a screen name. Subclasses override it to opt in.
     */
    public String currentScreenName() {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so returning to this screen from another activity logs the screen
        // again.
        if (currentScreenName() != null) {
            trackScreenName(currentScreenName());
        }

    }

    /**
     * Shows the host's cancellable loader. If the user cancels it, the view model's pending
     * request is cancelled.
     */
    public void showLoading() {
        if (mActivity != null) {
            BaseFragment fragment = this;
            mActivity.showTransparentLoadingDialog(() -> {
                if (fragment.baseViewModel != null)
                    fragment.baseViewModel.cancelAllRequests();
            });
        }
    }

    public void showColoredLoading() {
        if (mActivity != null) {
            BaseFragment fragment = this;
            mActivity.showLoadingDialog(() -> {

                if (fragment.baseViewModel != null)
                    fragment.baseViewModel.cancelAllRequests();

            });
        }
    }

    public void showColorLoadingWithMessage(int colorCode, int message) {
        if (mActivity != null) {
            BaseFragment fragment = this;
            mActivity.showLoadingDialog(() -> {
                if (fragment.baseViewModel != null)
                    fragment.baseViewModel.cancelAllRequests();
            }, colorCode, message);
        }
    }

    /**
     * Passes no cancel callback, so nothing on the fragment side reacts if the loader is
     * dismissed.
     */
    public void showStrictLoading() {
        if (mActivity != null) {
            mActivity.showTransparentLoadingDialog();
        }
    }

    public void showStrictColoredLoading() {
        if (mActivity != null) {
            mActivity.showLoadingDialog();
        }
    }


    /**
     * The caller chooses what happens on cancel instead of the default request cancellation.
     */
    public void showLoading(Runnable onCancelled) {
        if (mActivity != null) {
            mActivity.showTransparentLoadingDialog(onCancelled);
        }
    }

    public void showColoredLoading(Runnable onCancelled) {
        if (mActivity != null) {
            mActivity.showLoadingDialog(onCancelled);
        }
    }

    public void showFragmentLoading(Runnable onCancelled) {

    }

    public void hideFragmentLoading(RetryListener callback) {

    }

    public void hideLoading(RetryListener callback) {
        if (mActivity != null) {
            mActivity.hideLoading(callback);
        }
    }

    @Override
    public void onLoadCustomerAccount(CustomerAccount customerAccount) {

    }

    /**
     * Writes the screen name into the caller's ErrorInfo object before forwarding it. This only
     * happens when currentScreenName() is non-empty and info is non-null.
     */
    public void showError(ErrorInfo info) {
        if (mActivity != null) {
            if (!TextUtils.isEmpty(currentScreenName()) && info != null) {
                info.setScreenName(currentScreenName());
            }
            mActivity.startErrorActivity(info);
        }
    }

    public void showErrorDialog(ErrorInfo errorInfo, IgniteErrorDialogFragment.IgniteErrorListener dialogActionListener) {
        if (mActivity != null) {
            if (!TextUtils.isEmpty(currentScreenName()) && errorInfo != null) {
                errorInfo.setScreenName(currentScreenName());
            }
            mActivity.showErrorDialog(errorInfo, dialogActionListener);
        }
    }

    /**
     * Builds an ErrorInfo of type 1. negativeButton becomes the first action and positiveButton
     * the second. It goes through showErrorDialog(ErrorInfo, ...) so the screen name is stamped
     * the same way.
     */
    public void showErrorDialog(String title, String message, int logoResource,
                                String negativeButton,
                                String positiveButton, IgniteErrorDialogFragment.IgniteErrorListener dialogActionListener) {
        if (mActivity != null) {
            ErrorInfo info = new ErrorInfo(1);
            info.setTitle(title);
            info.setMessage(message);
            info.setLogo(logoResource);
            info.setAction(negativeButton);
            info.setSecondAction(positiveButton);
            showErrorDialog(info, dialogActionListener);
        }

    }

    @Override
    public void showError(String errorCode, String errorKey, String errorMessage) {

    }

    /**
     * Same stamping as showError(ErrorInfo), with the caller's request code passed to the host.
     */
    public void showError(ErrorInfo info, int requestCode) {
        if (mActivity != null) {
            if (!TextUtils.isEmpty(currentScreenName()) && info != null) {
                info.setScreenName(currentScreenName());
            }
            mActivity.startErrorActivityForResult(info, requestCode);
        }
    }

    public void showError(ErrorInfo info, GaTagInfo gaTagInfo, final int requestCode) {
        if (mActivity != null) {
            if (!TextUtils.isEmpty(currentScreenName()) && info != null) {
                info.setScreenName(currentScreenName());
            }
            mActivity.startErrorActivityForResult(info, requestCode);
        }
    }

    @Override
    public void showGeneralError() {
        hideLoading(null);
        ErrorInfo info = new ErrorInfo(1);
        info.setMessage(getString(R.string.key331));
        showError(info);
    }

    @Override
    public void showNoNetworkError() {
        hideLoading(null);
        if (mActivity != null) {
            mActivity.onRefresh();
        }
    }

    @Override
    public void onDestroy() {
        // Tells the host about its progress dialog before the fragment itself is destroyed.
        if (mActivity != null) {
            mActivity.dismissLoadingDialog();
        }
        super.onDestroy();
    }

    public void showInfo(ErrorInfo errorInfo) {
        if (mActivity != null) {
            // Always uses the same fixed request code; call showInfoWithGtmTag to pick a different
            // one.
            mActivity.startInfoActivity(errorInfo, 1025);
        }
    }

    public void showInfoWithGtmTag(ErrorInfo errorInfo, GaTagInfo gaTagInfo, int requestCode) {
        if (mActivity != null) {
            mActivity.startInfoActivityWithTag(errorInfo, gaTagInfo, requestCode);
        }
    }

    public void showInfoWithGtmTag(ErrorInfo errorInfo, GaTagInfo gaTagInfo) {
        if (mActivity != null) {
            mActivity.startInfoActivityWithTag(errorInfo, gaTagInfo, 1025);
        }
    }


    /**
     * Only the second argument comes from the caller; the first value passed to the host is fixed.
     */
    public void showTouchAuthEnable(int requestCode) {


        if (mActivity != null) {
            Intent intent = new Intent(mActivity, EnableTouchIDActivity.class);
            intent.putExtra(EnableTouchIDActivity.EXTRA_MODE, requestCode);
            mActivity.startActivityForResult(intent, EnableTouchIDActivity.REQUEST_CODE);
        }
    }

    public void showInfoRoamingAutoPaySuccess(ErrorInfo errorInfo) {
        if (mActivity != null) {
            mActivity.startInfoActivity(errorInfo, 1125);
        }
    }

    long endTime = 0, startTime = 0;

    /**
     * Stamps endTime, then returns a result whose subscribe spins until endTime is more than 2000
     * ms past startTime and then emits true. Example: startTime 500 ms before the call means about
     * 1500 ms more of spinning. A difference of 0 or less on entry emits at once.
     */
    private Single<Boolean> delayHideLoading() {
        endTime = System.currentTimeMillis();

        BaseFragment fragment = this;

        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) {
                // Busy-waits until two seconds have passed since startTime
                long diff = fragment.endTime - fragment.startTime;
                // With startTime still 0, diff is already far above 2000 on the first pass, so the
                // loop sets diff to 0 and exits after one iteration.
                while (diff > 0) {
                    fragment.endTime = System.currentTimeMillis();
                    diff = fragment.endTime - fragment.startTime;
                    if (diff > 2000) {
                        diff = 0;
                    }
                }
                emitter.onSuccess(true);
            }
        });
    }

    @Override
    public void onAttach(Context context) {

        // Hosts that are not a BaseActivity leave mActivity null, so the helpers that forward to
        // the activity become no-ops.
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }

        // Injection happens before super.onAttach and before onCreate, so the injected fields are
        // ready for onCreate. getBaseActivity() may be null here for a host that is not a
        // BaseActivity.
        inject(context);
        // On first attach mRootView has not been created yet, so this call does nothing.
        checkFullScreenMode(null);
        super.onAttach(context);
    }

    /**
     * Acts only when the layout has a glStatusBar guideline and the host has fullscreen turned on.
     * An explicit height wins; otherwise the observable's current value is used, or 0 if it has
     * none. Example: a null argument with a stored value of 72 sets the guideline to begin at 72.
     */
    private void checkFullScreenMode(Integer statusBarHeight) {
        if (mRootView != null) {
            Guideline glStatusBar = mRootView.findViewById(R.id.glStatusBar);
            if (glStatusBar != null && mActivity != null && mActivity.transparentStatusBar) {
                int height = mStatusBarHeight.getValue() != null ? mStatusBarHeight.getValue() : 0;
                glStatusBar.setGuidelineBegin(statusBarHeight != null ? statusBarHeight : height);
            }
        }
    }

    private void inject(Context context) {
        DuLogs.v(TAG, "injecting in fragment");
        DuApplication.fromContext(context).appComponent
                .activityComponentBuilder()
                .activityModule(new ActivityModule(getBaseActivity()))
                .build()
                .inject(this);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDetach() {
        // mActivity is cleared first, so any helper called during or after detach skips the host.
        mActivity = null;
        if (baseViewModel != null) {
            baseViewModel.cancelAllRequests();
        }
        super.onDetach();
        // Clears the bucket after super.onDetach(), so it is emptied on every detach.
        disposibleBucket.clear();
    }

    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    public ViewDataBinding getViewDataBinding() {
        return mViewDataBinding;
    }

    public void hideKeyboard() {
        if (mActivity != null) {
            mActivity.hideKeyboard();
        }
    }

    public void openActivityOnTokenExpire() {
        if (mActivity != null) {
            gotoLogin(true);
        }
    }

    /**
     * Whichever button is pressed is passed to handleDialogClick, which runs the matching action.
     */
    public void showDialogOKCancel(String message, Runnable positiveAction, Runnable negativeAction) {
        BaseFragment fragment = this;
        AlertDialogs.showMessage(getActivity(), message, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        fragment.handleDialogClick(which, positiveAction, negativeAction);
                    }
                }
        );
    }

    /**
     * Only the positive and negative buttons are handled; any other button does nothing, and a
     * null action is skipped.
     */
    private void handleDialogClick(int which, Runnable positiveAction, Runnable negativeAction) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                if (positiveAction != null) {
                    positiveAction.run();
                }
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                if (negativeAction != null) {
                    negativeAction.run();
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the pending request when the view goes away. onDetach cancels again later for
        // the case where the fragment detaches.
        if (baseViewModel != null) {
            baseViewModel.cancelAllRequests();
        }
    }

    @Override
    public void onClick(View v) {
        // Reached through the clickable root set up in onCreateView, so tapping outside the input
        // fields closes the keyboard.
        hideKeyboard();
    }


    @Override
    public void gotoLogin(boolean shouldRemoveCustomer) {
        // Starting an activity from a fragment that is not added would throw, so the method simply
        // returns in that case.
        if (!isAdded())
            return;
        Intent intent = new Intent(getBaseActivity(), ForcedLogoutActivity.class);
        // NEW_TASK together with CLEAR_TASK wipes the existing task, so back navigation cannot
        // return to screens behind the logout screen. The boolean is passed under the key auth.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("auth", shouldRemoveCustomer);
        startActivity(intent);
    }

    public void showTermsNCondition() {
        String url;
        // An Arabic locale gets the Arabic page; every other language gets the default page.
        if ("ar".equalsIgnoreCase(LocaleHelper.loadLanguage(getContext()))) {
            url = "https://www.operator.example/ar/terms-and-conditions?app=yes";
        } else {
            url = "https://www.operator.example/terms-and-conditions?app=yes";
        }
        showUrl(url);
    }

    public void showUrl(String url) {
        DuLogs.v(TAG, "Opening URL in Browser. URL is: " + url);
        // URLUtil.guessUrl adds a missing scheme to bare input. If no installed app can handle the
        // intent, nothing is opened and nothing is reported. mActivity is used without a null
        // check, so the fragment must be attached to a BaseActivity.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(URLUtil.guessUrl(url)));
        if (browserIntent.resolveActivity(mActivity.getPackageManager()) != null) {
            startActivity(browserIntent);
        }
    }

    public void showWebView(String url, String title) {
        DuLogs.v(TAG, "Opening URL in WebView. URL is: " + url);
        Intent i = new Intent(mActivity, WebviewActivity.class);
        i.putExtra("urlString", url);
        i.putExtra("title", title);
        startActivity(i);
    }

    /*
    Shows the url in a WebView, posting the given data.
    */
    public void showWebViewWithPostData(String urlString, String postDataWebView, String title) {
        DuLogs.v(TAG, "Opening URL in WebView. URL is: " + urlString);
        // Same intent as showWebView, plus the postDataWebView extra carrying the data to post.
        Intent i = new Intent(mActivity, WebviewActivity.class);
        i.putExtra("urlString", urlString);
        i.putExtra("postDataWebView", postDataWebView);
        i.putExtra("title", title);
        startActivity(i);
    }

    public void showBottomSheetDialog(String title, String message, String btnMsg, GaTagInfo gaTagInfo) {
        // Shown on the host activity's fragment manager, so it needs mActivity to be set.
        BottomSheetFragment bottomSheetFragment = BottomSheetFragment.newInstance(getBottomSheetDialogBundle(title, message, btnMsg, gaTagInfo));
        bottomSheetFragment.show(mActivity.getSupportFragmentManager(), "BottomSheetFragment");
    }

    private Bundle getBottomSheetDialogBundle(String title, String message, String btnMsg, GaTagInfo gaTagInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("bottomSheetDialogTitle", title);
        bundle.putString("bottomSheetDialogMessage", message);
        bundle.putString("bottomSheetDialogButtonText", btnMsg);
        bundle.putParcelable("bottomSheetDialogGaTagInfo", gaTagInfo);
        return bundle;
    }


    /**
     * Does nothing unless both the host and the application context are available.
     */
    protected void initDuAppReview() {
        if (mActivity != null && mContext != null) {
            mActivity.requestAppReview(mContext);
        }
    }

    public void showLoginOptionsSheet(Function1<String, Unit> onClick, Function1<String, Unit> onNegativeClick, Contract contract, String gaTag, String gaLabel) {
        LoginOptionsBottomSheet loginOptionsBottomSheet = LoginOptionsBottomSheet.newInstance(contract, gaTag, gaLabel);
        // Uses the child fragment manager, which ties the sheet to this fragment. The listeners
        // are assigned right after show(), which commits a transaction rather than showing the
        // sheet at once, so they are in place before any click.
        loginOptionsBottomSheet.show(getChildFragmentManager(), loginOptionsBottomSheet.getTag());
        loginOptionsBottomSheet.onClick = onClick;
        loginOptionsBottomSheet.onNegativeAction = onNegativeClick;
    }

    @Override
    public void onLoadMainCustomer(Customer customer) {
        // Keeps the customer so subclasses can read it through baseCustomer.
        baseCustomer = customer;
    }

    public void trackScreenName(String screenName) {
        // Passes mActivity straight through, and it may be null if the fragment is detached.
        gaTracker.trackScreen(mActivity, screenName);
    }

    public void trackEvent(String category, String action, String label) {
        gaTracker.trackEvent(category, action, label);
    }

    /** An event with its attributes, as the tracker logs it. */
    public void trackEvent(String eventName, java.util.Map<String, ?> attributes) {
        gaTracker.logEvent(eventName, attributes);
    }

    public void trackEvent(String category, String action, String label, Bundle params) {
        // The value overloads below without the value: the standard keys, then params merged in.
        String lowerAction = action.toLowerCase();
        String lowerLabel = label.toLowerCase();
        if (gaTracker.gaEnabled) {
            gaTracker.tracker.send(new HitBuilders.EventBuilder().setCategory(category)
                    .setAction(lowerAction).setLabel(lowerLabel).build());
        }
        Bundle bundle = new Bundle();
        bundle.putString(gaTracker.categoryKey, category);
        bundle.putString(gaTracker.actionKey, lowerAction);
        bundle.putString(gaTracker.labelKey, lowerLabel);
        if (params != null) {
            bundle.putAll(params);
        }
        String eventName = lowerAction.replace(" ", "_");
        gaTracker.analytics.logEvent(eventName.length() > 39 ? eventName.substring(0, 39) : eventName, bundle);
    }

    /**
     * Lowercases the action and label but not the category. The event goes to the tracker only
     * when gaEnabled, but the bundle event is always logged. Action, label and value must be
     * non-null because they are dereferenced.
     */
    public void trackEvent(String category, String action, String label, Long value) {
        AnalyticsTracker gaTracker = this.gaTracker;
        String lowerAction = action.toLowerCase();
        String lowerLabel = label.toLowerCase();
        if (gaTracker.gaEnabled) {
            gaTracker.tracker.send(new HitBuilders.EventBuilder().setCategory(category)
                    .setAction(lowerAction).setLabel(lowerLabel).setValue(value.longValue()).build());
        }
        Bundle bundle = new Bundle();
        bundle.putString(gaTracker.categoryKey, category);
        bundle.putString(gaTracker.actionKey, lowerAction);
        bundle.putString(gaTracker.labelKey, lowerLabel);
        bundle.putLong(gaTracker.valueKey, value.longValue());
        // Event name is the action with underscores, cut to 39 characters
        String eventName = lowerAction.replace(" ", "_");
        // Example: action "Add New Card" becomes "add_new_card", 12 characters, which is kept
        // whole. A 45-character action keeps only its first 39 characters.
        String shortEventName = eventName.length() > 39 ? eventName.substring(0, 39) : eventName;
        gaTracker.analytics.logEvent(shortEventName, bundle);
    }

    public void trackEvent(String category, String action, String label, Long value, Bundle params) {
        AnalyticsTracker gaTracker = this.gaTracker;
        String lowerAction = action.toLowerCase();
        String lowerLabel = label.toLowerCase();
        if (gaTracker.gaEnabled) {
            gaTracker.tracker.send(new HitBuilders.EventBuilder().setCategory(category)
                    .setAction(lowerAction).setLabel(lowerLabel).setValue(value.longValue()).build());
        }
        Bundle bundle = new Bundle();
        bundle.putString(gaTracker.categoryKey, category);
        bundle.putString(gaTracker.actionKey, lowerAction);
        bundle.putString(gaTracker.labelKey, lowerLabel);
        bundle.putLong(gaTracker.valueKey, value.longValue());
        // params are merged after the standard keys, so a params entry with the same key replaces
        // the standard value.
        if (params != null) {
            bundle.putAll(params);
        }
        // Event name is the action with underscores, cut to 39 characters
        String eventName = lowerAction.replace(" ", "_");
        // Same naming as the other value overload: "Top Up" is logged as "top_up".
        String shortEventName = eventName.length() > 39 ? eventName.substring(0, 39) : eventName;
        gaTracker.analytics.logEvent(shortEventName, bundle);
    }

    /**
     * Hands the name and params to the tracker unchanged, with no lowercasing or shortening.
     */
    public void trackEvent(String eventName, Bundle params) {
        gaTracker.analytics.logEvent(eventName, params);
    }

    public void trackAppErrorEvent(String category, String msg) {
        gaTracker.trackError(category, msg);
    }

    public void trackAppErrorEvent(String category, String eventName, Bundle params) {
        // The error event of trackAppErrorEvent(category, msg) under eventName, with params added.
        Bundle bundle = params != null ? new Bundle(params) : new Bundle();
        bundle.putString("screen_name", category);
        gaTracker.analytics.logEvent(eventName, bundle);
    }

    @Override
    public void trackForAnalytics(String category, String action, String label) {
        // Uses the three-argument trackEvent, so no value or extra params are sent.
        trackEvent(category, action, label);
    }

}
