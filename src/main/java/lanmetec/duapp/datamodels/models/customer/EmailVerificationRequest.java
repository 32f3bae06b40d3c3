/*
 * Carries two customer identifiers as a Gson-serialized request body, each under a JSON key
 * spelled the same as its field.
 */
package lanmetec.duapp.datamodels.models.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmailVerificationRequest {
    @Expose
    @SerializedName("CustomerID")
    private String CustomerID;

    @Expose
    @SerializedName("CustomerIDPUB")
    private String CustomerIDPUB;

    public String getCustomerID() {
        return CustomerID;
    }

    public String getCustomerIDPUB() {
        return CustomerIDPUB;
    }

    /**
     * The parameter differs from the field only in case, so the bare assignment targets the field.
     */
    public void setCustomerID(String customerID) {
        CustomerID = customerID;
    }

    public void setCustomerIDPUB(String customerIDPUB) {
        CustomerIDPUB = customerIDPUB;
    }
}
