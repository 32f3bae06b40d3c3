package recharge;

import app.account.RepositoryFactory;

import app.base2.BaseViewModel;

/**
 * Adds nothing to BaseViewModel; the fragment uses its inherited fetchAccounts.
 */
public class RechargeViewModel extends BaseViewModel<Object> {


    public RechargeViewModel(RepositoryFactory factory) {
        super(factory);
    }
}
