/*
 * Holds a service-parameters response parsed by Gson: ten contract and service identifier strings,
 * plus a nested tree of ServiceParameterList, then ServiceParameterNode, then ValueList, then
 * ValueNode. Each of the four classes also implements Parcelable, so the whole tree can be passed
 * between Android components. Each writeToParcel writes its fields in a fixed order, and the
 * matching Parcel constructor reads them back in that same order. Nested objects are written
 * through their own CREATOR, so the tree is rebuilt from the outside in. The @Expose annotations
 * only matter when the Gson instance is built to exclude fields that lack them.
 */
package lanmetec.duapp.datamodels.models.services.ServiceParameters;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.datautils.convertors.ServiceParameterNodeJsonAdapter;
import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Its parcel layout is ten strings followed by one nested ServiceParameterList, which may be null.
 */
public class GetServiceParametersResponse extends BaseResponse implements Parcelable {

    @Expose
    @SerializedName("ContractId")
    private String contractId;

    @Expose
    @SerializedName("ContractIdPub")
    private String contractIdPub;

    @Expose
    @SerializedName("ContractStatus")
    private String contractStatus;

    @Expose
    @SerializedName("ProfileId")
    private String profileId;

    @Expose
    @SerializedName("ServicePackageCode")
    private String servicePackageCode;

    @Expose
    @SerializedName("ServicePackageCodePub")
    private String servicePackageCodePub;

    @Expose
    @SerializedName("ServiceCode")
    private String serviceCode;

    @Expose
    @SerializedName("ServiceCodePub")
    private String serviceCodePub;

    @Expose
    @SerializedName("ServiceType")
    private String serviceType;

    @Expose
    @SerializedName("ServiceSubType")
    private String serviceSubType;

    /**
     * This stays null when the key is missing from the JSON. writeParcelable and readParcelable
     * carry that null through a parcel unchanged.
     */
    @Expose
    @SerializedName("ServiceParameterList")
    private ServiceParameterList serviceParameterList;

    /**
     * Gson can build the object through this no-arg constructor. Every field then starts as null
     * until the JSON fills it.
     */
    public GetServiceParametersResponse() {
    }

    public String getContractId() {
        return this.contractId;
    }

    public String getContractIdPub() {
        return this.contractIdPub;
    }

    public String getContractStatus() {
        return this.contractStatus;
    }

    public String getProfileId() {
        return this.profileId;
    }

    public String getServiceCode() {
        return this.serviceCode;
    }

    public String getServiceCodePub() {
        return this.serviceCodePub;
    }

    public String getServicePackageCode() {
        return this.servicePackageCode;
    }

    public String getServicePackageCodePub() {
        return this.servicePackageCodePub;
    }

    public ServiceParameterList getServiceParameterList() {
        return this.serviceParameterList;
    }

    public String getServiceSubType() {
        return this.serviceSubType;
    }

    public String getServiceType() {
        return this.serviceType;
    }

    public void setContractId(final String contractId) {
        this.contractId = contractId;
    }

    public void setContractIdPub(final String contractIdPub) {
        this.contractIdPub = contractIdPub;
    }

