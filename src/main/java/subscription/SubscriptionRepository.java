package subscription;

import app.account.BaseCustomerAction;
import app.datasource.DataSourceHolder;

/**
 * The repository that RepositoryFactory hands out for this getter; its calls are added as its
 * screens need them.
 */
public class SubscriptionRepository extends BaseCustomerAction {

    public SubscriptionRepository(DataSourceHolder client) {
        super(client);
    }
}
