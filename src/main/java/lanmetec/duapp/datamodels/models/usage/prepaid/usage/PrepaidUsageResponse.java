/*
 * Gson response model that adds an Edr list and an Msisdn string to the members of BaseResponse.
 * The Edr value is parsed by EdrJsonAdapter instead of Gson's default list handling. The edr field
 * starts as an empty list, while msisdn starts null.
 */
package lanmetec.duapp.datamodels.models.usage.prepaid.usage;

import lanmetec.duapp.datamodels.datautils.convertors.EdrJsonAdapter;
import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class PrepaidUsageResponse extends BaseResponse {

    @SerializedName("Edr")
    @Expose
    @JsonAdapter(EdrJsonAdapter.class)
    private List<Edr> edr = new ArrayList<>();

    @SerializedName("Msisdn")
    @Expose
    private String msisdn;

    public List<Edr> getEdr() {
        return edr;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setEdr(List<Edr> edr) {
        this.edr = edr;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
