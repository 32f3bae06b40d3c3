/*
 * Gson-mapped response that adds an email, a masked username and a username to the fields of
 * BaseResponse. Each field binds to the JSON name in its @SerializedName and has a plain getter
 * and setter.
 */
package lanmetec.duapp.datamodels.models.users;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyOTPResponse extends BaseResponse {

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("maskedUsername")
    @Expose
    private String maskedUsername;

    @SerializedName("username")
    @Expose
    private String username;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMaskedUsername() {
        return maskedUsername;
    }

    public void setMaskedUsername(String maskedUsername) {
        this.maskedUsername = maskedUsername;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
