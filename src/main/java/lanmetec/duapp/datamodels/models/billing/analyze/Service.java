/*
 * Gson model for one billed service entry. Type, subtype, total, FUPs and the campaign field are
 * kept as strings, and a list of call records is read through CallBeanJsonAdapter. Every string
 * field starts empty and the list starts empty, so keys missing from the JSON leave those defaults
 * rather than null. Values that look numeric, such as total, stay as text, so callers must parse
 * them.
 */
package lanmetec.duapp.datamodels.models.billing.analyze;

import lanmetec.duapp.datamodels.datautils.convertors.CallBeanJsonAdapter;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class Service {
    @SerializedName("type")
    private String type = "";
    @SerializedName("subtype")
    private String subtype = "";
    @SerializedName("total")
    private String total = "";
    @SerializedName("FUPs")
    private String FUPs = "";
    /**
     * The JSON key Camp_serv binds to the field CampServ.
     */
    @SerializedName("Camp_serv")
    private String CampServ = "";
    /**
     * Gson reads this list through CallBeanJsonAdapter instead of its default handling; the
     * initial empty list remains when the key is absent.
     */
    @JsonAdapter(CallBeanJsonAdapter.class)
    @SerializedName("Call")
    private List<CallBean> Call = new ArrayList<>();

    public List<CallBean> getCall() {
        return Call;
    }

    public String getCampServ() {
        return CampServ;
    }

    public String getFUPs() {
        return FUPs;
    }

    public String getSubtype() {
        return subtype;
    }

    public String getTotal() {
        return total;
    }

    public String getType() {
        return type;
    }

    public void setCall(List<CallBean> Call) {
        this.Call = Call;
    }

    public void setCampServ(String CampServ) {
        this.CampServ = CampServ;
    }

    public void setFUPs(String FUPs) {
        this.FUPs = FUPs;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * One call record whose date, time and amount fields are all held as strings under their JSON
     * key names. As a non-static inner class, each instance is tied to an enclosing Service
     * instance, so code outside Service must create it through one.
     */
    public class CallBean {
        @SerializedName("Date")
        private String Date = "";
        @SerializedName("Time")
        private String Time = "";
        @SerializedName("OPN")
        private String OPN = "";
        @SerializedName("DZP")
        private String DZP = "";
        @SerializedName("CQV")
        private String CQV = "";
        @SerializedName("DAmt")
        private String DAmt = "";
        @SerializedName("FUP")
        private String FUP = "";

        public String getCQV() {
            return CQV;
        }

        public String getDAmt() {
            return DAmt;
        }

        public String getDZP() {
            return DZP;
        }

        public String getDate() {
            return Date;
        }

        public String getFUP() {
            return FUP;
        }

        public String getOPN() {
            return OPN;
        }

        public String getTime() {
            return Time;
        }

        public void setCQV(String CQV) {
            this.CQV = CQV;
        }

        public void setDAmt(String DAmt) {
            this.DAmt = DAmt;
        }

        public void setDZP(String DZP) {
            this.DZP = DZP;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        public void setFUP(String FUP) {
            this.FUP = FUP;
        }

        public void setOPN(String OPN) {
            this.OPN = OPN;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }
    }
}
