package app.placeholder;

import app.account.RepositoryFactory;

import app.base2.BaseViewModel;

/**
 * View model with no view-specific callbacks; its view type is Object.
 */
public class PlaceholderPresenter extends BaseViewModel<Object> {

    public PlaceholderPresenter(RepositoryFactory apiClient) {
        super(apiClient);
    }

}
