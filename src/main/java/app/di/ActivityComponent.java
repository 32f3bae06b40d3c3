/*
 * Dagger subcomponent, built with an ActivityModule, that injects dependencies into the listed
 * activity, fragment, dialog and bottom-sheet base classes. An injection method fills the members
 * of its declared base type, so a subclass is injected through the base method it matches.
 */
package app.di;

import lanmetec.duapp.splash.views.base.BaseActivity;

import app.base2.BaseBottomSheetFragment;
import app.base2.BaseFragment;
import app.base2.BaseFragment2;
import ui.bottomsheet.BaseBottomSheetDialog;

import dagger.Subcomponent;

@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(BaseActivity activity);

    void inject(BaseBottomSheetDialog fragment);

    void inject(BaseFragment fragment);

    void inject(BaseBottomSheetFragment fragment);

    void inject(BaseFragment2 fragment);

    void inject(lanmetec.duapp.splash.views.base.BaseDialogFragment fragment);

    void inject(lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment fragment);

    void inject(lanmetec.duapp.splash.views.dialogs.BottomSheetFragment fragment);

    void inject(lanmetec.duapp.splash.views.base.BaseFragment fragment);

    /**
     * activityModule must be supplied before build(), because Dagger cannot create a module whose
     * constructor takes arguments.
     */
    @Subcomponent.Builder
    interface Builder {
        Builder activityModule(ActivityModule activityModule);

        ActivityComponent build();
    }
}
