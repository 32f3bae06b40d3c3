/*
 * Handles the PasswordHelper result for AutoAccountLinkingFragment, and acts only when the result
 * matches one string resource.
 */
package lanmetec.duapp.splash.views.accountlinking.auto;

import lanmetec.duapp.splash.R;

import device.PasswordHelper;

final class AutoAccountLinkingFragment$2 implements PasswordHelper.Callback {
    private AutoAccountLinkingFragment fragment;

    AutoAccountLinkingFragment$2(AutoAccountLinkingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(String result) {
        // The match ignores case, and result must not be null because equalsIgnoreCase is called
        // on it. On a match, access$2400 receives the code of fragment.customerAccount.
        if (result.equalsIgnoreCase(fragment.getString(R.string.key66)))
            AutoAccountLinkingFragment.access$2400(fragment, fragment.customerAccount.getCustomerCode());
    }
}
