/*
 * A Parcelable row holding a name, a number and two flags, selected and selectable. Lists of these
 * travel in a Bundle to the verification-code screen. Parcel writes and reads the four fields in
 * the same fixed order.
 */
package lanmetec.duapp.splash.views.register;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectionModel implements Parcelable
{

    public String name;
    public String number;
    /**
     * The three-argument constructor leaves this false.
     */
    public boolean selected;
    public boolean selectable;

    public SelectionModel(String name, String number, boolean selectable) {
        this.name = name;
        this.number = number;
        this.selectable = selectable;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor: name, number,
        // selected, selectable.
        dest.writeString(this.name);
        dest.writeString(this.number);
        // Each boolean is stored as one byte, 1 or 0.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.selectable ? (byte) 1 : (byte) 0);
    }

    public SelectionModel(Parcel in) {
        this.name = in.readString();
        this.number = in.readString();
        // Any nonzero byte reads back as true.
        this.selected = in.readByte() != 0;
        this.selectable = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild instances, and arrays of them, when the list is read back out
     * of a Bundle.
     */
    public static final Parcelable.Creator<SelectionModel> CREATOR = new Parcelable.Creator<SelectionModel>() {
        @Override
        public SelectionModel createFromParcel(Parcel source) {
            return new SelectionModel(source);
        }

        @Override
        public SelectionModel[] newArray(int size) {
            return new SelectionModel[size];
        }
    };

    public SelectionModel(String name, String number, boolean selected, boolean selectable) {
        this.name = name;
        this.number = number;
        this.selected = selected;
        this.selectable = selectable;
    }
}
