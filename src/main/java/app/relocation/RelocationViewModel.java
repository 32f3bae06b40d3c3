/*
 * Holds the state of a relocation-order screen and calls the service and customer APIs for it.
 * LiveData fields publish the area list, chosen slots, slot-taken errors and the order response to
 * observers. Plain fields hold the account, the zone flag and slot visibility and enable flags.
 * Slot choice shapes relocationRequest: resetSlots marks the appointment as skipped and blanks
 * both time slots, selectSlots marks it as not skipped, and submitRelocationOrder posts whatever
 * the request holds. Network state is observed from construction until onCleared disposes that
 * subscription.
 */
package app.relocation;

import device.ApiClient;
import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.datamodels.models.ixnotec.FileInformationList;
import lanmetec.duapp.datamodels.models.ixnotec.InzoneResponse;
import lanmetec.duapp.datamodels.models.ixnotec.RelocationOrderRequest;
import lanmetec.duapp.datamodels.models.ixnotec.RelocationOrderResponse;
import lanmetec.duapp.datamodels.models.ixnotec.RelocationOrderResponseWrapper;
import lanmetec.duapp.datamodels.models.ixnotec.slots.SelectedSlot;
import lanmetec.duapp.datamodels.models.users.UpdateCustomerInfoRequest;

import app.account.RepositoryFactory;

import app.base2.BaseViewModel;

