/*
 * Shared base for activities. It injects dependencies through the application's activity component
 * and runs fragment transactions in R.id.container. It also shows and hides one loading dialog,
 * opens error, info, web and browser screens, applies the saved language and, on request, draws
 * under a transparent status bar. The resumed flag is set in onCreate, onStart, onRestart,
 * onResume and onActivityResult and cleared in onStop; it gates many fragment transactions so they
 * are skipped after onStop. loadingDialog, loadingStartTime and currentTime are shared by the show
 * methods, hideLoading and createLoadingObservable, which together keep a dialog up for about two
 * seconds before a retry.
 */
package lanmetec.duapp.splash.views.base;

import app.analytics.AnalyticsTracker;

import javax.inject.Inject;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.util2.ViewModelFactory;

import androidx.core.content.ContextCompat;

import app.di.ActivityComponent;
import app.di.ActivityModule;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.splash.DuApplication;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.utils.gautils.GaTagInfo;
import lanmetec.duapp.splash.views.WebviewActivity;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;
import lanmetec.duapp.splash.views.errororinfo.InfoActivity;
import lanmetec.duapp.splash.views.errororinfo.fragment.IgniteErrorDialogFragment;

import java.util.Locale;

import app.locale.LocaleHelper;

import app.base2.BaseFragment2;
import app.base2.RetryListener;

import io.reactivex.observers.DisposableSingleObserver;

import org.xms.g.utils.GlobalEnvSetting;

import permissions2.PermissionManager;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.review.AppReviewListener;
import app.review.AppReviewManager;

import io.reactivex.schedulers.Schedulers;

import splash.duapp.lanmetec.customviews.util.UiUtils;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;

public abstract class BaseActivity extends AppCompatActivity implements AppReviewListener {
    public static final String TAG = "BaseActivity";
    /**
     * Injected view-model factory; getViewModelFactory and getSessionManager both return this same
     * field.
     */
    @Inject
    public ViewModelFactory sessionManager;
    @Inject
    public AnalyticsTracker analyticsHelper;
    /**
     * Main-thread handler, created in onCreate only when none was set before.
     */
    public Handler uiHandler;
    /**
     * Holds the current loading dialog. Each show method hides the previous one before assigning,
     * and dismissLoadingDialog is the only method here that sets it back to null.
     */
    public Dialog loadingDialog;
    public boolean resumed;
    public boolean transparentStatusBar;
    /**
     * Top inset in pixels, written by applyWindowInsets and setStatusBarTransparent and read by
     * the observer registered in onCreate.
     */
    @Inject
    public MutableLiveData<Integer> statusBarInset;
    public ActivityComponent appComponent;

    public PermissionManager configStore;
    /**
     * Wall-clock milliseconds when the current loading dialog was shown. It stays 0 until the
     * first one, which makes the wait in createLoadingObservable end at once.
     */
    public long loadingStartTime = 0;
    /**
     * Clock reading shared with createLoadingObservable's wait loop, which rewrites it on each
     * pass.
     */
    public long currentTime = 0;

