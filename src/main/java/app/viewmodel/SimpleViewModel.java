package app.viewmodel;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;

/**
 * Adds nothing to BaseViewModel; it only passes the repository factory through.
 */
public class SimpleViewModel extends BaseViewModel<Object>
{
    public SimpleViewModel(RepositoryFactory repoFactory)
    {
        super(repoFactory);
    }
}
