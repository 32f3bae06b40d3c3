/*
 * Gathers the editable customer details (address, alternate contact, bill options, city, email and
 * PO box) together with the customer identifiers into one body that Gson writes under the
 * annotated keys. Every field is a String that starts null and is set piecemeal. Under Gson's
 * default null handling, a request therefore carries only the values a caller assigned.
 */
package lanmetec.duapp.datamodels.models.users;

import com.google.gson.annotations.SerializedName;

public class UpdateCustomerInfoRequest {

    @SerializedName("address")
    private String address;

    @SerializedName("alternateContactNumber")
    private String alternateContactNumber;

    /**
     * The key ixviBexMethod and the Java name match exactly, so the JSON uses it verbatim.
     */
    @SerializedName("ixviBexMethod")
    private String ixviBexMethod;

    @SerializedName("billLanguage")
    private String billLanguage;

    @SerializedName("city")
    private String city;

    @SerializedName("customerCode")
    private String customerCode;

    /**
     * customerCode and customerId travel side by side; this class neither checks one against the
     * other nor derives one from the other.
     */
    @SerializedName("customerId")
    private String customerId;

    @SerializedName("customerType")
    private String customerType;

    @SerializedName("email")
    private String email;

    @SerializedName("poBox")
    private String poBox;

    public String getAddress() {
        return address;
    }

    public String getAlternateContactNumber() {
        return alternateContactNumber;
    }

    public String getIxviBexMethod() {
        return ixviBexMethod;
    }

    public String getBillLanguage() {
        return billLanguage;
    }

    public String getCity() {
        return city;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerType() {
        return customerType;
    }

    public String getEmail() {
        return email;
    }

    public String getPoBox() {
        return poBox;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAlternateContactNumber(String alternateContactNumber) {
        this.alternateContactNumber = alternateContactNumber;
    }

    public void setIxviBexMethod(String ixviBexMethod) {
        this.ixviBexMethod = ixviBexMethod;
    }

    public void setBillLanguage(String billLanguage) {
        this.billLanguage = billLanguage;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPoBox(String poBox) {
        this.poBox = poBox;
    }
}
