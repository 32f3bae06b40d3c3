package subscription;

import app.account.BaseCustomerAction;
import app.datasource.DataSourceHolder;
import app.offers2.SubscriptionDetails;

import io.reactivex.Single;

import java.util.List;

/**
 * The repository that RepositoryFactory hands out for this getter; its calls are added as its
 * screens need them.
 */
public class SubscriptionRepository extends BaseCustomerAction {

    public SubscriptionRepository(DataSourceHolder client) {
        super(client);
    }

    /**
     * The cached app config rows from the local database.
     */
    public Single<List<SubscriptionDetails>> getSubscriptionDetails() {
        return client.getPrimarySource().getBillDao().getAllSyncItems();
    }
}
