/*
 * Callback through which a roaming request, carried as a RoamingRenmeLixModel, is handed on.
 */
package app.roaming.renmelix;

import lanmetec.duapp.datamodels.models.roamingcallmeback.RoamingRenmeLixModel;

public interface RoamingRenmeLixListener {
    void onRenmeLixRequested(RoamingRenmeLixModel model);
}
