/*
 * A message identifier paired with its text, read by Gson from messageId and messageValue and
 * carried as a Parcelable inside JsonMemberReturn. The Parcel constructor reads the two strings in
 * the same order writeToParcel writes them, and a null value is written and read back as null.
 */
package lanmetec.duapp.datamodels.models.rateplan;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class MessageResource extends BaseResponse implements Parcelable {

    public static final Creator<MessageResource> CREATOR = new Creator<MessageResource>() {
        @Override
        public MessageResource createFromParcel(Parcel in) {
            return new MessageResource(in);
        }

        @Override
        public MessageResource[] newArray(int size) {
            return new MessageResource[size];
        }
    };

    @SerializedName("messageId")
    private String messageId;

    @SerializedName("messageValue")
    private String messageValue;

    public MessageResource() {
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMessageValue() {
        return messageValue;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageValue(String messageValue) {
        this.messageValue = messageValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Swapping these two writes without swapping the reads in the Parcel constructor would
        // load the text into messageId and the identifier into messageValue.
        dest.writeString(this.messageId);
        dest.writeString(this.messageValue);
    }

    public MessageResource(Parcel in) {
        this.messageId = in.readString();
        this.messageValue = in.readString();
    }
}
