/*
 * Request body of eight string fields, each written under the capitalised JSON name in its
 * @SerializedName. Seven getters turn a null field into an empty string, while getMsisdn returns
 * the stored value as is, so callers can still get null there. Gson's reflective serialisation
 * reads the fields directly, so these empty-string defaults apply only to code that calls the
 * getters.
 */
package lanmetec.duapp.datamodels.models.vas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VasServiceRequest {

    @SerializedName("CountryId")
    @Expose
    private String countryId;

    @SerializedName("La")
    @Expose
    private String la;

    @SerializedName("Msisdn")
    @Expose
    private String msisdn;

    @SerializedName("OpId")
    @Expose
    private String opId;

    @SerializedName("ProductId")
    @Expose
    private String productId;

    @SerializedName("Provider")
    @Expose
    private String provider;

    @SerializedName("ServiceId")
    @Expose
    private String serviceId;

    @SerializedName("SubId")
    @Expose
    private String subId;

    /**
     * Only null is replaced; a value that is already an empty string or blank passes through
     * unchanged.
     */
    public String getCountryId() {
        return countryId == null ? "" : countryId;
    }

    public String getLa() {
        return la == null ? "" : la;
    }

    /**
     * Returns null when the field was never set, unlike the neighbouring getters.
     */
    public String getMsisdn() {
        return msisdn;
    }

    public String getOpId() {
        return opId == null ? "" : opId;
    }

    public String getProductId() {
        return productId == null ? "" : productId;
    }

    public String getProvider() {
        return provider == null ? "" : provider;
    }

    public String getServiceId() {
        return serviceId == null ? "" : serviceId;
    }

    public String getSubId() {
        return subId == null ? "" : subId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setLa(String la) {
        this.la = la;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setOpId(String opId) {
        this.opId = opId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }
}
