/*
 * Logs out through the notification repository and reports the outcome to a ConfirmView. A
 * successful call, or a remote error carrying 401 or 403, ends in onSuccess. Any other error goes
 * to onResultIgnored with the code, message and endpoint name.
 */
package app.priraro;

import app.account.RepositoryFactory;
import app.base2.BaseViewModel;
import app.confirmation.ConfirmView;

import lanmetec.duapp.datamodels.models.EmptyResponse;

public class InvalidateTokenViewModel extends BaseViewModel<ConfirmView> {

    public InvalidateTokenViewModel(RepositoryFactory factory) {
        super(factory);
    }

    /**
     * The request runs on the computation scheduler and is observed on the main thread, so view
     * callbacks can touch the UI.
     */
    public void invalidateToken(String deviceId) {
        apiClient.getNotificationRepository().logout()
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createErrorCallback(new ResponseCallback<EmptyResponse>() {
                    @Override
                    public void onRemoteError(String code, String e) {
                        // The base error handling runs first. Because && binds tighter than ||,
                        // either the code or the message alone can count as 401 or 403. For
                        // example, code null with message "HTTP 401" reports onSuccess, while
                        // "500" with "timeout" reaches onResultIgnored.
                        super.onRemoteError(code, e);
                        // A 401/403 means the token is already unusable, so it is handled like a success
                        if (code != null && (code.equalsIgnoreCase("403") || code.equalsIgnoreCase("401"))
                                || e != null && (e.contains("403") || e.contains("401")))
                            getView2().onSuccess();
                        else
                            getView2().onResultIgnored(code, e, getEndpointName());
                    }

                    @Override
                    public void onSuccess2(EmptyResponse uaeLinkingResponse) {
                        getView2().onSuccess();
                    }

                    @Override
                    public String getEndpointName() {
                        // This path is the endpoint name passed along with errors to
                        // onResultIgnored.
                        return "/v1/oauth/invalidate-token";
                    }
                }));
    }
}
