/*
 * The answer to validating a number for MNMI; it travels inside AccountInformation as a Parcelable.
 */
package lanmetec.duapp.datamodels.models.mnmi;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.BaseResponse;

public class ValidateMnmiMsisdnResponse extends BaseResponse implements Parcelable {

    public ValidateMnmiMsisdnResponse() {
    }

    /**
     * Reads nothing, just as writeToParcel writes nothing. If either of the two starts handling
     * fields, the other must change in step.
     */
    protected ValidateMnmiMsisdnResponse(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This creator is what the platform uses to rebuild instances. Each instance comes from the
     * Parcel constructor, so it carries no state taken from the parcel.
     */
    public static final Creator<ValidateMnmiMsisdnResponse> CREATOR = new Creator<ValidateMnmiMsisdnResponse>() {
        @Override
        public ValidateMnmiMsisdnResponse createFromParcel(Parcel in) {
            return new ValidateMnmiMsisdnResponse(in);
        }

        @Override
        public ValidateMnmiMsisdnResponse[] newArray(int size) {
            return new ValidateMnmiMsisdnResponse[size];
        }
    };
}
