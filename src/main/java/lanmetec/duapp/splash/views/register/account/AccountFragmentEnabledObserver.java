/*
 * Enables or disables the account fragment's next button to match each Boolean value it receives.
 * A non-Boolean value would fail the cast.
 */
package lanmetec.duapp.splash.views.register.account;

import o.onSurfaceNotInUse;

final class AccountFragmentEnabledObserver implements onSurfaceNotInUse {

    private AccountFragment fragment;

    AccountFragmentEnabledObserver(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AccountFragment.bindingOf(this.fragment).nextButton.setEnabled(((Boolean) obj).booleanValue());
    }
}
