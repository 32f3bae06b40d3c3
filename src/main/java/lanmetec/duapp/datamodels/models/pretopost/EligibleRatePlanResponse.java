/*
 * Holds the rate-plan items Gson reads from key eligibleRateplans and carries them through a
 * Parcel as a typed list rebuilt with EligibleRateplansItem.CREATOR.
 */
package lanmetec.duapp.datamodels.models.pretopost;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EligibleRatePlanResponse extends BaseResponse implements Parcelable {

	@SerializedName("eligibleRateplans")
	private List<EligibleRateplansItem> eligibleRateplans;

	public List<EligibleRateplansItem> getEligibleRateplans() {
		return eligibleRateplans;
	}

	public void setEligibleRateplans(List<EligibleRateplansItem> eligibleRateplans) {
		this.eligibleRateplans = eligibleRateplans;
	}

	public EligibleRatePlanResponse() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Only the list is written. Nothing kept by the parent class goes through the parcel, and
		// a null list reads back as null.
		dest.writeTypedList(this.eligibleRateplans);
	}

	public EligibleRatePlanResponse(Parcel in) {
		// This must use the same element type whose writeToParcel wrote each item, or the items
		// cannot be rebuilt.
		this.eligibleRateplans = in.createTypedArrayList(EligibleRateplansItem.CREATOR);
	}

	public static final Creator<EligibleRatePlanResponse> CREATOR = new Creator<EligibleRatePlanResponse>() {
		@Override
		public EligibleRatePlanResponse createFromParcel(Parcel source) {
			return new EligibleRatePlanResponse(source);
		}

		@Override
		public EligibleRatePlanResponse[] newArray(int size) {
			return new EligibleRatePlanResponse[size];
		}
	};
}
