/*
 * Holds one bucket of a balance item, whose amount and expiry arrive from JSON as strings and are
 * turned into a number and a Date on demand. getBucketValue parses the amount on every call and
 * falls back to zero. getExpiryDate parses the expiry once with the dd/MM/yyyy pattern and keeps
 * the result, which also crosses the parcel as epoch milliseconds.
 */
package lanmetec.duapp.datamodels.models.usage.prepaid.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.datautils.DuLogs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bucket implements Parcelable{

  public static final Creator<Bucket> CREATOR = new Creator<Bucket>() {
    @Override
    public Bucket createFromParcel(Parcel in) {
      return new Bucket(in);
    }

    @Override
    public Bucket[] newArray(int size) {
      return new Bucket[size];
    }
  };
  /**
   * Parses expiries with a four-digit year; one instance is shared by all buckets.
   */
  public static final SimpleDateFormat mBucketFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
  @SerializedName("BucketValue")
  @Expose
  private String bucketValue;
  @SerializedName("BucketExpiry")
  @Expose
  private String bucketExpiry;
  @SerializedName("BucketInitialValue")
  @Expose
  private double bucketInitialValue;
  @SerializedName("BucketInitialValueType")
  @Expose
  private String bucketInitialValueType;

  /**
   * Has no JSON name; it caches the parsed expiry, set by getExpiryDate or setExpiryDate, and once
   * set it is not refreshed when setBucketExpiry changes the string.
   */
  private Date expiryDate;

  public Bucket() {
  }

  public String getBucketExpiry() {
    return bucketExpiry;
  }

  public void setBucketExpiry(String bucketExpiry) {
    this.bucketExpiry = bucketExpiry;
  }

  public double getBucketInitialValue() {
    return bucketInitialValue;
  }

  public void setBucketInitialValue(double bucketInitialValue) {
    this.bucketInitialValue = bucketInitialValue;
  }

  public String getBucketInitialValueType() {
    return bucketInitialValueType;
  }

  public void setBucketInitialValueType(String bucketInitialValueType) {
    this.bucketInitialValueType = bucketInitialValueType;
  }

  public double getBucketValue() {
    // a missing value counts as zero, like an unparsable one
    if(bucketValue == null){
      return 0;
    }
    try{
      // "12.5" yields 12.5, while a non-numeric string prints a stack trace and yields 0.
      return Double.parseDouble(bucketValue);
    }catch (NumberFormatException e){
      e.printStackTrace();
    }
      return 0;
  }

  public String getBucketValueAsString() {
    return bucketValue;
  }

  public void setBucketValue(String bucketValue) {
    this.bucketValue = bucketValue;
  }

  public Date getExpiryDate() {
    // Parses only while nothing is cached; a failed parse is reported through DuLogs and leaves
    // the cache null, so the next call tries again.
    if(expiryDate == null && bucketExpiry != null){
      try {
        expiryDate = mBucketFormat.parse(bucketExpiry);
      } catch (ParseException e) {
        DuLogs.reportException(e);
      }
    }
    return expiryDate;
  }

  public void setExpiryDate(Date date){
    expiryDate = date;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.bucketValue);
    dest.writeString(this.bucketExpiry);
    dest.writeDouble(this.bucketInitialValue);
    dest.writeString(this.bucketInitialValueType);
    // Writes -1 when there is no date, and the Parcel constructor maps -1 back to null; the field
    // order must match that constructor.
    dest.writeLong(this.expiryDate != null ? this.expiryDate.getTime() : -1);
  }

  public Bucket(Parcel in) {
    this.bucketValue = in.readString();
    this.bucketExpiry = in.readString();
    this.bucketInitialValue = in.readDouble();
    this.bucketInitialValueType = in.readString();
    long tmpExpiryDate = in.readLong();
    this.expiryDate = tmpExpiryDate == -1 ? null : new Date(tmpExpiryDate);
  }
}
