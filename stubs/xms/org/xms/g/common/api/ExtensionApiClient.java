/* Stand-in for org.xms.g.common.api.ExtensionApiClient (HMS ToolKit's XMS adapter, not published): only its connection callbacks are used. */
package org.xms.g.common.api;

import android.os.Bundle;

public abstract class ExtensionApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }
}
