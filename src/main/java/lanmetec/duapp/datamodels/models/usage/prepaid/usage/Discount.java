/*
 * Wraps a single string taken from the Discount JSON key and makes it Parcelable. The Parcel form
 * is that string alone, written in writeToParcel and read back in the Parcel constructor, which
 * CREATOR calls.
 */
package lanmetec.duapp.datamodels.models.usage.prepaid.usage;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Discount implements Parcelable {

    /**
     * The field has the same name as the class; Java tells them apart by context, so Discount =
     * in.readString() assigns the field.
     */
    @SerializedName("Discount")
    @Expose
    private String Discount;

    public Discount() {
    }

    public String getDiscount() {
        return Discount;
    }

    public void setDiscount(String Discount) {
        this.Discount = Discount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Discount);
    }

    public Discount(Parcel in) {
        Discount = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are stored in the Parcel.
        return 0;
    }

    public static final Parcelable.Creator<Discount> CREATOR=
            new Parcelable.Creator<Discount>(){
                public Discount createFromParcel(Parcel in){
                    return new Discount(in);
                }
                public Discount[] newArray(int size){
                    return new Discount[size];
                }
            };
}
