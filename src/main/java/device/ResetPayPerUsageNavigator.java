package device;

/**
 * The pay-per-usage reset screen's navigator: the base navigator's callbacks, which the screen's
 * view model (app.roaming.status.RoamingStatusViewModel) may call.
 */
public interface ResetPayPerUsageNavigator extends BaseNavigator {
}
