/*
 * Holds one name/value pair from the prepaid-settings parameter list, filled by Gson or rebuilt
 * from a Parcel. The is-methods compare PrmName with fixed names, ignoring case, so a caller can
 * find a known parameter and then read its PrmValue. Only the name and the value go through the
 * parcel, name first.
 */
package lanmetec.duapp.datamodels.models.prepaidsettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceParameter implements Parcelable {

	/**
	 * These are instance constants used only by the is-methods; writeToParcel does not write them
	 * and the Parcel constructor does not read them.
	 */
	private final String WOWFFnFList = "WOWFFnFList";
	private final String WOWFnFList = "WOWFnFList";
	private final String AllStarFFnFList =  "AllStarFaFList";
	private final String projectZChannel =  "ProjectZChannel";
	private final String projectZActivationDate =  "ProjectZActivationDate";
	private final String projectZ1stRechargeDate =  "ProjectZ1stRechargeDate";

	@SerializedName("PrmName")
	@Expose
	private String PrmName;

	@SerializedName("PrmValue")
	@Expose
	private String PrmValue;

	public ServiceParameter() {
	}

	public String getPrmName() {
		return PrmName;
	}

	public String getPrmValue() {
		return PrmValue;
	}

	/**
	 * Each check calls equalsIgnoreCase on PrmName, so PrmName must be set first. For example,
	 * "wowffnflist" matches here.
	 */
	public boolean isWOWFFnFList() {
		return PrmName.equalsIgnoreCase(WOWFFnFList);
	}

	public boolean isWOWFnFList() {
		return PrmName.equalsIgnoreCase(WOWFnFList);
	}

	/**
	 * This matches the text "AllStarFaFList" held in the constant, not the constant's own name.
	 */
	public boolean isAllStarFFnFList() {
		return PrmName.equalsIgnoreCase(AllStarFFnFList);
	}

	public boolean isProjectZChannel() {
		return PrmName.equalsIgnoreCase(projectZChannel);
	}

	public boolean isProjectZActivationDate() {
		return PrmName.equalsIgnoreCase(projectZActivationDate);
	}

	public boolean isProjectZ1stRechargeDate() {
		return PrmName.equalsIgnoreCase(projectZ1stRechargeDate);
	}

	public void setPrmName(String prmName) {
		PrmName = prmName;
	}

	public void setPrmValue(String prmValue) {
		PrmValue = prmValue;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(PrmName);
		dest.writeString(PrmValue);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Reads in the order writeToParcel wrote: name, then value.
	 */
	public ServiceParameter(Parcel in) {
		PrmName = in.readString();
        PrmValue = in.readString();
	}

    public static final Creator<ServiceParameter> CREATOR = new Creator<ServiceParameter>() {
		@Override
		public ServiceParameter createFromParcel(Parcel in) {
			return new ServiceParameter(in);
		}

		@Override
		public ServiceParameter[] newArray(int size) {
			return new ServiceParameter[size];
		}
	};

}
