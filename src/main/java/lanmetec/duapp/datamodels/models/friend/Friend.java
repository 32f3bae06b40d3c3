/*
 * Models one friend entry read from JSON, with a number, a type and a nickname. The stored
 * nickname is split at its first underscore into a display name and a connected-contract value,
 * and the object can be passed between Android components as a Parcelable.
 */
package lanmetec.duapp.datamodels.models.friend;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Friend implements Parcelable {

	@Expose
	@SerializedName("accNum")
	private String accNum;

	@Expose
	@SerializedName("nickname")
	private String nickname;

	@Expose
	@SerializedName("accType")
	private String accType;

	public Friend() {
	}

	public String getAccNum() {
		return accNum;
	}

	public String getAccType() {
		return accType;
	}

	/**
	 * Returns the text after the first underscore, so "abc_xyz" yields "xyz"; with no underscore
	 * it falls back to accNum. The nickname has to be set before this is called.
	 */
	public String getContrtactConnected() {
		if (nickname.contains("_")) {
			return nickname.substring(nickname.indexOf("_") + 1);
		} else {
			return accNum;
		}

	}

	/**
	 * Returns the text before the first underscore, so "abc_xyz" yields "abc", and the whole
	 * nickname otherwise.
	 */
	public String getNickname() {
		if (nickname.contains("_")) {
			return nickname.substring(0, nickname.indexOf("_"));
		} else {
			return nickname;
		}

	}
	
	public String getNicknameFull() {
		return nickname;
	}

	
	public void setAccNum(String accNum) {
		this.accNum = accNum;
	}

	public void setAccType(String accType) {
		this.accType = accType;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The nickname is written before accNum, unlike the declaration order, and the Parcel
		// constructor reads the fields in this same order.
		dest.writeString(nickname);
		dest.writeString(accNum);
		dest.writeString(accType);
	}

	public static final Creator<Friend> CREATOR = new Creator<Friend>() {
		@Override
		public Friend createFromParcel(Parcel parcel) {
			return new Friend(parcel);
		}

		@Override
		public Friend[] newArray(int size) {
			return new Friend[size];
		}
	};

	public Friend(Parcel parcel) {
		this.nickname = parcel.readString();
		this.accNum = parcel.readString();
		this.accType = parcel.readString();
	}
}
