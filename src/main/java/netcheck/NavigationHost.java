package netcheck;

/**
 * The network check screens' host: the fragments it shows call it to open the next screen.
 */
public interface NavigationHost {

    void openNetworkUsageAbout();
}
