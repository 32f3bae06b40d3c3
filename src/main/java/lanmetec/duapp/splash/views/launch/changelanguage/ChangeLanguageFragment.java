/*
 * Runs the onboarding language screen. The confirm button applies the locale, logs an analytics
 * event labelled with the language code, then finishes the host activity and relaunches it with
 * its own intent. The skip button opens TutorialActivity and finishes the host. Once the layout
 * has run, an entry animation hides the title and confirm button, slides the skip button up by the
 * animation view's height, and starts the animation view through ViewAnimations.startAnimation.
 * Every time the view is created, the session's first-load flag is set to false, whichever button
 * is later pressed.
 */
package lanmetec.duapp.splash.views.launch.changelanguage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.session.SessionStorage;
import lanmetec.duapp.splash.views.base.BaseFragment;
import lanmetec.duapp.splash.views.launch.tutorial.TutorialActivity;

import com.huawei.hms.framework.network.grs.e.b_2;

import device.AnalyticsEvents;
import device.BaseViewModel;
import device.FragmentChangeLanguageBinding;
import device.LocaleHelper;
import device.ViewAnimations;

public class ChangeLanguageFragment extends BaseFragment {

    private FragmentChangeLanguageBinding binding;

    public static ChangeLanguageFragment newInstance() {
        return new ChangeLanguageFragment();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_language;
    }

    @Override
    public BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast works only after super.onViewCreated, which is what makes getViewDataBinding
        // available.
        binding = (FragmentChangeLanguageBinding) getViewDataBinding();

        //Language changing
        binding.confirmButton.setOnClickListener(v -> {
            // The locale is applied before the event is built, so the analytics label reads the
            // language code that was just set.
            LocaleHelper.applyLocale(mActivity);
            LocaleHelper.getLanguageCode(mActivity);
            DuLogs.v("IgniteBridgeHelper.TAG", "changeCurrentLanguage()");
            trackEvent(AnalyticsEvents.CATEGORY_ONBOARDING, AnalyticsEvents.ACTION_LANGUAGE_CHANGED, AnalyticsEvents.LABEL_PREFIX + AnalyticsEvents.languageLabel(LocaleHelper.getLanguageCode(mActivity)));
            // The intent is taken before finish() so that the same activity can be started again
            // and its screens rebuilt under the new locale.
            Intent intent = mActivity.getIntent();
            mActivity.finish();
            startActivity(intent);
        });

        // Skip leaves the language as it is and goes on to the tutorial; the host is finished
        // after the event so that back does not return here.
        binding.skipButton.setOnClickListener(v -> {
            startActivity(new Intent(mActivity, TutorialActivity.class));
            trackEvent(AnalyticsEvents.CATEGORY_ONBOARDING, AnalyticsEvents.ACTION_TUTORIAL_SKIPPED, AnalyticsEvents.LABEL_SKIP);
            mActivity.finish();
        });

        //Animation
        binding.skipButton.post(()->{

            ViewAnimations.hide(binding.titleText);
            ViewAnimations.hide(binding.confirmButton);

            ViewAnimations.slideUp(binding.skipButton, binding.animationView.getHeight());

            // Start the animation of the animation view through an indirect call
            Object[] args = {binding.animationView, 1.0F, 0.0F, 0, 2000, null};
            int key = b_2.lambdashowAlertDialogDu0();
            ViewAnimations.startAnimation(args, b_2.lambdashowAlertDialogDu0(), -1595536186,
                    b_2.lambdashowAlertDialogDu0(), key, b_2.lambdashowAlertDialogDu0(), 1595536187);
        });

        // update state to false
        SessionStorage.getInstance(mActivity.getApplication()).setFirstLoad(false);
    }

    @Override
    public String currentScreenName() {
        return "Start Language Screen";
    }
}
