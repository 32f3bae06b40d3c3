/*
 * Holds one code/value pair of strings that Gson fills from the JSON keys "code" and "value", and
 * makes it Parcelable. writeToParcel and the Parcel constructor handle the two strings in the same
 * order, code then value, and the CREATOR relies on that order to rebuild the object.
 */
package lanmetec.duapp.datamodels.models.telneza.cdr;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class AdditionalProperty extends BaseResponse implements Parcelable {

	@SerializedName("code")
	private String code;

	@SerializedName("value")
	private String value;

// --------------------- GETTER / SETTER METHODS ---------------------

	public String getCode()
	{
		return code;
	}

	public String getValue()
	{
		return value;
	}

	public void setCode(String code)
	{
		this.code = code;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

// --------------------- Interface Parcelable ---------------------

	@Override
	public int describeContents()
	{
		return 0;
	}

// --------------------- Interface Parcelable ---------------------


	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.code);
		dest.writeString(this.value);
	}

// -------------------------- OTHER METHODS --------------------------

	public static final Creator<AdditionalProperty> CREATOR = new Creator<AdditionalProperty>() {
		public AdditionalProperty createFromParcel(Parcel source) {
			return new AdditionalProperty(source);
		}

		public AdditionalProperty[] newArray(int size) {
			return new AdditionalProperty[size];
		}
	};

	/**
	 * Leaves both fields null until they are set or filled by deserialization.
	 */
	public AdditionalProperty(){}

	/**
	 * Reads in the same order that writeToParcel writes, so swapping these two reads would swap
	 * code and value in the rebuilt object.
	 */
	public AdditionalProperty(Parcel in) {
		this.code = in.readString();
		this.value = in.readString();
	}
}
