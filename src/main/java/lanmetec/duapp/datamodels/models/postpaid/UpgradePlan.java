/*
 * Describes an upgrade plan offer. The constructor sets data, voice, sms, contract and price; the
 * name, data unit, contract period and currency come from field defaults.
 */
package lanmetec.duapp.datamodels.models.postpaid;

public class UpgradePlan {
    /**
     * planName, dataUnit, contractDuration and priceCurrency have no setters, so every instance
     * keeps these defaults unless the public fields are assigned directly.
     */
    public String planName = "You Get Smart Plan 600";
    public float data;
    public int voice;
    public int sms;
    public int contract;
    public float price;
    public String dataUnit = "GB";
    public String contractDuration= "month";
    public String priceCurrency= "AED";

    public UpgradePlan(float data, int voice, int sms, int contract, float price) {
        this.data = data;
        this.voice = voice;
        this.sms = sms;
        this.contract = contract;
        this.price = price;
    }

    public int getContract() {
        return contract;
    }

    public float getData() {
        return data;
    }

    public String getPlanName() {
        return planName;
    }

    public float getPrice() {
        return price;
    }

    public int getSms() {
        return sms;
    }

    public int getVoice() {
        return voice;
    }

    public void setContract(int contract) {
        this.contract = contract;
    }

    public void setData(float data) {
        this.data = data;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setSms(int sms) {
        this.sms = sms;
    }

    public void setVoice(int voice) {
        this.voice = voice;
    }
}
