/*
 * Sends a postpaid data-bundle purchase request and, once the server answers successfully, tells
 * the summary screen through DataBundleSummaryView. buyDataBundle fills the request from the
 * chosen contract and bundle plus the customer code and id held in the session settings, then runs
 * the call on the io scheduler and delivers its result on the main thread.
 */
package databundle;

import androidx.lifecycle.MutableLiveData;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse;
import lanmetec.duapp.datamodels.models.databundle.ManageDataBundleRequest;

import app.util2.AppUtils2;

import app.base2.BaseViewModel;

import app.account.RepositoryFactory;

public class DataBundlePurchasePresenter extends BaseViewModel<DataBundleSummaryView>
{
	public MutableLiveData<Boolean>	loading	= new MutableLiveData<>();

	public DataBundlePurchasePresenter(RepositoryFactory repositoryFactory)
	{
		super(repositoryFactory);
	}

	public void buyDataBundle(String customerType, Contract contract, EligibleDataBundleResponse.PostPaidDataBundle bundle, boolean recurring, boolean serviceActive)
	{
		// contract and bundle are dereferenced without checks, so both must be non-null.
		ManageDataBundleRequest request = new ManageDataBundleRequest();
		request.setCustomerType(customerType);
		request.setAccountType("Postpaid");
		request.setActionType("BUY");
		request.setMsisdn(contract.getMSISDN());
		request.setBundleName(bundle.getOfferName());
		request.setNewBundle(bundle.getOfferId());
		request.setServiceId(bundle.getServiceId());
		request.setRecurring(recurring);
		request.setContractCode(contract.getContractCode());
		request.setCustomerCode(apiClient.getSession().getSettings().getCustomerCode());
		request.setCustomerId(apiClient.getSession().getSettings().getCustomerId());
		request.setIsServiceActive(serviceActive);
		request.setBundleValue(AppUtils2.formatDecimal(bundle.getMonthFee()));

		// The callback is wrapped by createResponseCallback, so only the success path is handled
		// here.
		apiClient.getProfileRepository().manageDataBundle(request, "local").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createResponseCallback(new BaseViewModel.ResponseCallback<EmptyResponse>()
		{
			@Override
			public String getRequestName()
			{
				return "MANAGEDATABUNDLES";
			}

			@Override
			public String getEndpointName()
			{
				return "v2/services/bundle";
			}

			@Override
			public void onSuccess2(EmptyResponse o)
			{
				// The integer 2 is posted on the default EventBus for other subscribers before the
				// view is notified.
				org.greenrobot.eventbus.EventBus.getDefault().post(2);
				getView2().onBuySuccess();
			}
		}));

	}
}
