/*
 * Rate-plan option read by Gson from seven string keys, among them the new plan name and
 * description, speed, price, sequence and a site-visit flag, plus one unannotated postpaidDetail
 * object attached from Java code. It is Parcelable so it can cross an Android Parcel. The seven
 * strings go through writeToParcel and the Parcel constructor in one fixed order, while
 * postpaidDetail stays out, and no method parses or checks any value.
 */
package lanmetec.duapp.datamodels.models.rateplan;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.postpaid.ConsumerPostPaidPlanDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Plan implements Parcelable {

    public static final Creator<Plan> CREATOR = new Creator<Plan>() {
        @Override
        public Plan createFromParcel(Parcel in) {
            return new Plan(in);
        }

        @Override
        public Plan[] newArray(int size) {
            return new Plan[size];
        }
    };

    @SerializedName("newRatePlan")
    @Expose
    private String newRatePlan;

    @SerializedName("newSpeed")
    @Expose
    private String newSpeed;

    @SerializedName("upClassification")
    @Expose
    private String upClassification;


    @SerializedName("sequence")
    @Expose
    private String sequence;

    /**
     * price, sequence and siteVisitRequired are kept as text exactly as received, so sorting by
     * sequence or comparing prices needs parsing, and the caller must handle null or non-numeric
     * values.
     */
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("siteVisitRequired")
    @Expose
    private String siteVisitRequired;

    @SerializedName("newRatePlanDesc")
    @Expose
    private String newRatePlanDesc;

    // Not written to the parcel
    private ConsumerPostPaidPlanDetails.Postpaid postpaidDetail;

    public Plan() {
    }

    public String getNewRatePlan() {
        return newRatePlan;
    }

    public String getNewRatePlanDesc() {
        return newRatePlanDesc;
    }

    public String getNewSpeed() {
        return newSpeed;
    }

    public ConsumerPostPaidPlanDetails.Postpaid getPostpaidDetail() {
        return postpaidDetail;
    }

    public String getPrice() {
        return price;
    }

    public String getSequence() {
        return sequence;
    }

    public String getSiteVisitRequired() {
        return siteVisitRequired;
    }

    public String getUpClassification() {
        return upClassification;
    }

    public void setNewRatePlan(String newRatePlan) {
        this.newRatePlan = newRatePlan;
    }

    public void setNewRatePlanDesc(String newRatePlanDesc) {
        this.newRatePlanDesc = newRatePlanDesc;
    }

    public void setNewSpeed(String newSpeed) {
        this.newSpeed = newSpeed;
    }

    public void setPostpaidDetail(ConsumerPostPaidPlanDetails.Postpaid postpaidDetail) {
        this.postpaidDetail = postpaidDetail;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setSiteVisitRequired(String siteVisitRequired) {
        this.siteVisitRequired = siteVisitRequired;
    }

    public void setUpClassification(String upClassification) {
        this.upClassification = upClassification;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order in the Parcel constructor must match this list exactly. For example,
        // writing price before sequence here while still reading sequence first would put a price
        // of 99 into sequence.
        dest.writeString(this.newRatePlan);
        dest.writeString(this.newSpeed);
        dest.writeString(this.upClassification);
        dest.writeString(this.sequence);
        dest.writeString(this.price);
        dest.writeString(this.siteVisitRequired);
        dest.writeString(this.newRatePlanDesc);
    }

    public Plan(Parcel in) {
        this.newRatePlan = in.readString();
        this.newSpeed = in.readString();
        this.upClassification = in.readString();
        this.sequence = in.readString();
        this.price = in.readString();
        this.siteVisitRequired = in.readString();
        this.newRatePlanDesc = in.readString();
    }
}
