/*
 * Represents one place parsed from JSON, with its coordinates, English and Arabic title and
 * address, and opening hours. getAndroidLocation wraps the coordinates in an
 * android.location.Location. setDistanceFromSource uses that Location to store the distance in
 * kilometres to a given point. The distance and drwableId fields are set in code rather than read
 * from the JSON keys.
 */
package lanmetec.duapp.datamodels.models.findus;

import android.location.Location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DuLocationModel {

    /**
     * Stored as a boxed Long, so a reply without an id leaves it null. The coordinates are
     * primitives and default to 0.0 instead.
     */
    @Expose
    @SerializedName(value = "id")
    private Long locationId;

    @Expose
    @SerializedName(value = "longitude")
    private double longitude;

    @Expose
    @SerializedName(value = "latitude")
    private double latitude;

    @Expose
    @SerializedName(value = "title_en")
    private String title;

    @Expose
    @SerializedName(value = "title_ar")
    private String titleArabic;

    @Expose
    @SerializedName(value = "address_en")
    private String address;

    @Expose
    @SerializedName(value = "address_ar")
    private String addressArabic;

    @Expose
    @SerializedName(value = "operation_hrs")
    private String hourOperation;

    /**
     * Public and read by getDistance. It holds whatever setDistanceFromSource last computed and is
     * 0 until then.
     */
    public double distance;

    private int drwableId;

    public String getAddress() {
        return address;
    }

    public String getAddressArabic() {
        return addressArabic;
    }
    /**
     * Builds a new Location with an empty provider name on each call, so changes to the returned
     * object do not affect this model.
     */
    public Location getAndroidLocation(){
        Location sourceLocation = new Location("");
        sourceLocation.setLongitude(longitude);
        sourceLocation.setLatitude(latitude);

        return sourceLocation;
    }
    public double getDistance() {
        return distance;
    }

    public int getDrwableId() {
        return drwableId;
    }

    public String getHourOperation() {
        return hourOperation;
    }

    public double getLatitude() {
        return latitude;
    }

    public Long getLocationId() {
        return locationId;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getTitle() {
        return title;
    }
    /**
     * Only the exact code "ar" selects the Arabic title; any other code returns the English one. A
     * null lang throws NullPointerException.
     */
    public String getTitle(String lang) {
        if(lang.equals("ar")){
            return getTitleArabic();

        }else {
            return getTitle();
        }

    }

    public String getTitleArabic() {
        return titleArabic;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressArabic(String addressArabic) {
        this.addressArabic = addressArabic;
    }

    // Distance in kilometres; 0 when no current location is known
    public void setDistanceFromSource(Location currentLoc) {
        Location sourceLocation = this.getAndroidLocation();
        if(null == (currentLoc)){
            this.distance = 0;
        }else{
            // distanceTo returns metres as a float, so dividing by 1000 gives kilometres: 2500 m
            // becomes 2.5.
            this.distance = sourceLocation.distanceTo(currentLoc)/1000;
        }
    }

    public void setDrwableId(int drwableId) {
        this.drwableId = drwableId;
    }

    public void setHourOperation(String hourOperation) {
        this.hourOperation = hourOperation;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleArabic(String titleArabic) {
        this.titleArabic = titleArabic;
    }
}
