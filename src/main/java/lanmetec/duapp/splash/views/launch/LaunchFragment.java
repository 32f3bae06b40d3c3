/*
 * Runs the launch screen: on the first load it plays a bundled splash video, otherwise it shows
 * the logo and starts the launch flow at once. The view model calls back through the
 * LaunchNavigator methods to load data, report errors, show dialogs and finish. The host activity,
 * which must implement LaunchActionDelegator, is told when to move on. The viewModel field is
 * assigned only in getViewModel, so every method that starts the flow depends on that call having
 * run first.
 */
package lanmetec.duapp.splash.views.launch;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;
import com.google.gson.Gson;
import com.huawei.hms.framework.network.grs.e.b_2;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.config.Config;
import lanmetec.duapp.datamodels.models.postpaid.EnterprisePostPaidPlanDetails;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseFragment;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;

import java.util.concurrent.TimeUnit;

import device.ActivityUtils;
import device.AssetUtils;
import device.AsyncSingle;
import device.BaseViewModel;
import device.CallDispatcher;
import device.ConfigUpdateFunction;
import device.DialogUtils;
import device.FragmentLaunchBinding;
import device.LaunchActionDelegator;
import device.LaunchDataFunction;
import device.LaunchDataHelper;
import device.LaunchMapper;
import device.LaunchNavigator;
import device.LaunchUseCase;
import device.LaunchViewModel;
import device.LaunchViewModel$2;
import device.ModelProvider;
import device.ResultObserver;
import device.RxSchedulers;
import device.ScreenNames;
import device.SplashVideoCompletionListener;
import device.UseCaseProvider;

public class LaunchFragment extends BaseFragment implements LaunchNavigator {
    LaunchActionDelegator delegate;
    FragmentLaunchBinding binding;
    /**
     * Integer.MIN_VALUE marks that no playback position has been saved yet.
     */
    private int savedVideoPosition = Integer.MIN_VALUE;
    LaunchViewModel viewModel;

