/*
 * Describes consumer postpaid plans as a list of YPYG groups, each holding a list of Postpaid plan
 * records. Nearly every plan attribute, including prices, minutes and durations, is stored as a
 * string, so callers must parse them themselves. planid is the one numeric field. Five getters
 * turn null into an empty string while the rest pass null through, so callers need null checks
 * only for the others. EnterprisePostPaidPlanDetails reuses the Postpaid type.
 */
package lanmetec.duapp.datamodels.models.postpaid;

import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.List;

public class ConsumerPostPaidPlanDetails extends BaseResponse {

    /**
     * Null until set, and getYPYG returns it unchanged, so a missing list reads as null rather
     * than as an empty list.
     */
    private List<YPYG> YPYG;

    public List<YPYG> getYPYG() {
        return YPYG;
    }

    public void setYPYG(List<YPYG> YPYG) {
        this.YPYG = YPYG;
    }

    @Override
    public String toString() {
        // Builds its text through List.toString, which calls each YPYG's toString and then each
        // Postpaid's, so printing the response dumps the whole tree.
        return "ClassPojo [YPYG = " + YPYG + "]";
    }


    /**
     * A non-static inner class, so code that creates one needs an enclosing
     * ConsumerPostPaidPlanDetails instance, unlike the static Postpaid below.
     */
    public class YPYG {
        private List<Postpaid> Postpaid;

        public List<Postpaid> getPostpaid() {
            return Postpaid;
        }

        public void setPostpaid(List<Postpaid> Postpaid) {
            this.Postpaid = Postpaid;
        }

        @Override
        public String toString() {
            return "ClassPojo [Postpaid = " + Postpaid + "]";
        }
    }

    /**
     * Static nested class, so it can be created without an outer instance; it is also the element
     * type of EnterprisePostPaidPlanDetails.YPYG's list.
     */
    public static class Postpaid {
        private String activationFee;

        private String bccMinutes;

        private String bscsrateplanid;

        private String contractDuration;

        private String dataselector;

        private String flexiblesms;

        private String id;

        private String includeMobilePlan;

        private String internationalMins;

        private String internationalSms;

        private String mobilePlan;

        private String nationalMins;

        private String nationalSms;

        private String planSocialData;

        private String planSummary;

        private String planType;

        /**
         * The planValidaity spelling is shared by the field, getter, setter and toString label, so
         * a rename has to change all four together.
         */
        private String planValidaity;

        private String plandata;

        /**
         * Unlike every other attribute, planid is a public long with no getter or setter and is
         * left out of toString; it stays 0 unless something assigns it directly.
         */
        public long planid;

        private String planname;

        private String planofferprice;

        private String preferredNumCount;

        private String preferredNumtalktime;

        private String price;

        private String talkTime;

        public String getActivationFee() {
            return activationFee;
        }

        public String getBccMinutes() {
            return bccMinutes;
        }

        public String getBscsrateplanid() {
            return bscsrateplanid;
        }

        public String getContractDuration() {
            // Null becomes an empty string, so callers can append the value or test its length
            // without a check; a plan with no contractDuration yields "" rather than null.
            return contractDuration == null ? "" : contractDuration;
        }

        public String getDataselector() {
            // Returns null when unset; only getContractDuration, getNationalMins, getPlandata,
            // getPlanname and getPreferredNumCount default to "".
            return dataselector;
        }

        public String getFlexiblesms() {
            return flexiblesms;
        }

        public String getId() {
            return id;
        }

        public String getIncludeMobilePlan() {
            return includeMobilePlan;
        }

        public String getInternationalMins() {
            return internationalMins;
        }

        public String getInternationalSms() {
            return internationalSms;
        }

        public String getMobilePlan() {
            return mobilePlan;
        }

        public String getNationalMins() {
            return nationalMins == null ? "" : nationalMins;
        }

        public String getNationalSms() {
            return nationalSms;
        }

        public String getPlanSocialData() {
            return planSocialData;
        }

        public String getPlanSummary() {
            return planSummary;
        }

