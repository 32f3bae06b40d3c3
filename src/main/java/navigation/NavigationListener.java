package navigation;

/**
 * Told when a flow's last screen is done, so its host can leave the flow.
 */
public interface NavigationListener {
    void onDone();
}
