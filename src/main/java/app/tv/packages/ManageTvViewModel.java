/*
 * Holds the manage-TV state: decoders, the decoder-to-package-id map, contracts, all packages, the
 * current decoder's subscribed packages, and promo banners in LiveData. loadPackages checks the
 * local cache and calls fetchTvPackages, which stores the packages and calls the view's
 * loadPackages. The fragment then calls selectContract and filterPackages, which marks
 * subscriptions on the shared package objects and pushes the matches to showPackages.
 * fetchPromoBanners posts to promoBanners on the main thread, where the fragment observes them.
 */
package app.tv.packages;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import io.reactivex.observers.DisposableSingleObserver;

import androidx.lifecycle.MutableLiveData;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.advertisement.AdvertisementModel;
import lanmetec.duapp.datamodels.models.advertisement.AdvertisementModelResponse;
import lanmetec.duapp.datamodels.models.tv.ManageTvModel;
import lanmetec.duapp.splash.data.local.models.TvPackageLocal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ManageTvViewModel extends BaseViewModel<ManageTvView> {

    /**
     * Keys are decoder ids; values are package ids that are compared case-insensitively with
     * getShdes.
     */
    public HashMap<String, List<String>> packagesByDecoder = new HashMap<>();
    public ArrayList<ManageTvViewModel.DecoderItem> decoders = new ArrayList<>();
    public List<TvPackageLocal> tvPackages;
    public List<TvPackageLocal> subscribedPackages;
    public ArrayList<ManageTvModel> contracts = new ArrayList<>();
    public ManageTvModel selectedContract;
    public MutableLiveData<List<AdvertisementModel>> promoBanners = new MutableLiveData<>();
    public static final String TAG = ManageTvViewModel.class.getSimpleName();

    public ManageTvViewModel(RepositoryFactory repository) {
        super(repository);
    }


    /**
     * toString returns the label, which is what ArrayAdapter displays in the spinner rows.
     */
    public static class DecoderItem {
        public String decoderId;
        public String label;

        public DecoderItem(String decoderId, String label) {
            this.decoderId = decoderId;
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

        public String getDecoderId() {
            return decoderId;
        }

        @Override
        public String toString() {
            return getLabel();
        }
    }

    /**
     * Make Call to TV Packages API using local TV Repository
     */
    public final void fetchTvPackages(String subCategory, final boolean isTvPackageUpdated) {
        // The request runs on the io scheduler and results come back on the main thread, so view
        // callbacks can touch the UI.
        apiClient.getProfileRepository().getTvPackages(subCategory, isTvPackageUpdated).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DisposableSingleObserver<List<TvPackageLocal>>() {
            @Override
            public void onSuccess(List<TvPackageLocal> tvPackages) {
                DuLogs.v(ManageTvViewModel.class.getSimpleName(), "TV Packages Loaded Successfully");
                setTvPackages(tvPackages);
                getView2().loadPackages();             // Shows the decoder spinner and loads the promo banners
            }

            @Override
            public void onError(Throwable t) {
                DuLogs.v(ManageTvViewModel.class.getSimpleName(), "Error loading TV Packages, ErrorMessage: " + t.getMessage());
                getView2().showGenericError();
            }
        });
    }

    public void fetchPromoBanners(String densityBucket) {
        // Only the success path is overridden here; the response also goes through
        // createResponseCallback.
        apiClient.getProfileRepository().getPromotionalBanners(densityBucket).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(createResponseCallback(new BaseViewModel.ResponseCallback<AdvertisementModelResponse>() {
            @Override
            public void onSuccess2(AdvertisementModelResponse advertisementModelResponse) {
                DuLogs.v(getTag(),advertisementModelResponse.getBanner().toString());
                setPromoBanners(advertisementModelResponse.getBanner());
            }

            @Override
            public String getEndpointName() {
                return "v2/cms/content";
            }
        }));
    }

    // Loads from the API when the local packages table is empty or the update flag is set.
    public void loadPackages(String category, boolean updated) {
        // For example, a table that is not empty with updated=false passes false, while an empty
        // table or updated=true passes true.
        apiClient.getProfileRepository().isTvPackagesCacheEmpty().subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableSingleObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                DuLogs.v(ManageTvViewModel.class.getSimpleName(), "TV Packages Table Empty: " + result.toString());
                DuLogs.v(ManageTvViewModel.class.getSimpleName(), "Load TV Packages Config: " + updated);
                DuLogs.v(ManageTvViewModel.class.getSimpleName(), "Load TV Packages from API: " + (result || updated));
                fetchTvPackages(category, result || updated);
            }

            @Override
            public void onError(Throwable t) {
                DuLogs.v(ManageTvViewModel.class.getSimpleName(), "Error accessing TV Packages Table to check if Empty. Clear DB and load from API");
                // Any failure in the cache check forces a load from the API.
                fetchTvPackages(category, true);
            }
        });
    }

    public void setDecoders(ArrayList<ManageTvViewModel.DecoderItem> decoders) {
        // The same list object is cleared and refilled, so any earlier reference from getDecoders
        // sees the new contents.
        this.decoders.clear();
        this.decoders.addAll(decoders);
    }

    public void setPackagesByDecoder(HashMap<String, List<String>> packagesByDecoder) {
        this.packagesByDecoder = packagesByDecoder;
    }

    public void setPromoBanners(List<AdvertisementModel> advertisements) {
        DuLogs.v(TAG, "Promotional TV Packages Loaded Successfully");
        promoBanners.setValue(advertisements);

    }

    public void openPackage(String packageID) {
        // tvPackages must already be loaded. The first package whose getShdes matches, ignoring
        // case, is opened; with no match nothing happens.
        for (TvPackageLocal tvPackage : tvPackages) {
            if (packageID.equalsIgnoreCase(tvPackage.getShdes())) {
                getView2().onPackageSelected(tvPackage);
                break;
            }
        }
    }


    public void filterPackages(List<String> packages) {
        List<TvPackageLocal> localSubscribedPackages = new ArrayList<>();
        // Every package is reset to unsubscribed first, so marks from the previously chosen
        // decoder do not carry over. The flags change the shared objects held in tvPackages.
        for (TvPackageLocal tvPackage : getTvPackages()) tvPackage.setIsSubscribed(0);
        if (packages != null && !packages.isEmpty()) {
            for (TvPackageLocal tvPackage : getTvPackages()) {
                // A package is added once for each matching id, so ids ["A", "a"] add the package
                // with shdes "A" twice.
                for (String packageId : packages) {
                    if (tvPackage.getShdes().equalsIgnoreCase(packageId)) {
                        tvPackage.setIsSubscribed(1);
                        localSubscribedPackages.add(tvPackage);
                    }
                }
            }
        }
        // A null or empty id list gives an empty result, and the view shows its empty state.
        setSubscribedPackages(localSubscribedPackages);
        getView2().showPackages(localSubscribedPackages);
    }

    public void notifyAddPackage() {
        getView2().onAddPackage();
    }

    public void notifyRemovePackage() {
        getView2().onRemovePackage();
    }

    public static String getTag() {
        return TAG;
    }

    public void setSubscribedPackages(List<TvPackageLocal> subscribedPackages) {
        this.subscribedPackages = new ArrayList<>();
        this.subscribedPackages = subscribedPackages;
    }

    public void setContracts(ArrayList<ManageTvModel> contracts) {
        this.contracts = contracts;
    }

    public ArrayList<ManageTvModel> getContracts() {
        return contracts;
    }

    public void selectContract(int position) {
        // position must be within contracts; it is the same index as the chosen decoder.
        this.selectedContract = getContracts().get(position);
    }

    public ManageTvModel getSelectedContract() {
        return selectedContract;
    }

    public void setTvPackages(List<TvPackageLocal> tvPackages) {
        this.tvPackages = tvPackages;
    }

    public List<TvPackageLocal> getTvPackages() {
        return tvPackages;
    }

    public List<TvPackageLocal> getSubscribedPackages() {
        return subscribedPackages;
    }

    public HashMap<String, List<String>> getPackagesByDecoder() {
        return packagesByDecoder;
    }

    public ArrayList<ManageTvViewModel.DecoderItem> getDecoders() {
        return decoders;
    }
}
