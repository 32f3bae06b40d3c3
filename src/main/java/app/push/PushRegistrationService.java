/*
 * Registers the handset for push notifications. It sets the platform to "android" on the caller's
 * request object, then returns the Single from a PushNotificationService built on the client's
 * active repository.
 */
package app.push;

import app.account.BaseCustomerAction;
import app.datasource.DataSourceHolder;

import api2.PushNotificationService;

import io.reactivex.Single;

import lanmetec.duapp.datamodels.models.EmptyResponse;
import lanmetec.duapp.datamodels.models.pushnotification.RegisterHandset;

public class PushRegistrationService extends BaseCustomerAction {

    public PushRegistrationService(DataSourceHolder sourceHolder) {
        super(sourceHolder);
    }

    public Single<EmptyResponse> registerHandset(RegisterHandset request) {
        request.setPlatform("android");

        // A new service is created on each call from whichever repository is active at that
        // moment.
        PushNotificationService service = client.getActiveRepo().create(PushNotificationService.class);

        return service.registerHandset(request, true, true, "application/json");
    }

}
