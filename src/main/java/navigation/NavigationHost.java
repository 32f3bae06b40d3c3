package navigation;

/**
 * The activity that hosts the speed test screen: the screen's retry button asks it to start a new
 * test.
 */
public interface NavigationHost {

    void startSpeedTest();
}
