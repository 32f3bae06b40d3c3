/*
 * Models a response that extends BaseResponse with one nested success object. That object
 * describes a logged error by API name, code, date, message and msisdn, all kept as raw strings.
 * Gson fills the fields by their @SerializedName keys, and the getters and setters read and write
 * them directly.
 */
package lanmetec.duapp.datamodels.models.config;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class ErrorLogResponse extends BaseResponse {

    /**
     * No field has an initializer, so a key missing from the JSON leaves its getter returning
     * null; error_date stays text and is never parsed into a time.
     */
    public static class Success {
        @SerializedName("api_name")
        private String apiName;

        @SerializedName("code")
        private String code;

        @SerializedName("error_date")
        private String errorDate;

        @SerializedName("message")
        private String message;

        @SerializedName("msisdn")
        private String msisdn;

        public String getApiName() {
            return apiName;
        }

        public String getCode() {
            return code;
        }

        public String getErrorDate() {
            return errorDate;
        }

        public String getMessage() {
            return message;
        }

        public String getMsisdn() {
            return msisdn;
        }

        public void setApiName(String apiName) {
            this.apiName = apiName;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setErrorDate(String errorDate) {
            this.errorDate = errorDate;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setMsisdn(String msisdn) {
            this.msisdn = msisdn;
        }
    }

    /**
     * Null when the JSON has no success object, so callers must check the result of getSuccess
     * before reading its fields.
     */
    @SerializedName("success")
    private Success success;

    public Success getSuccess() {
        return success;
    }

    public void setSuccess(Success success) {
        this.success = success;
    }
}
