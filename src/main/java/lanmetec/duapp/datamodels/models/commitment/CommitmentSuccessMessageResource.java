/*
 * A message id and value pair, filled by Gson from the messageId and messageValue keys, that can
 * travel both as a Parcelable and through Java serialization. Its public fields and its getters
 * and setters reach the same two values.
 */
package lanmetec.duapp.datamodels.models.commitment;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommitmentSuccessMessageResource implements Parcelable, Serializable {

    @Expose
    @SerializedName("messageId")
    public String messageId;

    @Expose
    @SerializedName("messageValue")
    public String messageValue;

    public CommitmentSuccessMessageResource() {
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMessageValue() {
        return messageValue;
    }

    public void setMessageId(String value) {
        this.messageId = value;
    }

    public void setMessageValue(String value) {
        this.messageValue = value;
    }

    /**
     * Reads messageId and then messageValue, the order writeToParcel uses. Swapping the order on
     * either side alone would exchange the two strings.
     */
    public CommitmentSuccessMessageResource(Parcel in) {
        messageId = in.readString();
        messageValue = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageId);
        dest.writeString(messageValue);
    }

    /**
     * CommitmentSuccessResponse reads its nested message resource through this creator when it
     * calls readParcelable.
     */
    public static final Creator<CommitmentSuccessMessageResource> CREATOR =
            new Creator<CommitmentSuccessMessageResource>() {
                @Override
                public CommitmentSuccessMessageResource createFromParcel(Parcel in) {
                    return new CommitmentSuccessMessageResource(in);
                }

                @Override
                public CommitmentSuccessMessageResource[] newArray(int size) {
                    return new CommitmentSuccessMessageResource[size];
                }
            };
}
