package lanmetec.duapp.datamodels.models.users;

import lanmetec.duapp.datamodels.models.BaseResponse;

import wb.a_2;
import wb.c_2;

/**
 * Has the same token fields and strings as AuthResponse but no customerInfo. Both classes extend
 * BaseResponse.
 */
public class GenerateLinkedTokenResponse extends BaseResponse {

    @c_2("accessToken")
    @a_2
    private String accessToken;

    @c_2("refreshToken")
    @a_2
    private String refreshToken;

    /**
     * Expiry values are strings, so callers must parse them and expect null when they are not set.
     */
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
