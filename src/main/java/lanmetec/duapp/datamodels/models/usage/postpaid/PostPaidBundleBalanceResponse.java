/*
 * Models a postpaid bundle balance reply that Gson fills from JSON. The reply holds a list of
 * consumption items from "balances" and a list of scheduled bundles from "schedules", and each
 * list is built by its own JsonAdapter class. Each consumption item keeps every JSON value as a
 * String. Numeric values are parsed to doubles only when read, with null or empty text read as
 * 0.0, and voice amounts are converted from seconds to minutes. Parceling writes fields in a fixed
 * order that the matching Parcel constructors read back in the same order.
 */
package lanmetec.duapp.datamodels.models.usage.postpaid;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import lanmetec.duapp.datamodels.datautils.convertors.ConsumptionItemJsonAdapter;
import lanmetec.duapp.datamodels.datautils.convertors.ScheduedDataJsonAdapter;
import lanmetec.duapp.datamodels.models.BaseResponse;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Parcelable so the reply can pass between Android components, but only the consumption item list
 * goes through the parcel.
 */
public class PostPaidBundleBalanceResponse extends BaseResponse implements Parcelable {
    /**
     * Starts as an empty list, so a reply without a "balances" key still leaves a non-null list
     * when Gson builds the object through the no-argument constructor.
     */
    @SerializedName(value = "balances")
    @Expose
    @JsonAdapter(ConsumptionItemJsonAdapter.class)
    private List<ConsumptionItem> items = new ArrayList();

    @SerializedName(value = "schedules")
    @JsonAdapter(ScheduedDataJsonAdapter.class)
    private List<ScheduledDataBundle> schedules = new ArrayList();


    /**
     * Returns the stored list itself, not a copy, so changes made by a caller show up in this
     * response and in anything parceled from it later.
     */
    public List<ConsumptionItem> getConsumptionItem() {
        return items;
    }

    public List<ScheduledDataBundle> getSchedules() {
        return schedules;
    }

    /**
     * Stores the given reference as is; passing null makes the getter return null, and a later
     * parcel round trip then yields null rather than an empty list.
     */
    public void setConsumptionItem(List<ConsumptionItem> items){
        this.items = items;
    }

    public void setSchedules(List<ScheduledDataBundle> items){
        this.schedules = items;
    }



    /**
     * One balance entry, parceled field by field. It also carries two fields that are not in the
     * JSON mapping, bundleType and scheduledDataBundle, which callers assign after parsing.
     */
    public static class ConsumptionItem implements Parcelable {

        /**
         * Every JSON value is kept as text; the numeric ones are parsed only by the double getters
         * further down, so bad numbers fail when read, not when parsed.
         */
        @Expose
        @SerializedName(value = "unitOfMeasurement")
        private String unitOfMeasurement;

        @Expose
        @SerializedName(value = "activationDate")
        private String activationDate;

        @Expose
        @SerializedName(value = "deactivationDate")
        private String deactivationDate;

        @Expose
        @SerializedName(value = "balanceDate")
        private String balanceDate;

        @Expose
        @SerializedName(value = "expiryDate")
        private String expiryDate;

        @Expose
        @SerializedName(value = "expDateCarryOver")
        private String expDateCarryOver;

        @Expose
        @SerializedName(value = "freeUnitApplied")
        private String freeUnitApplied;

        @Expose
        @SerializedName(value = "freeUnitCarryOver")
        private String freeUnitCarryOver;

        @Expose
        @SerializedName(value = "freeUnitGranted")
        private String freeUnitGranted;

        @Expose
        @SerializedName(value = "freeUnitName")
        private String freeUnitName;

        @Expose
        @SerializedName(value = "freeUnitElemntSeq")
        private String freeUnitElemntSeq;

        @Expose
        @SerializedName(value = "freeUnitPackageVersion")
        private String freeUnitPackageVersion;

        @Expose
        @SerializedName(value = "lastEventDate")
        private String lastEventDate;

        @Expose
        @SerializedName(value = "accountingPeriodFrom")
        private String accountingPeriodFrom;

