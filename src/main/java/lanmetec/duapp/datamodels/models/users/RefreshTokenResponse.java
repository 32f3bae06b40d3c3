package lanmetec.duapp.datamodels.models.users;

import lanmetec.duapp.datamodels.models.BaseResponse;

import wb.a_2;
import wb.c_2;

/**
 * Each token can arrive under two keys, snake_case ("access_token", "refresh_token") or camelCase
 * ("accessToken", "refreshToken"). The two getters merge them, so callers should read tokens only
 * through those getters.
 */
public class RefreshTokenResponse extends BaseResponse {

    @c_2("access_token")
    @a_2
    private String accessToken;

    /**
     * Has no getter or setter. It is read only by getAccessToken, as the fallback.
     */
    @c_2("accessToken")
    @a_2
    private String accessToken1;

    @c_2("api_product_list")
    @a_2
    private String apiProductList;

    @c_2("application_name")
    @a_2
    private String applicationName;

    @c_2("client_id")
    @a_2
    private String clientId;

    @c_2("customerCode")
    @a_2
    private String customerCode;

    @c_2("customerID")
    @a_2
    private String customerID;

    @c_2("developer.email")
    @a_2
    private String developerEmail;

    /**
     * Every lifetime and timestamp here is kept as a string and is null unless set. Callers parse
     * them.
     */
    @c_2("expires_in")
    @a_2
    private String expiresIn;

    @c_2("issued_at")
    @a_2
    private String issuedAt;

    @c_2("MSISDN")
    @a_2
    private String mSISDN;

    @c_2("old_access_token_life_time")
    @a_2
    private String oldAccessTokenLifeTime;

    @c_2("organization_name")
    @a_2
    private String organizationName;

    @c_2("refresh_count")
    @a_2
    private String refreshCount;

    @c_2("refresh_token")
    @a_2
    private String refreshToken;

    /**
     * Has no getter or setter. It is read only by getRefreshToken, as the fallback.
     */
    @c_2("refreshToken")
    @a_2
    private String refreshToken1;

    @c_2("refresh_token_expires_in")
    @a_2
    private String refreshTokenExpiresIn;

    @c_2("refresh_token_issued_at")
    @a_2
    private String refreshTokenIssuedAt;

    @c_2("refresh_token_status")
    @a_2
    private String refreshTokenStatus;

    @c_2("scope")
    @a_2
    private String scope;

    @c_2("status")
    @a_2
    private String status;

    @c_2("token_type")
    @a_2
    private String tokenType;

    /**
     * Prefers the snake_case value and falls back to the camelCase one. Example: access_token null
     * and accessToken "abc" gives "abc". An empty string counts as present and is not replaced.
     */
    public String getAccessToken() {

        // The fallback is written back into accessToken, so the getter changes state and later
        // calls return the stored value directly.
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
     * Same merge as getAccessToken. Example: refresh_token null and refreshToken "xyz" gives
     * "xyz", and that value is then stored in refreshToken.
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
     * Sets only the primary field. Passing null makes the next getAccessToken fall back to
     * accessToken1 again.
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

    /**
     * Sets only the primary field. Passing null makes the next getRefreshToken fall back to
     * refreshToken1 again.
     */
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
