/*
 * Holds a postal address that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable or written by Java serialization. A Parcel carries values by
 * position, not by name, so writeToParcel and the Parcel constructor must handle the four strings
 * in the same order. CREATOR is how Android rebuilds the object from a Parcel.
 */
package lanmetec.duapp.datamodels.models.customer;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Address implements Parcelable, Serializable {
    /**
     * Fixed so that Java deserialization keeps accepting stored streams after the class is
     * recompiled with compatible changes.
     */
    private static final long serialVersionUID = -1074969157578462336L;

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("poBox")
    private String poBox;

    @Expose
    @SerializedName("postCode")
    private String postCode;

    @Expose
    @SerializedName("city")
    private String city;

    public Address() {
    }

    public String getAddress() {
        return address;
    }

    /**
     * Joins the street address and the city with a comma, and a null field appears as the text
     * "null": address "Street 5" with a null city gives "Street 5, null".
     */
    public String getAddressForEShop()
    {
        return address + ", " + city;
    }
    public String getCity() {
        return city;
    }

    public String getPoBox() {
        return poBox;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPoBox(String poBox) {
        this.poBox = poBox;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(address);
        parcel.writeString(poBox);
        parcel.writeString(postCode);
        parcel.writeString(city);
    }

    public static final Parcelable.Creator<Address> CREATOR = new Parcelable.Creator<Address>() {
        public Address createFromParcel(Parcel pc) {
            return new Address(pc);
        }

        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    public Address(Parcel parcel) {
        address = parcel.readString();
        poBox = parcel.readString();
        postCode = parcel.readString();
        city = parcel.readString();
    }
}
