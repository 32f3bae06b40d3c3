package lanmetec.duapp.datamodels.models.quickaccess;

import wb.a_2;
import wb.c_2;

/**
 * Token pair returned on refresh. Both expiry values are kept as text exactly as received. Nothing
 * here parses them or fixes a unit, so callers must convert them before doing arithmetic.
 */
public class QuickRefreshResponse {

    @c_2("accessToken")
    @a_2
    private String accessToken;

    @c_2("refreshToken")
    @a_2
    private String refreshToken;

    @c_2("refreshTokenExpiresIn")
    @a_2
    private String refreshTokenExpiresIn;

    @c_2("tokenExpiresIn")
    @a_2
    private String tokenExpiresIn;


    public String getAccessToken() {
        return accessToken;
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
