package lanmetec.duapp.datamodels.models.vas;

import wb.a_2;
import wb.c_2;

/**
 * Every getter except getMsisdn returns "" in place of null, so callers can use those values
 * without a null check.
 */
public class VasServiceRequest {

    @c_2("CountryId")
    @a_2
    private String countryId;

    @c_2("La")
    @a_2
    private String la;

    @c_2("Msisdn")
    @a_2
    private String msisdn;

    @c_2("OpId")
    @a_2
    private String opId;

    @c_2("ProductId")
    @a_2
    private String productId;

    @c_2("Provider")
    @a_2
    private String provider;

    @c_2("ServiceId")
    @a_2
    private String serviceId;

    @c_2("SubId")
    @a_2
    private String subId;

    public String getCountryId() {
        return countryId == null ? "" : countryId;
    }

    public String getLa() {
        return la == null ? "" : la;
    }

    /**
     * Unlike the other getters, this one returns the field as stored and may return null.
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
