/*
 * Adds nothing to BaseViewModel; its only constructor passes the repository factory straight to
 * the base class.
 */
package app.usage2;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;

public class UsagePresenter extends BaseViewModel {

    public UsagePresenter(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

}
