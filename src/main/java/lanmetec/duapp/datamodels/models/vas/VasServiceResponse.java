/*
 * Gson-mapped response that extends BaseResponse with an msisdn, an Opid string, a ResponseStatus
 * object and a list of services. The Service list is read through ServiceModelJsonAdapter, and
 * each ServiceModel reads its own Products through another adapter, so one response nests services
 * and their products. The list starts empty, so getService yields an empty list rather than null
 * unless setService stores null.
 */
package lanmetec.duapp.datamodels.models.vas;

import lanmetec.duapp.datamodels.datautils.convertors.ServiceModelJsonAdapter;
import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class VasServiceResponse extends BaseResponse {

    @SerializedName("Msisdn")
    @Expose
    private String msisdn;

    @SerializedName("Opid")
    @Expose
    private String opid;

    @SerializedName("Responsestatus")
    @Expose
    private ResponseStatus responsestatus;

    @JsonAdapter(ServiceModelJsonAdapter.class)
    @SerializedName("Service")
    @Expose
    private List<ServiceModel> service = new ArrayList<>();

    public String getMsisdn() {
        return msisdn;
    }

    public String getOpid() {
        return opid;
    }

    public ResponseStatus getResponsestatus() {
        return responsestatus;
    }

    public List<ServiceModel> getService() {
        return service;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setOpid(String opid) {
        this.opid = opid;
    }

    public void setResponsestatus(ResponseStatus responsestatus) {
        this.responsestatus = responsestatus;
    }

    public void setService(List<ServiceModel> service) {
        this.service = service;
    }
}
