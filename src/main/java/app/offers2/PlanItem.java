package app.offers2;

import lanmetec.duapp.splash.data.local.models.PrisaVelNotificationLocal;

/**
 * One plan entry of the plans map: the VOD notification texts and links keyed by its vodId, the
 * card's titles, image, calls to action, segment and discount, and the account details shown with
 * a stored plan.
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
    public String titleEn;
    public String titleAr;
    public String image;
    public String ctaEn;
    public String ctaAr;
    public String segment;
    public String discount;

    public PlanItem() {
    }

    /**
     * A plan entry as stored locally under its vodId, with the same fields PlanMapResponse takes
     * from the notification content. The account details are not stored and stay null.
     */
    public PlanItem(PrisaVelNotificationLocal stored) {
        vodId = stored.getVodId();
        titleEn = stored.getHeaderEn();
        titleAr = stored.getHeaderAr();
        descriptionEn = stored.getContentEn();
        descriptionAr = stored.getContentAr();
        actionButtonTextEn = stored.getButtonEn();
        actionButtonTextAr = stored.getButtonAr();
        ctaEn = stored.getCtaEn();
        ctaAr = stored.getCtaAr();
        urlEn = stored.getUrlEn();
        urlAr = stored.getUrlAr();
        segment = stored.getSegment();
        image = stored.getImage();
        discount = stored.getDiscount();
    }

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

    public String getTitleEn() {
        return titleEn;
    }

    public String getTitleAr() {
        return titleAr;
    }

    public String getImage() {
        return image;
    }

    public String getCtaEn() {
        return ctaEn;
    }

    public String getCtaAr() {
        return ctaAr;
    }

    public String getSegment() {
        return segment;
    }

    public String getDiscount() {
        return discount;
    }
}
