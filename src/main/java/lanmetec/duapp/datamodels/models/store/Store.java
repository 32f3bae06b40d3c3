/*
 * Plain record of one location's details, all held as strings, including the coordinates, the
 * active flag and both dates. The fields are public and have getters but no setters, so values are
 * written straight into the fields, and readers must parse latitude and longitude themselves.
 */
package lanmetec.duapp.datamodels.models.store;

public class Store {

    public String address;
    public String addressArabic;
    public String createdDate;
    public String hourOperation;
    /**
     * This is a string, not a boolean, so callers test its text.
     */
    public String isActive;
    public String latitude;
    public String locationId;
    public String locationSection;
    public String longitude;
    public String title;
    public String titleArabic;
    public String updatedDate;

    public String getAddress() {
        return address;
    }

    public String getAddressArabic() {
        return addressArabic;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getHourOperation() {
        return hourOperation;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocationSection() {
        return locationSection;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleArabic() {
        return titleArabic;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }
}
