/*
 * Describes one section of a screen as Strings: titles, short descriptions and links in plain and
 * Arabic variants, colors, an image path, dates, a position, an id and a set of flags.
 */
package lanmetec.duapp.datamodels.models.section;

public class MainSection {
    private String createdDate;
    private String externalLink;
    private String externalLinkArabic;
    private String imagePath;
    /**
     * Flags such as isActive and isVisible are Strings, not booleans, so callers must compare text
     * and handle null themselves.
     */
    private String isActive;
    private String isCmsApi;
    private String isCmsSection;
    private String isDeletable;
    private String isLink;
    private String isTileView;
    private String isVisible;
    /**
     * position is also a String, so sorting by it as text would put "10" before "2".
     */
    private String position;
    private String sectionId;
    private String shortDesc;
    private String shortDescArabic;
    private String shortDescColor;
    private String title;
    private String titleArabic;
    private String titleColor;
    private String updatedDate;

    public String getCreatedDate() {
        return createdDate;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public String getExternalLinkArabic() {
        return externalLinkArabic;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getIsCmsApi() {
        return isCmsApi;
    }

    public String getIsCmsSection() {
        return isCmsSection;
    }

    public String getIsDeletable() {
        return isDeletable;
    }

    public String getIsLink() {
        return isLink;
    }

    public String getIsTileView() {
        return isTileView;
    }

    public String getIsVisible() {
        return isVisible;
    }

    public String getPosition() {
        return position;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public String getShortDescArabic() {
        return shortDescArabic;
    }

    public String getShortDescColor() {
        return shortDescColor;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleArabic() {
        return titleArabic;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }
}
