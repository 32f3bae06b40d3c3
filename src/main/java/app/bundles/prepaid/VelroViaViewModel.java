/*
 * Holds five observable values: a type list, a bundle list, a subscribed-bundle list, a Boolean
 * flag and an Integer count. Each starts with a null value until something sets it. The
 * constructor only passes the repository factory to BaseViewModel, and nothing here loads or posts
 * data.
 */
package app.bundles.prepaid;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.bundle.VelroViaType;
import lanmetec.duapp.datamodels.models.bundle.PrepaidSubscribedBundle;

import java.util.List;

public class VelroViaViewModel extends BaseViewModel<FragmentCallbacks> {

    public MutableLiveData<List<VelroViaType>> bundleTypesLiveData = new MutableLiveData<>();
    public MutableLiveData<List<VelroVia>> bundlesLiveData = new MutableLiveData<>();
    public MutableLiveData<List<PrepaidSubscribedBundle>> subscribedBundlesLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> flagLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> countLiveData = new MutableLiveData<>();

    public VelroViaViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }
}
