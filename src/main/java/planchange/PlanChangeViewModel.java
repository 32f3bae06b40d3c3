package planchange;

import app.account.RepositoryFactory;

/**
 * The name under which the view model factory builds this package's ChangePlanViewModel: the
 * change plan screen asks for ChangePlanViewModel and gets this.
 */
public class PlanChangeViewModel extends ChangePlanViewModel {

    public PlanChangeViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }
}
