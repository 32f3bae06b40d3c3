/*
 * Pairs a filter name with a selected flag and carries both across Android Parcels. It has no
 * no-arg constructor, so callers build it with a name and a flag.
 */
package lanmetec.duapp.datamodels.models.tv;

import android.os.Parcel;
import android.os.Parcelable;

public class TvPackageFilter implements Parcelable {
    private String name;
    private boolean isSelected;

    public TvPackageFilter(String name, boolean isSelected) {
        this.name = name;
        this.isSelected = isSelected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // The flag is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    public TvPackageFilter(Parcel in) {
        this.name = in.readString();
        // Any nonzero byte reads as true, so the 1 from writeToParcel gives back true and 0 gives
        // false.
        this.isSelected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<TvPackageFilter> CREATOR = new Parcelable.Creator<TvPackageFilter>() {
        @Override
        public TvPackageFilter createFromParcel(Parcel source) {
            return new TvPackageFilter(source);
        }

        @Override
        public TvPackageFilter[] newArray(int size) {
            return new TvPackageFilter[size];
        }
    };
}
