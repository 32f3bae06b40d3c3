/*
 * Holds one advertisement tile as Gson reads it from a reply. It has an id, two links, an image
 * path, an active flag, a package id, a tile position, a segment, titles and subtitles in two
 * forms, and a title color. Each field maps to the JSON key named in its @SerializedName, which
 * often differs from the field name. The accessors only copy values in and out.
 */
package lanmetec.duapp.datamodels.models.advertisement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdvertisementModel {

    /**
     * Boxed, so it is null when the reply has no "id" key, unlike the primitive fields below.
     */
    @SerializedName("id")
    @Expose
    private Long advertisementId;
    /**
     * Read from "link_en"; the "link_ar" value goes to externalLinkArabic, and titles and
     * subtitles are split the same way.
     */
    @SerializedName("link_en")
    @Expose
    private String externalLink;
    @SerializedName("link_ar")
    @Expose
    private String externalLinkArabic;
    @SerializedName("imagePath")
    @Expose
    private String imagePath;
    /**
     * Read from "is_Active" with that exact casing; it is false when the key is absent.
     */
    @SerializedName("is_Active")
    @Expose
    private boolean isActive;
    @SerializedName("packageId")
    @Expose
    private String packageId;
    /**
     * Read from "tile_position"; it is 0 when the key is absent, so an absent position and
     * position 0 look the same.
     */
    @SerializedName("tile_position")
    @Expose
    private int position;
    @SerializedName("segment")
    @Expose
    private String segment;
    @SerializedName("subtitle_en")
    @Expose
    private String subTitle;
    @SerializedName("subtitle_ar")
    @Expose
    private String subTitleArabic;
    @SerializedName("title_en")
    @Expose
    private String title;
    @SerializedName("title_ar")
    @Expose
    private String titleArabic;
    /**
     * Kept as the raw string from the reply; nothing here parses or checks it.
     */
    @SerializedName("title_color")
    @Expose
    private String titleColor;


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
