/*
 * Builds a Retrofit client with Gson and RxJava2 adapters aimed at Backend's URL, then subscribes
 * Outcome, a ResponseWrapper subclass, to service calls. Outcome keeps whatever reaches
 * onDataSuccess or onError, so each test can assert which path ResponseWrapper took and with what
 * values. setUp makes a fresh Backend for every test and tearDown closes it.
 */
package lanmetec.duapp.splash.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import api2.UserAuthApi;
import backend.Backend;
import lanmetec.duapp.datamodels.models.BaseResponse;
import lanmetec.duapp.datamodels.models.users.AuthRequest;
import lanmetec.duapp.datamodels.models.users.AuthResponse;
import lanmetec.duapp.splash.data.remote.service.CmsService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The services reach the backend stand-in; a failed call comes back through ResponseWrapper. */
@RunWith(RobolectricTestRunner.class)
public class RemoteCallsTest {
    private Backend backend;
    private Retrofit retrofit;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        // RxJava2CallAdapterFactory.create() runs the call on the subscribing thread, so the
        // outcome is recorded before subscribe returns; the assertions right after rely on this.
        retrofit = new Retrofit.Builder().baseUrl(backend.url())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    private static AuthRequest login(String username, String password) {
        AuthRequest request = new AuthRequest();
        request.setUsername(username);
        request.setPassword(password);
        return request;
    }

    /** Records what ResponseWrapper hands on. */
    private static final class Outcome<T extends BaseResponse> extends ResponseWrapper<T> {
        /**
         * The fields stay null until a callback fills them, so a null data field means
         * onDataSuccess never ran.
         */
        T data;
        String code;
        String message;

        @Override
        public void onDataSuccess(T t) {
            data = t;
        }

        @Override
        public void onError(String errorCode, String msg, String errorType) {
            code = errorCode;
            message = msg;
        }
    }

    @Test
    public void aRefusedLoginComesBackAsTheResponsesErrorCodeAndMessage() {
        Outcome<AuthResponse> outcome = new Outcome<>();
        // The backend's own account number with a wrong password: the expected result is no data,
        // code "700" with the response's message, and no token issued.
        retrofit.create(UserAuthApi.class).authenticate(login(backend.account.msisdn, "wrong"), false)
                .subscribe(outcome);

        assertNull(outcome.data);
        assertEquals("700", outcome.code);
        assertEquals("The username or password is not right.", outcome.message);
        assertEquals(0, backend.account.tokens.size());
    }

    @Test
    public void anHttpFailureComesBackWithItsStatusAsTheCode() {
        Outcome<BaseResponse> outcome = new Outcome<>();
        // The cast lets the single generic Outcome type receive this call. The backend answers it
        // with HTTP 404, and ResponseWrapper reports that status as the error code string.
        retrofit.create(CmsService.class).getStringResources(false).cast(BaseResponse.class).subscribe(outcome);

        assertEquals("404", outcome.code);
    }
}
