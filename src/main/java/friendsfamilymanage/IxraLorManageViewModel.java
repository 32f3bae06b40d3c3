package friendsfamilymanage;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

/** A screen model that app.util2.ViewModelFactory builds with the app's RepositoryFactory. */
public class IxraLorManageViewModel extends BaseViewModel<FragmentCallbacks> {

    public IxraLorManageViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }
}
