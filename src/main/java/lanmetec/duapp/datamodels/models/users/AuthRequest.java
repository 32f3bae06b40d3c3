/*
 * Carries login credentials and a one-time code as a JSON request body for Gson; each value is set
 * before sending and read back through plain accessors.
 */
package lanmetec.duapp.datamodels.models.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthRequest {

    @SerializedName("otp")
    @Expose
    private String otp ;

    @SerializedName("otpID")
    @Expose
    private String otpId ;

    /**
     * Nothing in the class reads or changes this flag, so it goes out as true in every request
     * built here.
     */
    @SerializedName("fullInfo")
    @Expose
    private boolean fullInfo = true;

    @SerializedName("password")
    @Expose
    private String password ;

    @SerializedName("username")
    @Expose
    private String username;


    public String getOtp() {
        return otp;
    }

    public String getOtpId() {
        return otpId;
    }

    public String getPassword() {
        return password;
    }

    public String getUsername() {
        return username;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setOtpId(String otpId) {
        this.otpId = otpId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
