/*
 * Models the reply that lists the reasons a user can pick when reporting an account. Gson fills
 * reportAccount from the "Report_Account" array, one ReportAccount per element. Each element
 * carries a reason key and two text forms, read from "reason_ar" and "reason_en". The accessors
 * only read and write these fields.
 */
package lanmetec.duapp.datamodels.models.account.report;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportAccountReasonResponse extends BaseResponse {

    /**
     * Stays null when the reply has no "Report_Account" key, so callers must check for null before
     * iterating.
     */
    @Expose
    @SerializedName("Report_Account")
    private java.util.List<ReportAccount> reportAccount = null;

    public java.util.List<ReportAccount> getReportAccount() {
        return reportAccount;
    }

    public void setReportAccount(java.util.List<ReportAccount> reportAccount) {
        this.reportAccount = reportAccount;
    }

    /**
     * Static, so Gson can build each element without an enclosing response instance. Any of its
     * three fields is null when its key is missing from that element.
     */
    public static class ReportAccount {

        @Expose
        @SerializedName("reason_ar")
        private String reasonAr;
        @Expose
        @SerializedName("reason_en")
        private String reasonEn;
        @Expose
        @SerializedName("reason_key")
        private String reasonKey;

        /**
         * @return The reasonAr
         */
        public String getReasonAr() {
            return reasonAr;
        }

        /**
         * @return The reasonEn
         */
        public String getReasonEn() {
            return reasonEn;
        }

        /**
         * @return The reasonKey
         */
        public String getReasonKey() {
            return reasonKey;
        }

        /**
         * @param reasonAr The reason_ar
         */
        public void setReasonAr(String reasonAr) {
            this.reasonAr = reasonAr;
        }

        /**
         * @param reasonEn The reason_en
         */
        public void setReasonEn(String reasonEn) {
            this.reasonEn = reasonEn;
        }

        /**
         * @param reasonKey The reason_key
         */
        public void setReasonKey(String reasonKey) {
            this.reasonKey = reasonKey;
        }

    }

}
