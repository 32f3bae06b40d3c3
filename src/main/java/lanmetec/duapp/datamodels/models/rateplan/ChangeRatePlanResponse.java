/*
 * Gson and Parcelable wrapper whose only own field holds the object found under the JSON key
 * return, a name Java cannot use for a field. Parcelling stores just that nested JsonMemberReturn.
 * The constructor taking a Parcel reads it back with JsonMemberReturn's class loader so Android
 * can find its CREATOR, and a null member round-trips as null.
 */
package lanmetec.duapp.datamodels.models.rateplan;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class ChangeRatePlanResponse extends BaseResponse implements Parcelable {

    public static final Creator<ChangeRatePlanResponse> CREATOR = new Creator<ChangeRatePlanResponse>() {
        @Override
        public ChangeRatePlanResponse createFromParcel(Parcel in) {
            return new ChangeRatePlanResponse(in);
        }

        @Override
        public ChangeRatePlanResponse[] newArray(int size) {
            return new ChangeRatePlanResponse[size];
        }
    };

    @SerializedName("return")
    private JsonMemberReturn jsonMemberReturn;

    public ChangeRatePlanResponse() {
    }

    public JsonMemberReturn getJsonMemberReturn() {
        return jsonMemberReturn;
    }

    public void setJsonMemberReturn(JsonMemberReturn jsonMemberReturn) {
        this.jsonMemberReturn = jsonMemberReturn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields inherited from BaseResponse are not written by this method, and the Parcel
        // constructor reads back only this one value.
        dest.writeParcelable(this.jsonMemberReturn, flags);
    }

    public ChangeRatePlanResponse(Parcel in) {
        this.jsonMemberReturn = in.readParcelable(JsonMemberReturn.class.getClassLoader());
    }
}
