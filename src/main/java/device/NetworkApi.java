package device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import io.reactivex.Observable;

/**
 * The device's connectivity as a stream of whether a network is up.
 */
public class NetworkApi {

    public final ConnectivityManager connectivityManager;

    public NetworkApi(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Emits whether a network is up at once, then at each change of the default network, until
     * disposed.
     */
    public Observable<Boolean> observeNetworkState() {
        return Observable.create(emitter -> {
            ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    emitter.onNext(true);
                }

                @Override
                public void onLost(Network network) {
                    emitter.onNext(false);
                }
            };
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            emitter.onNext(activeNetwork != null && activeNetwork.isConnected());
            connectivityManager.registerDefaultNetworkCallback(callback);
            emitter.setCancellable(() -> connectivityManager.unregisterNetworkCallback(callback));
        });
    }
}
