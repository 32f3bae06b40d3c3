package app.offers2;

/**
 * One plan entry of the plans map: the VOD notification texts and links keyed by its vodId, and
 * the account details shown with a stored plan.
 */
public class PlanItem {
    public String vodId;
    public String urlAr;
    public String urlEn;
    public String descriptionAr;
    public String descriptionEn;
    public String actionButtonTextAr;
    public String actionButtonTextEn;
    public String accountEmail;
    public String subscriberNumber;
    public String currencyCode;

    public String getVodId() {
        return vodId;
    }

    public String getUrlAr() {
        return urlAr;
    }

    public String getUrlEn() {
        return urlEn;
    }

    public String getDescriptionAr() {
        return descriptionAr;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public String getActionButtonTextAr() {
        return actionButtonTextAr;
    }

    public String getActionButtonTextEn() {
        return actionButtonTextEn;
    }

    public String getAccountEmail() {
        return accountEmail;
    }

    public String getSubscriberNumber() {
        return subscriberNumber;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
