/*
 * Click callbacks from a card to its owner, implemented by PrisaVelSection. PrisaVelViewHolder
 * calls onStatusCheck, onFamilyClick and onDeleteClick directly. For any other item key it passes
 * this listener to PrisaVelUtils.handleVodAction.
 */
package app.prisavel;

import lanmetec.duapp.datamodels.models.prisavel.PrisaVel;

public interface VodItemListener {

    void onDetailsClick(String key, String msisdn, String title, String description, String actionText);

    void onFamilyClick();

    void onDeleteClick(PrisaVel vod);

    void onStatusCheck(PrisaVel vod);

    void onBarringClick(String key, String msisdn, String vod);

    void onInfoClick(String key);

    void onLinkClick(String key, String url);

    void onOfferClick(String key);

    void onUsageClick(String key);

    void onSupportClick(String key, String title);

    void onChatClick(String key);

    void onHelpClick(String key);

    void onTrackClick(String key);

    void onSettingsClick(String key, String branding);

    void onDialogAction(String key, String url);
}
