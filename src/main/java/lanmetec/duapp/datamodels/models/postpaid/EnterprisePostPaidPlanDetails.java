/*
 * Mirrors ConsumerPostPaidPlanDetails for enterprise plans and reuses its Postpaid record type.
 * The difference is that each YPYG group's plan list comes from the JSON key "BMP".
 */
package lanmetec.duapp.datamodels.models.postpaid;

import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EnterprisePostPaidPlanDetails extends BaseResponse {

    private List<YPYG> YPYG;

    public List<YPYG> getYPYG() {
        return YPYG;
    }

    public void setYPYG(List<YPYG> YPYG) {
        this.YPYG = YPYG;
    }

    @Override
    public String toString() {
        return "ClassPojo [YPYG = " + YPYG + "]";
    }


    public class YPYG {
        /**
         * The list is mapped to "BMP" in JSON, while code still reaches it through getPostpaid and
         * setPostpaid.
         */
        @SerializedName("BMP")
        private List<ConsumerPostPaidPlanDetails.Postpaid> Postpaid;

        public List<ConsumerPostPaidPlanDetails.Postpaid> getPostpaid() {
            return Postpaid;
        }

        public void setPostpaid(List<ConsumerPostPaidPlanDetails.Postpaid> Postpaid) {
            this.Postpaid = Postpaid;
        }

        @Override
        public String toString() {
            return "ClassPojo [Postpaid = " + Postpaid + "]";
        }
    }
}
