/* Stand-in for org.xms.g.location.LocationSettingsResponse (HMS ToolKit's XMS adapter, not published): the answer that the settings suffice. */
package org.xms.g.location;

public class LocationSettingsResponse {
}
