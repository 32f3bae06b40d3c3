/*
 * Holds one selectable entry (position, display name and code) and lets it travel through an
 * Android Parcel. writeToParcel and the Parcel constructor must keep the same field order.
 */
package lanmetec.duapp.datamodels.models.dropdown;

import android.os.Parcel;
import android.os.Parcelable;

public class DropDownModel implements Parcelable {

    private int position;
    private String itemName;
    private String code;

    /**
     * The second argument becomes itemName, which is the text that toString returns.
     */
    public DropDownModel(int position, String paymentMode, String code) {
        this.position = position;
        this.itemName = paymentMode;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getItemName() {
        return itemName;
    }

    public int getPosition() {
        return position;
    }

    public void seCode(String code) {
        this.code = code;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Any widget that renders entries with toString shows only the name, not the position or the
     * code.
     */
    @Override
    public String toString() {
        return getItemName();
    }

    public static final Creator<DropDownModel> CREATOR = new Creator<DropDownModel>() {
        @Override
        public DropDownModel createFromParcel(Parcel in) {
            return new DropDownModel(in);
        }

        @Override
        public DropDownModel[] newArray(int size) {
            return new DropDownModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeString(itemName);
        dest.writeString(code);

    }

    public DropDownModel(Parcel in) {
        position = in.readInt();
        itemName = in.readString();
        code = in.readString();

    }
}
