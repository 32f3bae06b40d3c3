/*
 * Adds nothing to BaseViewModel; its only constructor passes the repository factory straight to
 * the base class.
 */
package app.detail;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;

public class DetailPresenter extends BaseViewModel {

    public DetailPresenter(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

}
