package lanmetec.duapp.splash.utils.gautils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The analytics event a screen sends when it is acted on: category, action and label. It travels
 * to the error, info and bottom sheet screens in their arguments.
 */
public class GaTagInfo implements Parcelable {

    private final String category;
    private final String action;
    private final String label;

    public GaTagInfo(String category, String action, String label) {
        this.category = category;
        this.action = action;
        this.label = label;
    }

    protected GaTagInfo(Parcel in) {
        this(in.readString(), in.readString(), in.readString());
    }

    public String getCategory() {
        return category;
    }

    public String getAction() {
        return action;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(category);
        dest.writeString(action);
        dest.writeString(label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GaTagInfo> CREATOR = new Creator<GaTagInfo>() {
        @Override
        public GaTagInfo createFromParcel(Parcel in) {
            return new GaTagInfo(in);
        }

        @Override
        public GaTagInfo[] newArray(int size) {
            return new GaTagInfo[size];
        }
    };
}
