package app.accountlinking;

import app.base2.FragmentCallbacks;

/**
 * Follows MVP convention to define the actions the view can take. These
 * methods are called by {@link AccountLinkingPresenter}.
 */
public interface AccountLinkingView extends FragmentCallbacks {

    /**
     * This method is called after an account has been linked successfully.
     */
    void onAccountLinked();

    /**
     * This method is called after trying to update the customer data,
     * whether the update succeeded or failed.
     */
    void onCustomerUpdated();
}
