/*
 * Adapts a SingleObserver of a raw ResponseBody into callbacks that subclasses implement. A
 * thrown error becomes the two-argument onError with code 0 and the exception's message. The
 * subscription handle is passed to addDisposable so the subclass keeps it. A success only writes a
 * verbose log entry.
 */
package lanmetec.duapp.splash.data.remote;

import android.os.Process;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.BaseResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

import okhttp3.ResponseBody;

public abstract class EmptyResponseWrapper<T extends BaseResponse> implements SingleObserver<ResponseBody> {

    private static final String TAG = "EmptyResponseWrapper";
    public static int callCount = 0;
    public static int uptimeCache = 0;

    @Override
    public void onError(Throwable e) {
        String errMsg;

        errMsg = e.getMessage();

        onError(0, errMsg);

    }

    public abstract void onDataSuccess(T response);

    public abstract void onError(int errorCode, String errMessage);

    @Override
    public void onSubscribe(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    public void onSuccess(ResponseBody baseResponse) {
        DuLogs.v(TAG,"0");
    }

    public abstract void addDisposable(Disposable disposable);

    // Re-reads the process start uptime once every 6423418 calls, otherwise returns the cached value.
    public static int nextUptime() {
        // callCount is tested before it is incremented, so the first call (count 0) always
        // refreshes the shared static cache.
        boolean f= callCount % 6423418 == 0;
        callCount++;
        return f ? (uptimeCache = (int) Process.getStartUptimeMillis()) : uptimeCache;
    }

}