import app.base2.FragmentCallbacks;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RelocationViewModel extends BaseViewModel<FragmentCallbacks>
{
    public CustomerAccount account;
    public MutableLiveData<ArrayList<String>> inzoneAreas = new MutableLiveData();
    /**
     * Read once when the view model is created; later changes to the session setting are not
     * reflected here.
     */
    public boolean inZone = ApiClient.getSessionManager().getSession().getSettings().isInZone();
    public boolean isSlot1Visible = true;
    public boolean isSlot2Visible = false;
    public boolean isSlot3Visible = true;
    public MutableLiveData<Boolean> isSlotTaken = new MutableLiveData();
    public MutableLiveData<Boolean> isSubmitted = new MutableLiveData();
    /**
     * Single request object mutated by resetSlots, selectSlots and submitRelocationOrder, and
     * returned as-is by getRelocationRequest.
     */
    public RelocationOrderRequest relocationRequest = new RelocationOrderRequest();
    public MutableLiveData<String> selectedArea = new MutableLiveData();
    public MutableLiveData<ArrayList<SelectedSlot>> selectedSlots = new MutableLiveData();
    public boolean slot1Enabled = true;
    public boolean slot2Enabled = false;
    /**
     * Latest value from the network-state stream; false until the first emission arrives.
     */
    public boolean networkReady = false;
    /**
     * Kept so onCleared can end the network-state subscription.
     */
    private io.reactivex.disposables.Disposable connectivityDisposable;
    public MutableLiveData<String> slot1Live;
    public MutableLiveData<String> slot2Live;
    public MutableLiveData<Boolean> isLoading = new MutableLiveData();
    public MutableLiveData<Boolean> isSaving = new MutableLiveData();
    public List<FileInformationList> files = new ArrayList();
    public MutableLiveData<RelocationOrderResponse> orderResponse = new MutableLiveData();

    public RelocationViewModel( RepositoryFactory repositoryFactory )
    {
        super( repositoryFactory );
        this.slot1Live = new MutableLiveData();
        this.slot2Live = new MutableLiveData();
        // Subscribing in the constructor makes networkReady track connectivity for the view
        // model's whole life.
        observeConnectivity();
    }

    /**
     * The throws clause matches RxJava's Consumer.accept, which the subscribe lambda implements.
     */
    private void setNetworkReady( Boolean ready )
        throws Exception
    {
        this.networkReady = ready.booleanValue();
    }

    public CustomerAccount getAccount()
    {
        return this.account;
    }

    public RelocationOrderRequest getRelocationRequest()
    {
        return this.relocationRequest;
    }

    public String getSelectedArea()
    {
        // Returns null until setSelectedArea has been called.
        return this.selectedArea.getValue();
    }

    public boolean isInZone()
    {
        return this.inZone;
    }

    public void loadInzoneAreas()
    {
        ApiClient.getServiceApi().getInzone().subscribeOn( io.reactivex.schedulers.Schedulers.io() ).observeOn( io.reactivex.android.schedulers.AndroidSchedulers.mainThread() ).subscribe( createResponseCallback( new BaseViewModel.ResponseCallback<InzoneResponse>()
        {
            @Override
            public String getEndpointName()
            {
                return "v2/cms/content?type=inzoneareas";
            }

            @Override
            public void onSuccess2( InzoneResponse response )
            {
                ArrayList areaNames = new ArrayList();
                // Only the first inzone-areas entry is read; each of its features contributes its
                // name property.
                for ( int i = 0; i < response.getInzoneAreas()[0].getInzoneareas_list().getFeatures().length; i++ )
                {
                    areaNames.add( response.getInzoneAreas()[0].getInzoneareas_list().getFeatures()[i].getProperties().getName() );
                }
                // Sorting before appending Other keeps it last: features named B and A give A, B,
                // Other; a first entry with no features gives just Other.
                Collections.sort( areaNames );
                areaNames.add( "Other" );
                inzoneAreas.setValue( areaNames );
            }
        } ) );
    }

    public void observeConnectivity()
    {
        // observeOn delivers emissions on the main thread, so networkReady is only written there.
        this.connectivityDisposable = ApiClient.getNetworkApi().observeNetworkState().observeOn( io.reactivex.android.schedulers.AndroidSchedulers.mainThread() ).subscribeOn( io.reactivex.schedulers.Schedulers.computation() ).subscribe( ready -> RelocationViewModel.this.setNetworkReady( ready ) );
    }

    @Override
    public void onCleared()
    {
        if ( this.connectivityDisposable != null )
        {
            // Stops the network-state subscription so it does not outlive the view model.
            this.connectivityDisposable.dispose();
        }
        super.onCleared();
    }

    public void resetSlotLiveData()
    {
        // Replaces both LiveData objects instead of clearing their values, so observers of the old
        // instances get nothing further and must observe the new ones.
        this.slot1Live = new MutableLiveData();
        this.slot2Live = new MutableLiveData();
    }

    public void resetSlots()
    {
        this.selectedSlots.setValue( null );
        // skipAppoint is a string flag holding "true" or "false", not a boolean.
        this.relocationRequest.setSkipAppoint( "true" );
        this.relocationRequest.setTimeSlot1( "" );
        this.relocationRequest.setTimeSlot2( "" );
    }

    public void selectSlots( ArrayList<SelectedSlot> slots )
    {
        // Only the flag and the published list change; the request's time slot fields are not
        // written here.
        this.relocationRequest.setSkipAppoint( "false" );
        this.selectedSlots.setValue( slots );
    }

    public void setAccount( CustomerAccount account )
    {
        this.account = account;
    }

    public void setSelectedArea( String area )
    {
        this.selectedArea.setValue( area );
    }

    /**
     * Stores the two flags only; nothing in this class publishes them to observers.
     */
    public void setSlotEnabled( boolean slot1Enabled, boolean slot2Enabled )
    {
        this.slot1Enabled = slot1Enabled;
        this.slot2Enabled = slot2Enabled;
    }

    public void submitRelocationOrder()
    {
        // Defaults to skipping the appointment when neither resetSlots nor selectSlots ran before
        // submitting.
        if ( this.relocationRequest.getSkipAppoint() == null )
        {
            this.relocationRequest.setSkipAppoint( "true" );
        }
        ApiClient.getServiceApi().submitRelocationOrder( this.relocationRequest, true ).subscribeOn( io.reactivex.schedulers.Schedulers.io() ).observeOn( io.reactivex.android.schedulers.AndroidSchedulers.mainThread() ).subscribe( createResponseCallback( new BaseViewModel.ResponseCallback<RelocationOrderResponseWrapper>()
        {
            @Override
            public String getEndpointName()
            {
                return "/v2/services/relocation";
            }

            @Override
            public String getRequestName()
            {
                return "POSTRELOCATIONORDER";
            }

            @Override
            public void onSuccess2( RelocationOrderResponseWrapper wrapper )
            {
                // Status is matched case-insensitively; a status other than OK or ERROR leaves
                // every LiveData unchanged.
                if ( wrapper.getRelocationOrderResponse().getStatusCode().equalsIgnoreCase( "OK" ) )
                {
                    orderResponse.setValue( wrapper.getRelocationOrderResponse() );
                }
                else if ( wrapper.getRelocationOrderResponse().getStatusCode().equalsIgnoreCase( "ERROR" ) )
                {
                    // Code 706 means the chosen slot is no longer available
                    if ( wrapper.getRelocationOrderResponse().getCode().equals( "706" ) )
                    {
                        isSlotTaken.setValue( Boolean.valueOf( true ) );
                    }
                    else
                    {
                        // Any other error code publishes false, so observers get a signal for
                        // every ERROR response.
                        isSlotTaken.setValue( Boolean.valueOf( false ) );
                    }
                }
            }
        } ) );
    }

    /**
     * Posts the account's code, id, type and email; the success handler is empty, so this view
     * model publishes nothing when the update succeeds.
     */
    public void updateCustomerInfo( CustomerAccount account )
    {
        UpdateCustomerInfoRequest request = new UpdateCustomerInfoRequest();
        request.setCustomerCode( account.getCustomerCode() );
        request.setCustomerId( account.getCustomerId() );
        request.setCustomerType( account.getCustomerType() );
        request.setEmail( account.getEmail() );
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
            }
        } ) );
    }
}
