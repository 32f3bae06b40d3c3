/*
 * Gson target for a reply carrying an access token, a refresh token and an expiry value for each,
 * all four read as plain strings with getters and setters and no logic. The expiry values stay as
 * text exactly as received, so any caller treating them as durations must parse them and handle
 * null or non-numeric input.
 */
package lanmetec.duapp.datamodels.models.quickaccess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuickRefreshResponse {

    @SerializedName("accessToken")
    @Expose
    private String accessToken;

    @SerializedName("refreshToken")
    @Expose
    private String refreshToken;

    @SerializedName("refreshTokenExpiresIn")
    @Expose
    private String refreshTokenExpiresIn;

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
