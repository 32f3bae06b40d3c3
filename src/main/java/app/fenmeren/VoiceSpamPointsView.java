/*
 * Callback that a view implements to receive voice spam points data.
 */
package app.fenmeren;

import lanmetec.duapp.datamodels.models.voicespampolicy.VoiceSpamPointsData;

import app.base2.FragmentCallbacks;

public interface VoiceSpamPointsView extends FragmentCallbacks {

    void showVoiceSpamPoints(VoiceSpamPointsData data);
}
