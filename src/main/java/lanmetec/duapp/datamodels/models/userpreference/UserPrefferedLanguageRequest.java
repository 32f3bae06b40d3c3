/*
 * Holds four string fields that Gson maps to and from the JSON body of a preferred-language
 * request. Its only behaviour is plain getters and setters, and every field starts as null.
 */
package lanmetec.duapp.datamodels.models.userpreference;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserPrefferedLanguageRequest
{
    @Expose
    @SerializedName("customerId")
    private String customerId;

    @Expose
    @SerializedName("customerType")
    private String customerType;

    /**
     * The wire keys for this field and the next are capitalised while the first two are camelCase,
     * so renaming the Java field is harmless but editing the annotation value changes the JSON
     * key.
     */
    @Expose
    @SerializedName("DirNum")
    private String dirNum;

    @Expose
    @SerializedName("IvrLanguage")
    private String ivrLanguage;

    public String getCustomerId()
    {
        return customerId;
    }

    public String getCustomerType()
    {
        return customerType;
    }

    public String getDirNum()
    {
        return dirNum;
    }

    public String getIvrLanguage()
    {
        return ivrLanguage;
    }

    public void setCustomerId(String customerId)
    {
        this.customerId = customerId;
    }

    public void setCustomerType(String customerType)
    {
        this.customerType = customerType;
    }

    public void setDirNum(String dirNum)
    {
        this.dirNum = dirNum;
    }

    public void setIvrLanguage(String ivrLanguage)
    {
        this.ivrLanguage = ivrLanguage;
    }
}
