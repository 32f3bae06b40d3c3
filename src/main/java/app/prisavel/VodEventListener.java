/*
 * Screen-level actions and analytics hooks that PrisaVelSection forwards card clicks to. The
 * section calls each one without a null check, except openTalsaRen and showUnavailable, which it
 * calls only when a listener is set.
 */
package app.prisavel;

public interface VodEventListener {

    void openHelp();

    void openTalsaRen();

    void openChat();

    void trackInstallClick();

    void reportIssue();

    void trackActionClick(String title);

    void trackOutgoingBarring(String itemKey, String detail);

    void trackLinkClick(String detail);

    void trackInfoClick(String itemKey);

    void trackOfferClick(String itemKey, String detail);

    void trackBarringClick(String itemKey, String detail, String title);

    void trackDetailsClick(String itemKey, String title, String body, String detail, String cardType);

    void trackItemKey(String itemKey);

    void dismissSheet();

    void showUnavailable();
}
