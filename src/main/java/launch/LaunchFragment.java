/*
 * Drives the launch screen. On first launch it plays an intro video, then runs a reveal animation
 * toward the logo and fetches remote config. On later launches it shows the background and logo
 * and fetches config at once. The view model answers through the LaunchView methods: outage
 * screen, update dialog, plan load, fade-in and navigation. The fragment passes navigation on to
 * the host activity's LaunchActionDelegator, which it takes in onAttach. onPause and onResume
 * share savedPosition to resume the video. Results from the error and info screens come back
 * through onActivityResult, which either retries the config fetch or finishes the activity.
 */
package launch;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsLabels;
import base.BaseFragment;
import app.locale.LocaleHelper;
import app.util2.AppUtils;
import app.util2.AppUtils3;

import io.reactivex.Single;

import app.databinding.LaunchBinding;

import com.google.gson.Gson;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.postpaid.EnterprisePostPaidPlanDetails;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;
import lanmetec.duapp.splash.views.errororinfo.InfoActivity;

import java.util.concurrent.TimeUnit;

import splash.duapp.lanmetec.customviews.util.AnimationUtil;

import io.reactivex.observers.DisposableSingleObserver;

public class LaunchFragment extends BaseFragment<LaunchBinding, LaunchViewModel> implements LaunchView {

    // --- Instance Fields ---
    public LaunchViewModel viewModel;
    /**
     * Set in onAttach from the attaching context, so the host must implement LaunchActionDelegator
     * or attach throws.
     */
    public LaunchActionDelegator delegate;
    /**
     * Assigned in onViewCreated from getBinding() before playIntroVideo runs, since nearly every
     * method here reads it.
     */
    public LaunchBinding binding;
    /**
     * Integer.MIN_VALUE is the sentinel for "no saved video position". onPause sets a real
     * position and onResume consumes it.
     */
    public int savedPosition = Integer.MIN_VALUE;

    public static LaunchFragment newInstance() {
        return new LaunchFragment();
    }

    @Override
    public int getLayoutId() { return R.layout.fragment_launch; }

    @Override
    public int getBindingVariableId() { return 0; }

