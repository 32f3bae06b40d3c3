package app.util2;

/**
 * Constants of the payment flows: the merchant name and the Google Pay and Samsung Pay merchant ids
 * that the payment sheets are opened with.
 */
public final class AppConstants2 {
    public static final String PAYMENT_MERCHANT_NAME = "duapp";
    public static final String PAYMENT_GOOGLE_MERCHANT_ID = "duapp-google-pay";
    public static final String PAYMENT_SAMSUNG_MERCHANT_ID = "duapp-samsung-pay";

    private AppConstants2() {
    }
}
