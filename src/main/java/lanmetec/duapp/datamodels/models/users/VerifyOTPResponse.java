package lanmetec.duapp.datamodels.models.users;

import lanmetec.duapp.datamodels.models.BaseResponse;

import wb.a_2;
import wb.c_2;

/**
 * Every field is null until it is set, and the getters return the stored value unchanged, so
 * callers must handle null.
 */
public class VerifyOTPResponse extends BaseResponse {

    @c_2("email")
    @a_2
    private String email;

    @c_2("maskedUsername")
    @a_2
    private String maskedUsername;

    @c_2("username")
    @a_2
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
