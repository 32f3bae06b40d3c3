package lanmetec.duapp.datamodels.models.advertisement;

import wb.a_2;
import wb.c_2;

/**
 * Tile data with English and Arabic variants of link, title and subtitle, plus display position,
 * segment and title colour.
 */
public class AdvertisementModel {

    @c_2("id")
    @a_2
    private Long advertisementId;
    @c_2("link_en")
    @a_2
    private String externalLink;
    @c_2("link_ar")
    @a_2
    private String externalLinkArabic;
    @c_2("imagePath")
    @a_2
    private String imagePath;
    /**
     * Primitive, so it reads false when never set.
     */
    @c_2("is_Active")
    @a_2
    private boolean isActive;
    @c_2("packageId")
    @a_2
    private String packageId;
    /**
     * Primitive, so it reads 0 when never set.
     */
    @c_2("tile_position")
    @a_2
    private int position;
    @c_2("segment")
    @a_2
    private String segment;
    @c_2("subtitle_en")
    @a_2
    private String subTitle;
    @c_2("subtitle_ar")
    @a_2
    private String subTitleArabic;
    @c_2("title_en")
    @a_2
    private String title;
    @c_2("title_ar")
    @a_2
    private String titleArabic;
    @c_2("title_color")
    @a_2
    private String titleColor;


    /**
     * Returns a primitive while the field is a boxed Long, so an id must have been set before this
     * is called.
     */
    public long getAdvertisementId() {
        return advertisementId;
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

    public boolean getIsActive() {
        return isActive;
    }

    public String getPackageId() {
        return packageId;
    }

    public int getPosition() {
        return position;
    }

    public String getSegment() {
        return segment;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSubTitleArabic() {
        return subTitleArabic;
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

    /**
     * The long argument is boxed into the Long field.
     */
    public void setAdvertisementId(long advertisementId) {
        this.advertisementId = advertisementId;
    }

    public void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
    }

    public void setExternalLinkArabic(String externalLinkArabic) {
        this.externalLinkArabic = externalLinkArabic;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSubTitleArabic(String subTitleArabic) {
        this.subTitleArabic = subTitleArabic;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleArabic(String titleArabic) {
        this.titleArabic = titleArabic;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    private boolean save() {
        return false;
    }

}
