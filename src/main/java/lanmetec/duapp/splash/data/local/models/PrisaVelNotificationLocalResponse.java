/*
 * Wraps a map of notifications keyed by string inside a BaseResponse subclass. The no-argument
 * constructor starts the map empty; callers add entries through the returned map or replace it
 * with the setter.
 */
package lanmetec.duapp.splash.data.local.models;

import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.HashMap;

public class PrisaVelNotificationLocalResponse extends BaseResponse {
    private HashMap<String, PrisaVelNotificationLocal> vodNotificationLocalMap = null;

    public PrisaVelNotificationLocalResponse() {
        vodNotificationLocalMap = new HashMap<String, PrisaVelNotificationLocal>();
    }

    public HashMap<String, PrisaVelNotificationLocal> getVodNotificationLocalMap() {
        // Returns the live map rather than a copy, so puts on it change this response.
        return vodNotificationLocalMap;
    }

    public void setVodNotificationLocalMap(HashMap<String, PrisaVelNotificationLocal> vodNotificationLocalMap) {
        // Accepts null, after which the getter returns null.
        this.vodNotificationLocalMap = vodNotificationLocalMap;
    }
}
