/*
 * Gson-mapped product entry whose fields bind to the JSON names in their @SerializedName
 * annotations, all kept as strings. Its only derived value comes from getUnSubscriptionDate. That
 * method parses subscriptionDate with a fixed day/month/year hour:minute pattern, adds
 * billingPeriod days and formats the result in the same pattern. When parsing the date or the
 * number fails, it uses the current time and a period of one day instead of throwing.
 */
package lanmetec.duapp.datamodels.models.vas;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Product {

    @SerializedName("BillingAmount")
    @Expose
    private String billingAmount;

    @SerializedName("BillingPeriod")
    @Expose
    private String billingPeriod;

    @SerializedName("clubid")
    @Expose
    private String clubId;

    @SerializedName("la")
    @Expose
    private String la;

    @SerializedName("MessageMode")
    @Expose
    private String messageMode;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("id")
    @Expose
    private String productId;

    @SerializedName("ServiceActivationMode")
    @Expose
    private String serviceActivationMode;

    @SerializedName("Subid")
    @Expose
    private String subid;

    @SerializedName("SubscriptionDate")
    @Expose
    private String subscriptionDate;

    @SerializedName("Substatus")
    @Expose
    private String substatus;

    /**
     * The same pattern both parses subscriptionDate and formats the result, so the output has the
     * input's shape. Marking the field transient keeps Gson from reading or writing it, and the
     * default locale and time zone apply.
     */
    private transient DateFormat SUBSCRIPTION_DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy HH:mm");

    public String getBillingAmount() {
        return billingAmount;
    }

    public String getBillingPeriod() {
        return billingPeriod;
    }

    public String getClubId() {
        return clubId;
    }

    public String getLa() {
        return la;
    }

    public String getMessageMode() {
        return messageMode;
    }

    public String getName() {
        return name;
    }

    public String getProductId() {
        return productId;
    }

    public String getServiceActivationMode() {
        return serviceActivationMode;
    }

    public String getSubid() {
        return subid;
    }

    public String getSubscriptionDate() {
        return subscriptionDate;
    }

    public String getSubstatus() {
        return substatus;
    }

    public void setBillingAmount(String billingAmount) {
        this.billingAmount = billingAmount;
    }

    public void setBillingPeriod(String billingPeriod) {
        this.billingPeriod = billingPeriod;
    }

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }

    public void setLa(String la) {
        this.la = la;
    }

    public void setMessageMode(String messageMode) {
        this.messageMode = messageMode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setServiceActivationMode(String serviceActivationMode) {
        this.serviceActivationMode = serviceActivationMode;
    }

    public void setSubid(String subid) {
        this.subid = subid;
    }

    public void setSubscriptionDate(String subscriptionDate) {
        this.subscriptionDate = subscriptionDate;
    }

    public void setSubstatus(String substatus) {
        this.substatus = substatus;
    }

    /**
     * For a subscriptionDate at 10:30 and billingPeriod "30", the result is the same day-and-time
     * pattern 30 days later at 10:30. With billingPeriod null or empty it is one day later, and
     * Calendar.add rolls the month and year over as needed.
     */
    public String getUnSubscriptionDate() {
        Date date;
        try {
            // A null subscriptionDate starts from now. DateFormat.parse reads from the start of
            // the string and may ignore trailing text, and with SimpleDateFormat's default lenient
            // mode an out-of-range part such as day 32 rolls over rather than failing.
            date = subscriptionDate != null ? SUBSCRIPTION_DATE_FORMAT.parse(subscriptionDate) : new Date();
        } catch (ParseException e) {
            date = new Date();
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int periodDays = 1;
        try {
            if (!TextUtils.isEmpty(billingPeriod)) {
                // A non-numeric value such as "monthly" throws NumberFormatException, which is
                // swallowed so the value stays 1. A negative number moves the date backwards.
                periodDays = Integer.parseInt(billingPeriod);
            }
        } catch (Exception e) {
            // invalid period: keep the default of one day
        }
        calendar.add(Calendar.DATE, periodDays);
        // DateFormat.format accepts a Number and treats it as epoch milliseconds, so the boxed
        // long from getTimeInMillis formats as that instant.
        return SUBSCRIPTION_DATE_FORMAT.format(calendar.getTimeInMillis());
    }
}
