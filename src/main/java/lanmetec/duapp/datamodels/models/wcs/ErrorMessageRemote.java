/*
 * Holds one error message as a lookup key with its English and Arabic texts, filled by Gson from
 * the JSON names error_key, error_en and error_ar or built directly through the constructor.
 */
package lanmetec.duapp.datamodels.models.wcs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorMessageRemote {

    @SerializedName("error_key")
    @Expose
    public String errorKey;

    @SerializedName("error_en")
    @Expose
    public String errorEn;

    @SerializedName("error_ar")
    @Expose
    public String errorAr;

    /**
     * Sets all three values at once; the class declares no no-argument constructor, so this is the
     * only way to build one in code.
     */
    public ErrorMessageRemote(String errorKey, String errorEn, String errorAr) {
        this.errorKey = errorKey;
        this.errorEn = errorEn;
        this.errorAr = errorAr;
    }

    public String getErrorAr() {
        return errorAr;
    }


    public String getErrorEn() {
        return errorEn;
    }


    public String getErrorKey() {
        return errorKey;
    }


    public void setErrorAr(String errorAr) {
        this.errorAr = errorAr;
    }


    public void setErrorEn(String errorEn) {
        this.errorEn = errorEn;
    }


    public void setErrorKey(String errorKey) {
        this.errorKey = errorKey;
    }
}
