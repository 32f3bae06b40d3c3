/*
 * Holds the access and refresh tokens and their expiry strings read from a token response. Gson
 * fills the four fields from the annotated keys, in addition to whatever BaseResponse maps from
 * the same JSON.
 */
package lanmetec.duapp.datamodels.models.users;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateLinkedTokenResponse extends BaseResponse {

    /**
     * Uses the same four token keys as AuthResponse, but without the customerInfo object.
     */
    @SerializedName("accessToken")
    @Expose
    private String accessToken;

    @SerializedName("refreshToken")
    @Expose
    private String refreshToken;

    @SerializedName("refreshTokenExpiresIn")
    @Expose
    private String refreshTokenExpiresIn;

    /**
     * Expiry values stay as the strings the server sent; a missing key leaves them null rather
     * than zero.
     */
    @SerializedName("tokenExpiresIn")
    @Expose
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
