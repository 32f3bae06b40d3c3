/*
 * Holds the texts, images, links and styling of one notification as strings. Header, content,
 * button, call to action, link and background image each have separate English and Arabic values.
 * The class has no logic beyond its constructor and accessors: callers supply every field at once
 * through the constructor, then read or replace fields one at a time. Unlike the TV package model,
 * it is not Parcelable.
 */
package lanmetec.duapp.splash.data.local.models;

public class PrisaVelNotificationLocal {
    /**
     * vodId is the only public field. The other fields have default package access, so classes in
     * this package can read and write them directly, bypassing the getters and setters.
     */
    public String vodId;
    String headerEn;
    String headerAr;
    String contentEn;
    String contentAr;
    String buttonEn;
    String buttonAr;
    String image;
    String ctaEn;
    String ctaAr;
    String urlEn;
    String urlAr;
    String segment;
    /**
     * Kept as text like every other field, so any numeric use must parse it elsewhere.
     */
    String discount;
    String nagBgEnImage;
    String nagBgArImage;
    /**
     * nagStyle, textStyle and textColor are stored as raw strings; nothing here validates or
     * interprets them.
     */
    String nagStyle;
    String textStyle;
    String textColor;

    /**
     * Takes all 19 values in field declaration order and stores them as given. Nothing is checked,
     * so nulls and empty strings pass through unchanged. Every parameter is a String, so swapping
     * two arguments, such as headerEn and headerAr, compiles without warning.
     */
    public PrisaVelNotificationLocal(String vodId, String headerEn, String headerAr, String contentEn, String contentAr,
                                      String buttonEn, String buttonAr, String image, String ctaEn, String ctaAr,
                                      String urlEn, String urlAr, String segment, String discount, String nagBgEnImage,
                                      String nagBgArImage, String nagStyle, String textStyle, String textColor) {
        this.vodId = vodId;
        this.headerEn = headerEn;
        this.headerAr = headerAr;
        this.contentEn = contentEn;
        this.contentAr = contentAr;
        this.buttonEn = buttonEn;
        this.buttonAr = buttonAr;
        this.image = image;
        this.ctaEn = ctaEn;
        this.ctaAr = ctaAr;
        this.urlEn = urlEn;
        this.urlAr = urlAr;
        this.segment = segment;
        this.discount = discount;
        this.nagBgEnImage = nagBgEnImage;
        this.nagBgArImage = nagBgArImage;
        this.nagStyle = nagStyle;
        this.textStyle = textStyle;
        this.textColor = textColor;
    }

    public String getVodId() {
        return vodId;
    }

    /**
     * Changes only this object. If it is already stored in a map under its old id, that map key
     * stays as it was.
     */
    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    public String getHeaderEn() {
        return headerEn;
    }

    public void setHeaderEn(String headerEn) {
        this.headerEn = headerEn;
    }

    public String getHeaderAr() {
        return headerAr;
    }

    public void setHeaderAr(String headerAr) {
        this.headerAr = headerAr;
    }

    public String getContentEn() {
        return contentEn;
    }

    public void setContentEn(String contentEn) {
        this.contentEn = contentEn;
    }

    public String getContentAr() {
        return contentAr;
    }

    public void setContentAr(String contentAr) {
        this.contentAr = contentAr;
    }

    public String getButtonEn() {
        return buttonEn;
    }

    public void setButtonEn(String buttonEn) {
        this.buttonEn = buttonEn;
    }

    public String getButtonAr() {
        return buttonAr;
    }

    public void setButtonAr(String buttonAr) {
        this.buttonAr = buttonAr;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCtaEn() {
        return ctaEn;
    }

    public void setCtaEn(String ctaEn) {
        this.ctaEn = ctaEn;
    }

    public String getCtaAr() {
        return ctaAr;
    }

    public void setCtaAr(String ctaAr) {
        this.ctaAr = ctaAr;
    }

    public String getUrlEn() {
        return urlEn;
    }

    public void setUrlEn(String urlEn) {
        this.urlEn = urlEn;
    }

    public String getUrlAr() {
        return urlAr;
    }

    public void setUrlAr(String urlAr) {
        this.urlAr = urlAr;
    }

    public String getSegment() {
        return segment;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getNagBgEnImage() {
        return nagBgEnImage;
    }

    public void setNagBgEnImage(String nagBgEnImage) {
        this.nagBgEnImage = nagBgEnImage;
    }

    public String getNagBgArImage() {
        return nagBgArImage;
    }

    public void setNagBgArImage(String nagBgArImage) {
        this.nagBgArImage = nagBgArImage;
    }

    public String getNagStyle() {
        return nagStyle;
    }

    public void setNagStyle(String nagStyle) {
        this.nagStyle = nagStyle;
    }

    public String getTextStyle() {
        return textStyle;
    }

    public void setTextStyle(String textStyle) {
        this.textStyle = textStyle;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}
