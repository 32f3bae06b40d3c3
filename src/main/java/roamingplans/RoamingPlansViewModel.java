package roamingplans;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

/**
 * View model the factory builds for the roaming plans screen.
 */
public class RoamingPlansViewModel extends BaseViewModel<FragmentCallbacks> {

    public RoamingPlansViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }
}
