/*
 * Receives the token set and customer details returned by an authentication call. Gson fills the
 * fields from the JSON keys named in the annotations, and callers read them through getters.
 * Whatever BaseResponse maps from the same JSON is inherited alongside.
 */
package lanmetec.duapp.datamodels.models.users;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthResponse extends BaseResponse {


    @SerializedName("accessToken")
    @Expose
    private String accessToken ;

    /**
     * Gson builds this nested object as a CustomerInfo from the customerInfo key, and leaves it
     * null when the key is absent.
     */
    @SerializedName(value = "customerInfo")
    @Expose
    private CustomerInfo customerInfo ;

    @SerializedName("refreshToken")
    @Expose
    private String refreshToken ;

    /**
     * Expiry values are kept as the raw strings from the response; any parsing into numbers or
     * times is left to the caller.
     */
    @SerializedName("refreshTokenExpiresIn")
    @Expose
    private String refreshTokenExpiresIn ;

    @SerializedName("tokenExpiresIn")
    @Expose
    private String tokenExpiresIn ;

    public String getAccessToken() {
        return accessToken;
    }

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getRefreshTokenExpiresIn() {
        return refreshTokenExpiresIn;
    }

    public String getTokenExpiresIn() {
        return tokenExpiresIn;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setCustomerInfo(CustomerInfo customerInfo) {
        this.customerInfo = customerInfo;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setRefreshTokenExpiresIn(String refreshTokenExpiresIn) {
        this.refreshTokenExpiresIn = refreshTokenExpiresIn;
    }

    public void setTokenExpiresIn(String tokenExpiresIn) {
        this.tokenExpiresIn = tokenExpiresIn;
    }
}
