/*
 * Backs the welcome fragment as its ViewModel: it exposes advertisements from the account DAO as
 * LiveData, feeds a three-second tick counter into timerLiveData from construction, and checks
 * contract details after login. Each result reaches the fragment through getView2(), bound by
 * setView in the fragment's createViewModel. The contract check routes its outcome to a generic
 * error, a contract error or a success callback, and the ticker runs until onViewDestroyed
 * disposes its subscription.
 */
package app.welcome;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.belmetra.BelmeTraCustomerContractDetailsResponse;
import lanmetec.duapp.splash.data.local.models.AdvertisementModelLocal;

import app.accounttypes.AccountTypes;
import app.account.RepositoryFactory;
import app.analytics.AnalyticsLabels;
import app.base2.BaseViewModel;

import io.reactivex.schedulers.Timed;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class WelcomePresenter extends BaseViewModel<WelcomeView> {

	public static final String TAG = "h";
	/**
	 * Receives the tick count; postValue is used because ticks are delivered on the computation
	 * scheduler.
	 */
	public androidx.lifecycle.MutableLiveData<Long> timerLiveData = new androidx.lifecycle.MutableLiveData<>();
	/**
	 * Null until loadAdvertisements runs.
	 */
	public LiveData<List<AdvertisementModelLocal>> advertisements;
	/**
	 * Holds the interval chain built in startCountdown; the live subscription handle is kept in
	 * listener.
	 */
	public Observable countdownDisposable;
	/**
	 * Set in onSubscribe when the countdown subscribes; onViewDestroyed disposes it.
	 */
	public Disposable listener;

	public WelcomePresenter(RepositoryFactory repositoryFactory) {
		super(repositoryFactory);
		startCountdown();
	}

	public void loadAdvertisements(){
		// Filtered to AccountTypes.DEFAULT at the DAO level; the fragment then drops "Fixed"
		// entries.
		advertisements = apiClient.getSession().getPrimarySource().getAccountDao().getAdvertisementsByCustomerType(AccountTypes.DEFAULT);
	}

	public void onRegisterClicked(){
		getView2().navigateToRegister();
	}

	public void onLoginClicked(){
		getView2().sendRequest(AnalyticsLabels.mainScreen2, AnalyticsLabels.loginButton, AnalyticsLabels.login);
		getView2().navigateToTwoFa();
	}

	public void onCancelClicked(){
		getView2().sendRequest(AnalyticsLabels.mainScreen2, AnalyticsLabels.quickAccessButton, AnalyticsLabels.quickAccess);
		getView2().showCancelDialog();
	}

	public void startLogin(){
			getView2().startLoginFlow();
	}

	/**
	 * interval emits 0, 1, 2 and so on every three seconds, and timeInterval wraps each in a Timed
	 * whose value() is that count, so timerLiveData gets 0 at 3 s, 1 at 6 s and 2 at 9 s.
	 */
	public final void startCountdown() {
		// Publishes the timed tick every three seconds
		countdownDisposable = Observable.interval(3, TimeUnit.SECONDS)
				.timeInterval()
				.subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.observeOn(io.reactivex.schedulers.Schedulers.computation());

		countdownDisposable.subscribe(new Observer<Timed<Long>>() {
			@Override
			public void onSubscribe(Disposable d) {
				listener = d;
			}

			@Override
			public void onNext(Timed<Long> timerValue) {
				timerLiveData.postValue(timerValue.value());
			}

			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onComplete() {

			}
		});
	}

	/**
	 * Contract details are fetched for the number and delivered on the main thread. Null or empty
	 * userType gives a generic error, SOP1 a contract error, SOP2 or SOP3 (any case) the success
	 * callback; any other userType triggers no view callback at all.
	 */
	public void verifyUser(String msisdn, String jwtToken) {
		apiClient.getNotificationRepository()
				.getBelmeTraContractDetails(msisdn)
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribeOn(io.reactivex.schedulers.Schedulers.computation())
				.subscribe(createErrorCallback(new BaseViewModel.ResponseCallback<BelmeTraCustomerContractDetailsResponse>() {
					@Override
					public void onSuccess2(BelmeTraCustomerContractDetailsResponse detailsResponse) {
						if (detailsResponse == null || TextUtils.isEmpty(detailsResponse.getUserType())) {
							DuLogs.v(TAG, "No userType in Response");
							getView2().showGenericError2();
						} else if (detailsResponse.getUserType().equalsIgnoreCase("SOP1")) {
							getView2().showContractError();
						} else if (detailsResponse.getUserType().equalsIgnoreCase("SOP2") || detailsResponse.getUserType().equalsIgnoreCase("SOP3")) {
							DuLogs.v(TAG, "User SOP2 or SOP3. Proceed...");
							DuLogs.v(TAG, "Handle user with Single/Multiple Accounts...");
							getView2().onContractDetailsLoaded(detailsResponse, msisdn, jwtToken);
						}
					}

					@Override
					public void onRemoteError(String errCode, String errMsg) {
						// Remote code 709 is treated like an SOP1 contract, and any other code is
						// reported with this request's name and endpoint.
						if (!TextUtils.isEmpty(errCode) && errCode.equalsIgnoreCase("709")) {
							getView2().showContractError();
						} else {
							requestRemote(errCode, errMsg, getRequestName(), getEndpointName());
						}
					}

					@Override
					public String getRequestName() {
						return "GETCONTRACTDETAILS";
					}

					@Override
					public String getEndpointName() {
						return "/v2/BelmeTra/getcontractdetails_v2";
					}
				}));
	}

	/**
	 * Stops the ticker so it no longer posts values to timerLiveData.
	 */
	public void onViewDestroyed() {
		listener.dispose();
	}
}
