/*
 * Describes one rate-plan entry: a plan code, two description fields, a category, an action and a
 * favourite ID, plus paired source and target values for plan type, PO rate plan and SIM type.
 * Gson fills each field from its JSON key, and the setters let callers change values afterwards.
 * The entry goes through a Parcel as fourteen strings in a fixed order, and
 * EligibleRatePlanResponse rebuilds its list of entries through CREATOR.
 */
package lanmetec.duapp.datamodels.models.pretopost;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class EligibleRateplansItem extends BaseResponse implements Parcelable {

	@SerializedName("newRatePlanDesc")
	private String newRatePlanDesc;

	@SerializedName("favouriteID")
	private String favouriteID;

	@SerializedName("action")
	private String action;

	@SerializedName("upClassification")
	private String upClassification;

	@SerializedName("newRatePlanDescAR")
	private String newRatePlanDescAR;

	@SerializedName("newRatePlan")
	private String newRatePlan;

	@SerializedName("ratePlanCategory")
	private String ratePlanCategory;

	@SerializedName("targetPlanType")
	private String targetPlanType;

	/**
	 * The source and target fields form three pairs read from separate keys; this class stores
	 * them side by side and never compares them.
	 */
	@SerializedName("sourcePlanType")
	private String sourcePlanType;

	@SerializedName("sourcePORateplan")
	private String sourcePORateplan;

	@SerializedName("targetPORateplan")
	private String targetPORateplan;

	@SerializedName("sourceSimType")
	private String sourceSimType;

	@SerializedName("targetSimType")
	private String targetSimType;

	/**
	 * This is stored as text rather than a boolean, so callers receive exactly the string the JSON
	 * held.
	 */
	@SerializedName("simTypeCheck")
	private String simTypeCheck;

	public String getAction() {
		return action;
	}

	public String getFavouriteID() {
		return favouriteID;
	}

	public String getNewRatePlan() {
		return newRatePlan;
	}

	public String getNewRatePlanDesc() {
		return newRatePlanDesc;
	}

	public String getNewRatePlanDescAR() {
		return newRatePlanDescAR;
	}

	public String getRatePlanCategory() {
		return ratePlanCategory;
	}

	public String getSimTypeCheck() {
		return simTypeCheck;
	}

	public String getSourcePORateplan() {
		return sourcePORateplan;
	}

	public String getSourcePlanType() {
		return sourcePlanType;
	}

	public String getSourceSimType() {
		return sourceSimType;
	}

	public String getTargetPORateplan() {
		return targetPORateplan;
	}

	public String getTargetPlanType() {
		return targetPlanType;
	}

	public String getTargetSimType() {
		return targetSimType;
	}

	public String getUpClassification() {
		return upClassification;
	}

	/**
	 * The setters replace one field each with no checks. A value set before writeToParcel is the
	 * value the parcel carries.
	 */
	public void setAction(String action) {
		this.action = action;
	}

	public void setFavouriteID(String favouriteID) {
		this.favouriteID = favouriteID;
	}

	public void setNewRatePlan(String newRatePlan) {
		this.newRatePlan = newRatePlan;
	}

	public void setNewRatePlanDesc(String newRatePlanDesc) {
		this.newRatePlanDesc = newRatePlanDesc;
	}

	public void setNewRatePlanDescAR(String newRatePlanDescAR) {
		this.newRatePlanDescAR = newRatePlanDescAR;
	}

	public void setRatePlanCategory(String ratePlanCategory) {
		this.ratePlanCategory = ratePlanCategory;
	}

	public void setSimTypeCheck(String simTypeCheck) {
		this.simTypeCheck = simTypeCheck;
	}

	public void setSourcePORateplan(String sourcePORateplan) {
		this.sourcePORateplan = sourcePORateplan;
	}

	public void setSourcePlanType(String sourcePlanType) {
		this.sourcePlanType = sourcePlanType;
	}

	public void setSourceSimType(String sourceSimType) {
		this.sourceSimType = sourceSimType;
	}

	public void setTargetPORateplan(String targetPORateplan) {
		this.targetPORateplan = targetPORateplan;
	}

	public void setTargetPlanType(String targetPlanType) {
		this.targetPlanType = targetPlanType;
	}

	public void setTargetSimType(String targetSimType) {
		this.targetSimType = targetSimType;
	}

	public void setUpClassification(String upClassification) {
		this.upClassification = upClassification;
	}

	/**
	 * Gson uses this constructor, and so do callers who fill the entry through setters; every
	 * field starts null.
	 */
	public EligibleRateplansItem() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The parcel layout is this fixed sequence of fourteen strings. A new field must be added
		// at the same position here and in the Parcel constructor, or every later value shifts by
		// one. For example, dropping the newRatePlanDesc write would put favouriteID into
		// newRatePlanDesc.
		dest.writeString(this.newRatePlanDesc);
		dest.writeString(this.favouriteID);
		dest.writeString(this.action);
		dest.writeString(this.upClassification);
		dest.writeString(this.newRatePlanDescAR);
		dest.writeString(this.newRatePlan);
		dest.writeString(this.ratePlanCategory);
		dest.writeString(this.targetPlanType);
		dest.writeString(this.sourcePlanType);
		dest.writeString(this.sourcePORateplan);
		dest.writeString(this.targetPORateplan);
		dest.writeString(this.sourceSimType);
		dest.writeString(this.targetSimType);
		dest.writeString(this.simTypeCheck);
	}

	/**
	 * Reads the fourteen strings back in writeToParcel's order. Swapping two reads, such as action
	 * and upClassification, would silently exchange those values, because every entry is a String
	 * and nothing fails.
	 */
	public EligibleRateplansItem(Parcel in) {
		this.newRatePlanDesc = in.readString();
		this.favouriteID = in.readString();
		this.action = in.readString();
		this.upClassification = in.readString();
		this.newRatePlanDescAR = in.readString();
		this.newRatePlan = in.readString();
		this.ratePlanCategory = in.readString();
		this.targetPlanType = in.readString();
		this.sourcePlanType = in.readString();
		this.sourcePORateplan = in.readString();
		this.targetPORateplan = in.readString();
		this.sourceSimType = in.readString();
		this.targetSimType = in.readString();
		this.simTypeCheck = in.readString();
	}

	/**
	 * EligibleRatePlanResponse uses this through createTypedArrayList to rebuild each list
	 * element; newArray only allocates, so its slots start null.
	 */
	public static final Creator<EligibleRateplansItem> CREATOR = new Creator<EligibleRateplansItem>() {
		@Override
		public EligibleRateplansItem createFromParcel(Parcel source) {
			return new EligibleRateplansItem(source);
		}

		@Override
		public EligibleRateplansItem[] newArray(int size) {
			return new EligibleRateplansItem[size];
		}
	};
}
