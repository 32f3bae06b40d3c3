/*
 * Declares the screen callbacks for showing consumption items with spam-points data, reporting an
 * error for an msisdn, and ending progress.
 */
package app.home.services;

import lanmetec.duapp.datamodels.models.usage.postpaid.PostPaidBundleBalanceResponse;
import lanmetec.duapp.datamodels.models.voicespampolicy.VoiceSpamPointsData;

import java.util.List;

import app.base2.FragmentCallbacks;

/**
 * Voice Spam View interface
 */
public interface VoiceSpamView extends FragmentCallbacks {

    /**
     * Takes the consumption list and the points data together in a single call.
     */
    void showBundleBalance(List<PostPaidBundleBalanceResponse.ConsumptionItem> consumptionItems, VoiceSpamPointsData balanceResponse);

    void showError(String msisdn, String message);

    void hideProgress();
}
