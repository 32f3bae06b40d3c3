/*
 * A parcelable record of one bill document: a reference number, a customer id, three dates kept as
 * strings and an invoice amount. Identity rests only on documentReferenceNumber, since equals and
 * hashCode ignore every other field. Two records with the same reference but different amounts
 * therefore count as equal in sets, maps and list lookups.
 */
package lanmetec.duapp.datamodels.models.billing;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class BillDocModelLocal implements Parcelable {
    public String documentReferenceNumber;
    public String customerId;
    public String dueDate;
    public String entryDate;
    public String referenceDate;
    public double invoiceAmount;

    public BillDocModelLocal(String documentReferenceNumber, String customerId, String dueDate, String entryDate, String referenceDate, double invoiceAmount) {
        this.documentReferenceNumber = documentReferenceNumber;
        this.customerId = customerId;
        this.dueDate = dueDate;
        this.entryDate = entryDate;
        this.referenceDate = referenceDate;
        this.invoiceAmount = invoiceAmount;
    }

    @Override
    public boolean equals(Object obj) {
        // Objects.equals makes two records with null references equal, and a subclass instance
        // passes the instanceof test.
        if (obj instanceof BillDocModelLocal && Objects.equals(this.documentReferenceNumber, ((BillDocModelLocal) obj).documentReferenceNumber)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(documentReferenceNumber);
    }

    public static final Creator<BillDocModelLocal> CREATOR = new Creator<BillDocModelLocal>() {
        @Override
        public BillDocModelLocal createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the five readString calls fill the
            // constructor's String parameters in the order writeToParcel wrote them, and
            // readDouble then supplies invoiceAmount. Reordering either side shifts the strings
            // silently, for example putting the due date into customerId.
            return new BillDocModelLocal(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readDouble());
        }

        @Override
        public BillDocModelLocal[] newArray(int size) {
            return new BillDocModelLocal[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The fields in constructor order, which CREATOR reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(documentReferenceNumber);
        dest.writeString(customerId);
        dest.writeString(dueDate);
        dest.writeString(entryDate);
        dest.writeString(referenceDate);
        dest.writeDouble(invoiceAmount);
    }
}
