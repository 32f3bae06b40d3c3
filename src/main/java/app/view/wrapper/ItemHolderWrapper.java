package app.view.wrapper;

import app.account.RepositoryFactory;

import app.base2.BaseViewModel;

/**
 * View model whose view type is Object; it only passes the repository factory to the base class.
 */
public class ItemHolderWrapper extends BaseViewModel<Object>
{
    public ItemHolderWrapper( RepositoryFactory repositoryFactory )
    {
        super( repositoryFactory );
    }
}
