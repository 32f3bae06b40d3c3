/*
 * Carries a bill summary as strings and passes it between Android components as a Parcelable; each
 * field defaults to empty, so a new instance has no null fields. The nine fields travel by
 * position: writeToParcel writes them in declaration order, and the Parcel constructor reads them
 * back in that same order. CREATOR calls that constructor when Android rebuilds the object.
 */
package lanmetec.duapp.datamodels.models.customer;

import android.os.Parcel;
import android.os.Parcelable;

public class BillInfo implements Parcelable {
    /**
     * Amounts are stored as text, and nothing here parses or checks them.
     */
    public String lastBilledDate = "";
    public String dueDate = "";
    public String previousBalance = "";
    public String totalInvoiceAmount = "";
    public String unbilledAmount = "";
    public String totalOccAmount = "";
    public String totalPaidAmount = "";
    public String totalOpenAmount = "";
    public String outstandingAmount = "";

    public BillInfo() {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(lastBilledDate);
        parcel.writeString(dueDate);
        parcel.writeString(previousBalance);
        parcel.writeString(totalInvoiceAmount);
        parcel.writeString(unbilledAmount);
        parcel.writeString(totalOccAmount);
        parcel.writeString(totalPaidAmount);
        parcel.writeString(totalOpenAmount);
        // A new field must be written here and read at the matching position in the Parcel
        // constructor, or every later field is read into the wrong slot.
        parcel.writeString(outstandingAmount);

    }

    public static final Parcelable.Creator<BillInfo> CREATOR = new Parcelable.Creator<BillInfo>() {
        public BillInfo createFromParcel(Parcel pc) {
            return new BillInfo(pc);
        }

        public BillInfo[] newArray(int size) {
            return new BillInfo[size];
        }
    };


    /**
     * A field that was written as null comes back null here, so the empty-string defaults only
     * hold for instances made with the no-arg constructor.
     */
    public BillInfo(Parcel parcel) {
        lastBilledDate = parcel.readString();
        dueDate = parcel.readString();
        previousBalance = parcel.readString();
        totalInvoiceAmount = parcel.readString();
        unbilledAmount = parcel.readString();
        totalOccAmount = parcel.readString();
        totalPaidAmount = parcel.readString();
        totalOpenAmount = parcel.readString();
        outstandingAmount = parcel.readString();
    }
}