    public static LaunchFragment newInstance() {
        return new LaunchFragment();
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (FragmentLaunchBinding) getViewDataBinding();

        ActivityUtils.prepare(mActivity);

        // The video completion listener gets this fragment, and the non-first-load branch does the
        // same logo fade and flow start that startCircularReveal does after its reveal.
        if (mSessionStorage.getFirstLoad()) {
            binding.splashVideo.setVisibility(View.VISIBLE);
            // Builds an android.resource URI for the raw splash clip in this app's own package.
            Uri uri = Uri.parse("android.resource://" + getContext().getPackageName() + "/" + R.raw.splash);
            binding.splashVideo.setVideoURI(uri);
            binding.splashVideo.setOnCompletionListener(new SplashVideoCompletionListener(this));
            binding.splashVideo.requestFocus();
            binding.splashVideo.start();

            fadeChange(binding.splashVideo, 0f, 1f, 0, 1000, null);
        } else {
            binding.backgroundView.setVisibility(View.VISIBLE);
            fadeChange(binding.splashVideo, 1f, 0f, 0, 500, null);
            binding.logoView.setVisibility(View.VISIBLE);
            fadeChange(binding.logoView, 0f, 1f, 300, 1000, null);
            if (mActivity != null) {
                viewModel.startLaunchFlow(mSessionStorage.getFirstLoad());
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host context must implement LaunchActionDelegator; any failed cast is rethrown
            // as a ClassCastException with a message saying so.
            delegate = (LaunchActionDelegator) context;
        } catch (Exception e) {
            throw new ClassCastException("Activity should implement LaunchActionDelegator");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding.splashVideo.isVideoPlaying()) {
            // The saved position is moved 300 ms ahead, so a video paused at 4200 ms resumes at
            // 4500 ms.
            savedVideoPosition = binding.splashVideo.getCurrentPosition() + 300;
            binding.splashVideo.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes playback only when onPause actually saved a position.
        if (savedVideoPosition != Integer.MIN_VALUE) {
            binding.splashVideo.seekTo(savedVideoPosition);
            binding.splashVideo.start();
            savedVideoPosition = Integer.MIN_VALUE;
        }
    }

    @Override
    public final void openNextScreen() {
        // The mActivity check drops navigation calls that arrive after the fragment has lost its
        // activity.
        if (mActivity != null) {
            delegate.onOpenNextScreen();
        }
    }

    @Override
    public final void openAlternateScreen() {
        if (mActivity != null) {
            delegate.onOpenAlternateScreen();
        }
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_launch;
    }

    @Override
    public BaseViewModel getViewModel() {
        // The view model is fetched from this fragment's ViewModelStore, so it survives
        // configuration changes. It gets this fragment as its navigator each time the view model
        // is requested.
        viewModel = new ModelProvider(getViewModelStore(), viewModelFactory).get(LaunchViewModel.class);
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public String currentScreenName() {
        return ScreenNames.LAUNCH_SCREEN;
    }

    @Override
    public final void finishLaunch() {
        // Posting to rootLayout runs the fade on the UI thread after pending layout work. The
        // overlay fades in over 300 ms, and only when that ends is the logo hidden and the host
        // told that the launch has finished.
        binding.rootLayout.post(() ->
                fadeChange(binding.overlayView, 0f, 1f, 0, 300, new Animation.AnimationListener() {
                    @Override
                    public final void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        binding.logoView.setVisibility(View.INVISIBLE);
                        delegate.onLaunchFinished();
                    }

                    @Override
                    public final void onAnimationRepeat(Animation animation) {
                    }
                }));
    }

    @Override
    public void showError(String code, String msg, String endPoint) {
        if (mActivity != null) {
            // Builds an error of type 1 with a try-again action that carries the server code,
            // message and endpoint.
            ErrorInfo errorInfo = new ErrorInfo(1);
            errorInfo.setCode(code);
            errorInfo.setAction(getString(R.string.text_action_try_again));
            errorInfo.setMessage(msg);
            errorInfo.setApiEndPoint(endPoint);
            showError(errorInfo);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the error screen returns RESULT_OK, the flow restarts after a 2000 ms timer, and
        // only if the fragment is still attached. Any other result closes the activity.
        if (requestCode == ErrorActivity.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                AsyncSingle.timer(2000L, TimeUnit.MILLISECONDS)
                        .subscribe(new ResultObserver() {
                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onSuccess(Object value) {
                                if (mActivity != null) {
                                    viewModel.startLaunchFlow(mSessionStorage.getFirstLoad());
                                }
                            }
                        });
            } else {
                mActivity.finish();
            }
        } else if (requestCode == 1099 ||
                (requestCode == 1025 && resultCode == Integer.parseInt("-1"))) {
            viewModel.startLaunchFlow(mSessionStorage.getFirstLoad());
        }
    }

    @Override
    public final void showInfoDialog() {
        if (mActivity != null) {
            // Shows an alert with the app name as its title and the key464 string as its message.
            DialogUtils.showAlert(mActivity, getString(R.string.app_name), getString(R.string.key464));
        }
    }

    @Override
    public final void loadLaunchData() {
        Object[] launchArgs = new Object[2];
        Object[] mappedArgs = new Object[2];
        // Parses the enterprise plan details from the bundled JSON asset with Gson.
        EnterprisePostPaidPlanDetails details = new Gson().fromJson(
                AssetUtils.loadJson(mActivity,
                        "ypyg_ent.json"), EnterprisePostPaidPlanDetails.class);
        Object[] configSourceArgs = new Object[2];
        LaunchViewModel launchViewModel = viewModel;
        String storedValue = AssetUtils.readString(mActivity);
        // The session flags are read here, before the chain runs. The result handler therefore
        // sees the values from the moment of the call, not any later changes.
        boolean firstLoad = mSessionStorage.getFirstLoad();
        boolean loggedIn = mSessionStorage.getLoggedIn();
        boolean quickAccessForIgniteUsers = mSessionStorage.getQuickAccessForIgniteUsers();
        String userMainCustomerCode = mSessionStorage.getUserMainCustomerCode();
        UseCaseProvider useCaseProvider = launchViewModel.useCaseProvider;
        // A new LaunchUseCase is built on each call from the provider's repository, and its mapper
        // and data helper are set before anything uses it.
        LaunchUseCase useCase = new LaunchUseCase(useCaseProvider.repository);
        LaunchMapper mapper = new LaunchMapper();
        LaunchDataHelper dataHelper = new LaunchDataHelper();
        useCase.mapper = mapper;
        useCase.dataHelper = dataHelper;
        // The current config value may be null if the LiveData has not been set. It is passed as
        // is to ConfigUpdateFunction.
        Config config = launchViewModel.configLiveData.getValue();

        // The stored config, the enterprise plan details and the session state feed the launch request
        configSourceArgs[0] = useCase.repository.getLocalDataSource().getAppConfigLocal().getExistingConfigRx();
        configSourceArgs[1] = RxSchedulers.configScheduler();
        int configKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        int configSalt = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        // The first stage uses the stored-config source and the config scheduler. Its result is
        // mapped through ConfigUpdateFunction together with the use case and current config.
        mappedArgs[0] = ((AsyncSingle) AsyncSingle.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119, configSourceArgs, configSalt, configKey,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                .map(new ConfigUpdateFunction(useCase, config));
        mappedArgs[1] = new LaunchDataFunction(useCase, storedValue, details);
        int mappedKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        int mappedSalt = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        // The second stage takes the mapped config stage together with LaunchDataFunction, which
        // holds the stored string and plan details.
        launchArgs[0] = (AsyncSingle) AsyncSingle.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1583363760, mappedArgs, mappedSalt, mappedKey,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1583363764);
        launchArgs[1] = RxSchedulers.defaultScheduler();
        int launchKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        int launchSalt = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        ((AsyncSingle) AsyncSingle.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119, launchArgs, launchSalt, launchKey,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                .observeOn(RxSchedulers.defaultScheduler())
                .subscribe(launchViewModel.getResponseWrapper(new LaunchViewModel$2(launchViewModel,
                        firstLoad, loggedIn, quickAccessForIgniteUsers, userMainCustomerCode)));
    }

    @Override
    public final void onNegativeAction() {
        if (mActivity != null) {
            ErrorInfo errorInfo = new ErrorInfo(1);
            // Reports the fixed code "8" through the shared error path when the negative action is
            // chosen.
            errorInfo.setCode("8");
            showError(errorInfo);
        }
    }

    public static void startCircularReveal(final LaunchFragment fragment) {
        // The root background is made transparent before the reveal is drawn.
        fragment.binding.rootLayout.setBackgroundColor(fragment.getResources().getColor(R.color.duTransperant));
        // Posting to revealView defers the work until layout is done, so the logo's on-screen rect
        // is measured. Its exact centre becomes the reveal origin.
        fragment.binding.revealView.post(() -> {
            final Rect rect = new Rect();
            fragment.binding.logoView.getGlobalVisibleRect(rect);
            fragment.binding.revealView.startReveal(
                    (int) rect.exactCenterX(), (int) rect.exactCenterY(),
                    fragment.getResources().getColor(R.color.duTransperant), new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // When the reveal starts, the video is hidden and faded out, and the
                            // static background is shown in its place.
                            fragment.binding.splashVideo.setVisibility(View.GONE);
                            fragment.binding.backgroundView.setVisibility(View.VISIBLE);
                            fadeChange(fragment.binding.splashVideo, 1f, 0f, 0, 500, null);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            fragment.binding.logoView.setVisibility(View.VISIBLE);
                            fadeChange(fragment.binding.logoView, 0f, 1f, 300, 1000, null);
                            // After the reveal, the logo fades in and the launch flow starts with
                            // the stored first-load flag, if the fragment still has an activity.
                            if (fragment.mActivity != null) {
                                fragment.viewModel.startLaunchFlow(fragment.mSessionStorage.getFirstLoad());
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
        });
    }

    // Runs the fade animation (target, from alpha, to alpha, start offset, duration, listener) through the call dispatcher
    private static void fadeChange(View target, float fromAlpha, float toAlpha, int startOffset, int duration,
                                   Animation.AnimationListener listener) {
        // The six values are packed in the same order as the parameters; for example (logoView,
        // 0f, 1f, 300, 1000, null) fades the logo in, starting 300 ms later and running for 1000
        // ms.
        Object[] args = {target, fromAlpha, toAlpha, startOffset, duration, listener};
        int dispatchKey = b_2.lambdashowAlertDialogDu0();
        CallDispatcher.dispatch(args, b_2.lambdashowAlertDialogDu0(), -1595536186,
                b_2.lambdashowAlertDialogDu0(), dispatchKey, b_2.lambdashowAlertDialogDu0(), 1595536187);
    }
}
