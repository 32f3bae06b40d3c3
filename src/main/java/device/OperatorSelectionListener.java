package device;

import lanmetec.duapp.datamodels.models.roamingcallmeback.RoamingRenmeLixModel;

/**
 * Told by the operators sheet's OK button which roaming check it was opened for.
 */
public interface OperatorSelectionListener {
    void onOperatorSelected(RoamingRenmeLixModel model);
}
