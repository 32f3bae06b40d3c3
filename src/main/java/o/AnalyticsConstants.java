package o;

import app.analytics.AnalyticsLabels;

/**
 * Analytics names of the account-management screen (UsernameAndPasswordFragment): its screen
 * name and the category, actions and labels of its username and password taps, the texts
 * AnalyticsLabels gives those events.
 */
public final class AnalyticsConstants {
    public static final String SCREEN_NAME = AnalyticsLabels.usernameAndPassword;
    public static final String CATEGORY_ACCOUNT = AnalyticsLabels.usernameAndPasswordOption;
    public static final String ACTION_UPDATE_USERNAME = AnalyticsLabels.changeUsernameButton;
    public static final String LABEL_USERNAME = AnalyticsLabels.changeUsername;
    public static final String ACTION_UPDATE_PASSWORD = AnalyticsLabels.changePasswordButton;
    public static final String LABEL_PASSWORD = AnalyticsLabels.changePassword;

    private AnalyticsConstants() {
    }
}
