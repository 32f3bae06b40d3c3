/*
 * Holds a customer's balance figures, read by Gson from the JSON keys named in each
 * @SerializedName: two dates kept as raw strings and nine amounts as doubles. The class is also
 * Parcelable. writeToParcel and the Parcel constructor move all eleven fields in one fixed order,
 * which differs from the declaration order, and the two must stay in step. Keys missing from the
 * JSON leave Java defaults: null for the dates and 0.0 for the amounts.
 */
package lanmetec.duapp.datamodels.models.billing;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model for the customer Balance
 */
public class CustomerBalance extends BaseResponse implements Parcelable {

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit default constructor;
     * Gson and plain callers create empty instances through this one.
     */
    public CustomerBalance() {
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getLastBilledDate() {
        return lastBilledDate;
    }

    public double getOutstandingAmount() {
        return outstandingAmount;
    }

    public double getPreviousBalance() {
        return previousBalance;
    }

    public double getPreviousOutstandingAmount() {
        return previousOutstandingAmount;
    }

    public double getTotalInvoiceAmount() {
        return totalInvoiceAmount;
    }

    public double getTotalOccAmount() {
        return totalOccAmount;
    }

    public double getTotalOpenAmount() {
        return totalOpenAmount;
    }

    public double getTotalPaidAmount() {
        return totalPaidAmount;
    }

    public double getTotalUnpaidDeposit() {
        return totalUnpaidDeposit;
    }

    public double getUnbilledAmount() {
        return unbilledAmount;
    }

    /**
     * Dates are stored as received, with no parsing or format check here, so callers must parse
     * them and cope with null when the key was absent.
     */
    @SerializedName("DueDate")
    @Expose
    private String dueDate;
    @SerializedName("LastBilledDate")
    @Expose
    private String lastBilledDate;
    /**
     * A missing key leaves 0.0, which cannot be told apart from a real zero balance.
     */
    @SerializedName("OutstandingAmount")
    @Expose
    private double outstandingAmount;
    @SerializedName("PreviousBalance")
    @Expose
    private double previousBalance;
    @SerializedName("PreviousOutstandingAmount")
    @Expose
    private double previousOutstandingAmount;
    @SerializedName("TotalInvoiceAmount")
    @Expose
    private double totalInvoiceAmount;
    @SerializedName("TotalOccAmount")
    @Expose
    private double totalOccAmount;
    @SerializedName("TotalOpenAmount")
    @Expose
    private double totalOpenAmount;
    @SerializedName("TotalPaidAmount")
    @Expose
    private double totalPaidAmount;
    @SerializedName("TotalUnpaidDeposit")
    @Expose
    private double totalUnpaidDeposit;
    @SerializedName("UnbilledAmount")
    @Expose
    private double unbilledAmount;

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setLastBilledDate(String lastBilledDate) {
        this.lastBilledDate = lastBilledDate;
    }

    public void setOutstandingAmount(double outstandingAmount) {
        this.outstandingAmount = outstandingAmount;
    }

    public void setPreviousBalance(double previousBalance) {
        this.previousBalance = previousBalance;
    }

    public void setPreviousOutstandingAmount(double previousOutstandingAmount) {
        this.previousOutstandingAmount = previousOutstandingAmount;
    }

    public void setTotalInvoiceAmount(double totalInvoiceAmount) {
        this.totalInvoiceAmount = totalInvoiceAmount;
    }

    public void setTotalOccAmount(double totalOccAmount) {
        this.totalOccAmount = totalOccAmount;
    }

    public void setTotalOpenAmount(double totalOpenAmount) {
        this.totalOpenAmount = totalOpenAmount;
    }

    public void setTotalPaidAmount(double totalPaidAmount) {
        this.totalPaidAmount = totalPaidAmount;
    }

    public void setTotalUnpaidDeposit(double totalUnpaidDeposit) {
        this.totalUnpaidDeposit = totalUnpaidDeposit;
    }

    public void setUnbilledAmount(double unbilledAmount) {
        this.unbilledAmount = unbilledAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: the two dates, then outstanding, previous outstanding, previous balance,
        // total invoice, total paid, unbilled, total open, total OCC and total unpaid deposit.
        // Because nine values are doubles, a mismatched read would not fail but would silently
        // swap amounts, for example putting previousBalance into previousOutstandingAmount.
        dest.writeString(this.dueDate);
        dest.writeString(this.lastBilledDate);
        dest.writeDouble(this.outstandingAmount);
        dest.writeDouble(this.previousOutstandingAmount);
        dest.writeDouble(this.previousBalance);
        dest.writeDouble(this.totalInvoiceAmount);
        dest.writeDouble(this.totalPaidAmount);
        dest.writeDouble(this.unbilledAmount);
        dest.writeDouble(this.totalOpenAmount);
        dest.writeDouble(this.totalOccAmount);
        dest.writeDouble(this.totalUnpaidDeposit);
    }

    /**
     * Reads exactly the sequence writeToParcel writes; BalanceResponse reaches this constructor
     * through CREATOR when it calls readParcelable.
     */
    public CustomerBalance(Parcel in) {
        this.dueDate = in.readString();
        this.lastBilledDate = in.readString();
        this.outstandingAmount = in.readDouble();
        this.previousOutstandingAmount = in.readDouble();
        this.previousBalance = in.readDouble();
        this.totalInvoiceAmount = in.readDouble();
        this.totalPaidAmount = in.readDouble();
        this.unbilledAmount = in.readDouble();
        this.totalOpenAmount = in.readDouble();
        this.totalOccAmount = in.readDouble();
        this.totalUnpaidDeposit = in.readDouble();
    }

    /**
     * readParcelable finds this field by reflection, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<CustomerBalance> CREATOR = new Creator<CustomerBalance>() {
        @Override
        public CustomerBalance createFromParcel(Parcel source) {
            return new CustomerBalance(source);
        }

        @Override
        public CustomerBalance[] newArray(int size) {
            return new CustomerBalance[size];
        }
    };
}
