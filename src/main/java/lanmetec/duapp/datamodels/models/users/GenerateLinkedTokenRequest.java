/*
 * Names a main and a linked customer code that Gson sends as a request body; both start null and
 * are set through the setters before serialization.
 */
package lanmetec.duapp.datamodels.models.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateLinkedTokenRequest {

    @SerializedName("linkedCustomerCode")
    @Expose
    private String linkedCustomerCode;

    /**
     * The value = form is the explicit spelling of the annotation and means the same as giving the
     * key alone.
     */
    @SerializedName(value = "mainCustomerCode")
    @Expose
    private String mainCustomerCode;

    public String getLinkedCustomerCode() {
        return linkedCustomerCode;
    }

    public String getMainCustomerCode() {
        return mainCustomerCode;
    }

    public void setLinkedCustomerCode(String linkedCustomerCode) {
        this.linkedCustomerCode = linkedCustomerCode;
    }

    public void setMainCustomerCode(String mainCustomerCode) {
        this.mainCustomerCode = mainCustomerCode;
    }
}
