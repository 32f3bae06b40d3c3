package lanmetec.duapp.datamodels.models.users;

import lanmetec.duapp.datamodels.models.BaseResponse;

import wb.a_2;
import wb.c_2;

/**
 * Adds token fields and customerInfo to BaseResponse. All of them stay null unless set.
 */
public class AuthResponse extends BaseResponse {


    @c_2("accessToken")
    @a_2
    private String accessToken ;

    @c_2(value = "customerInfo")
    @a_2
    private CustomerInfo customerInfo ;

    @c_2("refreshToken")
    @a_2
    private String refreshToken ;

    /**
     * Both expiry values are strings, not numbers. Callers must parse them and handle null before
     * doing any time arithmetic.
     */
    @c_2("refreshTokenExpiresIn")
    @a_2
    private String refreshTokenExpiresIn ;

    @c_2("tokenExpiresIn")
    @a_2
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
