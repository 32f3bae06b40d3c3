/*
 * Plain data holder for one country's details: English and Arabic names, several code strings,
 * zone, operator and a FriendAndFamily flag. Every field is public and also has a getter and
 * setter, so values can be read or changed either way, and nothing validates or derives them.
 * Accessor names don't always match field case: mCC uses getMCC, gCC uses getGCC and mCCMNC uses
 * getmCCMNC, so searching by the field name alone misses some accessors.
 */
package lanmetec.duapp.datamodels.models.country;

public class CountryModel {

    public String countryEn;
    public String countryAr;
    public String mCC;
    public String zone;
    public String countryCode;
    public String gCC;
    public String operator;
    public String ICC;
    public String mCCMNC;
    /**
     * Primitive flag, false until it is set; its getter uses the get prefix rather than is.
     */
    public boolean FriendAndFamily;

    public String getmCCMNC() {
        return mCCMNC;
    }

    public void setmCCMNC(String mCCMNC) {
        this.mCCMNC = mCCMNC;
    }

    public String getCountryEn() {
        return countryEn;
    }

    public void setCountryEn(String countryEn) {
        this.countryEn = countryEn;
    }

    public String getCountryAr() {
        return countryAr;
    }

    public void setCountryAr(String countryAr) {
        this.countryAr = countryAr;
    }

    public String getMCC() {
        return mCC;
    }

    public void setMCC(String mCC) {
        this.mCC = mCC;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getGCC() {
        return gCC;
    }

    public void setGCC(String gCC) {
        this.gCC = gCC;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getICC() {
        return ICC;
    }

    public void setICC(String ICC) {
        this.ICC = ICC;
    }

    public boolean getFriendAndFamily() {
        return FriendAndFamily;
    }

    public void setFriendAndFamily(boolean friendAndFamily) {
        FriendAndFamily = friendAndFamily;
    }

}
