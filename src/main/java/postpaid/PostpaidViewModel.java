package postpaid;

import app.account.RepositoryFactory;

/**
 * The name under which the view model factory builds this package's PostpaidUpsellViewModel: the
 * upsell order summary asks for PostpaidUpsellViewModel and gets this.
 */
public class PostpaidViewModel extends PostpaidUpsellViewModel {

    public PostpaidViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }
}
