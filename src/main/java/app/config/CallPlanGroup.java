/*
 * Constant eShop page addresses, each built by joining one shared base with a language path and a
 * segment path. Arabic pages use the ar_AE path and English pages use en. Personal pages sit under
 * personal and enterprise pages under business. The class can't be instantiated.
 */
package app.config;

/**
 * The eShop pages each menu item opens, per customer segment (personal or enterprise) and
 * language (Arabic or English).
 */
public final class CallPlanGroup {
    /**
     * The shared prefix of every address below; changing it moves all of them together.
     */
    private static final String SHOP = "https://shop.example/";

    public static final String devicesUrlAr = SHOP + "ar_AE/personal/devices";
    public static final String devicesUrlEn = SHOP + "en/personal/devices";
    public static final String devicesEnterpriseUrlAr = SHOP + "ar_AE/business/devices";
    public static final String devicesEnterpriseUrlEn = SHOP + "en/business/devices";
    public static final String postpaidUrlAr = SHOP + "ar_AE/personal/s-postpaid-plans";
    public static final String postpaidUrlEn = SHOP + "en/personal/s-postpaid-plans";
    public static final String postpaidEnterpriseUrlAr = SHOP + "ar_AE/business/s-postpaid-plans";
    public static final String postpaidEnterpriseUrlEn = SHOP + "en/business/s-postpaid-plans";
    public static final String prepaidUrlAr = SHOP + "ar_AE/personal/s-prepaid-plans";
    public static final String prepaidUrlEn = SHOP + "en/personal/s-prepaid-plans";
    public static final String prepaidEnterpriseUrlAr = SHOP + "ar_AE/business/s-prepaid-plans";
    public static final String prepaidEnterpriseUrlEn = SHOP + "en/business/s-prepaid-plans";
    public static final String internetTvUrlAr = SHOP + "ar_AE/personal/s-home-plans";
    public static final String internetTvUrlEn = SHOP + "en/personal/s-home-plans";
    public static final String internetTvEnterpriseUrlAr = SHOP + "ar_AE/business/s-home-plans";
    public static final String internetTvEnterpriseUrlEn = SHOP + "en/business/s-home-plans";
    /**
     * This page exists only in personal-segment forms, with no business variant.
     */
    public static final String zenreRixUrlAr = SHOP + "ar_AE/personal/s-zenrerix";
    public static final String zenreRixUrlEn = SHOP + "en/personal/s-zenrerix";

    /**
     * Private so that the class serves only as a holder of its constants.
     */
    private CallPlanGroup() {
    }
}
