package lanmetec.duapp.datamodels.models.users;

import wb.a_2;
import wb.c_2;

/**
 * Login input. Only fullInfo has a default; every other field is null until its setter is called.
 */
public class AuthRequest {

    @c_2("otp")
    @a_2
    private String otp ;

    @c_2("otpID")
    @a_2
    private String otpId ;

    /**
     * Starts true and has no getter or setter, so every instance of this class carries true.
     */
    @c_2("fullInfo")
    @a_2
    private boolean fullInfo = true;

    @c_2("password")
    @a_2
    private String password ;

    @c_2("username")
    @a_2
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
