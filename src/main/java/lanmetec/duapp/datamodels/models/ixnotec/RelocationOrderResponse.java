/*
 * Holds three Gson-mapped strings with plain getters and setters; none has a default, so each is
 * null when its key is absent.
 */
package lanmetec.duapp.datamodels.models.ixnotec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RelocationOrderResponse {


    public String getCode() {
        return code;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getTtReferencenumber() {
        return ttReferencenumber;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setTtReferencenumber(String ttReferencenumber) {
        this.ttReferencenumber = ttReferencenumber;
    }

    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("statusCode")
    private String statusCode;
    /**
     * The JSON key is ttReferenceNumber with a capital N, while the field name ends in lowercase;
     * the annotation bridges the two, so a rename must keep the key.
     */
    @Expose
    @SerializedName("ttReferenceNumber")
    private String ttReferencenumber;



}
