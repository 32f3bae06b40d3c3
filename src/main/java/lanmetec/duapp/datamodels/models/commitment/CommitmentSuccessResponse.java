/*
 * A commitment result holding a code, a status code and a nested message resource, read by Gson
 * and passed on as a Parcelable. The two strings are parceled first and the nested resource last,
 * through writeParcelable and readParcelable, so the nested object uses its own CREATOR and field
 * order.
 */
package lanmetec.duapp.datamodels.models.commitment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommitmentSuccessResponse implements Parcelable {

    @Expose
    @SerializedName("code")
    public String code;

    @Expose
    @SerializedName("statusCode")
    public String statusCode;

    /**
     * Filled from the JSON key messageResource, not from the field name.
     */
    @Expose
    @SerializedName("messageResource")
    public CommitmentSuccessMessageResource commitmentSuccessMessageResource;

    public CommitmentSuccessResponse() {
    }

    public String getCode() {
        return code;
    }

    public CommitmentSuccessMessageResource getCommitmentSuccessMessageResource() {
        return commitmentSuccessMessageResource;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setCode(String value) {
        this.code = value;
    }

    public void setCommitmentSuccessMessageResource(CommitmentSuccessMessageResource value) {
        this.commitmentSuccessMessageResource = value;
    }

    public void setStatusCode(String value) {
        this.statusCode = value;
    }

    public CommitmentSuccessResponse(Parcel in) {
        code = in.readString();
        statusCode = in.readString();
        // The class loader of the nested type lets Parcel find that class's CREATOR. A resource
        // written as null comes back as null.
        commitmentSuccessMessageResource = in.readParcelable(CommitmentSuccessMessageResource.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(statusCode);
        // Writes the nested object's class name before its contents, which readParcelable needs in
        // order to pick the creator. The flags are passed on unchanged.
        dest.writeParcelable(commitmentSuccessMessageResource, flags);
    }

    public static final Creator<CommitmentSuccessResponse> CREATOR = new Creator<CommitmentSuccessResponse>() {
        @Override
        public CommitmentSuccessResponse createFromParcel(Parcel in) {
            return new CommitmentSuccessResponse(in);
        }

        @Override
        public CommitmentSuccessResponse[] newArray(int size) {
            return new CommitmentSuccessResponse[size];
        }
    };
}
