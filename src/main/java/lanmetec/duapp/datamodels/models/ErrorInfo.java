/*
 * Holds an error or information message with a title, two messages, two action labels, a code,
 * button-hiding flags, a type, an int logo and TNPS tracking values. It is built with a type and
 * filled through setters. It crosses Android components as a Parcelable: writeToParcel flattens
 * all fourteen instance fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package lanmetec.duapp.datamodels.models;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;

public class ErrorInfo implements Parcelable {
    /**
     * Only code has an initializer, so a new ErrorInfo starts with code "0" while the other
     * strings start null.
     */
    public String title, message, secondMessage, action, secondAction, code = "0";
    private String  tnpsTransaction, screenName, apiEndPoint;
    /**
     * TYPE_ERR is 1 and TYPE_INFO is 2 as values for type; the constructor accepts any int, not
     * only these.
     */
    public static int TYPE_ERR = 1;
    private boolean hideCloseButton, hideFeedBackButton;

    public static int TYPE_INFO = 2;
    public int type, logo;
    private TnpsConstants.Journey tnpsJourney;


    /**
     * Only type is set here; everything else keeps its default until a setter runs.
     */
    public ErrorInfo(int type) {
        this.type = type;
    }

    public String getAction() {
        return action;
    }

    public String getApiEndPoint() {
        return apiEndPoint;
    }

    public String getCode() {
        return code;
    }

    public int getLogo() {
        return logo;
    }

    public String getMessage() {
        return message;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getSecondAction() {
        return secondAction;
    }

    public String getSecondMessage() {
        return secondMessage;
    }

    public String getTitle() {
        return title;
    }

    public TnpsConstants.Journey getTnpsJourney() {
        return tnpsJourney;
    }

    public String getTnpsTransaction() {
        return tnpsTransaction;
    }

    public int getType() {
        return type;
    }

    public boolean isHideCloseButton() {
        return hideCloseButton;
    }

    public boolean isHideFeedBackButton() {
        return hideFeedBackButton;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setApiEndPoint(String apiEndPoint) {
        this.apiEndPoint = apiEndPoint;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHideCloseButton(boolean hideCloseButton) {
        this.hideCloseButton = hideCloseButton;
    }

    public void setHideFeedBackButton(boolean hideFeedBackButton) {
        this.hideFeedBackButton = hideFeedBackButton;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void setSecondAction(String secondAction) {
        this.secondAction = secondAction;
    }

    public void setSecondMessage(String secondMessage) {
        this.secondMessage = secondMessage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The only setter for the two TNPS fields, so a transaction and its journey are assigned
     * together.
     */
    public void setTnpsValues(String tnpsTransaction, TnpsConstants.Journey Journey) {
        this.tnpsTransaction = tnpsTransaction;
        this.tnpsJourney = Journey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in an order that differs from their declaration order, and
        // ErrorInfo(Parcel) must read them in exactly this sequence or values land in the wrong
        // fields.
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(secondMessage);
        dest.writeString(action);
        dest.writeString(secondAction);
        dest.writeString(code);
        dest.writeString(tnpsTransaction);
        // The journey travels through Java serialization, so TnpsConstants.Journey must be
        // Serializable; the reader casts it back.
        dest.writeSerializable(tnpsJourney);
        dest.writeString(screenName);
        dest.writeString(apiEndPoint);
        // Each boolean becomes one byte, 1 for true and 0 for false, with the feedback flag before
        // the close flag here and in the reader.
        dest.writeByte((byte) (hideFeedBackButton ? 1 : 0));
        dest.writeByte((byte) (hideCloseButton ? 1 : 0));
        dest.writeInt(type);
        dest.writeInt(logo);
    }

    public static final Parcelable.Creator<ErrorInfo> CREATOR = new Parcelable.Creator<ErrorInfo>() {
        public ErrorInfo createFromParcel(Parcel in) {
            return new ErrorInfo(in);
        }

        public ErrorInfo[] newArray(int size) {
            return new ErrorInfo[size];
        }
    };

    /**
     * Mirrors writeToParcel step by step; the code read here replaces the "0" default, so a code
     * written as null comes back null.
     */
    public ErrorInfo(Parcel in) {
        title = in.readString();
        message = in.readString();
        secondMessage = in.readString();
        action = in.readString();
        secondAction = in.readString();
        code = in.readString();
        tnpsTransaction = in.readString();
        tnpsJourney = (TnpsConstants.Journey) in.readSerializable();
        screenName = in.readString();
        apiEndPoint = in.readString();
        hideFeedBackButton = in.readByte() != 0;
        hideCloseButton = in.readByte() != 0;
        type = in.readInt();
        logo = in.readInt();
    }
}
