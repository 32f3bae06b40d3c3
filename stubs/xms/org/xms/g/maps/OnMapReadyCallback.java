/* Stand-in for org.xms.g.maps.OnMapReadyCallback (HMS ToolKit's XMS adapter, not published). */
package org.xms.g.maps;

public interface OnMapReadyCallback {
    void onMapReady(ExtensionMap map);
}