        @Expose
        @SerializedName(value = "accountingPeriodTo")
        private String accountingPeriodTo;

        /**
         * Raw balance text; getBalance parses it and getBalanceVoiceMinutes converts it by
         * unitOfMeasurement.
         */
        @Expose
        @SerializedName(value = "balance")
        private String balance;

        @Expose
        @SerializedName(value = "serviceDescription")
        private String serviceDescription;

        @Expose
        @SerializedName(value = "applicationPeriodType")
        private String applicationPeriodType;

        @Expose
        @SerializedName(value = "freeUnitApplyPeriodLength")
        private String freeUnitApplyPeriodLength;

        @Expose
        @SerializedName(value = "descriptionEN")
        private String descriptionEN;

        @Expose
        @SerializedName(value = "descriptionAR")
        private String descriptionAR;

        @Expose
        @SerializedName(value = "recurringFlag")
        private String recurringFlag;

        @Expose
        @SerializedName(value = "entityType")
        private String entityType;

        @Expose
        @SerializedName(value = "effectiveDate")
        private String effectiveDate;

        @Expose
        @SerializedName(value = "instStatus")
        private String instStatus;

        @Expose
        @SerializedName(value = "removable")
        private String removable;

        @Expose
        @SerializedName(value = "periodType")
        private String periodType;

        @Expose
        @SerializedName(value = "offerId")
        private String offerId;

        @Expose
        @SerializedName(value = "remark")
        private String remark;

        @Expose
        @SerializedName(value = "remarkLocal")
        private String remarkLocal;

        @Expose
        @SerializedName(value = "monthFee")
        private String monthFee;

        @Expose
        @SerializedName(value = "offerType")
        private String offerType;

        @Expose
        @SerializedName(value = "offerCate")
        private String offerCate;

        @Expose
        @SerializedName(value = "periodMode")
        private String periodMode;

        public String getRemark() {
            return remark;
        }

        public String getRemarkLocal() {
            return remarkLocal;
        }

        public String getUnitOfMeasurement() {
            return unitOfMeasurement;
        }

        public String getActivationDate() {
            return activationDate;
        }

        public String getDeactivationDate() {
            return deactivationDate;
        }

