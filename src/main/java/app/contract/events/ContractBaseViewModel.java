/*
 * BaseViewModel for FragmentCallbacks views; it adds only a constructor that passes the repository
 * factory on.
 */
package app.contract.events;

import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;
import app.account.RepositoryFactory;

public class ContractBaseViewModel extends BaseViewModel<FragmentCallbacks> {
    public ContractBaseViewModel(RepositoryFactory repoFactory) {
        super(repoFactory);
    }
}
