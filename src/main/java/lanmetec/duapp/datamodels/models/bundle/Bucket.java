package lanmetec.duapp.datamodels.models.bundle;

import wb.a_2;
import wb.c_2;

/**
 * One bucket of a Balance. The value and expiry are kept as raw strings; this class does not parse
 * them as numbers or dates.
 */
public class Bucket {

    @a_2
    @c_2("BucketValue")
    private String bucketValue;
    @a_2
    @c_2("BucketExpiry")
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
