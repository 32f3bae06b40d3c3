/*
 * Keeps the add-friend form fields as LiveData and sends the add-friend request. addFriend
 * subscribes to the cached repository's addFriend on a computation thread and handles the result
 * on the Android main thread. On success it calls onFriendAdded with the position it was given.
 * createResponseCallback builds the response callback, which supplies the request and endpoint
 * names.
 */
package app.friend;

import androidx.lifecycle.MutableLiveData;

import lanmetec.duapp.datamodels.models.BaseResponse;
import lanmetec.duapp.datamodels.models.friend.AddFriendRequest;
import lanmetec.duapp.datamodels.models.payment.Customer;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;

public class AddFriendViewModel extends BaseViewModel<AddFriendListener> {
    public final MutableLiveData<String> phoneNumber = new MutableLiveData<>();
    public final MutableLiveData<Customer> customer = new MutableLiveData<>();
    public final MutableLiveData<String> friendNumber = new MutableLiveData<>();
    public final MutableLiveData<Boolean> submitEnabled = new MutableLiveData<>();

    public AddFriendViewModel(RepositoryFactory repository) {
        super(repository);
        // Submit starts disabled until updateSubmitState runs.
        submitEnabled.setValue(false);
    }

    public void addFriend(AddFriendRequest request, final int position) {
        apiClient.getCachedRepository().addFriend(request)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .subscribe(createResponseCallback(new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess2(BaseResponse response) {
                        // The position is passed back unchanged so the view can tell which entry
                        // was added.
                        getView2().onFriendAdded(position);
                    }

                    @Override
                    public String getRequestName() {
                        return "ADDFRIEND_V2";
                    }

                    @Override
                    public String getEndpointName() {
                        return "v2/payments/addFriend_v2";
                    }
                }));
    }

    public void updateSubmitState() {
        submitEnabled.setValue(phoneNumber.getValue() == null && friendNumber.getValue() == null);
    }
}
