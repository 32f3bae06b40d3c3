/*
 * Holds the package and channel state for a channel list screen and fetches the channels of the
 * selected package. loadChannels sends the selected package's shdes value, or an empty string when
 * no package is selected, to the profile repository. The request runs on the io scheduler and its
 * result is delivered on the Android main thread. On success the channel list is stored and the
 * view is asked to build its list. On a remote error the error is logged and the view shows a
 * generic error. The other fields are filled by callers through the setters.
 */
package app.tv.packages;

import app.base2.BaseViewModel;
import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.tv.ManageTvModel;
import lanmetec.duapp.datamodels.models.tv.TvChannels;
import lanmetec.duapp.datamodels.models.tv.TvChannelsResponse;
import lanmetec.duapp.splash.data.local.models.TvPackageLocal;
import app.account.RepositoryFactory;

import java.util.List;

public class TvChannelsPresenter extends BaseViewModel<ChannelListView> {
    public List<TvPackageLocal> packages;
    public List<TvPackageLocal> addOnPackages;
    public List<TvChannels> channels;
    /**
     * Read by loadChannels, so setSelectedPackage has to be called before loadChannels for the
     * request to name a package.
     */
    public TvPackageLocal selectedPackage;
    public ManageTvModel manageModel;

    public TvChannelsPresenter(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    public List<TvPackageLocal> getPackages() {
        return packages;
    }

    public List<TvChannels> getChannels() {
        return channels;
    }

    public TvPackageLocal getSelectedPackage() {
        return selectedPackage;
    }

    /**
     * Returns at once; the result arrives later through the callback, so getChannels stays at its
     * old value until onSuccess2 runs.
     */
    public void loadChannels() {
        apiClient.getProfileRepository().getTvChannels(getSelectedPackage()!=null?getSelectedPackage().getShdes():"").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createResponseCallback(new ResponseCallback<TvChannelsResponse>() {
            @Override
            public void onSuccess2(TvChannelsResponse response) {
                DuLogs.v(TvChannelsPresenter.class.getSimpleName(), response.getTvChannels().toString());
                // Stored before setupChannelList runs, so the view can read the new list through
                // getChannels while it builds the list.
                setChannels(response.getTvChannels());
                getView2().setupChannelList();
            }

            @Override
            public String getEndpointName() {
                // Endpoint name handed to the shared response callback that createResponseCallback
                // wraps around this one.
                return "v1/tv/channels";
            }

            @Override
            public void onRemoteError(String errorCode, String errorMessage) {
                DuLogs.v(TvChannelsPresenter.class.getSimpleName(), "Error on API Call, ErrorCode: " + errorCode + ", ErrorMessage: " + errorMessage);
                // The channel list is left as it was, so a failed reload keeps any earlier
                // channels.
                getView2().showGenericError();

            }

        }));
    }

    public void setAddOnPackages(List<TvPackageLocal> addOnPackages) {
        this.addOnPackages = addOnPackages;
    }

    public void setManageModel(ManageTvModel manageModel) {
        this.manageModel = manageModel;
    }

    public void setPackages(List<TvPackageLocal> packages) {
        this.packages = packages;
    }

    public void setChannels(List<TvChannels> channels) {
        this.channels = channels;
    }

    public void setSelectedPackage(TvPackageLocal selectedPackage) {
        this.selectedPackage = selectedPackage;
    }
}