    public void setContractStatus(final String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public void setProfileId(final String profileId) {
        this.profileId = profileId;
    }

    public void setServiceCode(final String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setServiceCodePub(final String serviceCodePub) {
        this.serviceCodePub = serviceCodePub;
    }

    public void setServicePackageCode(final String servicePackageCode) {
        this.servicePackageCode = servicePackageCode;
    }

    public void setServicePackageCodePub(final String servicePackageCodePub) {
        this.servicePackageCodePub = servicePackageCodePub;
    }

    public void setServiceParameterList(final ServiceParameterList serviceParameterList) {
        this.serviceParameterList = serviceParameterList;
    }

    public void setServiceSubType(final String serviceSubType) {
        this.serviceSubType = serviceSubType;
    }

    public void setServiceType(final String serviceType) {
        this.serviceType = serviceType;
    }

    @Override
    public int describeContents() {
        // Zero means none of the objects in this tree carries file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order of these writes is the contract with the Parcel constructor below. Inserting,
        // removing or swapping one field on only one side shifts every later read onto the wrong
        // value.
        parcel.writeString(contractId);
        parcel.writeString(contractIdPub);
        parcel.writeString(contractStatus);
        parcel.writeString(profileId);
        parcel.writeString(servicePackageCode);
        parcel.writeString(servicePackageCodePub);
        parcel.writeString(serviceCode);
        parcel.writeString(serviceCodePub);
        parcel.writeString(serviceType);
        parcel.writeString(serviceSubType);
        // writeParcelable records the concrete class name before the content. That is why the
        // reading side needs a class loader that can resolve it.
        parcel.writeParcelable(serviceParameterList, flags);
    }

    /**
     * This reads the fields back in exactly the order writeToParcel wrote them.
     */
    public GetServiceParametersResponse(Parcel parcel) {
        contractId = parcel.readString();
        contractIdPub = parcel.readString();
        contractStatus = parcel.readString();
        profileId = parcel.readString();
        servicePackageCode = parcel.readString();
        servicePackageCodePub = parcel.readString();
        serviceCode = parcel.readString();
        serviceCodePub = parcel.readString();
        serviceType = parcel.readString();
        serviceSubType = parcel.readString();
        // It uses the nested class's own loader, because the framework's default loader may not
        // find application classes.
        serviceParameterList = parcel.readParcelable(ServiceParameterList.class.getClassLoader());
    }

    /**
     * Android locates this public static final field by the name CREATOR when it unparcels the
     * type, so it cannot be renamed.
     */
    public static final Creator<GetServiceParametersResponse> CREATOR = new Creator<GetServiceParametersResponse>() {
        @Override
        public GetServiceParametersResponse createFromParcel(Parcel parcel) {
            return new GetServiceParametersResponse(parcel);
        }

        @Override
        public GetServiceParametersResponse[] newArray(int i) {
            return new GetServiceParametersResponse[i];
        }
    };

    public static class ServiceParameterList implements Parcelable {

        /**
         * Parsing of this field goes through ServiceParameterNodeJsonAdapter instead of Gson's
         * default list handling. The initializer gives a fresh instance an empty list rather than
         * null, but the setter can still store null.
         */
        @Expose
        @JsonAdapter(value = ServiceParameterNodeJsonAdapter.class)
        @SerializedName("ServiceParameterNode")
        private List<ServiceParameterNode> serviceParameterNode = new ArrayList<ServiceParameterNode>();

        public ServiceParameterList() {
        }

        public List<ServiceParameterNode> getServiceParameterNode() {
            return this.serviceParameterNode;
        }

        public void setServiceParameterNode(final List<ServiceParameterNode> serviceParameterNode) {
            this.serviceParameterNode = serviceParameterNode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // writeList writes the element count and then each node through writeValue. A null
            // list is written as a count of -1.
            parcel.writeList(serviceParameterNode);
        }

        public ServiceParameterList(Parcel parcel) {
            // This replaces the list made by the field initializer with a fresh one and fills it.
            // If the writer had a null list, the count of -1 adds nothing, so a null list arrives
            // here as an empty list.
            parcel.readList(this.serviceParameterNode = new ArrayList<ServiceParameterNode>(), ServiceParameterNode.class.getClassLoader());
        }

        public static final Creator<ServiceParameterList> CREATOR = new Creator<ServiceParameterList>() {
            @Override
            public ServiceParameterList createFromParcel(Parcel parcel) {
                return new ServiceParameterList(parcel);
            }

            @Override
            public ServiceParameterList[] newArray(int i) {
                return new ServiceParameterList[i];
            }
        };
    }

    public static class ServiceParameterNode implements Parcelable {

        /**
         * These are the two values used for the local type field. Within this file only
         * NORMAL_TYPE is used, as the default.
         */
        public static final int NORMAL_TYPE = 0;
        public static final int DUMMY_TYPE = -1;

        public int type = NORMAL_TYPE;

        @Expose
        @SerializedName("PrmNo")
        private String prmNo;

        @Expose
        @SerializedName("PrmId")
        private String prmId;

        @Expose
        @SerializedName("PrmIdPub")
        private String prmIdPub;

        /**
         * As a primitive this cannot be null. A missing JSON key leaves it false.
         */
        @Expose
        @SerializedName("PrmOverrideInd")
        private boolean prmOverrideInd;

        @Expose
        @SerializedName("PrmType")
        private String prmType;

        @Expose
        @SerializedName("PrmDes")
        private String prmDes;

        @Expose
        @SerializedName("MultipleValues")
        private boolean multipleValues;

        @Expose
        @SerializedName("ValueList")
        private ValueList valueList;

        public ServiceParameterNode() {
        }

        public boolean getMultipleValues() {
            return this.multipleValues;
        }

        public String getPrmDes() {
            return this.prmDes;
        }

        public String getPrmId() {
            return this.prmId;
        }

        public String getPrmIdPub() {
            return this.prmIdPub;
        }

        public String getPrmNo() {
            return this.prmNo;
        }

        public boolean getPrmOverrideInd() {
            return this.prmOverrideInd;
        }

        public String getPrmType() {
            return this.prmType;
        }

        public int getType() {
            return type;
        }

        public ValueList getValueList() {
            return this.valueList;
        }

        public void setMultipleValues(final boolean multipleValues) {
            this.multipleValues = multipleValues;
        }

        public void setPrmDes(final String prmDes) {
            this.prmDes = prmDes;
        }

        public void setPrmId(final String prmId) {
            this.prmId = prmId;
        }

        public void setPrmIdPub(final String prmIdPub) {
            this.prmIdPub = prmIdPub;
        }

        public void setPrmNo(final String prmNo) {
            this.prmNo = prmNo;
        }

        public void setPrmOverrideInd(final boolean prmOverrideInd) {
            this.prmOverrideInd = prmOverrideInd;
        }

        public void setPrmType(final String prmType) {
            this.prmType = prmType;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setValueList(final ValueList valueList) {
            this.valueList = valueList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(prmNo);
            parcel.writeString(prmId);
            parcel.writeString(prmIdPub);
            // writeValue boxes the boolean and writes a type tag before the value. The constructor
            // must therefore use readValue, not a plain int or byte read, or every later field
            // shifts.
            parcel.writeValue(prmOverrideInd);
            parcel.writeString(prmType);
            parcel.writeString(prmDes);
            parcel.writeValue(multipleValues);
            // A null valueList is written as null and comes back as null.
            parcel.writeParcelable(valueList, flags);
            // Written last, so the constructor must also read it after valueList.
            parcel.writeInt(type);
        }

        public ServiceParameterNode(Parcel parcel) {
            prmNo = parcel.readString();
            prmId = parcel.readString();
            prmIdPub = parcel.readString();
            // readValue returns the boxed Boolean written above. The cast then unboxes it, which
            // cannot meet null because the writer always boxes a primitive. Boolean is a built-in
            // parcel type, so no class loader is needed.
            prmOverrideInd = (Boolean) parcel.readValue(null);
            prmType = parcel.readString();
            prmDes = parcel.readString();
            // This is the same boxed read as prmOverrideInd, taken at its matching position after
            // prmDes.
            multipleValues = (Boolean) parcel.readValue(null);
            valueList = parcel.readParcelable(ValueList.class.getClassLoader());
            // Older parcels that lack this trailing int would not line up here; both sides must
            // include it.
            type = parcel.readInt();
        }

        /**
         * This is the CREATOR Android uses to rebuild each element, including the elements of
         * ServiceParameterList's list.
         */
        public static final Creator<ServiceParameterNode> CREATOR = new Creator<ServiceParameterNode>() {
            @Override
            public ServiceParameterNode createFromParcel(Parcel parcel) {
                return new ServiceParameterNode(parcel);
            }

            @Override
            public ServiceParameterNode[] newArray(int i) {
                return new ServiceParameterNode[i];
            }
        };
    }

    /**
     * Despite its name, it wraps exactly one ValueNode, not a collection.
     */
    public static class ValueList implements Parcelable {

        @Expose
        @SerializedName("ValueNode")
        private ValueNode valueNode;

        public ValueList() {
        }

        public ValueNode getValueNode() {
            return this.valueNode;
        }

        public void setValueNode(final ValueNode valueNode) {
            this.valueNode = valueNode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // A null valueNode round-trips as null.
            parcel.writeParcelable(valueNode, flags);
        }

        public ValueList(Parcel parcel) {
            // The ValueNode class loader lets the recorded class name resolve to the nested type.
            valueNode = parcel.readParcelable(ValueNode.class.getClassLoader());
        }

        public static final Creator<ValueList> CREATOR = new Creator<ValueList>() {
            @Override
            public ValueList createFromParcel(Parcel parcel) {
                return new ValueList(parcel);
            }

            @Override
            public ValueList[] newArray(int i) {
                return new ValueList[i];
            }
        };
    }

    /**
     * All four values, including prmValidFrom, are stored as raw strings. Nothing here parses or
     * checks them.
     */
    public static class ValueNode implements Parcelable {

        @Expose
        @SerializedName("PrmValue")
        private String prmValue;

        @Expose
        @SerializedName("PrmValuePub")
        private String prmValuePub;

        @Expose
        @SerializedName("PrmValueDes")
        private String prmValueDes;

        @Expose
        @SerializedName("PrmValidFrom")
        private String prmValidFrom;

        public ValueNode() {
        }

        public String getPrmValidFrom() {
            return this.prmValidFrom;
        }

        public String getPrmValue() {
            return this.prmValue;
        }

        public String getPrmValueDes() {
            return this.prmValueDes;
        }

        public String getPrmValuePub() {
            return this.prmValuePub;
        }

        public void setPrmValidFrom(final String prmValidFrom) {
            this.prmValidFrom = prmValidFrom;
        }

        public void setPrmValue(final String prmValue) {
            this.prmValue = prmValue;
        }

        public void setPrmValueDes(final String prmValueDes) {
            this.prmValueDes = prmValueDes;
        }

        public void setPrmValuePub(final String prmValuePub) {
            this.prmValuePub = prmValuePub;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // These four strings must be read back in this same order: value, pub, description,
            // valid-from.
            parcel.writeString(prmValue);
            parcel.writeString(prmValuePub);
            parcel.writeString(prmValueDes);
            parcel.writeString(prmValidFrom);
        }

        public ValueNode(Parcel parcel) {
            prmValue = parcel.readString();
            prmValuePub = parcel.readString();
            prmValueDes = parcel.readString();
            prmValidFrom = parcel.readString();
        }

        /**
         * Android rebuilds each ValueNode through this CREATOR when ValueList is unparcelled.
         */
        public static final Creator<ValueNode> CREATOR = new Creator<ValueNode>() {
            @Override
            public ValueNode createFromParcel(Parcel parcel) {
                return new ValueNode(parcel);
            }

            @Override
            public ValueNode[] newArray(int i) {
                return new ValueNode[i];
            }
        };
    }
}