        public String getBalanceDate() {
            return balanceDate;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public String getExpDateCarryOver() {
            return expDateCarryOver;
        }

        public String getFreeUnitName() {
            return freeUnitName;
        }

        public String getFreeUnitElemntSeq() {
            return freeUnitElemntSeq;
        }

        public String getFreeUnitPackageVersion() {
            return freeUnitPackageVersion;
        }

        public String getLastEventDate() {
            return lastEventDate;
        }

        public String getAccountingPeriodFrom() {
            return accountingPeriodFrom;
        }

        public String getAccountingPeriodTo() {
            return accountingPeriodTo;
        }

        public String getServiceDescription() {
            return serviceDescription;
        }

        public String getApplicationPeriodType() {
            return applicationPeriodType;
        }

        public String getDescriptionEN() {
            return descriptionEN;
        }

        public String getDescriptionAR() {
            return descriptionAR;
        }

        public String getRecurringFlag() {
            return recurringFlag;
        }

        /**
         * Null and empty text both come back as "", so callers can call equals on the result
         * without a null check.
         */
        public String getEntityType() {
            if (TextUtils.isEmpty(entityType)) {
                return "";
            }
            return entityType;
        }

        public void setUnitOfMeasurement(String unitOfMeasurement) {
            this.unitOfMeasurement = unitOfMeasurement;
        }

        public void setActivationDate(String activationDate) {
            this.activationDate = activationDate;
        }

        public void setDeactivationDate(String deactivationDate) {
            this.deactivationDate = deactivationDate;
        }

        public void setBalanceDate(String balanceDate) {
            this.balanceDate = balanceDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public void setExpDateCarryOver(String expDateCarryOver) {
            this.expDateCarryOver = expDateCarryOver;
        }

        public void setFreeUnitApplied(String freeUnitApplied) {
            this.freeUnitApplied = freeUnitApplied;
        }

        public void setFreeUnitCarryOver(String freeUnitCarryOver) {
            this.freeUnitCarryOver = freeUnitCarryOver;
        }

        public void setFreeUnitGranted(String freeUnitGranted) {
            this.freeUnitGranted = freeUnitGranted;
        }

        public void setFreeUnitName(String freeUnitName) {
            this.freeUnitName = freeUnitName;
        }

        public void setFreeUnitElemntSeq(String freeUnitElemntSeq) {
            this.freeUnitElemntSeq = freeUnitElemntSeq;
        }

        public void setFreeUnitPackageVersion(String freeUnitPackageVersion) {
            this.freeUnitPackageVersion = freeUnitPackageVersion;
        }

        public void setLastEventDate(String lastEventDate) {
            this.lastEventDate = lastEventDate;
        }

        public void setAccountingPeriodFrom(String accountingPeriodFrom) {
            this.accountingPeriodFrom = accountingPeriodFrom;
        }

        public void setAccountingPeriodTo(String accountingPeriodTo) {
            this.accountingPeriodTo = accountingPeriodTo;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setServiceDescription(String serviceDescription) {
            this.serviceDescription = serviceDescription;
        }

        public void setApplicationPeriodType(String applicationPeriodType) {
            this.applicationPeriodType = applicationPeriodType;
        }

        public void setFreeUnitApplyPeriodLength(String freeUnitApplyPeriodLength) {
            this.freeUnitApplyPeriodLength = freeUnitApplyPeriodLength;
        }

        public void setDescriptionEN(String descriptionEN) {
            this.descriptionEN = descriptionEN;
        }

        public void setDescriptionAR(String descriptionAR) {
            this.descriptionAR = descriptionAR;
        }

        public void setRecurringFlag(String recurringFlag) {
            this.recurringFlag = recurringFlag;
        }

        public void setEntityType(String entityType) {
            this.entityType = entityType;
        }

        public String getInstStatus() {
            return instStatus;
        }

        public void setInstStatus(String instStatus) {
            this.instStatus = instStatus;
        }

        public void setRemovable(String removable) {
            this.removable = removable;
        }

        public String getRemovable() {
            return removable;
        }

        /**
         * The offerId check runs before the periodType check. For example, offerId "FORD1" with
         * periodType "3" gives "0", and offerId "X" with an empty periodType gives "1".
         */
        public String getPeriodType() {
            // A null offerId is not in the list, because contains(null) on this list returns
            // false, so control goes to the periodType check.
            if (Arrays.asList("FODO1","FODO2","FORD1","FORD2").contains(offerId)){
                return "0";
            }
            else if(TextUtils.isEmpty(periodType)){
                return "1";
            }else {
                return periodType;
            }
        }

        public void setPeriodType(String periodType) {
            this.periodType = periodType;
        }

        public String getOfferId() {
            return offerId;
        }

        public void setOfferId(String offerId) {
            this.offerId = offerId;
        }

        public String getMonthFee() {
            return monthFee;
        }

        public void setMonthFee(String monthFee) {
            this.monthFee = monthFee;
        }

        public String getOfferType() {
            return offerType;
        }

        public void setOfferType(String offerType) {
            this.offerType = offerType;
        }

        public String getOfferCate() {
            return offerCate;
        }

        public void setOfferCate(String offerCate) {
            this.offerCate = offerCate;
        }

        public String getPeriodMode() {
            return periodMode;
        }

        public void setPeriodMode(String periodMode) {
            this.periodMode = periodMode;
        }

        /**
         * getEntityType returns the stored text unchanged, so a comparison with these constants
         * matches only on exact text, including case and spelling.
         */
        public static final String ENTITY_TYPE_NATIONAL_N_ROAMING = "National and Roaming Data Bundles";

        /**
         * Misspelled variant of the national and roaming entity type.
         */
        public static final String ENTITY_TYPE_NATIONAL_N_ROMING = "National and Roming Data Bundles";

        public static final String ENTITY_TYPE_ROAMING = "Roaming Data Bundles";

        public static final String ENTITY_TYPE_NATIONAL = "National Data Bundles";

        public static final String ENTITY_TYPE_FREEUNIT = "FreeUnits";

        /**
         * Returns 0 until setBundleType is called, and 0 matches none of the TYPE_ constants
         * below.
         */
        public int getBundleType(){
            return bundleType;
        }

        /**
         * The values run from 1 to 5, so the default 0 of bundleType can be told apart from any
         * assigned type.
         */
        public static final int TYPE_ONE_OFF = 0x01;
        public static final int TYPE_RECURRING_UNSUBSCRIBE = 0x02;
        public static final int TYPE_RECURRING_NO_UNSUBSCRIBE = 0x03;
        public static final int TYPE_DEACTIVATED = 0x04;
        public static final int TYPE_SCHEDULED = 0x05;

        /**
         * Has no JSON annotation, is filled through setBundleType, and is written last in
         * writeToParcel.
         */
        private int bundleType;

        public void setScheduledDataBundle(ScheduledDataBundle scheduledDataBundle) {
            this.scheduledDataBundle = scheduledDataBundle;
        }
        public ScheduledDataBundle getScheduledDataBundle() {
            return scheduledDataBundle;
        }

        /**
         * Is null unless setScheduledDataBundle is called; it is parceled first, and a null value
         * survives the round trip as null.
         */
        private ScheduledDataBundle scheduledDataBundle;

        public void setBundleType(int mBundleType) {
            bundleType = mBundleType;
        }

        /**
         * Starts from the raw balance, so any unit other than "min" or "sec" is passed through
         * unchanged before rounding. For example, balance "150" with unit "SEC" gives 2.5, and
         * balance "100" with unit "sec" gives 1.666… which rounds to 1.67.
         */
        public double getBalanceVoiceMinutes(){

            double voiceMins = getBalance();

            if("min".equalsIgnoreCase(getUnitOfMeasurement())){
                voiceMins = getBalance();
            } else if("sec".equalsIgnoreCase(getUnitOfMeasurement())){
                // Seconds divided by 60.0 give minutes as a double, with no integer truncation.
                voiceMins = getBalance()/60.0;
            }

            // The result is rounded to two decimals half up, on the exact binary value of the
            // double.
            return round(voiceMins,2);
        }

        /**
         * Applies the same conversion as getBalanceVoiceMinutes to the granted amount. For
         * example, "90" with unit "sec" gives 1.5, and with unit "min" it stays 90.0.
         */
        public double getFreeVoiceUnitGranted(){

            double voiceMins = getFreeUnitGranted();

            if("min".equalsIgnoreCase(getUnitOfMeasurement())){
                voiceMins = getFreeUnitGranted();
            } else if("sec".equalsIgnoreCase(getUnitOfMeasurement())){
                voiceMins = getFreeUnitGranted()/60.0;
            }

            return round(voiceMins,2);
        }

        /**
         * Null or empty text gives 0.0; any other text goes through Double.valueOf, which throws
         * NumberFormatException for non-numeric text such as "N/A".
         */
        public double getFreeUnitGranted(){

            if(TextUtils.isEmpty(freeUnitGranted)){
                return 0.0;
            } else {
                return Double.valueOf(freeUnitGranted);
            }
        }

        /**
         * Feeds getBalanceVoiceMinutes. It returns 0.0 for null or empty text and throws
         * NumberFormatException for any other text that is not a number.
         */
        public double getBalance(){

            if(TextUtils.isEmpty(balance)){
                return 0.0;
            } else {
                return Double.valueOf(balance);
            }
        }

        /**
         * Follows the same rule as getBalance: null or empty text gives 0.0, and non-numeric text
         * throws NumberFormatException.
         */
        public double getFreeUnitApplied() {
            if(TextUtils.isEmpty(freeUnitApplied)){
                return  0.0;
            } else {
                return Double.valueOf(freeUnitApplied);
            }
        }

        /**
         * Null or empty text gives 0.0, and any other text is parsed with Double.valueOf.
         */
        public double getFreeUnitCarryOver(){
            if(TextUtils.isEmpty(freeUnitCarryOver)){
                return  0.0;
            } else {
                return Double.valueOf(freeUnitCarryOver);
            }
        }

        /**
         * The period length is parsed as a double, so "30" comes back as 30.0, and null or empty
         * text gives 0.0.
         */
        public double getFreeUnitApplyPeriodLength(){
            if(TextUtils.isEmpty(freeUnitApplyPeriodLength)){
                return  0.0;
            } else {
                return Double.valueOf(freeUnitApplyPeriodLength);
            }
        }

        /**
         * Rounds the exact binary value of the double, not its decimal text. For example,
         * round(2.675, 2) gives 2.67, because 2.675 is stored as 2.67499999….
         */
        public static double round(double value, int places) {
            // A negative places argument throws an IllegalArgumentException that carries no
            // message.
            if (places < 0) throw new IllegalArgumentException();

            // new BigDecimal(double) keeps the full binary expansion, which is why ties that look
            // exact in decimal can round down.
            BigDecimal bd = new BigDecimal(value);
            bd = bd.setScale(places, RoundingMode.HALF_UP);
            return bd.doubleValue();
        }

        public String getEffectiveDate () {
            return this.effectiveDate;
        }

        public void setEffectiveDate (String effectiveDate1) {
            this.effectiveDate = effectiveDate1;
        }

        /**
         * Returns 0 because the item holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order here is the read order of ConsumptionItem(Parcel). Adding, removing or
         * moving a field in one place without the other shifts every later value into the wrong
         * field.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable records the class name before the content, and a null value is
            // written as a null marker, which readParcelable turns back into null.
            dest.writeParcelable(scheduledDataBundle,flags);
            dest.writeString(unitOfMeasurement);
            dest.writeString(activationDate);
            dest.writeString(deactivationDate);
            dest.writeString(balanceDate);
            dest.writeString(expiryDate);
            dest.writeString(expDateCarryOver);
            dest.writeString(freeUnitApplied);
            dest.writeString(freeUnitCarryOver);
            dest.writeString(freeUnitGranted);
            dest.writeString(freeUnitName);
            dest.writeString(freeUnitElemntSeq);
            dest.writeString(freeUnitPackageVersion);
            dest.writeString(lastEventDate);
            dest.writeString(accountingPeriodFrom);
            dest.writeString(accountingPeriodTo);
            dest.writeString(balance);
            dest.writeString(serviceDescription);
            dest.writeString(applicationPeriodType);
            dest.writeString(freeUnitApplyPeriodLength);
            dest.writeString(descriptionEN);
            dest.writeString(descriptionAR);
            dest.writeString(recurringFlag);
            dest.writeString(entityType);
            dest.writeString(effectiveDate);
            dest.writeString(instStatus);
            dest.writeString(removable);
            dest.writeString(periodType);
            dest.writeString(offerId);
            dest.writeString(remark);
            dest.writeString(remarkLocal);
            dest.writeString(monthFee);
            dest.writeString(offerType);
            dest.writeString(offerCate);
            dest.writeString(periodMode);
            // bundleType is written last as an int, matching the final readInt in the Parcel
            // constructor.
            dest.writeInt(bundleType);
        }

        /**
         * Builds an empty item whose fields are all null and whose bundleType is 0, to be filled
         * through the setters.
         */
        public ConsumptionItem() {}

        /**
         * Reads values back in exactly the order writeToParcel wrote them; the nested bundle comes
         * first and bundleType comes last.
         */
        public ConsumptionItem(Parcel in){
            // The class loader of ScheduledDataBundle lets readParcelable resolve the class name
            // it finds in the parcel.
            scheduledDataBundle = in.readParcelable(ScheduledDataBundle.class.getClassLoader());
            unitOfMeasurement= in.readString();
            activationDate= in.readString();
            deactivationDate= in.readString();
            balanceDate= in.readString();
            expiryDate= in.readString();
            expDateCarryOver= in.readString();
            freeUnitApplied= in.readString();
            freeUnitCarryOver= in.readString();
            freeUnitGranted= in.readString();
            freeUnitName= in.readString();
            freeUnitElemntSeq= in.readString();
            freeUnitPackageVersion= in.readString();
            lastEventDate= in.readString();
            accountingPeriodFrom= in.readString();
            accountingPeriodTo= in.readString();
            balance= in.readString();
            serviceDescription= in.readString();
            applicationPeriodType= in.readString();
            freeUnitApplyPeriodLength= in.readString();
            descriptionEN = in.readString();
            descriptionAR = in.readString();
            recurringFlag= in.readString();
            entityType= in.readString();
            effectiveDate = in.readString();
            instStatus= in.readString();
            removable= in.readString();
            periodType= in.readString();
            offerId = in.readString();
            remark= in.readString();
            remarkLocal = in.readString();
            monthFee= in.readString();
            offerType= in.readString();
            offerCate= in.readString();
            periodMode = in.readString();
            bundleType = in.readInt();
        }

        /**
         * Android finds this field by reflection when unparceling, and the outer response uses it
         * in createTypedArrayList to rebuild each item.
         */
        public static final Creator<ConsumptionItem> CREATOR = new Creator<ConsumptionItem>() {
            @Override
            public ConsumptionItem createFromParcel(Parcel in) {

                return new ConsumptionItem(in);
            }

            @Override
            public ConsumptionItem[] newArray(int size) {
                return new ConsumptionItem[size];
            }
        };
    }

    /**
     * Plain holder with two text fields. It has no JSON annotations and is not Parcelable, so it
     * cannot go through a parcel as it stands.
     */
    public static class PostPaidDataBundle {
        private String bundleSpeed;
        private String bundleType;

        public String getBundleSpeed() {
            return bundleSpeed;
        }

        public String getBundleType() {
            return bundleType;
        }

        public void setBundleSpeed(String speed) {
            this.bundleSpeed = speed;
        }

        public void setBundleType(String type) {
            this.bundleType = type;
        }
    }

    /**
     * Returns 0 because the response holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only items. The schedules list and any fields inherited from BaseResponse are not
     * written, so the Parcel constructor below reads back only the list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the list size and then each item through its own writeToParcel; a
        // null list is written as size -1.
        dest.writeTypedList(items);
    }


    /**
     * A scheduled bundle change described by an action type, dates, and a source and a target. It
     * is parceled as eleven strings, and a consumption item can hold one of these.
     */
    public static class ScheduledDataBundle implements Parcelable {

        @SerializedName(value = "actionType")
        private String actionType;

        @SerializedName(value = "submissionDate")
        private String submissionDate;

        @SerializedName(value = "executionDate")
        private String executionDate;

        @SerializedName(value = "sourceName")
        private String sourceName;

        @SerializedName(value = "sourceDescriptionEN")
        private String sourceDescriptionEN;

        @SerializedName(value = "sourceDescriptionAR")
        private String sourceDescriptionAR;

        @SerializedName(value = "sourceEntityType")
        private String sourceEntityType;

        @SerializedName(value = "targetName")
        private String targetName;

        @SerializedName(value = "targetDescriptionEN")
        private String targetDescriptionEN;

        @SerializedName(value = "targetDescriptionAR")
        private String targetDescriptionAR;

        @SerializedName(value = "targetEntityType")
        private String targetEntityType;

        public String getActionType() {
            return actionType;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        public String getSubmissionDate() {
            return submissionDate;
        }

        public void setSubmissionDate(String submissionDate) {
            this.submissionDate = submissionDate;
        }

        public String getExecutionDate() {
            return executionDate;
        }

        public void setExecutionDate(String executionDate) {
            this.executionDate = executionDate;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public String getSourceDescriptionEN() {
            return sourceDescriptionEN;
        }

        public void setSourceDescriptionEN(String sourceDescriptionEN) {
            this.sourceDescriptionEN = sourceDescriptionEN;
        }

        public String getSourceDescriptionAR() {
            return sourceDescriptionAR;
        }

        public void setSourceDescriptionAR(String sourceDescriptionAR) {
            this.sourceDescriptionAR = sourceDescriptionAR;
        }

        public String getSourceEntityType() {
            return sourceEntityType;
        }

        public void setSourceEntityType(String sourceEntityType) {
            this.sourceEntityType = sourceEntityType;
        }

        public String getTargetName() {
            return targetName;
        }

        public void setTargetName(String targetName) {
            this.targetName = targetName;
        }

        public String getTargetDescriptionEN() {
            return targetDescriptionEN;
        }

        public void setTargetDescriptionEN(String targetDescriptionEN) {
            this.targetDescriptionEN = targetDescriptionEN;
        }

        public String getTargetDescriptionAR() {
            return targetDescriptionAR;
        }

        public void setTargetDescriptionAR(String targetDescriptionAR) {
            this.targetDescriptionAR = targetDescriptionAR;
        }

        public String getTargetEntityType() {
            return targetEntityType;
        }

        public void setTargetEntityType(String targetEntityType) {
            this.targetEntityType = targetEntityType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes eleven strings in a fixed order that ScheduledDataBundle(Parcel) reads back one
         * for one, so both lists must change together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(actionType);
            dest.writeString(submissionDate);
            dest.writeString(executionDate);
            dest.writeString(sourceName);
            dest.writeString(sourceDescriptionEN);
            dest.writeString(sourceDescriptionAR);
            dest.writeString(sourceEntityType);
            dest.writeString(targetName);
            dest.writeString(targetDescriptionEN);
            dest.writeString(targetDescriptionAR);
            dest.writeString(targetEntityType);
        }

        /**
         * Builds an empty bundle whose fields are all null and are filled through the setters.
         */
        public ScheduledDataBundle() {}

        /**
         * Reads the eleven strings in the same order writeToParcel wrote them; null strings come
         * back as null.
         */
        public ScheduledDataBundle(Parcel in){
            actionType= in.readString();
            submissionDate= in.readString();
            executionDate= in.readString();
            sourceName= in.readString();
            sourceDescriptionEN= in.readString();
            sourceDescriptionAR= in.readString();
            sourceEntityType= in.readString();
            targetName= in.readString();
            targetDescriptionEN= in.readString();
            targetDescriptionAR= in.readString();
            targetEntityType= in.readString();
        }

        /**
         * readParcelable in ConsumptionItem(Parcel) locates this field by reflection to rebuild
         * the nested bundle.
         */
        public static final Creator<ScheduledDataBundle> CREATOR = new Creator<ScheduledDataBundle>() {
            @Override
            public ScheduledDataBundle createFromParcel(Parcel in) {

                return new ScheduledDataBundle(in);
            }

            @Override
            public ScheduledDataBundle[] newArray(int size) {
                return new ScheduledDataBundle[size];
            }
        };
    }


    /**
     * Restores only items; schedules keeps its initial empty list because writeToParcel never
     * wrote it.
     */
    public PostPaidBundleBalanceResponse(Parcel in) {
        // createTypedArrayList returns null when the list was written as null, and otherwise
        // builds each element with ConsumptionItem.CREATOR.
        items = in.createTypedArrayList(ConsumptionItem.CREATOR);
    }

    /**
     * Starts with both lists empty; Gson can use this constructor, so the field initializers run
     * before JSON values are set.
     */
    public PostPaidBundleBalanceResponse() {}

    /**
     * Android locates this field by reflection to rebuild a response from a parcel or to allocate
     * arrays of responses.
     */
    public static final Creator<PostPaidBundleBalanceResponse> CREATOR = new Parcelable.Creator<PostPaidBundleBalanceResponse>() {
        @Override
        public PostPaidBundleBalanceResponse createFromParcel(Parcel source) {
            return new PostPaidBundleBalanceResponse(source);
        }

        @Override
        public PostPaidBundleBalanceResponse[] newArray(int size) {
            return new PostPaidBundleBalanceResponse[size];
        }
    };

}
