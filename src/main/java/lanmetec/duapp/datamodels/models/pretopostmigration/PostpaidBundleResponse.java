/*
 * Holds the UpgradeToPostpaid list Gson reads from JSON and carries it through a Parcel with the
 * generic writeList/readList pair instead of a typed list. Its toString prints the list.
 */
package lanmetec.duapp.datamodels.models.pretopostmigration;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PostpaidBundleResponse extends BaseResponse implements Parcelable {

	@SerializedName("UpgradeToPostpaid")
	private List<UpgradeToPostpaidItem> upgradeToPostpaid;

	public List<UpgradeToPostpaidItem> getUpgradeToPostpaid() {
		return upgradeToPostpaid;
	}

	public void setUpgradeToPostpaid(List<UpgradeToPostpaidItem> upgradeToPostpaid) {
		this.upgradeToPostpaid = upgradeToPostpaid;
	}

	@Override
	public String toString() {
		return "PostpaidBundleResponse{" +
				"upgradeToPostpaid = '" + upgradeToPostpaid + '\'' +
				"}";
	}

	public PostpaidBundleResponse() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeList writes each element through writeValue, which tags it with its type, so every
		// element must be a kind Parcel can write.
		dest.writeList(this.upgradeToPostpaid);
	}

	public PostpaidBundleResponse(Parcel in) {
		// readList appends into an existing list, so an empty one is made first. A null list
		// written above therefore comes back here as an empty list, not null.
		this.upgradeToPostpaid = new ArrayList<UpgradeToPostpaidItem>();
		in.readList(this.upgradeToPostpaid, UpgradeToPostpaidItem.class.getClassLoader());
	}

	public static final Creator<PostpaidBundleResponse> CREATOR = new Creator<PostpaidBundleResponse>() {
		@Override
		public PostpaidBundleResponse createFromParcel(Parcel source) {
			return new PostpaidBundleResponse(source);
		}

		@Override
		public PostpaidBundleResponse[] newArray(int size) {
			return new PostpaidBundleResponse[size];
		}
	};
}
