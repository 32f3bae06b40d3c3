/*
 * A single, eagerly built instance answers connectivity checks by asking ConnectivityManager for
 * the active network's capabilities; callers assign the listener field directly.
 */
package app.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Answers whether the device has a working network, and holds the listener that
 * NetworkChangeReceiver tells of connectivity changes.
 */
public final class NetworkHelper {

    public interface ConnectivityListener {
        void onConnectivityChanged(boolean isConnected);
    }

    private static final NetworkHelper INSTANCE = new NetworkHelper();

    /**
     * Stays null until a caller assigns it, so getListener returns null before then.
     */
    public ConnectivityListener listener;

    private NetworkHelper() {
    }

    public static NetworkHelper getInstance() {
        return INSTANCE;
    }

    public ConnectivityListener getListener() {
        return listener;
    }

    public boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service, the device counts as offline.
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        // A missing network or missing capabilities give false; otherwise the result is only
        // whether the network declares internet capability, which does not mean the connection was
        // validated.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }
}
