/*
 * Logs a customer in with a quick-access request: after a fixed 5-second delay it validates the
 * request, and on a response without an error it marks the settings as logged in and saves the
 * customer with its access and refresh tokens. A failed attempt resubscribes the whole chain,
 * delay included, until a counter held on the instance reaches a limit. A separate call fetches
 * quick-access details directly, with no delay or retry.
 */
package app.quickaccess;

import api2.QuickAccessService;

import app.account.BaseCustomerAction;
import io.reactivex.Single;
import app.datasource.DataSourceHolder;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import app.util2.AppConstants2;

import lanmetec.duapp.datamodels.models.quickaccess.QuickAccessRequest;
import lanmetec.duapp.datamodels.models.users.AuthResponse;

import java.util.concurrent.TimeUnit;

public class QuickAccessLogin extends BaseCustomerAction {

    /**
     * Counts failures across resubscriptions and is reset to zero whenever retrying stops, so the
     * next failing chain counts from scratch; every chain built by this instance shares it.
     */
    public int retryCount = 0;

    public QuickAccessLogin(DataSourceHolder apiClient) {
        super(apiClient);
    }

    public Single<AuthResponse> loginWithQuickAccess(QuickAccessRequest request) {
        // Because retry resubscribes from the top, each new attempt waits another 5 seconds before
        // the request is sent again.
        return Single.timer(5L, TimeUnit.SECONDS).flatMap(
                        new Function<Long, Single<AuthResponse>>() {
                            @Override
                            public Single<AuthResponse> apply(Long aLong) {
                                return client
                                        .getActiveRepo()
                                        .create(QuickAccessService.class)
                                        .validateQuickAccess(request, false)
                                        .map(
                                                new Function<AuthResponse, AuthResponse>() {
                                                    @Override
                                                    public AuthResponse apply(AuthResponse s) {
                                                        // A response that carries an error is still emitted
                                                        // unchanged, so callers must check getError
                                                        // themselves; only an error-free response changes
                                                        // login state and saves the tokens.
                                                        if (s.getError() == null) {
                                                            client
                                                                    .getSettings()
                                                                    .setLoggedIn(Boolean.TRUE);

                                                            saveCustomerInfo(
                                                                    s.getCustomerInfo()
                                                                            .getCustomer(),
                                                                    s.getAccessToken(),
                                                                    s.getRefreshToken());

                                                        }
                                                        return s;
                                                    }
                                                });
                            }
                        })
                .retry(
                        new Predicate<Throwable>() {
                            @Override
                            public boolean test(Throwable throwable) {
                                retryCount++;

                                // With a limit of L, failures 1 to L-1 return true and
                                // resubscribe, so at most L attempts are made; the L-th failure
                                // resets the counter and passes the error downstream.
                                if (throwable != null && retryCount < AppConstants2.sixValue) {
                                    return true;
                                } else {
                                    retryCount = 0;
                                    return false;
                                }
                            }
                        });
    }

    public Single<AuthResponse> createLoginRequest() {
        return client.getActiveRepo()
                .create(QuickAccessService.class)
                .getQuickAccessDetails(true);
    }
}