        public String getPlanType() {
            return planType;
        }

        public String getPlanValidaity() {
            return planValidaity;
        }

        public String getPlandata() {
            // Uses the same null-to-empty rule, while getPlanofferprice and getPrice still return
            // null for a missing value.
            return plandata == null ? "" : plandata;
        }

        public String getPlanname() {
            return planname == null ? "" : planname;
        }

        public String getPlanofferprice() {
            return planofferprice;
        }

        public String getPreferredNumCount() {
            return preferredNumCount == null ? "" : preferredNumCount;
        }

        public String getPreferredNumtalktime() {
            return preferredNumtalktime;
        }

        public String getPrice() {
            return price;
        }

        public String getTalkTime() {
            return talkTime;
        }

        public void setActivationFee(String activationFee) {
            this.activationFee = activationFee;
        }

        public void setBccMinutes(String bccMinutes) {
            this.bccMinutes = bccMinutes;
        }

        public void setBscsrateplanid(String bscsrateplanid) {
            this.bscsrateplanid = bscsrateplanid;
        }

        public void setContractDuration(String contractDuration) {
            this.contractDuration = contractDuration;
        }

        public void setDataselector(String dataselector) {
            this.dataselector = dataselector;
        }

        public void setFlexiblesms(String flexiblesms) {
            this.flexiblesms = flexiblesms;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIncludeMobilePlan(String includeMobilePlan) {
            this.includeMobilePlan = includeMobilePlan;
        }

        public void setInternationalMins(String internationalMins) {
            this.internationalMins = internationalMins;
        }

        public void setInternationalSms(String internationalSms) {
            this.internationalSms = internationalSms;
        }

        public void setMobilePlan(String mobilePlan) {
            this.mobilePlan = mobilePlan;
        }

        public void setNationalMins(String nationalMins) {
            this.nationalMins = nationalMins;
        }

        public void setNationalSms(String nationalSms) {
            this.nationalSms = nationalSms;
        }

        public void setPlanSocialData(String planSocialData) {
            this.planSocialData = planSocialData;
        }

        public void setPlanSummary(String planSummary) {
            this.planSummary = planSummary;
        }

        public void setPlanType(String planType) {
            this.planType = planType;
        }

        public void setPlanValidaity(String planValidaity) {
            this.planValidaity = planValidaity;
        }

        public void setPlandata(String plandata) {
            this.plandata = plandata;
        }

        public void setPlanname(String planname) {
            this.planname = planname;
        }

        public void setPlanofferprice(String planofferprice) {
            this.planofferprice = planofferprice;
        }

        public void setPreferredNumCount(String preferredNumCount) {
            this.preferredNumCount = preferredNumCount;
        }

        public void setPreferredNumtalktime(String preferredNumtalktime) {
            this.preferredNumtalktime = preferredNumtalktime;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTalkTime(String talkTime) {
            this.talkTime = talkTime;
        }

        @Override
        public String toString() {
            // Prints every string field but not planid, so two plans that differ only in planid
            // print identically.
            return "ClassPojo [planofferprice = " + planofferprice + ", planSocialData = " + planSocialData + ", planname = " + planname + ", planSummary = " + planSummary + ", includeMobilePlan = " + includeMobilePlan + ", talkTime = " + talkTime + ", activationFee = " + activationFee + ", mobilePlan = " + mobilePlan + ", preferredNumtalktime = " + preferredNumtalktime + ", flexiblesms = " + flexiblesms + ", internationalSms = " + internationalSms + ", bscsrateplanid = " + bscsrateplanid + ", contractDuration = " + contractDuration + ", plandata = " + plandata + ", dataselector = " + dataselector + ", id = " + id + ", planType = " + planType + ", price = " + price + ", planValidaity = " + planValidaity + ", nationalSms = " + nationalSms + ", bccMinutes = " + bccMinutes + ", internationalMins = " + internationalMins + ", preferredNumCount = " + preferredNumCount + ", nationalMins = " + nationalMins + "]";
        }
    }
}
