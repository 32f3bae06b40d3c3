/*
 * Holds a list of named balance items, each carrying a list of buckets; Gson fills them from JSON
 * through the annotated fields and custom adapters, and Android passes them between components as
 * Parcelables. Each item sorts itself into a category by comparing its trimmed name with the
 * string constants below, some by case-insensitive exact match and some by substring. An item's
 * amount and expiry come from its buckets through Bucket.getBucketValue and Bucket.getExpiryDate.
 * The latest expiry is formatted with the shared short date pattern and cached in the item.
 */
package lanmetec.duapp.datamodels.models.usage.prepaid.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.datautils.convertors.BalanceItemJsonAdapter;
import lanmetec.duapp.datamodels.datautils.convertors.BucketJsonAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class Balance implements Parcelable{

  public static final String HYBRID_FLEXI_TIME_NAME = "Hybrid_Flexi_Min";
  public static final String HYBRID_FLEXI_DATA_NAME = "Hybrid_Flexi_Data";
  public static final String HYBRID_NAT_TIME_NAME = "Hybrid_Nat_Min";
  public static final String HYBRID_NAT_DATA_NAME = "Hybrid_Nat_Data";

  public static final String MORE_TIME_NAME = "General Cash";
  private static final String MORE_DATA = "more data";
  /**
   * isDataBalance accepts any of these names, ignoring case, while isMoreDataBalance accepts only
   * the first one.
   */
  private static final String[] MORE_DATA_NAMES = {MORE_DATA, "data"};

  public static final String PREPAID_WOW_FREE_FNF = "WOWFreeFNF";
  public static final String PREPAID_WOW_FNF_1_REC = "WOWFNF1Rec";
  public static final String PREPAID_WOW_FNF_2_REC = "WOWFNF2Rec";
  public static final String PREPAID_WOW_FNF_COUNT = "WOWFnFCount";
  public static final String PREPAID_WOW_F_FNF_COUNT = "WOWFFnFCount";

  public static final String PREPAID_ENT_FLEXI_COMMIT_BUNDLE = "EntFlexiCommitBundle";
  public static final String PREPAID_ENT_FLEXI_LIFE_CYCLE = "EntFlexiLifecycle";

  public static final String PREPAID_ALL_STAR_COMMIT_BUNDLE = "AllStarCommitBundle";
  public static final String PREPAID_ALL_STAR_LIFE_CYCLE = "AllStarLifecycle";
  public static final String PREPAID_ALL_STAR_FNF_COUNT = "AllStarFaFCount";
  public static final String PREPAID_ALL_STAR_FREE_ICP_STATUS = "FreeICPStatus";
  public static final String ALL_STAR_DUMMY_CASH = "AllStarDummyCash";
  public static final String PROJECTZ_VALIDATION = "ProjectZValidation";


  /**
   * Uses a two-digit year, unlike the four-digit pattern Bucket uses to parse expiries, so the
   * displayed string is shorter than the incoming one.
   */
  public static final SimpleDateFormat mSmallDate = new SimpleDateFormat("dd/MM/yy", Locale.ENGLISH);

    /**
     * Rebuilds a Balance through the Parcel constructor, which reads exactly what writeToParcel
     * wrote.
     */
    public static final Creator<Balance> CREATOR = new Creator<Balance>() {
        @Override
        public Balance createFromParcel(Parcel in) {
            return new Balance(in);
        }

        @Override
        public Balance[] newArray(int size) {
            return new Balance[size];
        }
    };

    @SerializedName("BalanceItem")
    @JsonAdapter(BalanceItemJsonAdapter.class)
    @Expose
    private List<BalanceItem> balanceItem = new ArrayList<>();

  public Balance() {
  }

  public List<BalanceItem> getBalanceItem() {
    return balanceItem;
  }

  public void setBalanceItem(List<BalanceItem> balanceItem) {
    this.balanceItem = balanceItem;
  }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is the only content written, and the Parcel constructor must read it back with
        // BalanceItem.CREATOR to match writeTypedList.
        dest.writeTypedList(this.balanceItem);
    }

    public Balance(Parcel in) {
        this.balanceItem = in.createTypedArrayList(BalanceItem.CREATOR);
    }


    /**
     * One named balance and its buckets; the name decides which is/has checks return true, and the
     * buckets supply values and expiry.
     */
    public static class BalanceItem implements Parcelable {

    public static final Creator<BalanceItem> CREATOR = new Creator<BalanceItem>() {
      @Override
      public BalanceItem createFromParcel(Parcel in) {
        return new BalanceItem(in);
      }

      @Override
      public BalanceItem[] newArray(int size) {
        return new BalanceItem[size];
      }
    };

    @SerializedName("BalanceName")
    @Expose
    private String balanceName;

    @SerializedName("Bucket")
    @JsonAdapter(BucketJsonAdapter.class)
    @Expose
    private List<Bucket> buckets = new ArrayList<>();

    /**
     * Has no JSON name; getValidBucketExpiryString fills it lazily,
     * getValidBucketExpiryStringForPrepaidClms overwrites it, and it travels through the parcel.
     */
    private String dateBucketExpiryString;

    public String getBalanceName() {
      return balanceName;
    }

    public void setBalanceName(String balanceName) {
      this.balanceName = balanceName;
    }

    public List<Bucket> getBucket() {
      return buckets;
    }

    public void setBucket(List<Bucket> bucket) {
      this.buckets = bucket;
    }

      /**
       * Sums the parsed value of every bucket; a null or empty list gives 0.0, and an unparsable
       * bucket adds 0, so "1.5" and "2" give 3.5.
       */
      public double getBucketValue(){
          double value = 0.0;
          if(buckets != null){
              for (Bucket b : buckets) {
                  value = value + b.getBucketValue();
              }
          }
          return value;
      }

    /**
     * Each iteration overwrites the result, so it returns the raw string of the last bucket, or
     * null when the list is null or empty.
     */
    public String getBundleBucketValue() {
      String bundleValue = null;
      if(buckets != null){
        for (Bucket b : buckets) {
          bundleValue = b.getBucketValueAsString();
        }
      }
      return bundleValue;
    }

      /**
       * Keeps the latest expiry among buckets, skipping any whose date is missing or failed to
       * parse; buckets ending on the 10th and 20th of a month yield the 20th, and no dated bucket
       * yields null.
       */
      public Date getValidBucketExpiry() {
          Date longesDate = null;
          if(buckets != null){
              for (Bucket b : buckets) {
                  if(longesDate == null && b.getExpiryDate() != null){
                      longesDate = b.getExpiryDate();
                  }else if(b.getExpiryDate() != null && longesDate != null && longesDate.before(b.getExpiryDate())){
                      longesDate = b.getExpiryDate();
                  }
              }
          }
          return longesDate;

      }

      public String getValidBucketExpiryString() {
          // The string is computed once and then reused, so later changes to the buckets are not
          // reflected; if no bucket has a date it stays null and is recomputed on the next call.
          if(dateBucketExpiryString == null) {
              Date longesDate = null;
              if(buckets != null){
                  for (Bucket b : buckets) {
                      if(longesDate == null && b.getExpiryDate() != null){
                          longesDate = b.getExpiryDate();
                      }else if(b.getExpiryDate() != null && longesDate != null && longesDate.before(b.getExpiryDate())){
                          longesDate = b.getExpiryDate();
                      }
                  }
              }
              if (longesDate != null) {
                  dateBucketExpiryString = mSmallDate.format(longesDate);
              }
          }
          return dateBucketExpiryString;
      }

      /**
       * Always recomputes and overwrites the cached string, so later getValidBucketExpiryString
       * calls return this result; when no bucket has a date it returns whatever string was stored
       * before, which may be null.
       */
      public String getValidBucketExpiryStringForPrepaidClms() {

          Date longesDate = null;
          if(buckets != null){
              for (Bucket b : buckets) {
                  if(longesDate == null && b.getExpiryDate() != null){
                      longesDate = b.getExpiryDate();
                  }else if(b.getExpiryDate() != null && longesDate != null && longesDate.before(b.getExpiryDate())){
                      longesDate = b.getExpiryDate();
                  }
              }
          }
          if (longesDate != null) {
              dateBucketExpiryString = mSmallDate.format(longesDate);
          }

          return dateBucketExpiryString;
      }

      /**
       * balanceName must be non-null, because trim is called on it here and in every name check
       * below; for example " DATA " matches after trimming.
       */
      public boolean isDataBalance() {
          for (String balanceName : MORE_DATA_NAMES) {
              if (balanceName.equalsIgnoreCase(this.balanceName.trim())) {
                  return true;
              }
          }
          return false;
      }


      public boolean isMoreDataBalance() {
          if (MORE_DATA.equalsIgnoreCase(this.balanceName.trim())) {
              return true;
          }
          return false;
      }


      public boolean isTimeBalance() {
          if (MORE_TIME_NAME.equalsIgnoreCase(this.balanceName.trim())) {
              return true;
          }
          return false;
      }

      /**
       * Matches by substring of the lowercased name, so any name that contains "hybrid_flexi_data"
       * anywhere also counts.
       */
      public boolean isHybridFlexiData(){
        return balanceName.trim().toLowerCase().contains(HYBRID_FLEXI_DATA_NAME.toLowerCase());
      }

      public boolean isHybridFlexiTime(){
        return balanceName.trim().toLowerCase().contains(HYBRID_FLEXI_TIME_NAME.toLowerCase());
      }

      public boolean isHybridNatData(){
        return balanceName.trim().toLowerCase().contains(HYBRID_NAT_DATA_NAME.toLowerCase());
      }

      public boolean isHybridNatTime(){
        return balanceName.trim().toLowerCase().contains(HYBRID_NAT_TIME_NAME.toLowerCase());
      }

      public boolean isWowFreeFNFBundle() {
          return balanceName.trim().equalsIgnoreCase(PREPAID_WOW_FREE_FNF);
      }

      public boolean isWowFNF1Rec() {
          return balanceName.trim().equalsIgnoreCase(PREPAID_WOW_FNF_1_REC);
      }

      public boolean isWowFNF2Rec() {
          return balanceName.trim().equalsIgnoreCase(PREPAID_WOW_FNF_2_REC);
      }

      /**
       * Unlike most checks, this is a case-sensitive substring match, so "wowfnfcount" is rejected
       * while "XWOWFnFCountY" is accepted.
       */
      public boolean isWowFnFCountBundle() {
          return balanceName.trim().contains(PREPAID_WOW_FNF_COUNT);
      }

      /**
       * Takes the last bucket's value truncated toward zero, so "3.9" gives 3; it gives 0 when
       * there are no buckets.
       */
      public int getWowFnFCountBucketValue() {
          int bucketValue = 0;
          if(buckets != null){
              for (Bucket b : buckets) {
                  bucketValue = (int) b.getBucketValue();
              }
          }
          return bucketValue;
      }

      public boolean isEntFlexiCommitBundle() {
          return balanceName.trim().equalsIgnoreCase(PREPAID_ENT_FLEXI_COMMIT_BUNDLE);
      }

      public boolean isEntFlexiLifeCycleBundle() {
          return balanceName.trim().equalsIgnoreCase(PREPAID_ENT_FLEXI_LIFE_CYCLE);
      }

      /** All Star calls Start**/
      public boolean isAllStarCommitBundle() {
          return balanceName.trim().equalsIgnoreCase(PREPAID_ALL_STAR_COMMIT_BUNDLE);
      }

      public boolean isAllStarLifeCycleBundle() {
          return balanceName.trim().equalsIgnoreCase(PREPAID_ALL_STAR_LIFE_CYCLE);
      }

      public boolean isAllStarFnFCountBundle() {
          return balanceName.trim().equalsIgnoreCase(PREPAID_ALL_STAR_FNF_COUNT);
      }

      public boolean isAllStarFreeICPStatusBundle() {
          return balanceName.trim().equalsIgnoreCase(PREPAID_ALL_STAR_FREE_ICP_STATUS);
      }

      public boolean isAllStarDummyCash() {
          return balanceName.trim().equalsIgnoreCase(ALL_STAR_DUMMY_CASH);
      }

      /**
       * Compares with the base name plus redeemId, so redeemId "7" matches "AllStarDummyCash7"; a
       * null redeemId is concatenated as "null".
       */
      public boolean isAllStarDummyCashVD(String redeemId) {
          return balanceName.trim().equalsIgnoreCase(ALL_STAR_DUMMY_CASH + redeemId);
      }

      /**
       * Same last-bucket, truncated rule as getWowFnFCountBucketValue.
       */
      public int getAllStarFnFCountBucketValue() {
        int bucketValue = 0;
        if(buckets != null){
          for (Bucket b : buckets) {
            bucketValue = (int) b.getBucketValue();
          }
        }
        return bucketValue;
      }


      /**
       * Case-sensitive substring match, like isWowFnFCountBundle.
       */
      public boolean isWowFFnFCountBundle() {
          return balanceName.trim().contains(PREPAID_WOW_F_FNF_COUNT);
      }

      public int getWowFFnFCountBucketValue() {
          int bucketValue = 0;
          if(buckets != null){
              for (Bucket b : buckets) {
                  bucketValue = (int) b.getBucketValue();
              }
          }
          return bucketValue;
      }

    public boolean isPzVerificationParam() {
      return balanceName.trim().equalsIgnoreCase(PROJECTZ_VALIDATION);
    }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes the name, the buckets, then the cached expiry string; BalanceItem(Parcel) reads them
    // in this same order.
    dest.writeString(this.balanceName);
    dest.writeTypedList(this.buckets);
    dest.writeString(this.dateBucketExpiryString);
  }

  public BalanceItem() {
  }

  public BalanceItem(Parcel in) {
    this.balanceName = in.readString();
    this.buckets = in.createTypedArrayList(Bucket.CREATOR);
    this.dateBucketExpiryString = in.readString();
  }


}
}
