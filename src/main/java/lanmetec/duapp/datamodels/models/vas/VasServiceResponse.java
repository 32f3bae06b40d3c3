package lanmetec.duapp.datamodels.models.vas;

import lanmetec.duapp.datamodels.datautils.convertors.ServiceModelJsonAdapter;
import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import wb.a_2;
import wb.b_2;
import wb.c_2;

/**
 * service starts as an empty list and is never null unless setService(null) is called. msisdn,
 * opid and responsestatus stay null until set.
 */
public class VasServiceResponse extends BaseResponse {

    @c_2("Msisdn")
    @a_2
    private String msisdn;

    @c_2("Opid")
    @a_2
    private String opid;

    @c_2("Responsestatus")
    @a_2
    private ResponseStatus responsestatus;

    @b_2(ServiceModelJsonAdapter.class)
    @c_2("Service")
    @a_2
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

    /**
     * Returns the stored list itself rather than a copy.
     */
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
