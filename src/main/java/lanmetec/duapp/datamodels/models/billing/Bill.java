/*
 * Holds a float amount and an int month as public mutable fields.
 */
package lanmetec.duapp.datamodels.models.billing;

public class Bill {
    public float amount;
    public int month;

    public Bill(float amount, int month) {
        this.amount = amount;
        this.month = month;
    }
}
