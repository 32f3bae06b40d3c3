/*
 * Base for screen view models: it holds a repository factory, an optional view of type N and two
 * collections of in-flight subscriptions, and sends failed remote calls through one error
 * pipeline. Subclasses subscribe on an io thread and observe on the main thread. Success goes
 * straight to a ResponseCallback; failures go through requestRemote, requestWithCallback or
 * requestWithErrorHandler. Each of these turns code "-1" into a view refresh, lets
 * handleAuthFailure end the session on a 402 or login error, and otherwise looks up a display
 * message from the plan repository before reporting to the view, callback or handler. logApiError
 * sends a remote log line only for the GETMIGSURL request.
 */
package app.base2;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.BaseResponse;
import lanmetec.duapp.datamodels.models.config.ConfigRemoteResponse;
import lanmetec.duapp.datamodels.models.config.ErrorLogResponse;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.DuApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.observers.DisposableSingleObserver;

import network2.BaseResponseCallback;

import app.account.RepositoryFactory;

import app.util2.AesCbcCipher;
import util.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * N is the view interface that results are pushed to. It stays null until setView or setNavigator
 * is called, so code that reports to it checks getView2() for null in the error paths.
 */
public abstract class BaseViewModel<N extends FragmentCallbacks> extends ViewModel {
    public static final String TAG = "s";
    /**
     * Lower-cased once here so it can be matched against msg.toLowerCase() in handleAuthFailure,
     * which makes the comparison case-insensitive.
     */
    public static final String TOKEN_REVOKED_MESSAGE = "HTTP 402 token revoked".toLowerCase();

    /**
     * Holds the error-message lookups started by the request* methods. onCleared clears only this
     * container; it does not touch pendingCallbacks.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public RepositoryFactory apiClient;
    public N view;
    /**
     * Every observer created by the fetch* and create*Callback methods is added here so that
     * cancelAllRequests can dispose all of them at once, for example when the screen leaves.
     */
    public List<DisposableSingleObserver> pendingCallbacks = new ArrayList<>();

