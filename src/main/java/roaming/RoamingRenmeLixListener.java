/*
 * Callbacks for editing, deleting or selecting a roaming entry; edit and delete also pass the
 * item's position.
 */
package roaming;

import lanmetec.duapp.datamodels.models.roamingcallmeback.RoamingRenmeLixModel;

public interface RoamingRenmeLixListener {
    void onItemEdit(RoamingRenmeLixModel customer, int position);
    void onItemDelete(RoamingRenmeLixModel customer, int position);
    void onItemSelect(RoamingRenmeLixModel data);
}
