/*
 * Deprecated DataObserver for list data. onError passes only the throwable's message, which may be
 * null, to onDataError.
 */
package lanmetec.duapp.splash.data.local;

import java.util.List;

import device.DataObserver;

@Deprecated
public abstract class LocalWrapper<T extends List> extends DataObserver<T> {
    @Override
    public void onError(Throwable e) {
        onDataError(e.getMessage());
    }

    protected abstract void onDataError(String errorMessage);
}
