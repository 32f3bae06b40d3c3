package gallery;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

/**
 * Presenter the factory builds for the gallery screen; the gallery binding hands it the filter
 * label's taps.
 */
public class GalleryPresenter extends BaseViewModel<FragmentCallbacks> {

    public GalleryPresenter(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    /**
     * Set to true on each tap of the filter label; the screen opens its filter when it sees it.
     */
    public final MutableLiveData<Boolean> filterClicked = new MutableLiveData<>();

    public void onFilterClicked() {
        filterClicked.setValue(true);
    }
}
