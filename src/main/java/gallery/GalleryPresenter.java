package gallery;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

/**
 * Presenter the factory builds for the gallery screen; the gallery binding only stores it.
 */
public class GalleryPresenter extends BaseViewModel<FragmentCallbacks> {

    public GalleryPresenter(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }
}
