/*
 * Mutable pair of strings, a contact and a contract code, exposed both as public fields and
 * through getters and setters.
 */
package splash.duapp.lanmetec.customviews.util;

public class PopupItem {

    public String contact;
    public String contractCode;


    public PopupItem(String contact, String contractCode) {

        this.contact = contact;
        this.contractCode = contractCode;
    }

    public String getContact() {
        // A missing contact comes back as the four-letter text "null", not a null reference, while
        // getContractCode returns its field unchanged.
        return contact == null ? "null" : contact;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }
}
