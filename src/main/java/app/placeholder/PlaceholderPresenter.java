/*
 * Adds nothing to the base view model; it only passes the repository factory on.
 */
package app.placeholder;

import app.account.RepositoryFactory;

import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

public class PlaceholderPresenter extends BaseViewModel<FragmentCallbacks> {

    public PlaceholderPresenter(RepositoryFactory apiClient) {
        super(apiClient);
    }

}
