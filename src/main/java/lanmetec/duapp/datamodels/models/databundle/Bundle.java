/*
 * Carries one data bundle offer that Gson fills from JSON under the serialized names and that
 * Android can pass between components as a Parcelable. writeToParcel writes the six fields in a
 * fixed order, and the Parcel constructor reads them back in that same order, so the two must
 * change together.
 */
package lanmetec.duapp.datamodels.models.databundle;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bundle implements Parcelable {


    @SerializedName("sequence")
    @Expose
    private int sequence;

    @SerializedName("newBundleId")
    @Expose
    private String newBundleId;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("price")
    @Expose
    private double price;

    @SerializedName("isRecurring")
    @Expose
    private boolean isRecurring;

    public Bundle() {
    }

    // The data amount is the second space-separated part of the bundle id
    public String getDataAmnt()
    {
        // A null id throws NullPointerException, and an id with no space gives a one-element
        // array, so index 1 throws ArrayIndexOutOfBoundsException. For example "Data 2GB Monthly"
        // yields "2GB", while a doubled space as in "Data  2GB" yields an empty string.
        return newBundleId.split(" ")[1];
    }

    @SerializedName("upClassification")
    @Expose
    private String upClassification;



    public String getDescription() {
        return description;
    }

    public String getNewBundleId() {
        return newBundleId;
    }

    public double getPrice() {
        return price;
    }

    public int getSequence() {
        return sequence;
    }

    public String getUpClassification() {
        return upClassification;
    }

    public boolean isRecurring() {
        return isRecurring;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setNewBundleId(String newBundleId) {
        this.newBundleId = newBundleId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRecurring(boolean recurring) {
        isRecurring = recurring;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setUpClassification(String upClassification) {
        this.upClassification = upClassification;
    }

    public static final Parcelable.Creator<Bundle> CREATOR = new Parcelable.Creator<Bundle>() {
        @Override
        public Bundle createFromParcel(Parcel in) {
            return new Bundle(in);
        }

        @Override
        public Bundle[] newArray(int size) {
            return new Bundle[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(newBundleId);
        parcel.writeString(upClassification);
        parcel.writeInt(sequence);
        parcel.writeDouble(price);
        parcel.writeString(description);
        // The boolean goes in as a byte, 1 or 0, and the constructor treats any nonzero byte as
        // true.
        parcel.writeByte((byte) (isRecurring ? 1 : 0));

    }

    /**
     * Reads must follow the write order above: id, classification, sequence, price, description,
     * then the recurring flag. A mismatch shifts every later value into the wrong field.
     */
    public Bundle(Parcel in) {
        newBundleId = in.readString();
        upClassification = in.readString();
        sequence = in.readInt();
        price = in.readDouble();
        description = in.readString();
        isRecurring = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