    /**
     * Pop back stack up to and including the given tag.
     */
    public void popBackStackTo(String tag) {
        // The named entry and every entry above it are popped. Nothing happens while the activity
        // is not resumed, and nothing is popped when no entry has that name.
        if (isActivityResumed()) {
            getSupportFragmentManager().popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Pop all back stack.
     */
    public void popAllBackStack() {
        // A null name with POP_BACK_STACK_INCLUSIVE removes every entry. The pop is queued, so
        // transactions committed right after it run once it is done.
        if (isActivityResumed()) {
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Replace fragment.
     */
    public void replaceFragment(BaseFragment2 fragment) {
        replaceFragment(fragment, false);
    }

    /**
     * Replace fragment, optionally adding the transaction to the back stack.
     */
    public void replaceFragment(BaseFragment2 fragment, boolean addToBack) {
        // Calls made while finishing, destroyed or stopped are dropped with no signal to the
        // caller, which keeps commit from running after state may have been saved.
        if (isFinishing())
            return;

        if (isDestroyed())
            return;

        if (!resumed)
            return;

        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only enter and exit animations are set, so popping this transaction runs without
        // animation.
        transaction.setCustomAnimations(R.anim.slide_from_end, R.anim.slide_to_end);
        transaction.replace(R.id.container, fragment);

        if (addToBack)
            transaction.addToBackStack(null);

        transaction.commit();
    }

    public void restartActivity() {
        // The same intent is reused, so the new instance gets the original action and extras.
        Intent intent = getIntent();
        finish();
        startActivity(intent);
    }

    /**
     * Dismiss loading dialog.
     */
    public void dismissLoadingDialog() {
        // Only a showing dialog is dismissed and cleared; one that exists but is not showing keeps
        // its reference.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    /**
     * Show loading dialog.
     */
    public void showLoadingDialog() {

        // dismiss current one first if any
        hideLoading(null);
        // Recorded for createLoadingObservable, which measures the two-second minimum from this
        // moment.
        loadingStartTime = System.currentTimeMillis();
        loadingDialog = UiUtils.showColoredLoadingDialog(this, R.color.duWhite, 0);
    }

    public void showLoadingDialog(Runnable onForgroundCallback) {
        hideLoading(null);
        loadingStartTime = System.currentTimeMillis();
        loadingDialog = UiUtils.showColoredLoadingDialog(this, onForgroundCallback, R.color.duWhite, 0);
    }

    public void showLoadingDialog(Runnable onForgroundCallback, int fillColor, int strokeColor) {
        hideLoading(null);
        loadingStartTime = System.currentTimeMillis();
        loadingDialog = UiUtils.showColoredLoadingDialog(this, onForgroundCallback, fillColor, strokeColor);
    }

    /**
     * Opens the error screen under ErrorActivity.REQUEST_CODE, so its result reaches
     * onActivityResult with that code.
     */
    public void startErrorActivity(ErrorInfo errorInfo) {
        android.content.Intent i = new android.content.Intent(this, ErrorActivity.class);
        i.putExtra(ErrorActivity.ERROR_CODE_KEY, errorInfo.getCode());
        i.putExtra(ErrorActivity.INFO_DATA_KEY, errorInfo);
        // FLAG_ACTIVITY_NO_HISTORY keeps the error screen out of the task once the user leaves it.
        i.setFlags(i.getFlags() | android.content.Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivityForResult(i, ErrorActivity.REQUEST_CODE.intValue());
    }

    public void showErrorDialog(ErrorInfo errorInfo, IgniteErrorDialogFragment.IgniteErrorListener listener) {
        IgniteErrorDialogFragment.Companion.newInstance(errorInfo, listener).show(getSupportFragmentManager(), null);
    }

    /**
     * Same as startErrorActivity, except the caller's resultCode value is used as the request
     * code.
     */
    public void startErrorActivityForResult(ErrorInfo errorInfo, final int resultCode) {
        android.content.Intent i = new android.content.Intent(this, ErrorActivity.class);
        i.putExtra(ErrorActivity.ERROR_CODE_KEY, errorInfo.getCode());
        i.putExtra(ErrorActivity.INFO_DATA_KEY, errorInfo);
        i.setFlags(i.getFlags() | android.content.Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivityForResult(i, resultCode);
    }

    public void startInfoActivity(ErrorInfo errorInfo, int requestCode) {
        startInfoActivity(errorInfo, null, requestCode);
    }

    /**
     * customer is put in the bundle only when non-null, so the overload without a customer adds no
     * CUSTOMER_OBJECT_KEY entry.
     */
    public void startInfoActivity(ErrorInfo errorInfo, Customer customer, int requestCode) {
        Intent i = new Intent(this, InfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(InfoActivity.INFO_DATA_KEY, errorInfo);
        if (customer != null) {
            bundle.putParcelable(InfoActivity.CUSTOMER_OBJECT_KEY, customer);
        }
        i.putExtras(bundle);
        i.setFlags(i.getFlags() | Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivityForResult(i, requestCode);
    }

    /**
     * Like startInfoActivity, with an optional GaTagInfo in place of a customer; a null tag is
     * left out of the bundle.
     */
    public void startInfoActivityWithTag(ErrorInfo errorInfo, GaTagInfo gaTagInfo, int requestCode) {
        Intent i = new Intent(this, InfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(InfoActivity.INFO_DATA_KEY, errorInfo);
        if (gaTagInfo != null) {
            bundle.putParcelable(InfoActivity.GMT_SUCCESS_TAG_KEY, gaTagInfo);
        }
        i.putExtras(bundle);
        i.setFlags(i.getFlags() | Intent.FLAG_ACTIVITY_NO_HISTORY);
        startActivityForResult(i, requestCode);
    }

    /**
     * Same bookkeeping as showLoadingDialog, but the dialog comes from
     * UiUtils.showTransParentLoadingDialog.
     */
    public void showTransparentLoadingDialog() {
        hideLoading(null);
        loadingStartTime = System.currentTimeMillis();
        loadingDialog = UiUtils.showTransParentLoadingDialog(this);
    }

    public void showTransparentLoadingDialog(Runnable onForgroundCallback) {
        hideLoading(null);
        loadingStartTime = System.currentTimeMillis();
        loadingDialog = UiUtils.showTransParentLoadingDialog(this, onForgroundCallback);
    }

    public void openUrlInBrowser( String url) {
        // guessUrl adds a scheme to a bare address before parsing. When no installed app can
        // handle the intent, resolveActivity returns null and the call does nothing instead of
        // throwing ActivityNotFoundException.
        final Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( URLUtil.guessUrl(url)));
        if (intent.resolveActivity(getPackageManager()) != null ) {
            startActivity( intent);
        }
    }

    public void openWebView(String url, String title) {
        DuLogs.v(TAG, "Opening URL in WebView. URL is: " + url);
        final Intent intent = new Intent(this, WebviewActivity.class);
        intent.putExtra(WebviewActivity.URL_KEY, url);
        intent.putExtra(WebviewActivity.TITLE_KEY, title);
        startActivity(intent);
    }

    public void onRefresh() {
        // Builds a generic error with a fixed code and the feedback button hidden, and sends it to
        // the error screen.
        ErrorInfo defaultError = new ErrorInfo(ErrorInfo.TYPE_ERR);
        defaultError.setCode("-1");
        defaultError.setHideFeedBackButton(true);
        startErrorActivity(defaultError);
    }

    public final Configuration applyLocale(Configuration config) {
        // A locale is filled in only when the configuration has none; the one built in
        // attachBaseContext already carries one and passes through unchanged.
        if(config.getLocales().isEmpty()) {
            config.locale = new Locale(LocaleHelper.loadLanguage(this));
        }
        return config;
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Every override configuration goes through applyLocale before the platform applies it.
        super.applyOverrideConfiguration(applyLocale(overrideConfiguration));
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // super.attachBaseContext runs first so this activity has a base context when
        // LocaleHelper.loadLanguage(this) is called. The override is applied here because
        // applyOverrideConfiguration is not allowed once resources have been read.
        super.attachBaseContext(newBase);
        Configuration configuration = new Configuration();
        configuration.setLocale(new Locale(LocaleHelper.loadLanguage(this)));
        applyOverrideConfiguration(configuration);
    }

    /**
     * Track event.
     */
    public void trackEvent(String category, String action, String label) {
        analyticsHelper.trackEvent(category, action, label);
    }

    @Override
    public void onReviewFlowFinished() {
        DuLogs.v(TAG, "App Review Completed...");
    }

    public void requestAppReview(Context context) {
        DuLogs.v(TAG, "Request App Review");
        // The review flow is requested only when GlobalEnvSetting.isHms() is false. The manager is
        // given this activity, which implements AppReviewListener.
        if (!GlobalEnvSetting.isHms()) {
            new AppReviewManager(
                    context,
                    this,
                    this
            ).requestReview();
        }
    }

    public void applyForwardTransition() {
        overridePendingTransition(R.anim.slide_from_end, R.anim.slide_to_start);
    }

    public void applyBackTransition() {
        overridePendingTransition(R.anim.slide_from_start, R.anim.slide_to_end);
    }

    @Override
    public void finish() {
        // The keyboard is hidden while the window still has focus. The back transition follows
        // super.finish because overridePendingTransition applies to the transition started just
        // before it.
        hideKeyboard();
        super.finish();
        applyBackTransition();
    }

    /**
     * Every start, including the error, info and web screens, slides forward;
     * startActivityForResult below does the same.
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        applyForwardTransition();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        applyForwardTransition();
    }

    public ViewModelFactory getViewModelFactory() {
        return sessionManager;
    }

    public void setRootFragment(Fragment fragment) {
        setRootFragment(fragment, false);
    }

    public void showFragment(Fragment fragment) {
        setRootFragment(fragment);
    }

    public void showFragment(Fragment fragment, boolean addToBack) {
        setRootFragment(fragment, addToBack);
    }

    /**
     * Unlike replaceFragment, this has no finishing, destroyed or resumed check and no animations.
     * Callers must use it only before state is saved, since commit throws IllegalStateException
     * after that.
     */
    public void setRootFragment(Fragment fragment, boolean addToBack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment);
        if (addToBack)
            transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Add fragment.
     */
    public void addFragment(BaseFragment2 fragment) {
        addFragment(fragment, false);
    }

    /**
     * Add fragment, optionally adding the transaction to the back stack.
     */
    public void addFragment(Fragment fragment, boolean addToBack) {
        if (isFinishing())
            return;

        if (isDestroyed())
            return;

        if (!resumed)
            return;

        // add keeps the current fragment in the container beneath the new one, unlike
        // replaceFragment; the guards and animations are the same.
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_from_end, R.anim.slide_to_end);
        transaction.add(R.id.container, fragment);

        if (addToBack)
            transaction.addToBackStack(null);

        transaction.commit();
    }

    /**
     * Add fragment with enter, exit and pop animations.
     */
    public void addFragmentWithAnimations(BaseFragment2 fragment, boolean addToBack) {
        if (isFinishing())
            return;

        if (isDestroyed())
            return;

        if (!resumed)
            return;

        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Popping this entry animates too, with slide_from_start for the returning fragment and
        // slide_to_end for this one.
        transaction.setCustomAnimations(R.anim.slide_from_end, R.anim.slide_to_end, R.anim.slide_from_start, R.anim.slide_to_end);
        transaction.add(R.id.container, fragment);

        if (addToBack)
            transaction.addToBackStack(null);

        transaction.commit();
    }

    /**
     * Add fragment with simple up and down animation
     */
    public void addFragmentFromBottom(BaseFragment2 fragment, boolean addToBack) {
        if (isFinishing())
            return;

        if (isDestroyed())
            return;

        if (!resumed)
            return;

        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_from_bottom, R.anim.slide_to_top);
        transaction.add(R.id.container, fragment);

        if (addToBack)
            transaction.addToBackStack(null);

        transaction.commit();
    }

    public ViewModelFactory getSessionManager() {
        return sessionManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before subclass onCreate code runs, so transactions made there pass the resumed
        // checks.
        resumed = true;

        // Must come before statusBarInset.observe, since statusBarInset is an @Inject field filled
        // by appComponent.inject.
        injectDependencies();
        if (uiHandler == null) {
            uiHandler = new Handler(Looper.getMainLooper());
        }

        // Observing with this activity as owner ends the observation when the activity is
        // destroyed.
        statusBarInset.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer inset) {
                // The guideline moves only while transparentStatusBar is set and the layout has
                // R.id.glStatusBar, so content begins below a status bar drawn over it.
                if (inset != null && transparentStatusBar) {
                    final Guideline gl = findViewById(R.id.glStatusBar);
                    if(gl!=null)
                        gl.setGuidelineBegin(inset);
                }
            }
        });
         configStore = PermissionManager.newInstanceForActivity(this);
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window is not left attached to a
        // destroyed activity.
        dismissLoadingDialog();
        super.onDestroy();
    }

    /**
     * Track screen.
     */
    public void trackScreen(String screenName) {
        analyticsHelper.trackScreen(this, screenName);
    }


    /**
     * Send request.
     */
    public void sendRequest(String category, String action, String label) {
        // Forwards the three values unchanged to trackEvent.
        trackEvent(category, action, label);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results arrive before onResume, so the flag is raised here to let fragment changes made
        // while handling a result go through.
        resumed = true;
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        hideLoading(null);

        if (getSupportFragmentManager() != null) {
            // With two or more entries and the activity resumed, one entry is popped. Otherwise
            // default handling runs; for example, a count of 1 goes to super.onBackPressed.
            if (getSupportFragmentManager().getBackStackEntryCount() > 1 && resumed) {
                getSupportFragmentManager().popBackStack();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        resumed = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        resumed = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        resumed = false;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Only a positive top inset is published, so a later zero keeps the previous value; the
        // insets are returned as received.
        int inset = windowInsets.getSystemWindowInsetTop();
        if (inset > 0) {
            statusBarInset.setValue(inset);
        }
        return windowInsets;
    }

    public boolean isActivityResumed() {
        return resumed;
    }

    public void setStatusBarTransparent(Boolean isTransparent, View viewForWindowInset) {
        transparentStatusBar = isTransparent;
        // The current inset, or 0 when unset, is set again so the observer reruns with the new
        // transparentStatusBar value.
        Integer oldValue = statusBarInset.getValue();
        int initialValue = 0;
        if (oldValue != null) {
            initialValue = oldValue;
        }
        statusBarInset.setValue(initialValue);
        if (viewForWindowInset != null) {
            ViewCompat.setOnApplyWindowInsetsListener(viewForWindowInset, this::applyWindowInsets);
        }
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content draw behind the status bar, which the
        // guideline observer then offsets. The other branch clears all flags and restores
        // colorPrimaryDark.
        if (isTransparent) {

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(0);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
    }

    /**
     * Hide keyboard.
     */
    public void hideKeyboard() {
        // Does nothing when no view has focus, since the window token comes from the focused view.
        final View focused = getCurrentFocus();
        if (focused != null) {
            final InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            mgr.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /**
     * Hide the loading dialog. With a retry listener, first wait until the dialog
     * has been shown for two seconds, then dismiss it and notify the listener.
     */
    public void hideLoading(RetryListener retryListener) {
        // The wait runs on an io thread, while the dismiss and onRetry run on the main thread.
        // Success and error both dismiss and retry. Unlike dismissLoadingDialog, neither branch
        // clears loadingDialog's reference.
        if (retryListener != null) {
            createLoadingObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableSingleObserver<Boolean>() {
                        @Override
                        public void onSuccess(Boolean value) {
                            if (loadingDialog != null) {
                                if (loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                            }
                            // dispose ends this one-shot subscription before the listener runs.
                            dispose();
                            retryListener.onRetry();
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (loadingDialog != null) {
                                if (loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                            }
                            dispose();
                            retryListener.onRetry();
                        }
                    });

        } else {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        }
    }

    public final Single<Boolean> createLoadingObservable() {
        // currentTime is read when the Single is built, not when it is subscribed.
        currentTime = System.currentTimeMillis();
        return Single.create(new SingleOnSubscribe<Boolean>() {
            @Override
            public void subscribe(SingleEmitter<Boolean> emitter) {

                // Busy-waits until more than 2000 ms have passed since loadingStartTime. Example:
                // shown at t=10000 and hidden at t=10500 gives 500, so the loop spins until the
                // clock passes 12000. Hidden at t=13000 gives 3000, which is reset to 0 on the
                // first pass and emits at once. A difference of 0 or less skips the loop.
                long difference = currentTime - loadingStartTime;
                while (difference > 0) {
                    currentTime = System.currentTimeMillis();
                    difference = currentTime - loadingStartTime;
                    if (difference > 2000) {
                        difference = 0;
                    }
                }
                emitter.onSuccess(true);
            }
        });
    }

    /**
     * Pops one entry with no resumed check.
     */
    public void popFragmentBackStack() {
        if (getSupportFragmentManager() != null) {
            getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * tag names the back-stack entry, for popBackStackTo, and is used only when addToBack is true;
     * the fragment itself is added without a tag.
     */
    public void addFragmentWithTag(BaseFragment2 fragment, String tag, boolean addToBack) {
        if (isFinishing())
            return;

        if (isDestroyed())
            return;

        if (!resumed)
            return;

        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_from_end, R.anim.slide_to_end);
        transaction.add(R.id.container, fragment);

        if (addToBack)
            transaction.addToBackStack(tag);

        transaction.commit();
    }
    public void injectDependencies(){
        appComponent = DuApplication.fromContext(this)
                .getAppComponent().activityComponentBuilder().activityModule(new ActivityModule(this)).build();
        appComponent.inject(this);
    }

    /**
     * Adds the fragment over the container's current one, which stays (with the requests its view
     * model still runs), optionally on the back stack; the first step of a flow may open before the
     * activity is resumed.
     */
    public void openFragment(Fragment fragment, boolean addToBack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().add(R.id.container, fragment);
        if (addToBack)
            transaction.addToBackStack(null);
        transaction.commit();
    }
}
