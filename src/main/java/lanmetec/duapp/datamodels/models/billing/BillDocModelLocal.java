package lanmetec.duapp.datamodels.models.billing;

import java.util.Objects;

/**
 * Flat record of bill document values, with public mutable fields.
 */
public class BillDocModelLocal {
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

    /**
     * Equality rests on documentReferenceNumber alone. Two records with the same number, or both
     * null, are equal even when amounts or dates differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (Objects.equals(this.documentReferenceNumber, ((BillDocModelLocal) obj).documentReferenceNumber)) {
            return true;
        }
        return false;
    }
}
