/*
 * Plain holder of one bill's date, amount and id, which default to empty strings and zero.
 */
package lanmetec.duapp.datamodels.models.customer;

public class Bill
{
    public String billDate = "";
    public double billAmount = 0;
    public String billId = "";
}
