/*
 * A view model with no state of its own that passes the repository factory to BaseViewModel.
 */
package app.viewmodel;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

public class SimpleViewModel extends BaseViewModel<FragmentCallbacks>
{
    public SimpleViewModel(RepositoryFactory repoFactory)
    {
        super(repoFactory);
    }
}
