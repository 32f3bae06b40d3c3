/*
 * Keeps the register activity's step counter in line with its fragment back stack. It compares
 * each new entry count with the count saved on the previous change.
 */
package lanmetec.duapp.splash.views.register;

import androidx.fragment.app.FragmentManager;

final class RegisterActivityBackStackListener implements FragmentManager.OnBackStackChangedListener {

    private RegisterActivity activity;

    RegisterActivityBackStackListener(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        // An empty back stack goes to access$2400 instead of changing the step.
        if (this.activity.getSupportFragmentManager().getBackStackEntryCount() == 0) {
            RegisterActivity.access$2400(this.activity);
        } else {
            int backStackEntryCount = this.activity.getSupportFragmentManager().getBackStackEntryCount();
            RegisterActivity registerActivity = this.activity;
            // An entry was popped, so go back one step
            if (backStackEntryCount < registerActivity.lastBackStackCount) {
                registerActivity.currentStep--;
                RegisterActivity.access$3300(this.activity, this.activity.currentStep);
            }
        }
        // The count is saved after every change, including the empty case, so the next call can
        // tell a pop from a push. A push leaves currentStep unchanged.
        this.activity.lastBackStackCount = this.activity.getSupportFragmentManager().getBackStackEntryCount();
    }
}
