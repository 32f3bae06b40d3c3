package netcheck;

/**
 * The network check screens' host: the fragments it shows call it to open the next screen.
 */
public interface NavigationHost {

    void openNetworkUsageAbout();

    void openAbout();

    void checkSpeedCheckPermissions();

    void checkNetworkUsagePermissions();

    void openSpeedCheck(boolean fromPreviousSpeedResult, lanmetec.duapp.datamodels.models.speedcheck.PreviousSpeedTestEntry lastSpeedTestEntry);

    void onInfoAcknowledged();
}
