package netcheck;

/**
 * The network check screens' host: the fragments it shows call it to open the next screen.
 */
public interface NavigationHost extends navigation.NavigationHost {

    void openNetworkUsageAbout();

    void openAbout();

    void checkSpeedCheckPermissions();

    void checkNetworkUsagePermissions();

    void openSpeedCheck(boolean fromPreviousSpeedResult, lanmetec.duapp.datamodels.models.speedcheck.PreviousSpeedTestEntry lastSpeedTestEntry);

    void onInfoAcknowledged();

    /** The speed check's refresh: a new test, as the speed check row's start opens it. */
    @Override
    default void startSpeedTest() {
        openSpeedCheck(false, null);
    }
}
