package lanmetec.duapp.datamodels.models.users;

import wb.a_2;
import wb.c_2;

/**
 * Pairs two customer codes, both null until set. Nothing here checks that they are different.
 */
public class GenerateLinkedTokenRequest {

    @c_2("linkedCustomerCode")
    @a_2
    private String linkedCustomerCode;

    @c_2(value = "mainCustomerCode")
    @a_2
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
