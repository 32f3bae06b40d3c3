/*
 * Single-use observer that turns a response or a failure into either handleData or handleError
 * with code, message and endpoint, then disposes itself. Both an error object inside a successful
 * response and a thrown exception end in handleError, so subclasses handle one error path.
 */
package network2;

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

import retrofit2.HttpException;

import io.reactivex.observers.DisposableSingleObserver;

import app.util2.AppConstants2;

public abstract class BaseResponseCallback<T extends BaseResponse> extends DisposableSingleObserver<T> {
    public static final String TAG = "a";

    //handlers
    public abstract void handleData(T response);

    public abstract void handleError(String errorCode, String errorMessage, String apiEndPoint);

    /**
     * Maps failures to codes. No connectivity, socket timeout, unknown host and connect failures
     * give "-1". An HTTP error gives its status, for example 404 becomes "404". TokenException
     * gives "401 or 403" with "du-login-error". Other IO errors give "0". Anything else keeps
     * AppConstants2.sentinelCode and the default message. The endpoint is null here.
     */
    private void processErrorResponse(Throwable e) {

        String errCode = AppConstants2.sentinelCode;
        String errMessage;
        String localLogMessage = "Local Default Log Message";

        // Any current language other than "en" gets the non-English default message.
        if (LocaleHelper.currentLanguage.equalsIgnoreCase("en")) {
            errMessage = "There seems to be a problem.";
        } else {
            errMessage = "يوجد خطأ ما";
        }

        if (e instanceof NoConnectivityException || e instanceof SocketTimeoutException) {
            localLogMessage = "No Network Error";
            errCode = "-1";
            errMessage = e.getMessage();
        } else if (e instanceof HttpException) {
            localLogMessage = "Http Exception Message: " + e.getMessage();
            errCode = ((HttpException) e).code() + "";
            errMessage = e.getMessage();
        } else if (e instanceof IOException) {
            localLogMessage = "IO Exception Message: " + e.getMessage();
            errMessage = e.getMessage();

            // TokenException is checked inside the IOException branch, so it is reached only as an
            // IOException subtype.
            if (e instanceof TokenException) {
                errCode = "401 or 403";
                errMessage = "du-login-error";
            } else if (e instanceof UnknownHostException || e instanceof ConnectException) {
                localLogMessage = "Unknown Host Error Exception";
                errCode = "-1";
                errMessage = e.getMessage();
            } else {
                errCode = "0";
            }
        }

        DuLogs.v(TAG, "Error Code: " + errCode);
        DuLogs.v(TAG, "Error Log Local Message: " + localLogMessage);
        DuLogs.v(TAG, "Error Log Message: " + errMessage);

        handleError(errCode, errMessage, null);
    }

    @Override
    public void onSuccess(T response) {
        if (response.getError() == null) {
            handleData(response);
        } else {

            // The code falls back to "0" when the error object has none.
            String errorCode = "0";
            if (response.getError().getCode() != null)
                errorCode = response.getError().getCode();

            String apiEndPoint = null;

            // For a MultiContractResponse, a non-null acquirer response code replaces the error
            // code and sets the endpoint to "PAYRECHARGE".
            if (response instanceof MultiContractResponse) {
                if (response.getError().getAcquirerResponseCode() != null) {
                    errorCode = response.getError().getAcquirerResponseCode();
                    apiEndPoint = "PAYRECHARGE";
                }
            }

            handleError(errorCode, response.getError().getMessage(), apiEndPoint);
        }
        // Disposing after either branch ends the subscription after its single result.
        dispose();
    }

    @Override
    public void onError(Throwable e) {
        processErrorResponse(e);
        dispose();
    }
}
