package lanmetec.duapp.datamodels.models.ixnotec;

import wb.a_2;
import wb.c_2;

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

    @a_2
    @c_2("code")
    private String code;
    @a_2
    @c_2("statusCode")
    private String statusCode;
    /**
     * The c_2 string spells ttReferenceNumber with a capital N, unlike the field and its
     * accessors; renaming the field leaves that string as is.
     */
    @a_2
    @c_2("ttReferenceNumber")
    private String ttReferencenumber;



}
