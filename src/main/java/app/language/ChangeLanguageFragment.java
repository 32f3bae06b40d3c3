/*
 * Runs the language prompt shown at first launch. When the view is created, the fragment reads the
 * data-binding object, wires the two buttons, queues the entry animations, and clears the
 * session's first-load flag. The language switch toggles the saved locale, logs an analytics
 * event, and relaunches the host activity with its own intent so the screen is rebuilt in the new
 * language. The tutorial button starts TutorialActivity, logs the continue event, and finishes the
 * host so back navigation cannot return here. The fragment has no view model and no binding
 * variable.
 */
package app.language;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.databinding.LanguageSelectBindingBase;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.launch.tutorial.TutorialActivity;

import app.analytics.AnalyticsLabels;

import app.base2.BaseViewModel;
import app.base2.BaseFragment2;
import app.locale.LocaleHelper;
import app.session.SessionPreferences;

import splash.duapp.lanmetec.customviews.util.AnimationUtil;

public class ChangeLanguageFragment extends BaseFragment2 {


    /**
     * Assigned in onViewCreated. Any access before that point sees null.
     */
    public LanguageSelectBindingBase binding;

    public ChangeLanguageFragment()
    {

    }

    public static ChangeLanguageFragment newInstance()
    {
        ChangeLanguageFragment changeLanguageFragment = new ChangeLanguageFragment();
        return changeLanguageFragment;
    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // The cast holds only because getLayoutId returns fragment_change_language, whose
        // generated binding is LanguageSelectBindingBase.
        binding = (LanguageSelectBindingBase) getBinding();

        setupClickListeners();

        // we store that we didn't ask the user language again
        markLanguagePrompted();

    }

    @Override
    public String getScreenName() {

        return "Start Language Screen";
    }



    //region UI

    public final void setupClickListeners() {

        // toggleLanguage must finish before restartApp runs, so the relaunched activity reads the
        // new locale and restartApp's analytics label is built from the language saved after the
        // toggle.
        binding.languageSwitchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // switch the lang
                LocaleHelper.toggleLanguage(hostActivity);

                // and restart app
                restartApp();
            }
        });

        // tutorial button is clicked
        // it goes to Tutorial Screen

        binding.tutorialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                openTutorial();
            }
        });

        // animate screen elements

        binding.tutorialButton.post(new Runnable() {
            // Posting to the button's queue delays the animations until after layout, so
            // backgroundView.getHeight() returns the measured height rather than 0.
            @Override
            public void run() {

                // animate main title
                AnimationUtil.startAnimationSet2(binding.titleView, 1000, 0, null);

                // animate language switch
                AnimationUtil.startAnimationSet2(binding.languageSwitchView, 1000, 0, null);

                // animate tutorial button
                AnimationUtil.startAnimationSet3(binding.tutorialButton, 1000, 0, binding.backgroundView.getHeight());

                // animate background
                AnimationUtil.startAnimationAlpha(binding.backgroundView, 1, 0, 0, 2000, null);
            }
        });
    }


    //endregion

    //region Navigation

    public void openTutorial() {

        // hostActivity is the base-class reference to the attached activity, and it is used both
        // as the Intent context and as the activity finished afterwards.
        Intent intent = new Intent(hostActivity,TutorialActivity.class);
        startActivity(intent);

        submitRequest(AnalyticsLabels.languageScreen, AnalyticsLabels.continueButton,
                AnalyticsLabels.continueLabel);

        // kill the first screen
        hostActivity.finish();
    }

    public final void restartApp() {

        // The label appends the value mapped from the currently saved language to the changeTo
        // prefix. Because this runs after toggleLanguage, the language it reads is the one just
        // switched to.
        String label = AnalyticsLabels.changeTo +
                AnalyticsLabels.getAnalyticsPrevLanguage(LocaleHelper.loadLanguage(hostActivity));

        submitRequest(AnalyticsLabels.languageScreen,AnalyticsLabels.languageChange,label);

        // re-start app

        Intent intent = hostActivity.getIntent();
        // Finishing the host and then starting its own launch intent recreates the same entry
        // screen, so every view inflates again under the changed locale.
        hostActivity.finish();
        startActivity(intent);

    }

    //endregion

    //region Shared Prefs

    public final void markLanguagePrompted() {

        // Setting first-load to false in the application-scoped preferences tells later launches
        // that the prompt has been shown. This happens on every view creation, whether or not a
        // button is pressed.
        SessionPreferences.getInstance(hostActivity.getApplication()).setFirstLoad(false);


    }

    //endregion


    //region Fragment
    @Override
    public int getBindingVariableId() {
        // Returns 0 here, and createViewModel returns null, because this screen binds no variable
        // and keeps no view model.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_language;
    }

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }


    //endregion



}
