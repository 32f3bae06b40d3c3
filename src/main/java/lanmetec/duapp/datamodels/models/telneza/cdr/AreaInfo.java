/*
 * Carries twelve optional strings named for the home and roaming country code, area number and
 * operator number of the calling party and of the called party. Gson fills each field from the
 * JSON key with the same name, and a key missing from the response leaves its field null. The
 * fields are parceled as a flat run of strings: writeToParcel and the Parcel constructor use one
 * fixed order, and toString prints the fields in that same order.
 */
package lanmetec.duapp.datamodels.models.telneza.cdr;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Implements Parcelable so an instance can go into an Intent extra or a Bundle and be rebuilt on
 * the other side.
 */
public class AreaInfo extends BaseResponse implements Parcelable
{
	/**
	 * Each annotation repeats its field name, so renaming a Java field does not change the JSON
	 * key it binds to, but editing the annotation does.
	 */
	@SerializedName("callingRoamAreaNumber")
	private String callingRoamAreaNumber;

	@SerializedName("callingRoamCountryCode")
	private String callingRoamCountryCode;

	@SerializedName("callingHomeCountryCode")
	private String callingHomeCountryCode;

	@SerializedName("callingRoamOperatorNumber")
	private String callingRoamOperatorNumber;

	@SerializedName("callingHomeOperatorNumber")
	private String callingHomeOperatorNumber;

	@SerializedName("callingHomeAreaNumber")
	private String callingHomeAreaNumber;

	@SerializedName("calledHomeOperatorNumber")
	private String calledHomeOperatorNumber;

	@SerializedName("calledRoamCountryCode")
	private String calledRoamCountryCode;

	@SerializedName("calledRoamOperatorNumber")
	private String calledRoamOperatorNumber;

	@SerializedName("calledHomeCountryCode")
	private String calledHomeCountryCode;

	@SerializedName("calledHomeAreaNumber")
	private String calledHomeAreaNumber;

	@SerializedName("calledRoamAreaNumber")
	private String calledRoamAreaNumber;

// --------------------- GETTER / SETTER METHODS ---------------------

	public String getCalledHomeAreaNumber()
	{
		// The getters and setters do no checking or trimming, and any getter returns null when the
		// response left out that key.
		return calledHomeAreaNumber;
	}


	public String getCalledHomeCountryCode()
	{
		return calledHomeCountryCode;
	}


	public String getCalledHomeOperatorNumber()
	{
		return calledHomeOperatorNumber;
	}


	public String getCalledRoamAreaNumber()
	{
		return calledRoamAreaNumber;
	}


	public String getCalledRoamCountryCode()
	{
		return calledRoamCountryCode;
	}


	public String getCalledRoamOperatorNumber()
	{
		return calledRoamOperatorNumber;
	}


	public String getCallingHomeAreaNumber()
	{
		return callingHomeAreaNumber;
	}


	public String getCallingHomeCountryCode()
	{
		return callingHomeCountryCode;
	}


	public String getCallingHomeOperatorNumber()
	{
		return callingHomeOperatorNumber;
	}


	public String getCallingRoamAreaNumber()
	{
		return callingRoamAreaNumber;
	}


	public String getCallingRoamCountryCode()
	{
		return callingRoamCountryCode;
	}


	public String getCallingRoamOperatorNumber()
	{
		return callingRoamOperatorNumber;
	}


	public void setCalledHomeAreaNumber(String calledHomeAreaNumber)
	{
		this.calledHomeAreaNumber = calledHomeAreaNumber;
	}


	public void setCalledHomeCountryCode(String calledHomeCountryCode)
	{
		this.calledHomeCountryCode = calledHomeCountryCode;
	}


	public void setCalledHomeOperatorNumber(String calledHomeOperatorNumber)
	{
		this.calledHomeOperatorNumber = calledHomeOperatorNumber;
	}


	public void setCalledRoamAreaNumber(String calledRoamAreaNumber)
	{
		this.calledRoamAreaNumber = calledRoamAreaNumber;
	}


	public void setCalledRoamCountryCode(String calledRoamCountryCode)
	{
		this.calledRoamCountryCode = calledRoamCountryCode;
	}


	public void setCalledRoamOperatorNumber(String calledRoamOperatorNumber)
	{
		this.calledRoamOperatorNumber = calledRoamOperatorNumber;
	}


	public void setCallingHomeAreaNumber(String callingHomeAreaNumber)
	{
		this.callingHomeAreaNumber = callingHomeAreaNumber;
	}


