package device;

/**
 * What the notifications list's view model reports to its screen.
 */
public interface NotificationContract extends BaseNavigator {
    void onNotificationRemoved(int position);
}
