/*
 * Fetches voice spam black points for a phone number and delivers them to the attached view as
 * display data.
 */
package app.fenmeren;

import lanmetec.duapp.datamodels.models.voicespampolicy.ViewBlackPointsRequest;
import lanmetec.duapp.datamodels.models.voicespampolicy.ViewBlackPointsResponse;
import lanmetec.duapp.datamodels.models.voicespampolicy.VoiceSpamPointsData;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.utils.ViewBlackPointsMapperKt;

public class VoiceSpamPointsViewModel extends BaseViewModel<VoiceSpamPointsView> {

    public VoiceSpamPointsViewModel(RepositoryFactory repositoryFactory) {
        super(repositoryFactory);
    }

    /**
     * Sends a request carrying the given number, runs the call on the IO scheduler and delivers
     * the result on the main thread. Success and remote error both end in a single
     * showVoiceSpamPoints call.
     */
    public void loadViewBlackPoints(String msisdn) {
        ViewBlackPointsRequest viewBlackPointsRequest = new ViewBlackPointsRequest();
        viewBlackPointsRequest.setMisdn(msisdn);


        apiClient.getBundleRepository()
                .viewBlackPoints(viewBlackPointsRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createResponseCallback(
                        new BaseViewModel.ResponseCallback<ViewBlackPointsResponse>() {
                            @Override
                            public void onRemoteError(String title, String message) {
                                super.onRemoteError(title, message);
                                // After the base handling runs, the view gets empty data rather
                                // than nothing, so it can still update its state.
                                getView2().showVoiceSpamPoints(new VoiceSpamPointsData());
                            }

                            @Override
                            public void onSuccess2(ViewBlackPointsResponse response) {
                                // The response is mapped to view data before delivery.
                                VoiceSpamPointsData data = ViewBlackPointsMapperKt.toVoiceSpamPoints(response);
                                getView2().showVoiceSpamPoints(data);
                            }

                            // The request and endpoint names identify this call to the base
                            // response callback.
                            @Override
                            public String getRequestName() {
                                return "VIEWBLACKPOINTS";
                            }

                            @Override
                            public String getEndpointName() {
                                return "v1/voicespampolicy/ViewBlackPoints";
                            }
                        }
                ));
    }
}
