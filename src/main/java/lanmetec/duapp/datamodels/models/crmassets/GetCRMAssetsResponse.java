/*
 * Models a Gson-mapped asset lookup response as a tree: the response holds one ListOfAssets, each
 * Asset holds a ListOfServices and a ListOfOffers, and each Service holds a
 * ListOfServiceAttributes of name/value pairs. JSON keys reach fields through @SerializedName, and
 * each of the three list fields is read through its own named JsonAdapter rather than Gson's
 * default list handling. Every class also implements Parcelable so the whole tree can be passed
 * between Android components. In each one, writeToParcel writes fields in a fixed order and the
 * Parcel constructor reads them back in exactly that order, recursing into nested objects with
 * writeParcelable/readParcelable and into lists with writeList/readList.
 */
package lanmetec.duapp.datamodels.models.crmassets;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.datautils.convertors.AssetJsonAdapter;
import lanmetec.duapp.datamodels.datautils.convertors.CrmServiceJsonAdapter;
import lanmetec.duapp.datamodels.datautils.convertors.ServiceAttributJsonAdapter;
import lanmetec.duapp.datamodels.models.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class GetCRMAssetsResponse extends BaseResponse implements Parcelable {

    /**
     * Root of the parsed payload, filled from the "ListOfAssets" key; it stays null when the key
     * is absent, so callers must null-check before calling getAsset().
     */
    @SerializedName("ListOfAssets")
    @Expose
    private ListOfAssets listOfAssets;

    public ListOfAssets getListOfAssets() {
        return listOfAssets;
    }

    public void setListOfAssets(ListOfAssets listOfAssets) {
        this.listOfAssets = listOfAssets;
    }

    public GetCRMAssetsResponse() {
    }

    /**
     * Reads only what writeToParcel writes, a single nested parcelable, so the two methods must
     * change together.
     */
    public GetCRMAssetsResponse(Parcel in) {

        // Passing the nested class's loader lets the Parcel resolve the class name written by
        // writeParcelable; if a null was written, this returns null.
        listOfAssets = in.readParcelable(ListOfAssets.class.getClassLoader());
    }

    /**
     * The Android framework looks up this static CREATOR field by name when unmarshalling, so it
     * must remain public, static and named CREATOR.
     */
    public static final Creator<GetCRMAssetsResponse> CREATOR = new Creator<GetCRMAssetsResponse>() {
        @Override
        public GetCRMAssetsResponse createFromParcel(Parcel in) {
            return new GetCRMAssetsResponse(in);
        }

        @Override
        public GetCRMAssetsResponse[] newArray(int size) {
            return new GetCRMAssetsResponse[size];
        }
    };

    /**
     * Returns 0 because no member of this tree holds file descriptors; the nested classes follow
     * the same rule.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only listOfAssets; the Parcel constructor above mirrors this single write.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeParcelable(listOfAssets, flags);
    }

    /**
     * Wraps the asset array so the JSON shape {"Asset": [...]} maps onto one field.
     */
    public static class ListOfAssets implements Parcelable {

        /**
         * The adapter, not Gson's default collection handling, decides how the "Asset" value
         * becomes this list. The initializer gives a non-null empty list when the key is missing
         * and the adapter is never called.
         */
        @SerializedName("Asset")
        @JsonAdapter(AssetJsonAdapter.class)
        @Expose
        private List<Asset> asset = new ArrayList<Asset>();

        public List<Asset> getAsset() {
            return asset;
        }

        public void setAsset(List<Asset> asset) {
            this.asset = asset;
        }

        public ListOfAssets() {
        }

        /**
         * Field initializers run before this constructor body, so the list already exists when
         * readList appends into it.
         */
        public ListOfAssets(Parcel in) {
            // readList appends each element written by writeList, using Asset's loader to resolve
            // the Asset class recorded for each element.
            in.readList(asset, Asset.class.getClassLoader());
        }

        public static final Creator<ListOfAssets> CREATOR = new Creator<ListOfAssets>() {
            @Override
            public ListOfAssets createFromParcel(Parcel in) {
                return new ListOfAssets(in);
            }

            @Override
            public ListOfAssets[] newArray(int size) {
                return new ListOfAssets[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * writeList records the element count, then each Asset with its class name, which is what
         * the readList in the constructor consumes.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {

            dest.writeList(asset);
        }
    }

    /**
     * One asset record. It has seventeen string fields copied straight from JSON with no parsing,
     * so values such as ActivationDate or ContractTerm stay as raw text, plus two nested lists.
     */
    public static class Asset implements Parcelable {

        @SerializedName("ServiceId")
        @Expose
        private String serviceId;
        @SerializedName("ProductIntegrationId")
        @Expose
        private String productIntegrationId;
        @SerializedName("ProductName")
        @Expose
        private String productName;
        @SerializedName("AccountCode")
        @Expose
        private String accountCode;
        @SerializedName("ProdPromId")
        @Expose
        private String prodPromId;
        @SerializedName("ProdPromInstanceId")
        @Expose
        private String prodPromInstanceId;
        @SerializedName("ProdPromName")
        @Expose
        private String prodPromName;
        @SerializedName("ProdPromRuleId")
        @Expose
        private String prodPromRuleId;
        @SerializedName("ContractCode")
        @Expose
        private String contractCode;
        @SerializedName("Status")
        @Expose
        private String status;
        @SerializedName("StatusReason")
        @Expose
        private String statusReason;
        @SerializedName("ActivationDate")
        @Expose
        private String activationDate;
        @SerializedName("ContractTerm")
        @Expose
        private String contractTerm;
        @SerializedName("BillingStatus")
        @Expose
        private String billingStatus;
        @SerializedName("EITCAddressZone")
        @Expose
        private String eITCAddressZone;
        @SerializedName("BundleFlavor")
        @Expose
        private String bundleFlavor;
        @SerializedName("RRMCStatus")
        @Expose
        private String rRMCStatus;

        /**
         * Services tied to this asset. The value is null when the JSON has no "ListOfServices"
         * key, and that null survives a parcel round trip.
         */
        @SerializedName("ListOfServices")
        @Expose
        private ListOfServices listOfServices;
        /**
         * ListOfOffers declares no fields, so any content under this key is dropped during
         * parsing; only the presence of the object is kept.
         */
        @SerializedName("ListOfOffers")
        @Expose
        private ListOfOffers listOfOffers;

        public String getServiceId() {
            return serviceId;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public String getProductIntegrationId() {
            return productIntegrationId;
        }

        public void setProductIntegrationId(String productIntegrationId) {
            this.productIntegrationId = productIntegrationId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getAccountCode() {
            return accountCode;
        }

        public void setAccountCode(String accountCode) {
            this.accountCode = accountCode;
        }

        public String getProdPromId() {
            return prodPromId;
        }

        public void setProdPromId(String prodPromId) {
            this.prodPromId = prodPromId;
        }

        public String getProdPromInstanceId() {
            return prodPromInstanceId;
        }

        public void setProdPromInstanceId(String prodPromInstanceId) {
            this.prodPromInstanceId = prodPromInstanceId;
        }

        public String getProdPromName() {
            return prodPromName;
        }

        public void setProdPromName(String prodPromName) {
            this.prodPromName = prodPromName;
        }

        public String getProdPromRuleId() {
            return prodPromRuleId;
        }

        public void setProdPromRuleId(String prodPromRuleId) {
            this.prodPromRuleId = prodPromRuleId;
        }

        public String getContractCode() {
            return contractCode;
        }

        public void setContractCode(String contractCode) {
            this.contractCode = contractCode;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusReason() {
            return statusReason;
        }

        public void setStatusReason(String statusReason) {
            this.statusReason = statusReason;
        }

        public String getActivationDate() {
            return activationDate;
        }

        public void setActivationDate(String activationDate) {
            this.activationDate = activationDate;
        }

        public String getContractTerm() {
            return contractTerm;
        }

        public void setContractTerm(String contractTerm) {
            this.contractTerm = contractTerm;
        }

        public String getBillingStatus() {
            return billingStatus;
        }

        public void setBillingStatus(String billingStatus) {
            this.billingStatus = billingStatus;
        }

        public String getEITCAddressZone() {
            return eITCAddressZone;
        }

        public void setEITCAddressZone(String eITCAddressZone) {
            this.eITCAddressZone = eITCAddressZone;
        }

        public String getBundleFlavor() {
            return bundleFlavor;
        }

        public void setBundleFlavor(String bundleFlavor) {
            this.bundleFlavor = bundleFlavor;
        }

        public String getRRMCStatus() {
            return rRMCStatus;
        }

        public void setRRMCStatus(String rRMCStatus) {
            this.rRMCStatus = rRMCStatus;
        }

        public ListOfServices getListOfServices() {
            return listOfServices;
        }

        public void setListOfServices(ListOfServices listOfServices) {
            this.listOfServices = listOfServices;
        }

        public ListOfOffers getListOfOffers() {
            return listOfOffers;
        }

        public void setListOfOffers(ListOfOffers listOfOffers) {
            this.listOfOffers = listOfOffers;
        }

        public Asset() {
        }

        /**
         * The reads must match writeToParcel one for one: seventeen readString calls, then the two
         * parcelables. Swapping any two reads, such as status and statusReason, would silently
         * exchange their values rather than fail.
         */
        public Asset(Parcel in) {
            serviceId = in.readString();
            productIntegrationId = in.readString();
            productName = in.readString();
            accountCode = in.readString();
            prodPromId = in.readString();
            prodPromInstanceId = in.readString();
            prodPromName = in.readString();
            prodPromRuleId = in.readString();
            contractCode = in.readString();
            status = in.readString();
            statusReason = in.readString();
            activationDate = in.readString();
            contractTerm = in.readString();
            billingStatus = in.readString();
            eITCAddressZone = in.readString();
            bundleFlavor = in.readString();
            rRMCStatus = in.readString();
            // Each nested object carries its own class name in the parcel, and the loader given
            // here resolves it; a null written for a missing list reads back as null.
            listOfServices = in.readParcelable(ListOfServices.class.getClassLoader());
            listOfOffers = in.readParcelable(ListOfOffers.class.getClassLoader());
        }

        public static final Creator<Asset> CREATOR = new Creator<Asset>() {
            @Override
            public Asset createFromParcel(Parcel in) {
                return new Asset(in);
            }

            @Override
            public Asset[] newArray(int size) {
                return new Asset[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order here defines the parcel layout that Asset(Parcel) reads. Any new field
         * must be added at the same position in both methods.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // writeString accepts null and readString restores it as null, so absent JSON strings
            // survive the round trip unchanged.
            dest.writeString(serviceId);
            dest.writeString(productIntegrationId);
            dest.writeString(productName);
            dest.writeString(accountCode);
            dest.writeString(prodPromId);
            dest.writeString(prodPromInstanceId);
            dest.writeString(prodPromName);
            dest.writeString(prodPromRuleId);
            dest.writeString(contractCode);
            dest.writeString(status);
            dest.writeString(statusReason);
            dest.writeString(activationDate);
            dest.writeString(contractTerm);
            dest.writeString(billingStatus);
            dest.writeString(eITCAddressZone);
            dest.writeString(bundleFlavor);
            dest.writeString(rRMCStatus);
            // The nested lists are written last, after all strings, because the constructor reads
            // them in that position.
            dest.writeParcelable(listOfServices, flags);
            dest.writeParcelable(listOfOffers, flags);
        }
    }

    /**
     * Wraps the services of one asset so the JSON shape {"Service": [...]} maps onto one list
     * field.
     */
    public static class ListOfServices implements Parcelable {

        /**
         * CrmServiceJsonAdapter controls how the "Service" value is turned into this list. The
         * empty-list initializer covers input where the key is missing.
         */
        @SerializedName("Service")
        @JsonAdapter(CrmServiceJsonAdapter.class)
        @Expose
        private List<Service> service = new ArrayList<Service>();

        public List<Service> getService() {
            return service;
        }

        public void setService(List<Service> service) {
            this.service = service;
        }

        public ListOfServices() {
        }

        /**
         * Relies on the field initializer having already created the list, since readList fills an
         * existing list rather than creating one.
         */
        public ListOfServices(Parcel in) {
            in.readList(service,Service.class.getClassLoader());
        }

        public static final Creator<ListOfServices> CREATOR = new Creator<ListOfServices>() {
            @Override
            public ListOfServices createFromParcel(Parcel in) {
                return new ListOfServices(in);
            }

            @Override
            public ListOfServices[] newArray(int size) {
                return new ListOfServices[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // Each Service is written with its class name so readList can rebuild it through
            // Service's CREATOR.
            dest.writeList(service);
        }
    }

    /**
     * One service under an asset: six plain string fields and an optional list of name/value
     * attributes.
     */
    public static class Service implements Parcelable {

        @SerializedName("ServiceId")
        @Expose
        private String serviceId;
        @SerializedName("ProductIntegrationId")
        @Expose
        private String productIntegrationId;
        @SerializedName("Name")
        @Expose
        private String name;
        @SerializedName("ActivationDate")
        @Expose
        private String activationDate;
        @SerializedName("Status")
        @Expose
        private String status;
        @SerializedName("ServiceType")
        @Expose
        private String serviceType;
        /**
         * Null when the service JSON lacks "ListOfServiceAttributes"; callers must check for null
         * before reading the attributes.
         */
        @SerializedName("ListOfServiceAttributes")
        @Expose
        private ListOfServiceAttributes listOfServiceAttributes;

        public String getServiceId() {
            return serviceId;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public String getProductIntegrationId() {
            return productIntegrationId;
        }

        public void setProductIntegrationId(String productIntegrationId) {
            this.productIntegrationId = productIntegrationId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getActivationDate() {
            return activationDate;
        }

        public void setActivationDate(String activationDate) {
            this.activationDate = activationDate;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public ListOfServiceAttributes getListOfServiceAttributes() {
            return listOfServiceAttributes;
        }

        public void setListOfServiceAttributes(ListOfServiceAttributes listOfServiceAttributes) {
            this.listOfServiceAttributes = listOfServiceAttributes;
        }

        public Service() {
        }

        /**
         * Six readString calls, then one readParcelable, in the same sequence that writeToParcel
         * uses.
         */
        public Service(Parcel in) {
            serviceId = in.readString();
            productIntegrationId = in.readString();
            name = in.readString();
            activationDate = in.readString();
            status = in.readString();
            serviceType = in.readString();
            // Returns null when null was written, so a service without attributes keeps a null
            // list after unparcelling.
            listOfServiceAttributes = in.readParcelable(ListOfServiceAttributes.class.getClassLoader());
        }

        public static final Creator<Service> CREATOR = new Creator<Service>() {
            @Override
            public Service createFromParcel(Parcel in) {
                return new Service(in);
            }

            @Override
            public Service[] newArray(int size) {
                return new Service[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Any change to this sequence must be matched in Service(Parcel), or every later field
         * will read the wrong value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {

            dest.writeString(serviceId);
            dest.writeString(productIntegrationId);
            dest.writeString(name);
            dest.writeString(activationDate);
            dest.writeString(status);
            dest.writeString(serviceType);
            dest.writeParcelable(listOfServiceAttributes, flags);
        }
    }

    /**
     * Wraps the attribute pairs of one service so {"ServiceAttribute": [...]} maps onto a single
     * list.
     */
    public static class ListOfServiceAttributes implements Parcelable {

        /**
         * ServiceAttributJsonAdapter controls how the "ServiceAttribute" value is turned into this
         * list. The initializer keeps the field non-null when the key is absent.
         */
        @SerializedName("ServiceAttribute")
        @JsonAdapter(ServiceAttributJsonAdapter.class)
        @Expose
        private List<ServiceAttribute> serviceAttribute = new ArrayList<ServiceAttribute>();

        public List<ServiceAttribute> getServiceAttribute() {
            return serviceAttribute;
        }

        public void setServiceAttribute(List<ServiceAttribute> serviceAttribute) {
            this.serviceAttribute = serviceAttribute;
        }

        public ListOfServiceAttributes() {
        }

        /**
         * Appends into the list already created by the field initializer, using ServiceAttribute's
         * loader to resolve each element.
         */
        public ListOfServiceAttributes(Parcel in) {
            in.readList(serviceAttribute,ServiceAttribute.class.getClassLoader());
        }

        public static final Creator<ListOfServiceAttributes> CREATOR = new Creator<ListOfServiceAttributes>() {
            @Override
            public ListOfServiceAttributes createFromParcel(Parcel in) {
                return new ListOfServiceAttributes(in);
            }

            @Override
            public ListOfServiceAttributes[] newArray(int size) {
                return new ListOfServiceAttributes[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // writeList stores the count and each element; readList in the constructor consumes
            // exactly this layout.
            dest.writeList(serviceAttribute);
        }
    }

    /**
     * A single name/value pair. Both parts are kept as strings, so any typed meaning of a value is
     * left to the caller.
     */
    public static class ServiceAttribute implements Parcelable {

        @SerializedName("Name")
        @Expose
        private String name;
        @SerializedName("Value")
        @Expose
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public ServiceAttribute() {
        }

        /**
         * Reads name before value, matching the order in writeToParcel; reversing only one side
         * would swap the two strings.
         */
        public ServiceAttribute(Parcel in) {
            name = in.readString();
            value = in.readString();
        }

        public static final Creator<ServiceAttribute> CREATOR = new Creator<ServiceAttribute>() {
            @Override
            public ServiceAttribute createFromParcel(Parcel in) {
                return new ServiceAttribute(in);
            }

            @Override
            public ServiceAttribute[] newArray(int size) {
                return new ServiceAttribute[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes name first, then value, which is the layout the Parcel constructor expects.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {

            dest.writeString(name);
            dest.writeString(value);
        }
    }

    /**
     * Declares no fields, so parcelling carries only its class name, written by the enclosing
     * Asset's writeParcelable.
     */
    public static class ListOfOffers implements Parcelable{
        public ListOfOffers() {
        }

        /**
         * Reads nothing because writeToParcel writes nothing; this keeps the parcel position
         * correct for whatever the caller reads next.
         */
        public ListOfOffers(Parcel in) {
        }

        public static final Creator<ListOfOffers> CREATOR = new Creator<ListOfOffers>() {
            @Override
            public ListOfOffers createFromParcel(Parcel in) {
                return new ListOfOffers(in);
            }

            @Override
            public ListOfOffers[] newArray(int size) {
                return new ListOfOffers[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Intentionally empty to mirror the empty Parcel constructor; adding a write here needs a
         * matching read there.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
