/*
 * View model with no behaviour of its own; it only passes the repository factory on to
 * BaseViewModel.
 */
package app.view.wrapper;

import app.account.RepositoryFactory;

import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

public class ItemHolderWrapper extends BaseViewModel<FragmentCallbacks>
{
    public ItemHolderWrapper( RepositoryFactory repositoryFactory )
    {
        super( repositoryFactory );
    }
}
