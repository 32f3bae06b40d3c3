/*
 * View model for the recharge history screen; it adds nothing to the base class beyond its
 * constructor.
 */
package recharge;

import app.account.RepositoryFactory;

import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

public class RechargeViewModel extends BaseViewModel<FragmentCallbacks> {


    public RechargeViewModel(RepositoryFactory factory) {
        super(factory);
    }
}
