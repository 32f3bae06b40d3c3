/*
 * Models a reply that lists postpaid data offers. Gson fills bundleList from the offerList JSON
 * value through PostpaidDataBundleJsonAdapter, and each entry becomes a PostPaidDataBundle holding
 * raw string fields plus one numeric monthly fee. Both the response and each offer are
 * Parcelables, and the response parcels only the offer list, handing each element to
 * PostPaidDataBundle's writeToParcel and CREATOR. Inside PostPaidDataBundle the Parcel constructor
 * and writeToParcel walk the same 25 fields in the same order, and that shared order is what keeps
 * unparcelled offers intact. Two helper checks classify an offer by its exact offerId.
 */
package lanmetec.duapp.datamodels.models.databundle;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.datautils.convertors.PostpaidDataBundleJsonAdapter;
import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.List;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class EligibleDataBundleResponse extends BaseResponse implements Parcelable {

    /**
     * Gson hands the offerList value to PostpaidDataBundleJsonAdapter instead of using its default
     * list handling, so the accepted JSON shape is whatever that adapter reads.
     */
    @JsonAdapter(PostpaidDataBundleJsonAdapter.class)
    @SerializedName("offerList")
    private List<PostPaidDataBundle> bundleList;

    public static class PostPaidDataBundle implements Parcelable {

        @SerializedName("defaultValidDuration")
        private String defaultValidDuration;

        @SerializedName("descriptionAR")
        private String descriptionAR;

        @SerializedName("descriptionEN")
        private String descriptionEN;

        @SerializedName("offerId")
        private String offerId;

        @SerializedName("offerName")
        private String offerName;

        @SerializedName("offerNameLocal")
        private String offerNameLocal;

        @SerializedName("effectiveDate")
        private String effectiveDate;

        @SerializedName("expireDate")
        private String expireDate;

        @SerializedName("remark")
        private String remark;

        @SerializedName("remarkLocal")
        private String remarkLocal;

        /**
         * The only numeric field, and it stays 0.0 when never set.
         */
        @SerializedName("monthFee")
        private double monthFee;

        @SerializedName("validFlag")
        private String validFlag;

        @SerializedName("validUnit")
        private String validUnit;

        @SerializedName("offerType")
        private String offerType;

        @SerializedName("offerTypeDesc")
        private String offerTypeDesc;

        @SerializedName("offerTypeDescLocal")
        private String offerTypeDescLocal;

        @SerializedName("offerCate")
        private String offerCate;

        @SerializedName("quotaVolume")
        private String quotaVolume;

        @SerializedName("serviceId")
        private String serviceId;

        @SerializedName("contractPeriod")
        private String contractPeriod;

        @SerializedName("initialValue")
        private String initialValue;

        @SerializedName("initialValueType")
        private String initialValueType;

        @SerializedName("initialVoiceQuota")
        private String initialVoiceQuota;

        @SerializedName("validity")
        private String validity;

        @SerializedName("initialIncomingVoiceQuota")
        private String initialIncomingVoiceQuota;

        public String getContractPeriod() {
            return contractPeriod;
        }

        public String getDefaultValidDuration() {
            return defaultValidDuration;
        }

        public String getDescriptionAR() {
            return descriptionAR;
        }

        public String getDescriptionEN() {
            return descriptionEN;
        }

        public String getEffectiveDate() {
            return effectiveDate;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public String getInitialIncomingVoiceQuota() {
            return initialIncomingVoiceQuota;
        }

        public String getInitialValue() {
            return initialValue;
        }

        public String getInitialValueType() {
            return initialValueType;
        }

        public String getInitialVoiceQuota() {
            return initialVoiceQuota;
        }

        public double getMonthFee() {
            return monthFee;
        }

        public String getOfferCate() {
            return offerCate;
        }

        public String getOfferId() {
            return offerId;
        }

        public String getOfferName() {
            return offerName;
        }

        public String getOfferNameLocal() {
            return offerNameLocal;
        }

        public String getOfferType() {
            return offerType;
        }

        public String getOfferTypeDesc() {
            return offerTypeDesc;
        }

        public String getOfferTypeDescLocal() {
            return offerTypeDescLocal;
        }

        public String getQuotaVolume() {
            return quotaVolume;
        }

        public String getRemark() {
            return remark;
        }

        public String getRemarkLocal() {
            return remarkLocal;
        }

        public String getServiceId() {
            return serviceId;
        }

        public String getValidFlag() {
            return validFlag;
        }

        public String getValidUnit() {
            return validUnit;
        }

        public String getValidity() {
            return validity;
        }

        public boolean isGCCBundle() {
            // Exact, case-sensitive match against two offer codes, for example "GCCCW" gives true
            // and "gcccw" gives false. A null offerId throws NullPointerException because equals
            // is called on it.
            return offerId.equals("GCCCW") || offerId.equals("GCCEW");
        }

        public boolean isUmrahHajBundle() {
            // Same exact-match test against two other codes, with the same NullPointerException
            // when offerId is null.
            return offerId.equals("CR6866-02") || offerId.equals("CR6866-01");
        }

        public void setContractPeriod(String contractPeriod) {
            this.contractPeriod = contractPeriod;
        }

        public void setDefaultValidDuration(String defaultValidDuration) {
            this.defaultValidDuration = defaultValidDuration;
        }

        public void setDescriptionAR(String descriptionAR) {
            this.descriptionAR = descriptionAR;
        }

        public void setDescriptionEN(String descriptionEN) {
            this.descriptionEN = descriptionEN;
        }

        public void setEffectiveDate(String effectiveDate) {
            this.effectiveDate = effectiveDate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public void setInitialIncomingVoiceQuota(String initialIncomingVoiceQuota) {
            this.initialIncomingVoiceQuota = initialIncomingVoiceQuota;
        }

        public void setInitialValue(String initialValue) {
            this.initialValue = initialValue;
        }

        public void setInitialValueType(String initialValueType) {
            this.initialValueType = initialValueType;
        }

        public void setInitialVoiceQuota(String initialVoiceQuota) {
            this.initialVoiceQuota = initialVoiceQuota;
        }

        public void setMonthFee(double monthFee) {
            this.monthFee = monthFee;
        }

        public void setOfferCate(String offerCate) {
            this.offerCate = offerCate;
        }

        public void setOfferId(String offerId) {
            this.offerId = offerId;
        }

        public void setOfferName(String offerName) {
            this.offerName = offerName;
        }

        public void setOfferNameLocal(String offerNameLocal) {
            this.offerNameLocal = offerNameLocal;
        }

        public void setOfferType(String offerType) {
            this.offerType = offerType;
        }

        public void setOfferTypeDesc(String offerTypeDesc) {
            this.offerTypeDesc = offerTypeDesc;
        }

        public void setOfferTypeDescLocal(String offerTypeDescLocal) {
            this.offerTypeDescLocal = offerTypeDescLocal;
        }

        public void setQuotaVolume(String quotaVolume) {
            this.quotaVolume = quotaVolume;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRemarkLocal(String remarkLocal) {
            this.remarkLocal = remarkLocal;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public void setValidFlag(String validFlag) {
            this.validFlag = validFlag;
        }

        public void setValidUnit(String validUnit) {
            this.validUnit = validUnit;
        }

        public void setValidity(String validity) {
            this.validity = validity;
        }

        /**
         * Gives Gson a no-argument constructor; all strings start null and monthFee starts at 0.0.
         */
        public PostPaidDataBundle() {
        }

        /**
         * Used by createTypedArrayList in this response and in PostPaidBundleHolder to rebuild
         * each list element from its parcel.
         */
        public static final Creator<PostPaidDataBundle> CREATOR = new Creator<PostPaidDataBundle>() {
            @Override
            public PostPaidDataBundle createFromParcel(Parcel in) {
                return new PostPaidDataBundle(in);
            }

            @Override
            public PostPaidDataBundle[] newArray(int size) {
                return new PostPaidDataBundle[size];
            }
        };

        /**
         * Reads in exactly the order writeToParcel writes: offerId first, monthFee as the eighth
         * value via readDouble, descriptionEN last. Adding a field means inserting it at the same
         * position in both methods, or every later value lands in the wrong field.
         */
        public PostPaidDataBundle(Parcel in) {
            offerId = in.readString();
            offerName = in.readString();
            offerNameLocal = in.readString();
            effectiveDate = in.readString();
            expireDate = in.readString();
            remark = in.readString();
            remarkLocal = in.readString();
            monthFee = in.readDouble();
            validFlag = in.readString();
            validUnit = in.readString();
            offerType = in.readString();
            offerTypeDesc = in.readString();
            offerTypeDescLocal = in.readString();
            offerCate = in.readString();
            quotaVolume = in.readString();
            serviceId = in.readString();
            contractPeriod = in.readString();
            initialValue = in.readString();
            initialValueType = in.readString();
            initialVoiceQuota = in.readString();
            validity = in.readString();
            initialIncomingVoiceQuota = in.readString();
            defaultValidDuration = in.readString();
            descriptionAR = in.readString();
            descriptionEN = in.readString();
        }

        @Override
        public int describeContents() {
            // No file descriptors are held, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Mirror of PostPaidDataBundle(Parcel): 25 values, 24 strings and one double.
            // writeString accepts null, so missing fields round-trip as null.
            parcel.writeString(offerId);
            parcel.writeString(offerName);
            parcel.writeString(offerNameLocal);
            parcel.writeString(effectiveDate);
            parcel.writeString(expireDate);
            parcel.writeString(remark);
            parcel.writeString(remarkLocal);
            // Written at the same eighth position where the constructor calls readDouble. Moving
            // it relative to its neighbouring strings would misread both it and them.
            parcel.writeDouble(monthFee);
            parcel.writeString(validFlag);
            parcel.writeString(validUnit);
            parcel.writeString(offerType);
            parcel.writeString(offerTypeDesc);
            parcel.writeString(offerTypeDescLocal);
            parcel.writeString(offerCate);
            parcel.writeString(quotaVolume);
            parcel.writeString(serviceId);
            parcel.writeString(contractPeriod);
            parcel.writeString(initialValue);
            parcel.writeString(initialValueType);
            parcel.writeString(initialVoiceQuota);
            parcel.writeString(validity);
            parcel.writeString(initialIncomingVoiceQuota);
            parcel.writeString(defaultValidDuration);
            parcel.writeString(descriptionAR);
            parcel.writeString(descriptionEN);
        }
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller also change this
     * response. It is null when the JSON had no offerList or when a null list was parcelled.
     */
    public List<PostPaidDataBundle> getBundles() {
        return bundleList;
    }

    public void setBundleList(List<PostPaidDataBundle> bundleList) {
        this.bundleList = bundleList;
    }

    /**
     * Lets Android rebuild the response from a parcel through the Parcel constructor below.
     */
    public static final Creator<EligibleDataBundleResponse> CREATOR = new Creator<EligibleDataBundleResponse>() {
        @Override
        public EligibleDataBundleResponse createFromParcel(Parcel in) {
            return new EligibleDataBundleResponse(in);
        }

        @Override
        public EligibleDataBundleResponse[] newArray(int size) {
            return new EligibleDataBundleResponse[size];
        }
    };

    /**
     * No-argument constructor for Gson. bundleList stays null until deserialization or
     * setBundleList fills it.
     */
    public EligibleDataBundleResponse() {
    }


    /**
     * Only bundleList is written, and the Parcel constructor reads only it, so whatever fields
     * BaseResponse declares are not carried through the parcel by this code.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeTypedList stores the element count, or -1 for a null list, then calls each
        // element's writeToParcel.
        parcel.writeTypedList(bundleList);
    }

    public EligibleDataBundleResponse(Parcel in) {
        // Rebuilds each element with PostPaidDataBundle.CREATOR. A -1 count, written for a null
        // list, comes back as null rather than as an empty list.
        bundleList = in.createTypedArrayList(PostPaidDataBundle.CREATOR);
    }


    @Override
    public int describeContents() {
        return 0;
    }
}
