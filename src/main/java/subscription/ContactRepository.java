package subscription;

import app.account.BaseCustomerAction;
import app.datasource.DataSourceHolder;

/**
 * The repository that RepositoryFactory hands out for this getter; its calls are added as its
 * screens need them.
 */
public class ContactRepository extends BaseCustomerAction {

    public ContactRepository(DataSourceHolder client) {
        super(client);
    }
}