    @Override
    public LaunchViewModel createViewModel() {
        // The view model comes from this fragment's own ViewModelStore through the base class
        // factory. setView registers this fragment so the view model's getView2() callbacks reach
        // it.
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(LaunchViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    // --- Logic Methods ---
    private void animateContentIn() {
        // Fades the content from alpha 0 to 1, with no delay, over 300. Only when the fade ends is
        // the logo hidden and the delegate told the animation finished, so the host never proceeds
        // mid-fade.
        AnimationUtil.startAnimationAlpha(binding.content, 0f, 1f, 0, 300, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                bindingOf(LaunchFragment.this).logo.setVisibility(View.INVISIBLE);
                delegate.onAnimationFinished();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }

    private void revealOutAndStart() {
        Rect logoRect = new Rect();
        binding.logo.getGlobalVisibleRect(logoRect);
        // The reveal point is the center of the logo's visible on-screen rectangle, truncated to
        // int. For example, a rect of (100,200)-(300,400) gives (200,300).
        int logoCenterX = (int) logoRect.exactCenterX();
        int logoCenterY = (int) logoRect.exactCenterY();
        // Reveal uses a transparent colour, 20 and 1200 ms. At its start the video view is removed
        // and the background shown. At its end the logo fades in and the config fetch begins, so
        // on the first-launch path the fetch starts only after the reveal finishes.
        binding.revealView.hide(logoCenterX, logoCenterY, getResources().getColor(R.color.duTransperant), 20, 1200L, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                bindingOf(LaunchFragment.this).videoView.setVisibility(View.GONE);
                showVideoViewStatic(LaunchFragment.this);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                fadeInLogoStatic(LaunchFragment.this);
                retryFetchConfigStatic(LaunchFragment.this);
            }

            @Override
            public void onAnimationCancel(Animator animator) {}

            @Override
            public void onAnimationRepeat(Animator animator) {}
        });
    }

    private void onVideoCompleted(MediaPlayer mediaPlayer) {
        // Makes the container transparent right before the reveal that follows the video.
        binding.container.setBackgroundColor(getResources().getColor(R.color.duTransperant));
        startReveal();
    }

    @Override
    public void onNavigateNext() {
        // Skips navigation when no host activity is set, so a late callback after detach does
        // nothing.
        if (hostActivity != null) {
            delegate.onSkip();
        }
    }

    public final void startReveal() {
        // Queues the reveal on the reveal view's message queue instead of running it inline, so
        // the logo bounds are read in a later pass of the UI thread.
        binding.revealView.post(() -> revealOutAndStart());
    }

    public final void fetchConfig() {
        if (hostActivity != null) {
            // The first-launch flag is passed as fetchRemoteConfig's isProgressEnabled argument.
            viewModel.fetchRemoteConfig(appPreferences.isFirstLaunch());
        }
    }

    public final void playIntroVideo() {
        // The locale is loaded before any choice about the intro is made.
        LocaleHelper.loadLanguage(hostActivity);
        if (appPreferences.isFirstLaunch()) {
            binding.videoView.setVisibility(View.VISIBLE);
            // Builds an android.resource URI from this app's package name and a fixed path
            // segment.
            Uri videoUri = Uri.parse("android.resource://" + getContext().getPackageName() + "/2131820548");
            binding.videoView.setVideoURI(videoUri);
            // Video completion leads to onVideoCompleted, which starts the reveal and, after it,
            // the config fetch.
            binding.videoView.setOnCompletionListener(mediaPlayer -> onVideoCompleted(mediaPlayer));
            binding.videoView.requestFocus();
            binding.videoView.start();
            // Fades the video in from alpha 0 to 1 over 1000 while it plays.
            AnimationUtil.startAnimationAlpha(binding.videoView, 0f, 1f, 0, 1000, null);
        } else {
            // Later launches skip the video and the reveal. The background is shown, the logo
            // faded in and the config fetched right away.
            showVideoBackground();
            fadeInLogo();
            fetchConfig();
        }
    }

    @Override
    public void onResultIgnored(String errCode, String errMessage, String errEndPoint) {
        if (hostActivity != null) {
            ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
            errorInfo.setCode(errCode);
            errorInfo.setAction(getString(R.string.text_action_try_again));
            errorInfo.setMessage(errMessage);
            errorInfo.setApiEndPoint(errEndPoint);
            showError2(errorInfo);
        }
    }

    @Override
    public void startFadeAnimation() {
        // Posted to the container's queue rather than run inline, like the reveal.
        binding.container.post(() -> animateContentIn());
    }

    @Override
    public void loadPostpaidPlan() {
        // Parses the bundled JSON asset into plan details. The string named planId is the density
        // bucket from the display. The preferences map in order to showOnboarding, fetchContracts
        // and useQuickAccess, then the customer code.
        Gson gson = new Gson();
        EnterprisePostPaidPlanDetails details = gson.fromJson(AppUtils3.readAssetFile(hostActivity, "ypyg_ent.json"), EnterprisePostPaidPlanDetails.class);
        String planId = AppUtils3.densityBucketFromDisplay(hostActivity);
        viewModel.submitPostpaidPlan(planId, details, appPreferences.isFirstLaunch(), appPreferences.isLoggedIn(), appPreferences.isQuickAccess(), appPreferences.getMainCustomerCode());
    }

    @Override
    public void showDialog() {
        // A local copy means the null check and the call both use the same reference.
        BaseActivity hostActivity = this.hostActivity;
        if (hostActivity != null) {
            AppUtils.showUpdateAlert(hostActivity, getString(org.xms.R.string.app_name), getString(R.string.key464));
        }
    }

    @Override
    public void showServiceUnavailable() {
        if (hostActivity != null) {
            ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
            // Only the code is set here; no message, action or endpoint.
            errorInfo.setCode(ErrorActivity.TYPE_UNKNOWN);
            showError2(errorInfo);
        }
    }

    public final void showVideoBackground() {
        binding.background.setVisibility(View.VISIBLE);
        // Shows the background while fading the video view from alpha 1 to 0 over 500.
        AnimationUtil.startAnimationAlpha(binding.videoView, 1f, 0f, 0, 500, null);
    }

    public final void fadeInLogo() {
        binding.logo.setVisibility(View.VISIBLE);
        // The logo fade starts after a 300 delay and lasts 1000.
        AnimationUtil.startAnimationAlpha(binding.logo, 0f, 1f, 300, 1000, null);
    }

    @Override
    public String getScreenName() {
        return AnalyticsLabels.introScreen;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the error screen returns OK, the config fetch is retried after a 2000 ms
        // Single.timer. Any other result finishes the host activity. Single.timer emits on
        // RxJava's computation scheduler, so the retry starts off the main thread, while
        // fetchRemoteConfig delivers its results on the main thread.
        if (requestCode == ErrorActivity.REQUEST_CODE.intValue()) {
            if (resultCode == Activity.RESULT_OK) {
                Single.timer(2000L, TimeUnit.MILLISECONDS).subscribe(new DisposableSingleObserver<Long>() {
                    @Override
                    public void onSuccess(Long aLong) {
                        retryFetchConfigStatic(LaunchFragment.this);
                    }

                    @Override
                    public void onError(Throwable throwable) {}
                });
            } else {
                hostActivity.finish();
            }
        } else if (requestCode == AppUtils.REQUEST_CODE_STORE ||
                (requestCode == InfoActivity.REQUEST_CODE && resultCode == Integer.parseInt("-1"))) {
            viewModel.fetchRemoteConfig(appPreferences.isFirstLaunch());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Any failure of this cast is rethrown as a ClassCastException carrying its own
            // message.
            delegate = (LaunchActionDelegator) context;
        } catch (Exception e) {
            throw new ClassCastException("Activity should implement LaunchActionDelegator");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves a position only if the video is visible and in its playback state. It adds 300 to
        // the current position, so playback paused at 4200 resumes from 4500.
        if (binding.videoView.getVisibility() == View.VISIBLE && binding.videoView.isInPlaybackState()) {
            savedPosition = binding.videoView.getCurrentPosition() + 300;
            binding.videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // savedPosition is cleared once used, so only the resume after a saving pause seeks to it
        // and starts playback.
        if (savedPosition != Integer.MIN_VALUE) {
            binding.videoView.seekTo(savedPosition);
            binding.videoView.start();
            savedPosition = Integer.MIN_VALUE;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before playIntroVideo, which reads binding straight away.
        binding = getBinding();
        playIntroVideo();
    }

    @Override
    public void onContinue() {
        // As in onNavigateNext, nothing is forwarded while no host activity is set.
        if (hostActivity != null) {
            delegate.onContinue();
        }
    }

    // --- Static Helper Methods (Bridges for Lambdas and Inner Classes) ---
    public static void retryFetchConfigStatic(LaunchFragment fragment) {
        fragment.fetchConfig();
    }

    public static LaunchBinding bindingOf(LaunchFragment fragment) {
        return fragment.binding;
    }

    public static void showVideoViewStatic(LaunchFragment fragment) {
        fragment.showVideoBackground();
    }

    public static void fadeInLogoStatic(LaunchFragment fragment) {
        fragment.fadeInLogo();
    }
}
