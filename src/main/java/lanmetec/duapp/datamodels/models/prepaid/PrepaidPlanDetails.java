/*
 * Holds balances, bundle lists, dates and flags for one plan and turns them into display values.
 * Callers fill it through setters. The getTotal*Balance methods then add the benefit balances of
 * every clmsSubscribedBundles entry in the matching category to the matching subscribed* base
 * value, and cache the sum in a total* field. The formatted getters build on those totals, using
 * either the shared floor-rounding DecimalFormat or convertData, and the static helpers decide the
 * super-charge thresholds. writeToParcel and the Parcel constructor move the whole state field by
 * field in one fixed order, so the two must stay in step.
 */
package lanmetec.duapp.datamodels.models.prepaid;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.bundle.Benefit;
import lanmetec.duapp.datamodels.models.bundle.PrepaidSubscribedBundle;
import lanmetec.duapp.datamodels.models.usage.prepaid.bundle.Balance;
import lanmetec.duapp.datamodels.models.voicespampolicy.VoiceSpamPointsData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class PrepaidPlanDetails implements Parcelable {

    /**
     * The total* fields are caches. Each is overwritten by its getTotal*Balance getter and
     * otherwise keeps its parcelled value, so writeToParcel sends whatever the last getter call
     * produced, or 0 if none ran. The subscribed* fields are the base amounts set from outside,
     * and every total starts from them.
     */
    private double totalVoiceBalance, totalDataBalance, totalSmsBalance, totalCreditBalance, dataPassAmount, subscribedCreditBalance, subscribedDataBalance,
            subscribedRoamingDataBalance, subscribedVoiceBalance, subscribedSmsBalance, allStarDummyCash;

    /**
     * formattedTotalSmsBalance and formattedTotalVoiceBalance are refreshed as a side effect of
     * their getters, and formattedTotalCreditBalance only by its setter. formattedTotalDataBalance
     * is assigned only by the Parcel constructor. All four are parcelled as they stand.
     */
    private String timeAmount, timeExpire, dataExpire, contractStatus, msisdn, prepaidPlanType, monthlyRenewalDate, allStarDataID, allStarVoiceID,
            formattedTotalCreditBalance, formattedTotalDataBalance, formattedTotalVoiceBalance, mAllStarCommitBundleName,
            formattedTotalSmsBalance, allStarDataValue, allStarVoiceValue, allStarRenewalDate, allStarSubscriptionDate, allStarLifeCycleValue, WOWFreeFNFExpiry, mActivationDate;

    private boolean allowDataBreakdown, allowRoamingDataBreakdown, allowVoiceBreakdown, allowDataPassBreakdown, allStarFreeICPBundleStatus;

    /**
     * Both fnf counts start at 0 in each constructor; the Parcel constructor then replaces them
     * with the parcelled values.
     */
    private int allStarFnfCount, allStarDataPrice, allStarVoicePrice, wowFFnfCount;

    /**
     * Rebuilt in each constructor rather than parcelled. The pattern "#.##" with FLOOR keeps at
     * most two decimals, cuts instead of rounding and drops trailing zeros, so 12.349 formats as
     * "12.34" and 5.0 as "5".
     */
    private DecimalFormat df;
    private PrepaidSubscribedBundle WOWFNF1Rec, WOWFNF2Rec;

    /**
     * These lists may be null. Their getters then return a fresh empty list that is not stored, so
     * items added to it are not kept.
     */
    private List<PrepaidSubscribedBundle> prepaidSubscribedBundles, clmsSubscribedBundles;
    private List<Balance.BalanceItem> balances;

    private CommitmentType commitmentType;

    private VoiceSpamPointsData spamPointsData;
    /**
     * Android uses this to rebuild instances from a Parcel. createFromParcel delegates to the
     * Parcel constructor, which reads fields in the order writeToParcel wrote them.
     */
    public static final Creator<PrepaidPlanDetails> CREATOR = new Creator<PrepaidPlanDetails>() {
        @Override
        public PrepaidPlanDetails createFromParcel(Parcel in) {
            return new PrepaidPlanDetails(in);
        }

        @Override
        public PrepaidPlanDetails[] newArray(int size) {
            return new PrepaidPlanDetails[size];
        }
    };

    public static final String MUSIC_PASS = "Music Pass";
    public static final String CHAT_PASS = "Chat Pass";

    /**
     * Only the formatter needs setup here; the zero counts match the Java defaults.
     */
    public PrepaidPlanDetails() {
        allStarFnfCount = 0;
        wowFFnfCount = 0;
        df = new DecimalFormat("#.##");
        df.setRoundingMode(RoundingMode.FLOOR);
    }

    /**
     * Divides the parsed number by 1024 once and, when the result reaches 1024, a second time,
     * then labels it "MB" or "GB" after rounding half up to two places. Example: "2097152.0" gives
     * 2048, which is at least 1024, so 2048/1024 = 2.0 and the text "2.0 GB"; "512000.0" gives
     * 500.0 and "500.0 MB". Because round returns a double, whole values keep their ".0". Null
     * gives "0 MB", and text that is not a number throws NumberFormatException.
     */
    private static String convertData(String dataStr) {
        String dataValue;

        if (dataStr != null) {
            double mbValue = Double.parseDouble(dataStr) / (double) 1024;
            if (mbValue >= 1024) {
                dataValue = round(mbValue / (double) 1024, 2) + " GB";
            } else {
                dataValue = round(mbValue, 2) + " MB";
            }
        } else {
            dataValue = "0 MB";
        }

        return dataValue;
    }

    /**
     * Uses BigDecimal.valueOf, which goes through Double.toString, so 1.005 is rounded as the
     * decimal 1.005 and yields 1.01 with HALF_UP instead of being thrown off by its binary
     * approximation. Negative places throw IllegalArgumentException before any work.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        BigDecimal bd = BigDecimal.valueOf(value);
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    /**
     * Truncates toward zero through intValue, so 90.9 becomes 90.0 and -1.5 becomes -1.0; the
     * result is a double with no fraction. Values beyond int range do not saturate, since
     * BigDecimal.intValue keeps only the low-order 32 bits.
     */
    public static double roundVoice(double value) {
        BigDecimal bd = BigDecimal.valueOf(value);
        return bd.intValue();
    }

    /**
     * Rounds to two places, divides by 1024 and returns true for 500 or less: 512000 gives 500 and
     * true, while 513024 gives 501 and false. A null argument becomes the text "null" through
     * String.valueOf and makes Double.parseDouble throw NumberFormatException, unlike the voice
     * check below, which returns false for null.
     */
    public static boolean showSuperChargeForData(Double totalDataBreakDown) {
        return ((round(Double.parseDouble(String.valueOf(totalDataBreakDown)), 2) / 1024) <= 500);
    }

    /**
     * Divides by 60, truncates with roundVoice and accepts 10 or less. So 659 gives 10.98,
     * truncated to 10, and true, while 660 gives 11 and false. Null short-circuits to false before
     * any unboxing.
     */
    public static boolean showSuperChargeForVoice(Double totalVoiceBreakDown) {
        return totalVoiceBreakDown != null && roundVoice(totalVoiceBreakDown / 60) <= 10; // 10 minutes
    }

    public String getActivationDate() {
        return mActivationDate;
    }

    public String getAllStarCommitBundleName() {
        return mAllStarCommitBundleName;
    }

    public String getAllStarDataID() {
        return allStarDataID;
    }

    public int getAllStarDataPrice() {
        return allStarDataPrice;
    }

    public String getAllStarDataValue() {
        return allStarDataValue;
    }

    public double getAllStarDummyCash() {
        return allStarDummyCash;
    }

    public int getAllStarFnfCount() {
        return allStarFnfCount;
    }

    public String getAllStarLifeCycleValue() {
        return allStarLifeCycleValue;
    }

    /**
     * Returns an empty string instead of null, unlike the other date getters, which pass null
     * through.
     */
    public String getAllStarRenewalDate() {
        return allStarRenewalDate == null ? "" : allStarRenewalDate;
    }

    public String getAllStarSubscriptionDate() {
        return allStarSubscriptionDate;
    }

    public String getAllStarVoiceID() {
        return allStarVoiceID;
    }

    public int getAllStarVoicePrice() {
        return allStarVoicePrice;
    }

    public String getAllStarVoiceValue() {
        return allStarVoiceValue;
    }

    public List<Balance.BalanceItem> getBalances() {
        return balances;
    }

    /**
     * Every balance total iterates over this list, so a null field simply adds nothing to the
     * totals.
     */
    public List<PrepaidSubscribedBundle> getClmsSubscribedBundles() {
        return clmsSubscribedBundles == null ? new ArrayList<>() : clmsSubscribedBundles;
    }

    public CommitmentType getCommitmentType() {
        return commitmentType;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public String getDataExpire() {
        return dataExpire;
    }

    public double getDataPassBalanceAmount() {
        return dataPassAmount;
    }

    /**
     * Recomputes from getTotalCreditBalance on each call and ignores the
     * formattedTotalCreditBalance field written by the setter. The %s with Locale.ENGLISH only
     * passes df's text through, so the decimal separator is whatever df's default-locale symbols
     * give.
     */
    public String getFormattedTotalCreditBalance() {
        return String.format(Locale.ENGLISH, "%s", df.format(getTotalCreditBalance()));
    }

    /**
     * Goes through String.valueOf and convertData, so the total is shown in MB or GB after one or
     * two divisions by 1024 rather than through df. This call does not update
     * formattedTotalDataBalance.
     */
    public String getFormattedTotalDataBalance() {
        return convertData(String.valueOf(getTotalDataBalance()));
    }

    /**
     * Also stores the text in formattedTotalSmsBalance, which is what writeToParcel later sends.
     */
    public String getFormattedTotalSmsBalance() {
        formattedTotalSmsBalance = String.format(Locale.ENGLISH, "%s", df.format(getTotalSmsBalance()));
        return formattedTotalSmsBalance;
    }

    /**
     * Divides the voice total by 60 and truncates it, so df prints a whole number: 125 gives 2.08,
     * truncated to 2, and the text "2". The result is cached in formattedTotalVoiceBalance for
     * parcelling.
     */
    public String getFormattedTotalVoiceBalance() {
        formattedTotalVoiceBalance = String.format(Locale.ENGLISH, "%s", df.format(roundVoice(getTotalVoiceBalance() / 60)));
        return formattedTotalVoiceBalance;
    }

    public String getMonthlyRenewalDate() {
        return monthlyRenewalDate;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getPrepaidPlanType() {
        return prepaidPlanType;
    }

    public List<PrepaidSubscribedBundle> getPrepaidSubscribedBundles() {
        return prepaidSubscribedBundles == null ? new ArrayList<>() : prepaidSubscribedBundles;
    }

    public VoiceSpamPointsData getSpamPointsData() {
        return spamPointsData;
    }

    public double getSubscribedCreditBalance() {
        return subscribedCreditBalance;
    }

    public double getSubscribedDataBalance() {
        return subscribedDataBalance;
    }

    public double getSubscribedRoamingDataBalance() {
        return subscribedRoamingDataBalance;
    }

    public double getSubscribedSmsBalance() {
        return subscribedSmsBalance;
    }

    public double getSubscribedVoiceBalance() {
        return subscribedVoiceBalance;
    }

    public String getTimeAmount() {
        return timeAmount;
    }

    public String getTimeExpire() {
        return timeExpire;
    }

    /**
     * Goes through every bundle from getClmsSubscribedBundles and sums the balances of benefits
     * whose UOM category equals "Balance", ignoring case. It adds subscribedCreditBalance and
     * caches the sum in totalCreditBalance. Example: a base of 10 plus two bundles with Balance
     * benefits of 5 and 2.5 gives 17.5. A benefit whose category is null makes equalsIgnoreCase
     * throw NullPointerException. The three sibling totals follow the same pattern.
     */
    public double getTotalCreditBalance() {
        double creditBenefitBalance = 0;
        for (PrepaidSubscribedBundle bundle : getClmsSubscribedBundles()) {
            double balance = 0;
            Iterator benefitIterator = bundle.getBenefits().iterator();

            while (benefitIterator.hasNext()) {
                Benefit benefit = (Benefit) benefitIterator.next();
                if (benefit.getUOMCategory().equalsIgnoreCase("Balance")) {
                    balance += benefit.getBalance();
                }
            }

            creditBenefitBalance += balance;
        }
        totalCreditBalance = subscribedCreditBalance + creditBenefitBalance;
        return totalCreditBalance;
    }

    /**
     * Same summation for benefits in the "Data" category, added to subscribedDataBalance;
     * subscribedRoamingDataBalance is not part of this total. getFormattedTotalDataBalance depends
     * on the result, and so does writeToParcel through the cached field.
     */
    public double getTotalDataBalance() {
        double dataBenefitBalance = 0;
        for (PrepaidSubscribedBundle bundle : getClmsSubscribedBundles()) {
            double balance = 0;
            Iterator benefitIterator = bundle.getBenefits().iterator();

            while (benefitIterator.hasNext()) {
                Benefit benefit = (Benefit) benefitIterator.next();
                if (benefit.getUOMCategory().equalsIgnoreCase("Data")) {
                    balance += benefit.getBalance();
                }
            }

            dataBenefitBalance += balance;
        }
        totalDataBalance = subscribedDataBalance + dataBenefitBalance;
        return totalDataBalance;
    }

    /**
     * Same pattern for "SMS" on top of subscribedSmsBalance. The result feeds
     * getFormattedTotalSmsBalance.
     */
    public double getTotalSmsBalance() {
        double smsBenefitBalance = 0;
        for (PrepaidSubscribedBundle bundle : getClmsSubscribedBundles()) {
            double balance = 0;
            Iterator benefitIterator = bundle.getBenefits().iterator();

            while (benefitIterator.hasNext()) {
                Benefit benefit = (Benefit) benefitIterator.next();
                if (benefit.getUOMCategory().equalsIgnoreCase("SMS")) {
                    balance += benefit.getBalance();
                }
            }

            smsBenefitBalance += balance;
        }
        totalSmsBalance = subscribedSmsBalance + smsBenefitBalance;
        return totalSmsBalance;
    }

    /**
     * Builds a new list with the prepaid bundles first and the CLMS bundles after them, so indexes
     * follow that order. A bundle object present in both sources appears twice.
     */
    public List<PrepaidSubscribedBundle> getTotalSubscribedBundles() {
        List<PrepaidSubscribedBundle> subscribedBundle = new ArrayList<>();

        if (getPrepaidSubscribedBundles() != null)
            subscribedBundle.addAll(getPrepaidSubscribedBundles());

        if (getClmsSubscribedBundles() != null)
            subscribedBundle.addAll(getClmsSubscribedBundles());

        return subscribedBundle;
    }

    /**
     * Same pattern for "Voice" on top of subscribedVoiceBalance. The sum stays in the raw unit;
     * only getFormattedTotalVoiceBalance and showSuperChargeForVoice divide it by 60.
     */
    public double getTotalVoiceBalance() {
        double voiceBenefitBalance = 0;
        for (PrepaidSubscribedBundle bundle : getClmsSubscribedBundles()) {
            double balance = 0;
            Iterator benefitIterator = bundle.getBenefits().iterator();

            while (benefitIterator.hasNext()) {
                Benefit benefit = (Benefit) benefitIterator.next();
                if (benefit.getUOMCategory().equalsIgnoreCase("Voice")) {
                    balance += benefit.getBalance();
                }
            }

            voiceBenefitBalance += balance;
        }
        totalVoiceBalance = subscribedVoiceBalance + voiceBenefitBalance;
        return totalVoiceBalance;
    }

    public PrepaidSubscribedBundle getWOWFNF1Rec() {
        return WOWFNF1Rec;
    }

    public PrepaidSubscribedBundle getWOWFNF2Rec() {
        return WOWFNF2Rec;
    }

    public String getWOWFreeFNFExpiry() {
        return WOWFreeFNFExpiry;
    }

    public int getWowFFnfCount() {
        return wowFFnfCount;
    }

    public boolean isAllStarFreeICPBundleStatus() {
        return allStarFreeICPBundleStatus;
    }

    public boolean isAllowDataBreakdown() {
        return allowDataBreakdown;
    }

    public boolean isAllowDataPassBreakdown() {
        return allowDataPassBreakdown;
    }

    public boolean isAllowRoamingDataBreakdown() {
        return allowRoamingDataBreakdown;
    }

    public boolean isAllowVoiceBreakdown() {
        return allowVoiceBreakdown;
    }

    /**
     * Checks only the prepaid bundle list, not the CLMS list. It returns true at the first bundle
     * with isFIFA set that carries a benefit in the "DATA" category, compared ignoring case so
     * "Data" also matches.
     */
    public boolean isFifaAndDataBenefits() {
        for (PrepaidSubscribedBundle prepaidSubscribedBundle : getPrepaidSubscribedBundles()) {
            if (prepaidSubscribedBundle.isFIFA()) {
                for (Benefit benefit : prepaidSubscribedBundle.getBenefits()) {
                    if (benefit.getUOMCategory().equalsIgnoreCase("DATA"))
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true as soon as any prepaid bundle's data balance type equals one of the entries of
     * PrepaidSubscribedBundle.TOURIST_TPDATA167, compared with equals through Arrays.asList. CLMS
     * bundles are not checked.
     */
    public boolean isTPData126() {
        for (PrepaidSubscribedBundle prepaidSubscribedBundle : getPrepaidSubscribedBundles()) {
            if (Arrays.asList(PrepaidSubscribedBundle.TOURIST_TPDATA167).contains(prepaidSubscribedBundle.getDataBalanceType())) {
                return true;
            }
        }
        return false;
    }

    public void setActivationDate(String planActivatedDate) {
        this.mActivationDate = planActivatedDate;
    }

    public void setAllStarCommitBundleName(String allStarCommitBundleName) {
        this.mAllStarCommitBundleName = allStarCommitBundleName;
    }

    public void setAllStarDataID(String allStarDataID) {
        this.allStarDataID = allStarDataID;
    }

    public void setAllStarDataPrice(int allStarDataPrice) {
        this.allStarDataPrice = allStarDataPrice;
    }

    public void setAllStarDataValue(String allStarDataValue) {
        this.allStarDataValue = allStarDataValue;
    }

    public void setAllStarDummyCash(double allStarDummyCash) {
        this.allStarDummyCash = allStarDummyCash;
    }

    public void setAllStarFnfCount(int allStarFnfCount) {
        this.allStarFnfCount = allStarFnfCount;
    }

    public void setAllStarFreeICPBundleStatus(boolean bool) {
        allStarFreeICPBundleStatus = bool;
    }

    public void setAllStarLifeCycleValue(String allStarLifeCycleValue) {
        this.allStarLifeCycleValue = allStarLifeCycleValue;
    }

    public void setAllStarRenewalDate(String allStarRenewalDate) {
        this.allStarRenewalDate = allStarRenewalDate;
    }

    public void setAllStarSubscriptionDate(String allStarSubscriptionDate) {
        this.allStarSubscriptionDate = allStarSubscriptionDate;
    }

    public void setAllStarVoiceID(String allStarVoiceID) {
        this.allStarVoiceID = allStarVoiceID;
    }

    public void setAllStarVoicePrice(int allStarVoicePrice) {
        this.allStarVoicePrice = allStarVoicePrice;
    }

    public void setAllStarVoiceValue(String allStarVoiceValue) {
        this.allStarVoiceValue = allStarVoiceValue;
    }

    public void setAllowDataBreakdown(boolean allowDataBreakdown) {
        this.allowDataBreakdown = allowDataBreakdown;
    }

    public void setAllowDataPassBreakdown(boolean allowDataPassBreakDown) {
        this.allowDataPassBreakdown = allowDataPassBreakDown;
    }

    public void setAllowRoamingDataBreakdown(boolean allowRoamingDataBreakdown) {
        this.allowRoamingDataBreakdown = allowRoamingDataBreakdown;
    }

    public void setAllowVoiceBreakdown(boolean allowVoiceBreakdown) {
        this.allowVoiceBreakdown = allowVoiceBreakdown;
    }

    public void setBalances(List<Balance.BalanceItem> balances) {
        this.balances = balances;
    }

    /**
     * Stored by reference, and the total getters read the list on each call, so later changes to
     * it show up in the next totals.
     */
    public void setClmsSubscribedBundles(List<PrepaidSubscribedBundle> clmsSubscribedBundles) {
        this.clmsSubscribedBundles = clmsSubscribedBundles;
    }

    public void setCommitmentType(CommitmentType commitmentType) {
        this.commitmentType = commitmentType;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public void setDataExpire(String dataExpire) {
        this.dataExpire = dataExpire;
    }

    /**
     * Stores into dataPassAmount, which getDataPassBalanceAmount returns despite the differing
     * names.
     */
    public void setDataPassBalance(double dataPassBalance) {
        this.dataPassAmount = dataPassBalance;
    }

    /**
     * Only feeds the parcel; getFormattedTotalCreditBalance recomputes its text and never reads
     * this field.
     */
    public void setFormattedTotalCreditBalance(String formattedTotalCreditBalance) {
        this.formattedTotalCreditBalance = formattedTotalCreditBalance;
    }

    public void setMonthlyRenewalDate(String monthlyRenewalDate) {
        this.monthlyRenewalDate = monthlyRenewalDate;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setPrepaidPlanType(String prepaidPlanType) {
        this.prepaidPlanType = prepaidPlanType;
    }

    /**
     * Stored by reference, so later changes to the caller's list are seen by
     * isFifaAndDataBenefits, isTPData126 and getTotalSubscribedBundles.
     */
    public void setPrepaidSubscribedBundles(List<PrepaidSubscribedBundle> prepaidSubscribedBundles) {
        this.prepaidSubscribedBundles = prepaidSubscribedBundles;
    }

    public void setSpamPointsData(VoiceSpamPointsData data) {
        this.spamPointsData = data;
    }

    public void setSubscribedCreditBalance(double subscribedCreditBalance) {
        this.subscribedCreditBalance = subscribedCreditBalance;
    }

    public void setSubscribedDataBalance(double subscribedDataBalance) {
        this.subscribedDataBalance = subscribedDataBalance;
    }

    public void setSubscribedRoamingDataBalance(double subscribedRoamingDataBalance) {
        this.subscribedRoamingDataBalance = subscribedRoamingDataBalance;
    }

    public void setSubscribedSmsBalance(double subscribedSmsBalance) {
        this.subscribedSmsBalance = subscribedSmsBalance;
    }

    public void setSubscribedVoiceBalance(double subscribedVoiceBalance) {
        this.subscribedVoiceBalance = subscribedVoiceBalance;
    }

    public void setTimeAmount(String timeAmount) {
        this.timeAmount = timeAmount;
    }

    public void setTimeExpire(String timeExpire) {
        this.timeExpire = timeExpire;
    }

    public void setWOWFNF1Rec(PrepaidSubscribedBundle bundle) {
        this.WOWFNF1Rec = bundle;
    }

    public void setWOWFNF2Rec(PrepaidSubscribedBundle bundle) {
        this.WOWFNF2Rec = bundle;
    }

    public void setWOWFreeFNFExpiry(String WOWFreeFNFExpiry) {
        this.WOWFreeFNFExpiry = WOWFreeFNFExpiry;
    }

    public void setWowFFnfCount(int wowFFnfCount) {
        this.wowFFnfCount = wowFFnfCount;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one for one. Adding,
     * removing or reordering a field on one side without the other shifts every later read. df is
     * not written because each constructor rebuilds it, and booleans go as single bytes, 1 for
     * true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.formattedTotalCreditBalance);
        dest.writeString(this.formattedTotalDataBalance);
        dest.writeString(this.formattedTotalVoiceBalance);
        dest.writeString(this.formattedTotalSmsBalance);
        // These are the cached values from the last getTotal*Balance call, not fresh sums. A
        // parcel made before any such call carries 0 here unless the values came from an earlier
        // parcel.
        dest.writeDouble(this.totalCreditBalance);
        dest.writeDouble(this.totalDataBalance);
        dest.writeDouble(this.totalVoiceBalance);
        dest.writeDouble(this.totalSmsBalance);
        dest.writeString(this.timeAmount);
        dest.writeString(this.timeExpire);
        dest.writeString(this.dataExpire);
        dest.writeString(this.contractStatus);
        dest.writeByte(this.allowDataBreakdown ? (byte) 1 : (byte) 0);
        dest.writeByte(this.allowRoamingDataBreakdown ? (byte) 1 : (byte) 0);
        dest.writeByte(this.allowVoiceBreakdown ? (byte) 1 : (byte) 0);
        dest.writeByte(this.allowDataPassBreakdown ? (byte) 1 : (byte) 0);
        dest.writeString(this.msisdn);
        dest.writeDouble(this.subscribedVoiceBalance);
        dest.writeDouble(this.subscribedDataBalance);
        dest.writeDouble(this.subscribedRoamingDataBalance);
        dest.writeDouble(this.subscribedCreditBalance);
        dest.writeDouble(this.subscribedSmsBalance);
        dest.writeDouble(this.dataPassAmount);
        dest.writeString(this.prepaidPlanType);
        dest.writeString(this.allStarDataID);
        dest.writeString(this.allStarVoiceID);
        dest.writeString(this.allStarDataValue);
        dest.writeString(this.allStarVoiceValue);
        dest.writeInt(this.allStarDataPrice);
        dest.writeInt(this.allStarVoicePrice);
        dest.writeString(this.allStarRenewalDate);
        dest.writeString(this.allStarSubscriptionDate);
        dest.writeByte(this.allStarFreeICPBundleStatus ? (byte) 1 : (byte) 0);
        dest.writeInt(this.allStarFnfCount);
        dest.writeInt(this.wowFFnfCount);
        // The bundle lists go as typed lists handled by PrepaidSubscribedBundle.CREATOR. balances
        // uses the generic writeList, which records each element's type and needs a class loader
        // on the read side.
        dest.writeTypedList(this.prepaidSubscribedBundles);
        dest.writeTypedList(this.clmsSubscribedBundles);
        dest.writeList(this.balances);
        dest.writeString(this.allStarLifeCycleValue);
        dest.writeString(this.WOWFreeFNFExpiry);
        dest.writeParcelable(this.WOWFNF1Rec, flags);
        dest.writeParcelable(this.WOWFNF2Rec, flags);
        dest.writeString(this.mAllStarCommitBundleName);
        dest.writeString(this.mActivationDate);
        // The enum travels through Java serialization, which identifies constants by name, so the
        // names must match on both sides.
        dest.writeSerializable(this.commitmentType);
        dest.writeParcelable(this.spamPointsData, flags);
        dest.writeString(this.monthlyRenewalDate);
        dest.writeDouble(this.allStarDummyCash);
    }

    /**
     * Sets up df like the no-argument constructor, then reads every field in writeToParcel's
     * order. The zero counts are overwritten by the readInt calls further down.
     */
    public PrepaidPlanDetails(Parcel in) {
        this.allStarFnfCount = 0;
        this.wowFFnfCount = 0;
        df = new DecimalFormat("#.##");
        df.setRoundingMode(RoundingMode.FLOOR);
        this.formattedTotalCreditBalance = in.readString();
        this.formattedTotalDataBalance = in.readString();
        this.formattedTotalVoiceBalance = in.readString();
        this.formattedTotalSmsBalance = in.readString();
        this.totalCreditBalance = in.readDouble();
        this.totalDataBalance = in.readDouble();
        this.totalVoiceBalance = in.readDouble();
        this.totalSmsBalance = in.readDouble();
        this.timeAmount = in.readString();
        this.timeExpire = in.readString();
        this.dataExpire = in.readString();
        this.contractStatus = in.readString();
        this.allowDataBreakdown = in.readByte() != 0;
        this.allowRoamingDataBreakdown = in.readByte() != 0;
        this.allowVoiceBreakdown = in.readByte() != 0;
        this.allowDataPassBreakdown = in.readByte() != 0;
        this.msisdn = in.readString();
        this.subscribedVoiceBalance = in.readDouble();
        this.subscribedDataBalance = in.readDouble();
        this.subscribedRoamingDataBalance = in.readDouble();
        this.subscribedCreditBalance = in.readDouble();
        this.subscribedSmsBalance = in.readDouble();
        this.dataPassAmount = in.readDouble();
        this.prepaidPlanType = in.readString();
        this.allStarDataID = in.readString();
        this.allStarVoiceID = in.readString();
        this.allStarDataValue = in.readString();
        this.allStarVoiceValue = in.readString();
        this.allStarDataPrice = in.readInt();
        this.allStarVoicePrice = in.readInt();
        this.allStarRenewalDate = in.readString();
        this.allStarSubscriptionDate = in.readString();
        this.allStarFreeICPBundleStatus = in.readByte() != 0;
        this.allStarFnfCount = in.readInt();
        this.wowFFnfCount = in.readInt();
        this.prepaidSubscribedBundles = in.createTypedArrayList(PrepaidSubscribedBundle.CREATOR);
        this.clmsSubscribedBundles = in.createTypedArrayList(PrepaidSubscribedBundle.CREATOR);
        // readList fills an existing list, so a fresh ArrayList is created first, and the
        // Balance.BalanceItem class loader is passed to resolve the elements.
        this.balances = new ArrayList<>();
        in.readList(this.balances, Balance.BalanceItem.class.getClassLoader());
        this.allStarLifeCycleValue = in.readString();
        this.WOWFreeFNFExpiry = in.readString();
        this.WOWFNF1Rec = in.readParcelable(PrepaidSubscribedBundle.class.getClassLoader());
        this.WOWFNF2Rec = in.readParcelable(PrepaidSubscribedBundle.class.getClassLoader());
        this.mAllStarCommitBundleName = in.readString();
        this.mActivationDate = in.readString();
        // Cast back from the serialized enum; a null written on the other side comes back as null.
        this.commitmentType = (CommitmentType) in.readSerializable();
        spamPointsData = in.readParcelable(VoiceSpamPointsData.class.getClassLoader());
        this.monthlyRenewalDate = in.readString();
        this.allStarDummyCash = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Source retention means uses of this annotation are dropped at compile time, while its String
     * constants stay usable as ordinary constants. TYPE_PAYG_PLUS_2 and
     * TYPE_BUSINESS_MOB_PAY_AS_YOU hold the same text, so a string comparison cannot tell them
     * apart.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PrepaidPlanType {
        String TYPE_PAYG = "Pay as you Go";
        String TYPE_PAYG2 = "Pay as you Go 2";
        String TYPE_FLEXI_PREPAID = "Flexi Prepaid";
        String TYPE_EASY_PREPAID = "Easy Prepaid";
        String TYPE_EASY_SOCIAL = "Easy Social";
        String TYPE_EXTRA_SOCIAL = "Extra Social";
        String TYPE_ALL_STARS = "All Stars";
        String TYPE_WOW = "WoW";
        String TYPE_ALO = "Alo";
        String TYPE_NPP_VALUE = "NPP Value";
        String TYPE_NPP_SPECIAL = "NPP Special";
        String TYPE_STAR = "STAR";
        String TYPE_PAYG_PLUS_2 = "Business Mobile PaYG plus 2";
        String TYPE_PAYG_DATA_SIM = "Pay as you Go data sim";
        String TYPE_TOURIST_SIM = "Tourist SIM Extra";
        String TYPE_BUSINESS_MOB_PAY_AS_YOU = "Business Mobile PaYG plus 2";
    }

    /**
     * Parcelled through writeSerializable. NONE is a separate value from a null field, and
     * getCommitmentType returns null when nothing was set.
     */
    public enum CommitmentType {
        YEARLY,
        MONTHLY,
        NONE
    }
}
