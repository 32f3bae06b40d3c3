/*
 * Builds the body of the change-contract-service-parameters call. The static getInstance fills all
 * six fields at once, and Gson writes each @Expose field under its SerializedName key. There are
 * no setters. An instance made with new instead keeps prmNo at 0 and the five strings null.
 */
package lanmetec.duapp.datamodels.models.contract;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Body of the change-contract-service-parameters call. */
public class ChangeContractServiceParametersRequest {
    /**
     * Which parameter slot (or service change) the request is for.
     */
    @Expose
    @SerializedName("prmNo")
    private int prmNo;
    @Expose
    @SerializedName("contractCode")
    private String contractCode;
    @Expose
    @SerializedName("servicePackageCode")
    private String servicePackageCode;
    @Expose
    @SerializedName("prmDescription")
    private String prmDescription;
    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("msisdn")
    private String msisdn;

    /**
     * Copies each argument unchanged into a new instance. No argument is checked or defaulted, so
     * a null string stays null in the body.
     */
    public static ChangeContractServiceParametersRequest getInstance(int prmNo, String contractCode, String servicePackageCode,
                                                                     String prmDescription, String value, String msisdn) {
        ChangeContractServiceParametersRequest request = new ChangeContractServiceParametersRequest();
        request.prmNo = prmNo;
        request.contractCode = contractCode;
        request.servicePackageCode = servicePackageCode;
        request.prmDescription = prmDescription;
        request.value = value;
        request.msisdn = msisdn;
        return request;
    }
}
