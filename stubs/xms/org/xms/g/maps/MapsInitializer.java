/* Stand-in for org.xms.g.maps.MapsInitializer (HMS ToolKit's XMS adapter, not published): the stand-in map has nothing to load first. */
package org.xms.g.maps;

import android.content.Context;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    public static void initialize(Context context) {
    }
}
