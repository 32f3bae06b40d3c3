/*
 * Carries one record's volume figures and their unit as strings decoded by Gson. It supplies a
 * toString listing every field, and Parcel support that writes and reads the four fields in the
 * order ratingVolume, actualVolume, measureUnit, freeVolume.
 */
package lanmetec.duapp.datamodels.models.telneza.cdr;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class VolumeInfo extends BaseResponse implements Parcelable {

	@SerializedName("ratingVolume") private String ratingVolume;
	@SerializedName("actualVolume") private String actualVolume;
	@SerializedName("measureUnit") private String measureUnit;
	@SerializedName("freeVolume") private String freeVolume;

	public String getActualVolume() {
		return actualVolume;
	}

	public String getFreeVolume() {
		return freeVolume;
	}

	public String getMeasureUnit() {
		return measureUnit;
	}

	public String getRatingVolume() {
		return ratingVolume;
	}

	public void setActualVolume(String actualVolume) {
		this.actualVolume = actualVolume;
	}

	public void setFreeVolume(String freeVolume) {
		this.freeVolume = freeVolume;
	}

	public void setMeasureUnit(String measureUnit) {
		this.measureUnit = measureUnit;
	}

	public void setRatingVolume(String ratingVolume) {
		this.ratingVolume = ratingVolume;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String toString() {
		// String concatenation turns a null field into the text null, so an unset value prints as
		// ratingVolume = 'null' rather than failing.
		return "VolumeInfo{" +
				"ratingVolume = '" + ratingVolume + '\'' +
				",actualVolume = '" + actualVolume + '\'' +
				",measureUnit = '" + measureUnit + '\'' +
				",freeVolume = '" + freeVolume + '\'' +
				"}";
	}

	public VolumeInfo() {
	}

	/**
	 * Each write pairs with the read at the same position in the Parcel constructor; reordering
	 * only one side swaps volumes between fields.
	 */
	@Override public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.ratingVolume);
		dest.writeString(this.actualVolume);
		dest.writeString(this.measureUnit);
		dest.writeString(this.freeVolume);
	}

	/**
	 * readString returns null for a field that was written as null, so unset volumes survive the
	 * round trip unchanged.
	 */
	public VolumeInfo(Parcel in) {
		this.ratingVolume = in.readString();
		this.actualVolume = in.readString();
		this.measureUnit = in.readString();
		this.freeVolume = in.readString();
	}

	/**
	 * ListOfCDRSItem's readParcelable reaches this CREATOR through VolumeInfo's class loader to
	 * rebuild its volumeInfo field.
	 */
	public static final Parcelable.Creator<VolumeInfo> CREATOR = new Parcelable.Creator<VolumeInfo>() {
		@Override public VolumeInfo createFromParcel(Parcel source) {
			return new VolumeInfo(source);
		}

		@Override public VolumeInfo[] newArray(int size) {
			return new VolumeInfo[size];
		}
	};
}
