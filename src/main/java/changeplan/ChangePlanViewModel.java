/*
 * Holds the calledFrom and wow bundle name values that ChangePlanFragment sets from its arguments
 * and reads back for its text, its journey name and its confirm callback; the constructor starts
 * fetchAccounts on creation.
 */
package changeplan;

import app.account.RepositoryFactory;

import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

public class ChangePlanViewModel extends BaseViewModel<FragmentCallbacks> {
    public String calledFrom;
    public String wowBundleName;

    public ChangePlanViewModel(RepositoryFactory repository) {
        super(repository);
        fetchAccounts();
    }

    public String getWowBundleName() {
        return wowBundleName;
    }

    public String getCalledFrom() {
        return calledFrom;
    }

    public void setWowBundleName(String wowBundleName) {
        this.wowBundleName = wowBundleName;
    }

    public void setCalledFrom(String calledFrom) {
        this.calledFrom = calledFrom;
    }
}
