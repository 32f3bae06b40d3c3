package app.tvpackage.buy;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.tv.ManageTvModel;
import lanmetec.duapp.datamodels.models.tv.TvChannels;
import lanmetec.duapp.splash.data.local.models.TvPackageLocal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.lifecycle.MutableLiveData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.base2.FragmentCallbacks;

public class BuyPackageViewModel extends BaseViewModel<FragmentCallbacks> {

    public static final String TAG = "d";

    public List<TvPackageLocal> packages = new ArrayList<>();

    public TvPackageLocal selectedPackage;

    public TvChannels selectedChannel;

    public ManageTvModel contractDetails;

    public MutableLiveData<List<TvPackageLocal>> packagesLiveData = new MutableLiveData<>();

    public BuyPackageViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    /**
     * Publishes the packages whose SHDES matches a dependency case-insensitively, whose type is
     * stand-alone and whose subscribed flag is not 1. The result follows the order of the
     * dependencies, and a package named by two dependencies is added twice. With no channel and no package the list is
     * empty, which the screen shows as an error. Uses setValue, so it must be called on the main
     * thread.
     */
    public void loadDependencyPackages() {

        List<TvPackageLocal> matchedPackages = new ArrayList<>();
        List<String> dependencies = new ArrayList<>();

        if (getSelectedChannel() != null) {
            dependencies.addAll(getSelectedChannel().getListOfPackagesShdes());
        }
        if (getSelectedPackage() != null) {
            // The dependencies are comma-separated with optional spaces around the commas; for
            // example "A , B,C" gives A, B and C.
            dependencies.addAll(Arrays.asList(getSelectedPackage().getDependency().split("\\s*,\\s*")));
        }

        // Collect unsubscribed stand-alone packages named by the dependencies
        for (String dependency : dependencies) {
            for (TvPackageLocal tvPackageLocal : getPackages()) {
                if (dependency.equalsIgnoreCase(tvPackageLocal.getShdes()) &&
                        tvPackageLocal.getType().equalsIgnoreCase("Stand alone") &&
                        tvPackageLocal.getIsSubscribed() != 1) {
                    DuLogs.v(TAG, "TV Package Dependency: " + tvPackageLocal.getShdes());
                    DuLogs.v(TAG, "TV Package Type: " + tvPackageLocal.getType());
                    DuLogs.v(TAG, "TV Package is Subscribed: " + tvPackageLocal.getIsSubscribed());
                    matchedPackages.add(tvPackageLocal);
                }
            }
        }
        packagesLiveData.setValue(matchedPackages);
    }

    public ManageTvModel getContractDetails() {
        return contractDetails;
    }

    public TvChannels getSelectedChannel() {
        return selectedChannel;
    }

    public TvPackageLocal getSelectedPackage() {
        return selectedPackage;
    }

    public List<TvPackageLocal> getPackages() {
        return packages;
    }

    public void setContractDetails(ManageTvModel contractDetails) {
        this.contractDetails = contractDetails;
    }

    public void setSelectedChannel(TvChannels selectedChannel) {
        this.selectedChannel = selectedChannel;
    }

    public void setSelectedPackage(TvPackageLocal selectedPackage) {
        this.selectedPackage = selectedPackage;
    }

    public void setPackages(List<TvPackageLocal> packages) {
        // Keeps the given list itself, so later changes to it are seen here.
        this.packages = packages;
    }
}
