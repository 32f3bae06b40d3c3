/*
 * Loads the locally stored country list on the RxJava io scheduler and delivers it to the attached
 * AddBundleView on the Android main thread.
 */
package app.addbundle;

import io.reactivex.SingleObserver;

import lanmetec.duapp.splash.data.local.models.CountryModelLocal;

import io.reactivex.disposables.Disposable;

import java.util.List;

import app.account.RepositoryFactory;

import app.base2.BaseViewModel;

public class AddBundleViewModel extends BaseViewModel<AddBundleView> {
    public AddBundleViewModel(RepositoryFactory apiClient) {
        super(apiClient);
    }

    /**
     * The list comes from the session's primary source; on error nothing reaches the view, so no
     * page opens.
     */
    public void fetchCountries() {
        apiClient.getSession().getPrimarySource().getCountriesLocal().getCountries()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<CountryModelLocal>>() {
                    @Override
                    public void onSuccess(List<CountryModelLocal> countryModelLocals) {
                        getView2().showCountryList(countryModelLocals);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }
}
