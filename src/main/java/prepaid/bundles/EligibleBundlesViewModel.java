/*
 * Holds observable bundle types, bundles, a loading flag, a status code and countries for an
 * eligible-bundles screen, together with two fixed lookup keys. At construction it reads the
 * current user's code from the session.
 */
package prepaid.bundles;

import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.bundle.VelroViaType;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.MutableLiveData;
import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

public class EligibleBundlesViewModel extends BaseViewModel<FragmentCallbacks> {

  public MutableLiveData<List<VelroViaType>> bundleTypes = new MutableLiveData<>();
  public MutableLiveData<List<VelroVia>> bundles = new MutableLiveData<>();
  public MutableLiveData<Boolean> loading = new MutableLiveData<>();
  public MutableLiveData<Integer> statusCode = new MutableLiveData<>();
  public MutableLiveData<List<CountryModelLocal>> countries = new MutableLiveData<>();
  public List<CountryModelLocal> countryList = new ArrayList<>();
  public final String useCaseKey = "PREPAID_BALANCE_USE_CASE";
  public final String eligibleBundlesKey = "GET_ELIGIBLE_BUNDLES";
  public String accountNumber;



  public EligibleBundlesViewModel(RepositoryFactory repositoryFactory) {
    super(repositoryFactory);

    // apiClient comes from BaseViewModel and is used only after super has run; the session's
    // current user code is stored as the account number.
    accountNumber = apiClient.getSession().getSettings().getCurrentUserCode();
  }
}
