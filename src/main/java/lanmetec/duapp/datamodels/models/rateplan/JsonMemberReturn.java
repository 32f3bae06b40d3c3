/*
 * Body of the return member of a rate-plan change reply: code, referenceNumber, action and
 * statusCode as strings, plus a nested MessageResource. Gson fills it through the @SerializedName
 * keys, and Parcelable lets it travel inside ChangeRatePlanResponse. writeToParcel and the Parcel
 * constructor form a pair that must stay in step, because the parcel holds no field names, only
 * values in sequence.
 */
package lanmetec.duapp.datamodels.models.rateplan;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class JsonMemberReturn extends BaseResponse implements Parcelable {

    /**
     * Android's readParcelable looks up this static field by name to rebuild instances, so it must
     * stay public, static, final and named CREATOR.
     */
    public static final Creator<JsonMemberReturn> CREATOR = new Creator<JsonMemberReturn>() {
        @Override
        public JsonMemberReturn createFromParcel(Parcel in) {
            return new JsonMemberReturn(in);
        }

        @Override
        public JsonMemberReturn[] newArray(int size) {
            return new JsonMemberReturn[size];
        }
    };

    @SerializedName("code")
    private String code;

    @SerializedName("referenceNumber")
    private String referenceNumber;

    @SerializedName("messageResource")
    private MessageResource messageResource;

    @SerializedName("action")
    private String action;

    @SerializedName("statusCode")
    private String statusCode;

    public JsonMemberReturn() {
    }

    public String getAction() {
        return action;
    }

    public String getCode() {
        return code;
    }

    public MessageResource getMessageResource() {
        return messageResource;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessageResource(MessageResource messageResource) {
        this.messageResource = messageResource;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the parcel format: code, referenceNumber, messageResource, action,
        // statusCode. If a new string were written after code but not read at the matching point,
        // referenceNumber would receive that value, and every later read would shift by one.
        dest.writeString(this.code);
        dest.writeString(this.referenceNumber);
        dest.writeParcelable(this.messageResource, flags);
        dest.writeString(this.action);
        dest.writeString(this.statusCode);
    }

    public JsonMemberReturn(Parcel in) {
        this.code = in.readString();
        this.referenceNumber = in.readString();
        this.messageResource = in.readParcelable(MessageResource.class.getClassLoader());
        this.action = in.readString();
        this.statusCode = in.readString();
    }
}
