/*
 * Sends a click on the account fragment's back control to the host activity's back handling. It
 * does nothing while the fragment's mActivity is null.
 */
package lanmetec.duapp.splash.views.register.account;

import android.view.View;

final class AccountFragmentBackClickListener implements View.OnClickListener {

    private AccountFragment fragment;

    AccountFragmentBackClickListener(AccountFragment accountFragment) {
        this.fragment = accountFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.fragment.mActivity != null) {
            this.fragment.mActivity.onBackPressed();
        }
    }
}
