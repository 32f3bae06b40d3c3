package app.profile.update;

import device.ApiClient;
import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.users.ChangeUsernameRequest;
import lanmetec.duapp.datamodels.models.users.UpdateCustomerInfoRequest;

import app.account.RepositoryFactory;

import app.analytics.AnalyticsLabels;

import app.base2.BaseViewModel;

import app.base2.FragmentCallbacks;

import app.base2.RetryListener;

/**
 * Changes the username, then updates customer info, and reports the outcome to the view.
 */
public class CustomerInfoPresenter extends BaseViewModel<FragmentCallbacks>
{
    public CustomerInfoPresenter( RepositoryFactory repositoryFactory )
    {
        super( repositoryFactory );
    }

    /**
     * Customer info is updated only after the username change succeeds, using the same customer.
     */
    public void changeUsername( Customer customer, String newUsername )
    {
        ChangeUsernameRequest request = new ChangeUsernameRequest();
        request.setNewUsername( newUsername );
        request.setCustomerCode( customer.getCustomerCode() );
        // Always sent with the legacy user flag set.
        request.setLegacyUser( true );
        ApiClient.getUserApi().changeUsername( request ).subscribeOn( io.reactivex.schedulers.Schedulers.computation() ).observeOn( io.reactivex.android.schedulers.AndroidSchedulers.mainThread() ).subscribe( createResponseCallback( new BaseViewModel.ResponseCallback<EmptyResponse>()
        {
            @Override
            public String getEndpointName()
            {
                // The endpoint and request names identify this call to the shared response
                // callback.
                return "v2/users/username";
            }

            @Override
            public String getRequestName()
            {
                return "CHANGEUSERNAME";
            }

            @Override
            public void onRemoteError( String message, String code )
            {
                // Base error handling runs first, then the error message is sent as an analytics
                // event.
                super.onRemoteError( message, code );
                getView2().sendRequest( AnalyticsLabels.updateUsername, AnalyticsLabels.errorInUpdateUsername, message );
            }

            @Override
            public void onSuccess2( EmptyResponse response )
            {
                updateCustomerInfo( customer );
            }
        } ) );
    }

    public void clearSession()
    {
        ApiClient.getSessionManager().getSession().clear();
    }

    /**
     * Sends the customer's code, id, type and email. The view hears only of success, because no
     * error override here reports failures.
     */
    public void updateCustomerInfo( Customer customer )
    {
        UpdateCustomerInfoRequest request = new UpdateCustomerInfoRequest();
        request.setCustomerCode( customer.getCustomerCode() );
        request.setCustomerId( customer.getCustomerId() );
        request.setCustomerType( customer.getCustomerType() );
        request.setEmail( customer.getEmail() );
        ApiClient.getCustomerApi().updateCustomerInfo( request ).subscribeOn( io.reactivex.schedulers.Schedulers.computation() ).observeOn( io.reactivex.android.schedulers.AndroidSchedulers.mainThread() ).subscribe( createResponseCallback( new BaseViewModel.ResponseCallback<EmptyResponse>()
        {
            @Override
            public String getEndpointName()
            {
                return "/v2/customers/customer";
            }

            @Override
            public String getRequestName()
            {
                return "UPDATECUSTOMERINFO";
            }

            @Override
            public void onSuccess2( EmptyResponse response )
            {
                // The view's retry callback is its success path: it ends the loading and dismisses.
                ( (RetryListener) getView2() ).onRetry();
            }
        } ) );
    }
}
