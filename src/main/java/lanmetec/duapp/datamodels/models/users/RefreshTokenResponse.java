/*
 * Maps a token-refresh reply that may arrive in either of two shapes: snake_case keys such as
 * access_token and refresh_token, or camelCase keys accessToken and refreshToken. Each shape lands
 * in its own field. getAccessToken and getRefreshToken merge each pair by preferring the
 * snake_case value and falling back to the camelCase one. All other values, including counts and
 * timestamps, are kept as raw strings behind plain getters and setters. Callers should read the
 * two tokens through their getters rather than the fields, since only the getters apply the
 * fallback.
 */
package lanmetec.duapp.datamodels.models.users;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefreshTokenResponse extends BaseResponse {

    /**
     * Filled from access_token; the camelCase form goes to accessToken1 below.
     */
    @SerializedName("access_token")
    @Expose
    private String accessToken;

    /**
     * Second landing place for the token when the reply uses accessToken; only getAccessToken
     * reads it, and no setter writes it.
     */
    @SerializedName("accessToken")
    @Expose
    private String accessToken1;

    @SerializedName("api_product_list")
    @Expose
    private String apiProductList;

    @SerializedName("application_name")
    @Expose
    private String applicationName;

    @SerializedName("client_id")
    @Expose
    private String clientId;

    @SerializedName("customerCode")
    @Expose
    private String customerCode;

    @SerializedName("customerID")
    @Expose
    private String customerID;

    /**
     * The dot is part of the literal key; Gson does not treat it as a path into a nested object.
     */
    @SerializedName("developer.email")
    @Expose
    private String developerEmail;

    @SerializedName("expires_in")
    @Expose
    private String expiresIn;

    @SerializedName("issued_at")
    @Expose
    private String issuedAt;

    @SerializedName("MSISDN")
    @Expose
    private String mSISDN;

    @SerializedName("old_access_token_life_time")
    @Expose
    private String oldAccessTokenLifeTime;

    @SerializedName("organization_name")
    @Expose
    private String organizationName;

    /**
     * Counts and times such as refresh_count, issued_at and expires_in stay as strings, so a
     * caller needing numbers must parse them and handle null when a key is absent.
     */
    @SerializedName("refresh_count")
    @Expose
    private String refreshCount;

    @SerializedName("refresh_token")
    @Expose
    private String refreshToken;

    @SerializedName("refreshToken")
    @Expose
    private String refreshToken1;

    @SerializedName("refresh_token_expires_in")
    @Expose
    private String refreshTokenExpiresIn;

    @SerializedName("refresh_token_issued_at")
    @Expose
    private String refreshTokenIssuedAt;

    @SerializedName("refresh_token_status")
    @Expose
    private String refreshTokenStatus;

    @SerializedName("scope")
    @Expose
    private String scope;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("token_type")
    @Expose
    private String tokenType;

    /**
     * Prefers the snake_case token and copies the camelCase one into it when it is null, so the
     * first call can change state. Example: a reply with only accessToken=abc leaves accessToken
     * null; the check copies abc across and returns it, and later calls return abc directly. When
     * both keys are present, the snake_case value wins.
     */
    public String getAccessToken() {

        if(accessToken==null){
            accessToken = accessToken1;
        }
        return accessToken;
    }

    public String getApiProductList() {
        return apiProductList;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getClientId() {
        return clientId;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerID() {
        return customerID;
    }

    public String getDeveloperEmail() {
        return developerEmail;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public String getIssuedAt() {
        return issuedAt;
    }

    public String getMSISDN() {
        return mSISDN;
    }

    public String getOldAccessTokenLifeTime() {
        return oldAccessTokenLifeTime;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getRefreshCount() {
        return refreshCount;
    }

    /**
     * Same fallback as getAccessToken: refresh_token is kept if present, otherwise refreshToken1
     * is copied into it and returned; if both are absent the result is null.
     */
    public String getRefreshToken() {
        if(refreshToken == null ){
            refreshToken = refreshToken1;
        }

        return refreshToken;
    }

    public String getRefreshTokenExpiresIn() {
        return refreshTokenExpiresIn;
    }

    public String getRefreshTokenIssuedAt() {
        return refreshTokenIssuedAt;
    }

    public String getRefreshTokenStatus() {
        return refreshTokenStatus;
    }

    public String getScope() {
        return scope;
    }

    public String getStatus() {
        return status;
    }

    public String getTokenType() {
        return tokenType;
    }

    /**
     * Writes only the snake_case field, and passing null re-enables the fallback, so the next
     * getAccessToken returns accessToken1 again.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setApiProductList(String apiProductList) {
        this.apiProductList = apiProductList;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public void setDeveloperEmail(String developerEmail) {
        this.developerEmail = developerEmail;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setIssuedAt(String issuedAt) {
        this.issuedAt = issuedAt;
    }

    public void setMSISDN(String mSISDN) {
        this.mSISDN = mSISDN;
    }

    public void setOldAccessTokenLifeTime(String oldAccessTokenLifeTime) {
        this.oldAccessTokenLifeTime = oldAccessTokenLifeTime;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setRefreshCount(String refreshCount) {
        this.refreshCount = refreshCount;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setRefreshTokenExpiresIn(String refreshTokenExpiresIn) {
        this.refreshTokenExpiresIn = refreshTokenExpiresIn;
    }

    public void setRefreshTokenIssuedAt(String refreshTokenIssuedAt) {
        this.refreshTokenIssuedAt = refreshTokenIssuedAt;
    }

    public void setRefreshTokenStatus(String refreshTokenStatus) {
        this.refreshTokenStatus = refreshTokenStatus;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }
}
