/*
 * Error details read from JSON by Gson and passed between Android components as a Parcelable. Gson
 * fills the three string fields by their serialized names. writeToParcel and the Parcel
 * constructor move the same three fields in the same order, with CREATOR tying the two together.
 */
package lanmetec.duapp.datamodels.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Error implements Parcelable {
    @Expose
    @SerializedName(value = "code")
    private String code;

    @Expose
    @SerializedName(value = "message")
    private String message;

    @Expose
    @SerializedName(value = "acquirerResponseCode")
    public String acquirerResponseCode;

    public Error() {
    }


    public String getAcquirerResponseCode() {
        return acquirerResponseCode;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setAcquirerResponseCode(String acquirerResponseCode) {
        this.acquirerResponseCode = acquirerResponseCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order code, message, acquirerResponseCode must match the reads in
        // Error(Parcel); changing one side alone mixes up the values.
        dest.writeString(code);
        dest.writeString(message);
        dest.writeString(acquirerResponseCode);
    }

    public static final Parcelable.Creator<Error> CREATOR = new Parcelable.Creator<Error>() {
        public Error createFromParcel(Parcel in) {
            return new Error(in);
        }

        public Error[] newArray(int size) {
            return new Error[size];
        }
    };

    public Error(Parcel in) {
        code = in.readString();
        message = in.readString();
        acquirerResponseCode = in.readString();
    }
}