	public void setCallingHomeCountryCode(String callingHomeCountryCode)
	{
		this.callingHomeCountryCode = callingHomeCountryCode;
	}


	public void setCallingHomeOperatorNumber(String callingHomeOperatorNumber)
	{
		this.callingHomeOperatorNumber = callingHomeOperatorNumber;
	}


	public void setCallingRoamAreaNumber(String callingRoamAreaNumber)
	{
		this.callingRoamAreaNumber = callingRoamAreaNumber;
	}


	public void setCallingRoamCountryCode(String callingRoamCountryCode)
	{
		this.callingRoamCountryCode = callingRoamCountryCode;
	}


	public void setCallingRoamOperatorNumber(String callingRoamOperatorNumber)
	{
		this.callingRoamOperatorNumber = callingRoamOperatorNumber;
	}

// -------------------------- OTHER METHODS --------------------------

	@Override
	public String toString()
	{
		// Values are wrapped in single quotes but not escaped, so a null prints as 'null', an
		// empty value prints as '', and a value that contains a quote or a comma cannot be split
		// back out reliably.
		return
				"AreaInfo{" +
						"callingRoamAreaNumber = '" + callingRoamAreaNumber + '\'' +
						",callingRoamCountryCode = '" + callingRoamCountryCode + '\'' +
						",callingHomeCountryCode = '" + callingHomeCountryCode + '\'' +
						",callingRoamOperatorNumber = '" + callingRoamOperatorNumber + '\'' +
						",callingHomeOperatorNumber = '" + callingHomeOperatorNumber + '\'' +
						",callingHomeAreaNumber = '" + callingHomeAreaNumber + '\'' +
						",calledHomeOperatorNumber = '" + calledHomeOperatorNumber + '\'' +
						",calledRoamCountryCode = '" + calledRoamCountryCode + '\'' +
						",calledRoamOperatorNumber = '" + calledRoamOperatorNumber + '\'' +
						",calledHomeCountryCode = '" + calledHomeCountryCode + '\'' +
						",calledHomeAreaNumber = '" + calledHomeAreaNumber + '\'' +
						",calledRoamAreaNumber = '" + calledRoamAreaNumber + '\'' +
						"}";
	}

// --------------------- Interface Parcelable ---------------------

	@Override
	public int describeContents()
	{
		// Returns 0 because no field holds a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// This sequence is the parcel format, since Parcel stores no field names. Adding, removing
		// or reordering a field needs the same change in the Parcel constructor, or values shift
		// into the wrong fields. A null string is written here and read back as null.
		dest.writeString(this.callingRoamAreaNumber);
		dest.writeString(this.callingRoamCountryCode);
		dest.writeString(this.callingHomeCountryCode);
		dest.writeString(this.callingRoamOperatorNumber);
		dest.writeString(this.callingHomeOperatorNumber);
		dest.writeString(this.callingHomeAreaNumber);
		dest.writeString(this.calledHomeOperatorNumber);
		dest.writeString(this.calledRoamCountryCode);
		dest.writeString(this.calledRoamOperatorNumber);
		dest.writeString(this.calledHomeCountryCode);
		dest.writeString(this.calledHomeAreaNumber);
		dest.writeString(this.calledRoamAreaNumber);
	}

	/**
	 * Parcel finds this by reflection when it unparcels an AreaInfo, so it must stay public,
	 * static, final and named CREATOR.
	 */
	public static final Creator<AreaInfo> CREATOR = new Creator<AreaInfo>() {
		public AreaInfo createFromParcel(Parcel source) {
			return new AreaInfo(source);
		}

		// Used when an array of AreaInfo is unparceled; the array starts out all null.
		public AreaInfo[] newArray(int size) {
			return new AreaInfo[size];
		}
	};

	/**
	 * Gson builds instances through this constructor, and every field starts as null.
	 */
	public AreaInfo(){}

	/**
	 * Mirrors writeToParcel one read for one write, in the same order.
	 */
	public AreaInfo(Parcel in) {
		this.callingRoamAreaNumber = in.readString();
		this.callingRoamCountryCode = in.readString();
		this.callingHomeCountryCode = in.readString();
		this.callingRoamOperatorNumber = in.readString();
		this.callingHomeOperatorNumber = in.readString();
		this.callingHomeAreaNumber = in.readString();
		this.calledHomeOperatorNumber = in.readString();
		this.calledRoamCountryCode = in.readString();
		this.calledRoamOperatorNumber = in.readString();
		this.calledHomeCountryCode = in.readString();
		this.calledHomeAreaNumber = in.readString();
		this.calledRoamAreaNumber = in.readString();
	}
}