    /**
     * Every method that touches the session, repositories or logging reads apiClient, so it must
     * be set before any of them run.
     */
    public BaseViewModel(RepositoryFactory apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Leaves apiClient null; a subclass using this constructor must assign apiClient itself before
     * making calls.
     */
    public BaseViewModel() {
    }

    /**
     * Static entry point to requestWithCallback with the instance passed explicitly. The retry
     * callback uses it to route its failure and callbackId back through the shared pipeline.
     */
    public static void runRemoteCall(BaseViewModel self, String code, String description,
                             String extraInfo, String endpointName,
                             int callbackId, ResponseCallback callback) {
        self.requestWithCallback(code, description, extraInfo, endpointName, callbackId, callback);
    }

    /**
     * Loads the cached account map off the main thread and hands the view the account stored under
     * the current user id. Any failure, including a missing entry, shows the generic error.
     */
    public void fetchAccounts() {
        DisposableSingleObserver<Map<String, CustomerAccount>> responseCallback = new DisposableSingleObserver<Map<String, CustomerAccount>>() {
            @Override
            public void onSuccess(Map<String, CustomerAccount> accounts) {
                // The map is keyed by user id. If the session's current user has no entry, get
                // returns null and the next branch shows the generic error.
                CustomerAccount account = accounts.get(apiClient.getSession().getSettings().getCurrentUserId());
                if (account == null) {
                    getView2().showGenericError();
                    return;
                }
                getView2().onAccountSelected2(account);
            }

            @Override
            public void onError(Throwable t) {
                getView2().showGenericError();
            }
        };

        // Registered before subscribing so that cancelAllRequests can dispose this observer even
        // while the load is still running.
        pendingCallbacks.add(responseCallback);
        apiClient.getCustomerRepository()
                .loadCachedAccounts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(responseCallback);
    }

    /**
     * Same pattern as fetchAccounts, but for the cached customer record, which is handed to
     * setCustomer.
     */
    public void fetchCustomer() {
        DisposableSingleObserver<Customer> responseCallback = new DisposableSingleObserver<Customer>() {
            @Override
            public void onSuccess(Customer customer) {
                // A null customer is treated like a failed load and shows the generic error.
                if (customer == null) {
                    getView2().showGenericError();
                    return;
                }
                getView2().setCustomer(customer);
            }

            @Override
            public void onError(Throwable t) {
                getView2().showGenericError();
            }
        };

        pendingCallbacks.add(responseCallback);
        apiClient.getCustomerRepository()
                .loadCachedCustomer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(responseCallback);
    }

    /**
     * Sends the values of the given map to the repository as a list, then selects the current
     * user's account from the returned map in the same way as fetchAccounts.
     */
    public void fetchAccountsFor(Map<String, CustomerAccount> accounts) {
        DisposableSingleObserver<Map<String, CustomerAccount>> responseCallback = new DisposableSingleObserver<Map<String, CustomerAccount>>() {
            @Override
            public void onSuccess(Map<String, CustomerAccount> accountList) {
                CustomerAccount account = accountList.get(apiClient.getSession().getSettings().getCurrentUserId());
                if (account == null) {
                    getView2().showGenericError();
                    return;
                }
                getView2().onAccountSelected2(account);
            }

            // Unlike the other fetches, a failure here leaves the view untouched.
            @Override
            public void onError(Throwable t) {
            }
        };

        pendingCallbacks.add(responseCallback);
        apiClient.getCustomerRepository()
                .loadCustomerAccounts(new ArrayList<>(accounts.values()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(responseCallback);
    }

    /**
     * Returns the application instance from DuApplication, so the result does not depend on
     * whether a view is attached.
     */
    public Context getContext2() {
        return DuApplication.getInstance();
    }

    public String getUserId() {
        return apiClient.getSession().getSettings().getCurrentUserId();
    }

    /**
     * Stores the view that every later result and error is reported to; setNavigator delegates
     * here.
     */
    public void setView(N view) {
        this.view = view;
    }

    /** setView under the name the navigator-style screens call. */
    public void setNavigator(N navigator) {
        setView(navigator);
    }

    public String getUserName() {
        return apiClient.getSession().getSettings().getUserName();
    }

    public String getUserMsisdn() {
        return apiClient.getSession().getSettings().getMsisdn();
    }

    public String getUserAccountType() {
        return apiClient.getSession().getSettings().getAccountType();
    }

    /**
     * May return null before setView is called.
     */
    public N getView2() {
        return view;
    }

    /**
     * Wraps a ResponseCallback for a repository call. Data goes straight to onSuccess2, and errors
     * go to requestRemote, so they get refresh, logout and message lookup handling.
     */
    public <T extends BaseResponse> BaseResponseCallback createResponseCallback(final ResponseCallback<T> responseCallback) {
        BaseResponseCallback<T> androidCallback = new BaseResponseCallback<T>() {
            @Override
            public void handleData(T data) {
                responseCallback.onSuccess2(data);
            }

            @Override
            public void handleError(String code, String description, String type) {
                // A non-null error type takes the place of the callback's own request name when
                // the error message is looked up and logged.
                if (type != null) {
                    requestRemote(code, description, type, responseCallback.getEndpointName());
                } else {
                    requestRemote(code, description, responseCallback.getRequestName(), responseCallback.getEndpointName());
                }
            }
        };
        pendingCallbacks.add(androidCallback);
        return androidCallback;
    }

    /**
     * Like createResponseCallback, but failures go to requestWithCallback with callbackId as the
     * retry code, so the caller's onErrorCode gets that id back and can tell which request to
     * retry.
     */
    public <T extends BaseResponse> BaseResponseCallback createRetryCallback(final ResponseCallback<T> responseCallback, final int callbackId) {
        BaseResponseCallback<T> androidCallback = new BaseResponseCallback<T>() {
            @Override
            public void handleData(T data) {
                responseCallback.onSuccess2(data);
            }

            @Override
            public void handleError(String code, String description, String type) {
                runRemoteCall(BaseViewModel.this, code, description, responseCallback.getRequestName(), responseCallback.getEndpointName(), callbackId, responseCallback);
            }
        };
        pendingCallbacks.add(androidCallback);
        return androidCallback;
    }

    /**
     * Skips the shared pipeline entirely: no -1 refresh, no auth check and no message lookup. The
     * raw code and description go to onRemoteError.
     */
    public <T extends BaseResponse> BaseResponseCallback createErrorCallback(final ResponseCallback<T> responseCallback) {
        BaseResponseCallback<T> androidCallback = new BaseResponseCallback<T>() {
            @Override
            public void handleData(T data) {
                responseCallback.onSuccess2(data);
            }

            @Override
            public void handleError(String code, String description, String type) {
                responseCallback.onRemoteError(code, description);
            }
        };
        pendingCallbacks.add(androidCallback);
        return androidCallback;
    }

    @Override
    public void onCleared() {
        // Disposes the message lookups held in disposables; observers in pendingCallbacks are
        // disposed only by cancelAllRequests.
        disposables.clear();
        super.onCleared();
    }

    /**
     * Disposes every pending observer, logs how many there were, then empties the list, so a
     * second call logs 0.
     */
    public void cancelAllRequests() {
        List<DisposableSingleObserver> callbacks = pendingCallbacks;
        Iterator<DisposableSingleObserver> iterator = callbacks.iterator();
        while (iterator.hasNext()) {
            DisposableSingleObserver responseCallback = iterator.next();
            responseCallback.dispose();
        }
        // Logged before clear so that the count reflects the observers just disposed.
        DuLogs.v(TAG, callbacks.size() + " request canceled");
        callbacks.clear();
    }

    /**
     * Failure receiver used by the deprecated requestWithErrorHandler, which also passes back the
     * endpoint name.
     */
    public abstract static class ErrorHandler<T> {
        public abstract void onFailure(String code, String message, int subscriptionId, String endpoint);
    }

    /**
     * Same flow as requestWithCallback, but the result goes to an ErrorHandler together with the
     * endpoint name.
     */
    @Deprecated
    public void requestWithErrorHandler(String errorCode, String msg, String requestName, int requestCode, String endpointName, ErrorHandler callback) {
        DuLogs.v(TAG, "Remote API End Point Name: " + endpointName);
        // "-1" means refresh only when a view is attached. With no view, a "-1" falls through to
        // the auth check and the message lookup.
        if (!TextUtils.isEmpty(errorCode) && errorCode.equalsIgnoreCase("-1") && getView2() != null) {
            getView2().onRefresh();
        } else if (!handleAuthFailure(errorCode, msg, requestName)) {
            // With a request name, the code is formatted together with that name to look up a
            // display message. A failed lookup reports with an empty remote message, which makes
            // reportErrorToHandler fall back to msg.
            if (requestName != null) {
                disposables.add(apiClient.getPlanRepository().getErrorMessage(AppUtils.formatErrorCode(errorCode, requestName)).subscribe(remoteMsg ->
                        reportErrorToHandler(callback, errorCode, requestCode, endpointName, requestName, msg, remoteMsg),
                        throwable -> reportErrorToHandler(callback, errorCode, requestCode, endpointName, requestName, msg, "")));
            } else {
                // Without a request name there is nothing to look up, so the handler gets the
                // original message at once.
                callback.onFailure(errorCode, msg, requestCode, endpointName);
                logApiError(errorCode, msg, requestName);
            }
        }
    }

    /**
     * Per-request callback. Only onSuccess2 must be implemented; the error hooks do nothing by
     * default, and the name getters return "" unless overridden.
     */
    public abstract static class ResponseCallback<T> {
        public abstract void onSuccess2(T data);

        /**
         * Called by createErrorCallback, and by createRemoteCallback on a 503.
         */
        public void onRemoteError(String errorCode, String msg) {
        }

        /**
         * Called by requestWithCallback and the retry callback; requestCode carries the retry id.
         */
        public void onErrorCode(String errorCode, String msg, int requestCode) {

        }

        /**
         * Used in the debug log of the error pipeline and passed to the view as the endpoint.
         */
        public String getEndpointName() {
            return "";
        }

        public String getRequestName() {
            return "";
        }
    }

    /**
     * Error path used by the response callbacks; the result ends in the view's onResultIgnored.
     * Despite its name, requestCode holds the endpoint name.
     */
    public void requestRemote(String errorCode, String msg, String requestName, String requestCode) {
        DuLogs.v(TAG, "Remote API End Point Name: " + requestCode);
        // Same "-1" refresh rule as the other request* methods; it needs an attached view.
        if (!TextUtils.isEmpty(errorCode) && errorCode.equalsIgnoreCase("-1") && getView2() != null) {
            getView2().onRefresh();
        } else if (!handleAuthFailure(errorCode, msg, requestName)) {
            String errCode = errorCode;
            String name = requestName;

            // A code containing a dash is split for the lookup only. For example, "12-FOO" looks
            // up with code "12" and name "FOO", but reportError still gets the unsplit errorCode
            // and the original requestName.
            if (AppUtils.hasDash(errorCode)) {
                String[] codes = errorCode.split("-");
                errCode = codes[0];
                name = codes[1];
            }
            // If the lookup fails, reportError gets an empty remote message and falls back to msg.
            disposables.add(apiClient.getPlanRepository().getErrorMessage(AppUtils.formatErrorCode(errCode, name)).subscribe(remoteMsg ->
                    reportError(errorCode, requestCode, requestName, msg, remoteMsg),
                    throwable -> reportError(errorCode, requestCode, requestName, msg, "")));
        }
    }

    // a 402 code or a revoked/login error message ends the session
    public final boolean handleAuthFailure(String errorCode, String msg, String requestName) {
        // True for code "402" in any case, or for a message containing the revoked-token text or
        // "du-login-error", compared case-insensitively.
        boolean isLoginError = (errorCode != null && errorCode.equalsIgnoreCase("402"))
                || (msg != null && (msg.toLowerCase().contains(TOKEN_REVOKED_MESSAGE) || msg.toLowerCase().contains("du-login-error")));
        // Clears the stored session before telling the view, so the session is gone even when no
        // view is attached.
        if (isLoginError) {
            apiClient.getSession().getSettings().clearSession();
            if (getView2() != null) {
                // Is true only when the message matched. A bare 402 code with an ordinary message
                // logs out with false.
                boolean isAccountDeactivated = msg != null && (msg.toLowerCase().contains("du-login-error")
                        || msg.toLowerCase().contains(TOKEN_REVOKED_MESSAGE));
                getView2().forceLogout(isAccountDeactivated);
            }
            logApiError(errorCode, msg, requestName);
        }
        // Callers skip all further error handling when this returns true.
        return isLoginError;
    }

    /**
     * Error path for callbacks that need the retry code back; the result ends in
     * callback.onErrorCode with retryCode.
     */
    public final void requestWithCallback(String errorCode, String msg, String requestName, String requestCode, int retryCode, ResponseCallback callback) {
        DuLogs.v(TAG, "Remote API End Point Name: " + requestCode);
        if (!TextUtils.isEmpty(errorCode) && errorCode.equalsIgnoreCase("-1") && getView2() != null) {
            getView2().onRefresh();
        } else if (!handleAuthFailure(errorCode, msg, requestName)) {
            // A ResponseCallback that does not override getRequestName returns "", not null, so it
            // still takes this lookup branch, with an empty name.
            if (requestName != null) {
                disposables.add(apiClient.getPlanRepository().getErrorMessage(AppUtils.formatErrorCode(errorCode, requestName)).subscribe(remoteMsg ->
                        reportErrorToCallback(callback, errorCode, retryCode, requestName, msg, remoteMsg),
                        throwable -> reportErrorToCallback(callback, errorCode, retryCode, requestName, msg, "")));
            } else {
                callback.onErrorCode(errorCode, msg, retryCode);
                logApiError(errorCode, msg, requestName);
            }
        }
    }

    /**
     * Prefers the looked-up message and falls back to the caller's description when the lookup
     * returned "" or failed. The view, if any, gets the code, the chosen text and the endpoint.
     */
    private void reportError(String code, String endpoint, String requestName, String description, String remoteMessage) throws Exception {
        if (!remoteMessage.isEmpty()) {
            if (getView2() != null)
                getView2().onResultIgnored(code, remoteMessage, endpoint);
            logApiError(code, remoteMessage, requestName);
        } else {
            if (getView2() != null)
                getView2().onResultIgnored(code, description, endpoint);
            logApiError(code, description, requestName);
        }
    }

    /**
     * Same choice of text as reportError, but delivered to the callback's onErrorCode along with
     * the request code.
     */
    private void reportErrorToCallback(ResponseCallback callback, String code, int requestCode, String requestName, String description, String remoteMessage) throws Exception {
        if (!remoteMessage.isEmpty()) {
            callback.onErrorCode(code, remoteMessage, requestCode);
            logApiError(code, remoteMessage, requestName);
        } else {
            callback.onErrorCode(code, description, requestCode);
            logApiError(code, description, requestName);
        }
    }

    /**
     * Same choice of text as reportError, but delivered to the ErrorHandler along with the request
     * code and the endpoint.
     */
    private void reportErrorToHandler(ErrorHandler handler, String code, int requestCode, String endpoint, String requestName, String description, String remoteMessage) throws Exception {
        if (!remoteMessage.isEmpty()) {
            handler.onFailure(code, remoteMessage, requestCode, endpoint);
            logApiError(code, remoteMessage, requestName);
        } else {
            handler.onFailure(code, description, requestCode, endpoint);
            logApiError(code, description, requestName);
        }
    }

    /**
     * Sends a remote error log only for the GETMIGSURL request; every other request name returns
     * immediately. The code must not be null on that path.
     */
    public final void logApiError(String code, String description, String requestName) {
        if (!"GETMIGSURL".equals(requestName)) {
            return;
        }
        // A null description becomes the text "null". For example, code "12", description
        // "Declined" gives "12--Declined--GETMIGSURL".
        String errorMsg = code.concat("--").concat(String.valueOf(description)).concat("--").concat(requestName);
        String id = apiClient.getSession().getSettings().getCurrentUserId();
        // If encryption throws, the plain user id is kept and used as the line's prefix.
        try {
            id = AesCbcCipher.getInstance().encrypt(id);
        } catch (Exception e) {

        }
        // The final line has the form id--code--description--requestName.
        errorMsg = id.concat("--").concat(errorMsg);
        // Fire and forget: both outcomes are ignored, and the subscription is not added to
        // disposables or pendingCallbacks.
        apiClient.getPlanRepository().logError(errorMsg).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribeWith(new DisposableSingleObserver<ErrorLogResponse>() {
            @Override
            public void onSuccess(ErrorLogResponse errorLogResponse) {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Callback for remote config calls. Callers must accept a null in onSuccess2, which arrives
     * when the data is not a ConfigRemoteResponse and, with showError false, on errors.
     */
    public <T extends BaseResponse> BaseResponseCallback createRemoteCallback(final ResponseCallback<T> responseCallback, final boolean showError) {
        BaseResponseCallback<T> callback = new BaseResponseCallback<T>() {
            @Override
            public void handleData(T data) {
                // Any response type other than ConfigRemoteResponse is passed on as null.
                if (data instanceof ConfigRemoteResponse)
                    responseCallback.onSuccess2(data);
                else
                    responseCallback.onSuccess2(null);
            }

            @Override
            public void handleError(String code, String description, String type) {

                // As in the request* methods, "-1" means a view refresh only when a view is
                // attached.
                if (!TextUtils.isEmpty(code) && code.equalsIgnoreCase("-1") && getView2() != null) {
                    getView2().onRefresh();
                } else {
                    // A 503 goes straight to onRemoteError, with no auth check and no message
                    // lookup, but only when a view is attached; without a view it continues below.
                    if (!TextUtils.isEmpty(code) && code.equalsIgnoreCase("503") && getView2() != null) {
                        responseCallback.onRemoteError(code, description);
                        return;
                    }
                    // With showError false, the error is turned into a null success so that the
                    // caller continues without showing a message.
                    if (showError) {
                        requestRemote(code, description, responseCallback.getRequestName(), responseCallback.getEndpointName());
                    } else {
                        responseCallback.onSuccess2(null);
                    }
                }
            }
        };
        // Tracked like the other callbacks so that cancelAllRequests disposes it.
        pendingCallbacks.add(callback);
        return callback;
    }
}
