/*
 * Routes a request's outcome to onDataSuccess or the three-argument onError, then disposes the
 * observer after either path. On failure, AppConfig.language picks the message and the exception
 * type picks the code. On success, the body is looked up in a ResponseCache and parsed by Gson
 * into a BaseResponse, and any embedded error in it decides the branch.
 */
package lanmetec.duapp.splash.data.remote;

import com.google.gson.Gson;

import lanmetec.duapp.datamodels.models.BaseResponse;
import lanmetec.duapp.splash.utils.errors.NoConnectivityException;
import lanmetec.duapp.splash.utils.errors.TokenException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import device.AppConfig;
import device.ObserverBase;
import device.ResponseCache;
import device.ResponseReader;
import device.TypeKey;
import device.TypeRef;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public abstract class MultipleResponseWrapper<T extends ResponseBody> extends ObserverBase<T> {

    @Override
    public void onError(Throwable e) {

        String errMsg;
        String errCode;
        if (AppConfig.language.equalsIgnoreCase("en")) {
            errMsg = "There seems to be a problem.";
        } else {
            errMsg = "يوجد خطأ ما";
        }

        // Connectivity loss and timeouts both map to "-1"; an HTTP failure carries its status as
        // text, e.g. 404 becomes "404".
        if (e instanceof NoConnectivityException) {
            errCode = "-1";
        } else if (e instanceof SocketTimeoutException) {
            errCode = "-1";
        } else if (e instanceof HttpException) {
            errCode = ((HttpException) e).code() + "";
        } else {
            errCode = "0";
            // Only a TokenException that is also an IOException replaces the localized message
            // with "du-login-error".
            if (e instanceof IOException) {
                if (e instanceof TokenException) {
                    errMsg = "du-login-error";
                }

            }
        }
        onError(errCode, errMsg, null);
        dispose();
    }

    @Override
    public void onSuccess(T baseResponse) {

        Gson gson = new Gson();
        BaseResponse response = null;
        // A null body leaves response null, so neither callback runs and only dispose() follows.
        if (baseResponse != null) {
            ResponseCache cached = new ResponseCache().members.get(baseResponse.toString()).getValue();
            response = (BaseResponse) TypeRef.forClass(BaseResponse.class).cast(cached == null ? null : gson.fromJson(new ResponseReader(cached), TypeKey.get(BaseResponse.class)));
        }
        if (response != null && response.getError() == null) {
            onDataSuccess(baseResponse);
        } else if (response != null) {
            String errCode;
            errCode = response.getError().getCode();

            // A server error without a code falls back to "0", the same code used for generic
            // failures above.
            if (errCode == null) {
                errCode = "0";
            }

            onError(errCode, response.getError().getMessage(), null);
        }
        dispose();
    }

    public abstract void onDataSuccess(T gsonResponse);

    public abstract void onError(String errorCode, String errMessage, String errType);

}
