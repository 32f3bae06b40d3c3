/*
 * Holds one phone contact (number, full name, first and last name, and an int type) and lets
 * Android carry it between components inside a Parcel. The no-argument constructor marks an
 * instance as a placeholder with DUMMY_TYPE, while the number-only constructor marks it
 * NORMAL_TYPE.
 */
package lanmetec.duapp.datamodels.models.contact;

import android.os.Parcel;
import android.os.Parcelable;

public class Contact implements Parcelable {
    public String number;
    public String name;
    public String firstName;
    public String lastName;
    public static final int DUMMY_TYPE = -1;
    public static final int NORMAL_TYPE = 0;
    public int type=NORMAL_TYPE;
    /**
     * Reads the four strings and then the int in exactly the order writeToParcel writes them;
     * reordering either side shifts every value into the wrong field.
     */
    protected Contact(Parcel in) {
        number = in.readString();
        name = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        type = in.readInt();
    }

    public Contact() {
        type = DUMMY_TYPE;  //dummy item
    }

    public Contact(String number) {
        this.number = number;
        this.type = NORMAL_TYPE;  //not a dummy item
    }

    public Contact(String number, String name, String firstName, String lastName, int type) {
        this.number = number;
        this.name = name;
        this.firstName = firstName;
        this.lastName = lastName;
        this.type = type;
    }

    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel in) {
            return new Contact(in);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(number);
        dest.writeString(name);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeInt(type);
    }
}
