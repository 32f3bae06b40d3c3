/* Stand-in for org.xms.g.maps.model.Marker (HMS ToolKit's XMS adapter, not published): a marker put on an ExtensionMap. */
package org.xms.g.maps.model;

public final class Marker {

    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }
}
