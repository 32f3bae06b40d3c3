/*
 * Turns the two outcomes of a network call into two callbacks for subclasses: onDataSuccess for a
 * response whose error object is null, and onError(code, message, type) for everything else.
 * Thrown exceptions are sorted by type into an error code, a message that is passed on, and a
 * separate message used only in logs. Errors carried inside a response are unpacked from its error
 * object. Both paths call exactly one subclass callback and then the inherited dispose().
 */
package lanmetec.duapp.splash.data.remote;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.BaseResponse;
import lanmetec.duapp.datamodels.models.biometric.MultiContractResponse;
import lanmetec.duapp.splash.utils.errors.NoConnectivityException;
import lanmetec.duapp.splash.utils.errors.TokenException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.locale.LocaleHelper;
import io.reactivex.observers.DisposableSingleObserver;

import retrofit2.HttpException;

public abstract class ResponseWrapper<T extends BaseResponse> extends DisposableSingleObserver<T> {

    private static final String TAG = ResponseWrapper.class.getSimpleName();

    @Override
    public void onError(Throwable e) {
        // This locale-dependent fallback survives only in the final else branch, because every
        // other branch overwrites it.
        String message = (LocaleHelper.currentLanguage.equalsIgnoreCase("en") ? "There seems to be a problem." : "يوجد خطأ ما");
        // "-1" stays for no-network, timeout, unknown-host and connect failures, since none of
        // them assign a code; e.g. a SocketTimeoutException reaches the subclass as ("-1", its
        // message, null).
        String errorCode = "-1";
        String alternateMessage;

        // SocketTimeoutException is an IOException, so this test must come before the IOException
        // branch or a timeout would get code "0".
        if (e instanceof NoConnectivityException || e instanceof SocketTimeoutException) {
            message = e.getMessage();
            alternateMessage = "No Network Error";
        } else if (e instanceof HttpException) {
            // The HTTP status becomes the code, e.g. a 404 reply gives "404".
            errorCode = String.valueOf(((HttpException) e).code());
            message = e.getMessage();
            alternateMessage = new StringBuilder("Http Exception Message: ").append(e.getMessage()).toString();
        } else if (e instanceof IOException) {

            message = e.getMessage();

            alternateMessage = new StringBuilder("IO Exception Message: ").append(e.getMessage()).toString();

            // Matched only within the IOException branch; the code becomes fixed text rather than
            // a number, and the exception text is replaced.
            if (e instanceof TokenException) {
                errorCode = "401 or 403";
                message = "du-login-error";
            } else if (e instanceof UnknownHostException || e instanceof ConnectException) {
                message = e.getMessage();
                alternateMessage = "Unknown Host Error Exception";
            } else {
                // Any other IOException gets code "0".
                errorCode = "0";
            }
        } else {
            // Non-IO, non-HTTP failures such as an IllegalStateException get "9999" and keep the
            // locale fallback.
            alternateMessage = "Local Default Log Message";
            errorCode = "9999";
        }

        // alternateMessage reaches only these verbose logs, never the subclass.
        DuLogs.v(TAG, new StringBuilder("Error Code: ").append(errorCode).toString());
        DuLogs.v(TAG, new StringBuilder("Error Log Local Message: ").append(alternateMessage).toString());
        DuLogs.v(TAG, new StringBuilder("Error Log Message: ").append(message).toString());
        onError(errorCode, message, null);
        dispose();
    }

    @Override
    public void onSuccess(T t) {
        // t is dereferenced unchecked, so it must not be null; a null error object is the only
        // success signal.
        if (t.getError() == null) {
            onDataSuccess(t);
        } else {
            String errorCode = t.getError().getCode();
            String errorType = null;
            // A missing code is reported as "0", matching a generic IOException.
            if (errorCode == null) {
                errorCode = "0";
            }

            // An acquirer code replaces the error code here, e.g. code "E1" with acquirer "05"
            // reaches onError as ("05", message, "PAYRECHARGE").
            if (t instanceof MultiContractResponse && t.getError().getAcquirerResponseCode() != null) {
                errorCode = t.getError().getAcquirerResponseCode();
                errorType = "PAYRECHARGE";
            }
            onError(errorCode, t.getError().getMessage(), errorType);
        }
        dispose();
    }

    public abstract void onDataSuccess(T t);

    /**
     * errorType is null except in the PAYRECHARGE case of onSuccess.
     */
    public abstract void onError(String errorCode, String msg, String errorType);
}
