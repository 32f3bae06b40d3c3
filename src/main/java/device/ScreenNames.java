package device;

/** The analytics screen names the screens report (BaseFragment.currentScreenName). */
public final class ScreenNames {
    public static final String UPGRADE_PLAN = "Upgrade Plan";

    private ScreenNames() {
    }
}
