/*
 * Forwards close and retry clicks to the attached ErrorView through getView2().
 */
package app.priraro;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;

public class ErrorPresenter extends BaseViewModel<ErrorView> {

    public ErrorPresenter(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    public void onCloseClicked() {
        getView2().close();
    }

    public void onRetryClicked() {
        getView2().retry();
    }
}
