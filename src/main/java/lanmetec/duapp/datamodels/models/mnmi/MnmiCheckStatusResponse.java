/*
 * Response that holds a list of Validated entries plus code and statusCode. It is filled from JSON
 * through the JsonName keys and can be passed between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel must keep the same order (list, code, statusCode). The list
 * is rebuilt entry by entry with Validated.CREATOR.
 */
package lanmetec.duapp.datamodels.models.mnmi;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MnmiCheckStatusResponse extends BaseResponse implements Parcelable {
    @SerializedName(value = "validated")
    private List<Validated> validated = null;
    @SerializedName(value = "code")
    private String code;
    @SerializedName(value = "statusCode")
    private String statusCode;

    public MnmiCheckStatusResponse() {
    }

    public List<Validated> getValidated() {
        return validated;
    }

    public void setValidated(List<Validated> validated) {
        this.validated = validated;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Reads fields in the order writeToParcel wrote them. Swapping the two readString calls would
     * put statusCode's text into code and the reverse.
     */
    protected MnmiCheckStatusResponse(Parcel in) {
        validated = in.createTypedArrayList(Validated.CREATOR);
        code = in.readString();
        statusCode = in.readString();
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(validated);
        dest.writeString(code);
        dest.writeString(statusCode);
    }

    /**
     * Android rebuilds instances through this public static CREATOR. newArray only sizes an array
     * whose slots are null.
     */
    public static final Creator<MnmiCheckStatusResponse> CREATOR = new Creator<MnmiCheckStatusResponse>() {
        @Override
        public MnmiCheckStatusResponse createFromParcel(Parcel in) {
            return new MnmiCheckStatusResponse(in);
        }

        @Override
        public MnmiCheckStatusResponse[] newArray(int size) {
            return new MnmiCheckStatusResponse[size];
        }
    };
}
