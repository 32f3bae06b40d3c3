package lanmetec.duapp.datamodels.models.userpreference;

import wb.a_2;
import wb.c_2;

/**
 * Holds four strings, each null until set, and nothing here validates them. The string "DirNum"
 * keeps its capitals even though the field is dirNum, so renaming the field does not change it.
 */
public class UserPrefferedLanguageRequest
{
    @a_2
    @c_2("customerId")
    private String customerId;

    @a_2
    @c_2("customerType")
    private String customerType;

    @a_2
    @c_2("DirNum")
    private String dirNum;

    @a_2
    @c_2("IvrLanguage")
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
