package app.tv.order;

/**
 * The order summary's texts that TvPackageOrderSummaryFragment reads by name. The first commit
 * holds no text for the top bar's subtitle, so it is empty.
 */
public final class AppStrings {
    private AppStrings() {
    }

    public static String getOrderSummaryText() {
        return "";
    }
}
