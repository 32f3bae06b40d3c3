/*
 * A bank account record (holder name, account number, branch, bank name and an ID number) that
 * Gson fills from JSON and that Android can pass between components as a Parcelable. Gson maps
 * each field from the key named in its annotation. The Parcel path writes and reads the same five
 * strings through writeToParcel and the Parcel constructor.
 */
package lanmetec.duapp.datamodels.models.card;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bank implements Parcelable {

    @Expose
    @SerializedName("accHolderName")
    private String accHolderName;

    @Expose
    @SerializedName("accNumber")
    private String accNumber;

    @Expose
    @SerializedName("bankBranchName")
    private String bankBranchName;

    @Expose
    @SerializedName("bankName")
    private String bankName;

    @Expose
    @SerializedName("iDNumber")
    private String iDNumber;

    /**
     * Reads the five strings in exactly the order writeToParcel wrote them, iDNumber first, which
     * is not the field declaration order. Parcel values carry no names, so adding or reordering a
     * field in only one of the two methods shifts every later value into the wrong field.
     */
    public Bank(Parcel in){
        iDNumber = in.readString();
        bankName = in.readString();
        accHolderName = in.readString();
        accNumber = in.readString();
        bankBranchName = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(iDNumber);
        dest.writeString(bankName);
        dest.writeString(accHolderName);
        dest.writeString(accNumber);
        dest.writeString(bankBranchName);
    }

    /**
     * Android calls createFromParcel on this static field, which must be named CREATOR, to rebuild
     * a Bank from a Parcel, and calls newArray to size typed arrays.
     */
    public static final Parcelable.Creator<Bank> CREATOR = new Parcelable.Creator<Bank>() {
        public Bank createFromParcel(Parcel in) {
            return new Bank(in);
        }

        public Bank[] newArray(int size) {
            return new Bank[size];
        }
    };

    public String getAccHolderName() {
        return accHolderName;
    }

    public String getAccNumber() {
        return accNumber;
    }

    public String getBankBranchName() {
        return bankBranchName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getIDNumber() {
        return iDNumber;
    }

    public void setAccHolderName(String value) {
        this.accHolderName = value;
    }

    public void setAccNumber(String value) {
        this.accNumber = value;
    }

    public void setBankBranchName(String value) {
        this.bankBranchName = value;
    }

    public void setBankName(String value) {
        this.bankName = value;
    }

    public void setIDNumber(String value) {
        this.iDNumber = value;
    }

}
