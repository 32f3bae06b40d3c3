/*
 * Gson fills one element of a Balance's "Bucket" list with a value and an expiry, both kept as the
 * raw JSON strings and never parsed into numbers or dates.
 */
package lanmetec.duapp.datamodels.models.bundle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bucket {

    @Expose
    @SerializedName("BucketValue")
    private String bucketValue;
    @Expose
    @SerializedName("BucketExpiry")
    private String bucketExpiry;

    public Bucket() {
    }

    public String getBucketExpiry() {
        return bucketExpiry;
    }

    public String getBucketValue() {
        return bucketValue;
    }

    public void setBucketExpiry(String bucketExpiry) {
        this.bucketExpiry = bucketExpiry;
    }

    public void setBucketValue(String bucketValue) {
        this.bucketValue = bucketValue;
    }

}
