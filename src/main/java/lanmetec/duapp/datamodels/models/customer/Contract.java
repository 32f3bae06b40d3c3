/*
 * Contract holds one customer contract's plan data, filled by Gson from the JSON-annotated fields
 * and passed between Android components as a Parcelable or through Java serialization. The is*
 * methods classify the contract by reading contractType, submarket, rateplan, rateplanId,
 * serviceList and the optional CRM asset, and some of them build on each other: isFamilyHead and
 * isFamilyMember first require isPostpaidMobile. getNortaTorContractType relies on two private
 * helpers that search the nested services and their parameters for the HLTE1 and HLTE2 entries.
 * The Parcel constructor and writeToParcel must handle the fields in the same order.
 */
package lanmetec.duapp.datamodels.models.customer;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import lanmetec.duapp.datamodels.datautils.convertors.SuspensionReasonJsonAdapter;
import lanmetec.duapp.datamodels.models.crmassets.GetCRMAssetsResponse;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Product/service plan information for a contract.
 */

public class Contract implements Parcelable, Serializable {
  /**
   * These contractType values are compared case-insensitively by isPostpaidMobile, isPrepaidMobile
   * and, for HYBRID, isHybridMobile.
   */
  public static final String POSTPAID_CONTRACT_STRING = "PostPaid";
  public static final String PREPAID_CONTRACT_STRING = "PrePaid";
  //for tourist sim
  public static final String PREPAID_CONTRACT_TOURIST_SIM_TYPE_STRING = "Tourist";
  public static final String HYBRID = "Hybrid";

  public static final String  HOME_LTE_CONTRACT_IDENTIFIER_1  = "Home LTE Data Only";
  public static final String HOME_WIRELESS_BASIC  = "Home Wireless Basic";


  /**
   * Service code that getServiceStatusDateForNortaTorContract matches, ignoring case, to pick the
   * service whose status date it returns.
   */
  private static final String HOME_LTE_SERVICE_IDENTIFIER = "HLTE";

  private static final String HOME_LTE_BUNDLE_TYPE_STARTER = "Starter";

  private static final String HOME_LTE_BUNDLE_TYPE_BASIC = "Basic";

  private static final String HOME_LTE_BUNDLE_TYPE_ADVANCED = "Advanced";
  private static final String HOME_LTE_BUNDLE_TYPE_HOME_WIRELESS = "Home Wireless 5G";
  private static final String HOME_LTE_BUNDLE_TYPE_HOME_WIRELESS_NEW = "Home Wireless 5G New";

  /**
   * prmIdPub of the service parameter whose value is the bundle type; getNortaTorContractType
   * looks for the substring "5G" in that value.
   */
  private static final String HOME_LTE_BUNDLE_TYPE_IDENTIFIER = "HLTE2";

  /**
   * Connection-type values compared case-insensitively in getNortaTorContractType.
   */
  private static final String HOME_LTE_CONNECTION_TYPE_TEMPORARY = "Temporary";

  private static final String HOME_LTE_CONNECTION_TYPE_PERMANENT = "Permanent";

  /**
   * prmIdPub of the service parameter whose value is the connection type (Temporary or Permanent).
   */
  private static final String HOME_LTE_CONNECTION_TYPE_IDENTIFIER = "HLTE1";


  /**
   * This is an instance field, not a static one. isFixed treats any submarket that lacks this
   * exact substring as fixed, while the *Mobile checks need the whole submarket to equal it,
   * ignoring case.
   */
  public final String GSM_SUBMARKET = "GSM";

  public static final String HOME_SPORT_PROD_PROM_NAME = "PRM.PLAN40";
  public static final String HOME_SPORT_FREEDOM_PROD_PROM_NAME = "PRM.PLAN41";

  public static final String ACTIVE = "Active";
  public static final String SUSPEND = "Suspend";
  public static final String ON_HOLD = "On-hold";


  /**
   * Searched for as a substring of serviceList by isFamilyHead. Unlike its neighbours it is not
   * final, so reassigning it changes isFamilyHead for every contract.
   */
  public static String HEAD_SERVICE_NAME = "FOprm";
  public static String FAMILY_MEMBER_SERVICE_NAME = "FOchd";
  /**
   * isEnterpriseFlexiPrepaid needs rateplanId to equal this value and serviceList to contain
   * ENT_FLEXI_SERVICE, both at once.
   */
  public static final String TYPE_ENT_FLEXI_PREPAID = "GPAP2";

  public static final String ENT_FLEXI_SERVICE = "BFL01";



  public enum Status {
    active, suspend, onHold
  }


  /**
   * Android rebuilds Contract objects from a Parcel through this static CREATOR. createFromParcel
   * delegates to the Parcel constructor, and newArray returns an array whose slots are all null.
   */
  public static final Creator<Contract> CREATOR = new Creator<Contract>() {
    @Override
    public Contract createFromParcel(Parcel in) {
      return new Contract(in);
    }

    @Override
    public Contract[] newArray(int size) {
      return new Contract[size];
    }
  };
  @Expose
  @SerializedName("MSISDN")
  private String MSISDN;
  private String maskedMSISDN;
  @Expose
  @SerializedName("rateplanId")
  private String rateplanId;
  @Expose
  @SerializedName("rateplan")
  private String rateplan;
  @Expose
  @SerializedName("contractCode")
  private String contractCode;
  @Expose
  @SerializedName("contractId")
  private String contractId;
  @Expose
  @SerializedName("contractType")
  private String contractType;
  @Expose
  @SerializedName("contractStatus")
  private String contractStatus;
  /**
   * Has no null state. In the parcel it is stored as the byte 1 or 0.
   */
  @Expose
  @SerializedName("mainContract")
  private boolean mainContract;
  /**
   * A single string holding service codes. Every check on it uses contains, so a code also matches
   * when it is only part of a longer code in the string.
   */
  @Expose
  @SerializedName("serviceList")
  private String serviceList;
  @Expose
  @SerializedName("submarket")
  private String submarket;
  private String contractSegment;

  /**
   * Accepts either JSON key. Gson reads "rateplanDesc" or the alternate spelling "rateplaneDesc".
   */
  @Expose
  @SerializedName(value = "rateplanDesc", alternate = "rateplaneDesc")
  private String rateplanDesc;
  /**
   * List of status suspension reasons.
   */
  @JsonAdapter(SuspensionReasonJsonAdapter.class)
  @Expose
  @SerializedName("suspensionReasons")
  private List<String> suspensionReasons = new ArrayList<>();

  private String rateplanShortDesc;

  @Expose
  @SerializedName("mainServiceNumber")
  private String mainServiceNumber;

  /**
   * Nested services and their parameters. The NortaTor methods walk this structure, and each is
   * null-guarded at every level.
   */
  @Expose
  @SerializedName("services")
  private Services services;

  /**
   * When this asset has a non-empty productIntegrationId, isBroadBand, isDUTV and isLandLine
   * decide from that id and ignore rateplan.
   */
  private GetCRMAssetsResponse.Asset asset;

  private String allStarLifeCycle;

  private String allStarDataID;

  private String allStarVoiceID;

  private String allStarDataValue;

  private String allStarVoiceValue;

  /**
   * A primitive int, so it reads 0 until it is set.
   */
  private int allStarDataPrice;

  private int allStarVoicePrice;

  private String allStarSubscriptionDate;

  private boolean allStarFreeICPBundleStatus;

  private String landlineNumber;

  private String contractSubType;

  @Expose
  @SerializedName("disAllowFOChild")
  private String disAllowFoChild;

  /**
   * Kept as the raw string. isAllowRoamingDataPurchase turns it into a boolean.
   */
  @Expose
  @SerializedName("allowRoamingDataPurchase")
  private String allowRoamingDataPurchase;

  /**
   * Fixed stream id for Serializable. Changing it makes data serialized earlier fail to
   * deserialize.
   */
  private static final long serialVersionUID = 5614035524863970624L;

  /**
   * Gson uses a no-arg constructor when one exists, so field initializers such as the empty
   * suspensionReasons list still apply when the JSON omits that key.
   */
  public Contract() {
  }

  /**
   * Reads values in exactly the order writeToParcel writes them. A field added, removed or moved
   * in one of the two must change in the other too, or every later value is read into the wrong
   * field.
   */
  public Contract(Parcel in) {
    MSISDN = in.readString();
    maskedMSISDN = in.readString();
    rateplanId = in.readString();
    rateplan = in.readString();
    contractCode = in.readString();
    contractId = in.readString();
    contractType = in.readString();
    contractStatus = in.readString();
    mainContract = in.readByte() != 0;
    serviceList = in.readString();
    submarket = in.readString();
    contractSegment = in.readString();
    rateplanDesc = in.readString();
    rateplanShortDesc = in.readString();
    mainServiceNumber = in.readString();
    // A null list written by writeStringList comes back as null here, not as the empty list the
    // field initializer gives.
    suspensionReasons = in.createStringArrayList();

    // Each nested Parcelable is read with its own class's loader so its CREATOR can be found. A
    // null written for it comes back null.
    services = in.readParcelable(Services.class.getClassLoader());
    asset = in.readParcelable(GetCRMAssetsResponse.Asset.class.getClassLoader());

    allStarLifeCycle = in.readString();
    allStarDataID = in.readString();
    allStarVoiceID = in.readString();
    allStarDataValue = in.readString();
    allStarVoiceValue = in.readString();

    allStarDataPrice = in.readInt();
    allStarVoicePrice = in.readInt();
    allStarSubscriptionDate = in.readString();
    allStarFreeICPBundleStatus = in.readByte() != 0;
    landlineNumber = in.readString();
    contractSubType = in.readString();
    disAllowFoChild = in.readString();
    allowRoamingDataPurchase = in.readString();
  }

  public String getAllStarDataID() {
    return this.allStarDataID;
  }

  public int getAllStarDataPrice() {
    return this.allStarDataPrice;
  }

  public String getAllStarDataValue() {
    return this.allStarDataValue;
  }

  public String getAllStarLifeCycle() {
    return allStarLifeCycle;
  }

  public String getAllStarSubscriptionDate() {
    return this.allStarSubscriptionDate;
  }

  public String getAllStarVoiceID() {
    return this.allStarVoiceID;
  }

  public int getAllStarVoicePrice() {
    return this.allStarVoicePrice;
  }

  public String getAllStarVoiceValue() {
    return this.allStarVoiceValue;
  }

  public GetCRMAssetsResponse.Asset getAsset() {
    return asset;
  }

  public String getContractCode() {
    return contractCode;
  }

  public String getContractId() {
    return contractId;
  }

  public String getContractSegment() {
    return contractSegment;
  }

  public String getContractStatus() {
    return contractStatus;
  }

  public String getContractSubType() {
    return contractSubType;
  }

  public String getContractType() {
    return contractType;
  }

  public String getDisAllowFoChild() {
    return disAllowFoChild;
  }

  /**
   * Returns TYPE_UNKNOWN for any contract that isZenreRixContract rejects. Otherwise a Temporary
   * connection wins. A Permanent connection whose bundle value contains "5G", which is
   * case-sensitive, gives 5G. Every other case gives 4G, including a missing connection param,
   * which the helper returns as "". Example: HLTE1 "permanent" with HLTE2 "Home Wireless 5G" gives
   * homeWireless5g, but HLTE2 "home wireless 5g" gives homeWireless4g.
   */
  public String getNortaTorContractType() {
    if (ContractExtensionKt.isZenreRixContract(this)){
      if (getConnectionTypeForNortaTorContract().equalsIgnoreCase(HOME_LTE_CONNECTION_TYPE_TEMPORARY)){
        return NortaTorPlanType.TYPE_TEMPORARY;
      }else if (getConnectionTypeForNortaTorContract().equalsIgnoreCase(HOME_LTE_CONNECTION_TYPE_PERMANENT) && getBundleTypeForNortaTorContract().contains("5G")){
        return NortaTorPlanType.TYPE_HOME_WIRELESS_5G;
      }else {
        return NortaTorPlanType.TYPE_HOME_WIRELESS_4G;
      }
    }else {
      return NortaTorPlanType.TYPE_UNKNOWN;
    }
  }

  public String getLandlineNumber() {
    return this.landlineNumber;
  }

  public String getMSISDN() {
    return MSISDN;
  }

  public boolean getMainContract() {
    return mainContract;
  }

  public String getMainServiceNumber() {
    return mainServiceNumber;
  }

  public String getMaskedMSISDN() {
    return maskedMSISDN;
  }

  public String getRateplan() {
    return rateplan;
  }

  public String getRateplanDesc() {
    return rateplanDesc;
  }

  public String getRateplanId() {
    return rateplanId;
  }

  public String getRateplanShortDesc() {
    return rateplanShortDesc;
  }

  public String getServiceList() {
    return serviceList;
  }

  /**
   * Returns the status date of the first service, in list order, whose code equals HLTE, ignoring
   * case. Services with a null code are skipped. The result is "" when the contract is not
   * ZenreRix, has no services, or has no match.
   */
  public String getServiceStatusDateForNortaTorContract() {
    if (ContractExtensionKt.isZenreRixContract(this)){
      if (getServices()!= null && getServices().getService()!=null && !getServices().getService().isEmpty()){
        for (Service service: getServices().getService()) {
          if (service.getServiceCode() != null && service.getServiceCode().equalsIgnoreCase(HOME_LTE_SERVICE_IDENTIFIER)){
            return service.getServiceStatusDate();
          }
        }
      }
    }
    return "";
  }

  public Services getServices() {
    return services;
  }

  public String getSubmarket() {
    return submarket;
  }

  public List<String> getSuspensionReasons() {
    return suspensionReasons;
  }

  public boolean isAllStarFreeICPBundleStatus() {
    return this.allStarFreeICPBundleStatus;
  }

  public boolean isAllowRoamingDataPurchase() {
    // Only "Y" or "y" gives true once the field is set, so "N", "yes" or "" all give false.
    if (allowRoamingDataPurchase != null){
      return allowRoamingDataPurchase.equalsIgnoreCase("Y");
    }else {
      //Defaults to true when not set
      return true;
    }
  }

  /**
   * True when any non-empty entry of barredList occurs as a substring of serviceList. Empty
   * entries are skipped because contains("") would match every list. An empty or null serviceList
   * always gives false. Example: serviceList "ABC,XYZ" with barredList {"", "XY"} gives true.
   */
  public boolean isBarred(String[] barredList) {

    String serviceList = getServiceList();
    if (!TextUtils.isEmpty(serviceList)) {
      for (String barred : barredList) {
        if (!TextUtils.isEmpty(barred) && serviceList.contains(barred))
          return true;
      }
    }

    return false;
  }

  public boolean isBlockTalsaRenChild() {
    // Null, or any value other than y in either case, means the child is not blocked.
    return disAllowFoChild != null && disAllowFoChild.equalsIgnoreCase("y");

  }

  public boolean isBroadBand() {

    // The asset id takes priority over rateplan. For example, an id containing "ISDNi.BB" gives
    // true even if rateplan names another product. The rateplan "broadband" is checked only when
    // the id is null or empty.
    if (asset != null && asset.getProductIntegrationId() != null && asset.getProductIntegrationId().length() != 0) {
      return asset.getProductIntegrationId().contains("ISDNi.BB");
    }
    else {
      return (rateplan.equalsIgnoreCase("broadband"));
    }
  }

  public boolean isDUTV() {
    // Same precedence as isBroadBand. It matches "ISDNi.IPTV" in the asset id, or else a rateplan
    // of "du TV", ignoring case.
    if (asset != null && asset.getProductIntegrationId() != null && asset.getProductIntegrationId().length() != 0) {
      return asset.getProductIntegrationId().contains("ISDNi.IPTV");
    }
    else {
      return (rateplan.equalsIgnoreCase("du TV"));
    }
  }

  /**
   * Matches one of three rateplan names, ignoring case. A null rateplan gives false.
   */
  public boolean isEasyPrepaid() {
    return (rateplan != null && (rateplan.equalsIgnoreCase("WoW") || rateplan.equalsIgnoreCase("STAR") ||
            rateplan.equalsIgnoreCase("Easy Prepaid")));
  }

  /**
   * Same test as the no-argument form, but applied to the argument instead of the field.
   */
  public boolean isEasyPrepaid(String rateplan) {
    return (rateplan != null && (rateplan.equalsIgnoreCase("WoW") || rateplan.equalsIgnoreCase("STAR") ||
            rateplan.equalsIgnoreCase("Easy Prepaid")));
  }

  public boolean isEnterpriseFlexiPrepaid() {
    // Both fields must be non-null. The id is compared exactly, ignoring case, while the service
    // is a substring match.
    return (rateplanId != null && serviceList != null && rateplanId.equalsIgnoreCase(TYPE_ENT_FLEXI_PREPAID) && serviceList
            .contains(ENT_FLEXI_SERVICE));
  }

  /**
   * A null serviceList gives false. The match is a substring check for HEAD_SERVICE_NAME.
   */
  public boolean isFamilyHead() {

    // Only postpaid mobile contracts can be family heads. Any other contract gives false whatever
    // serviceList holds.
    if (isPostpaidMobile()) {
      return this.serviceList != null && this.serviceList.contains(HEAD_SERVICE_NAME);
    }
    return false;
  }

  //value:FOchd (for Family Member service ID)
  public boolean isFamilyMember() {

    // Uses the same postpaid-mobile gate as isFamilyHead. A serviceList containing both FOprm and
    // FOchd makes both methods return true.
    if (isPostpaidMobile()) {
      return this.serviceList != null && this.serviceList.contains(FAMILY_MEMBER_SERVICE_NAME);

    }
    else {
      return false;
    }
  }

  public boolean isFixed() {
    // A case-sensitive substring test. For example, "GSM" and "XGSM" both count as not fixed,
    // while "gsm" counts as fixed.
    return !submarket.contains(GSM_SUBMARKET);
  }

  public boolean isFlexiPrepaid() {
    // Matches "All Stars" or "Flexi Prepaid", ignoring case. The string concatenation only splits
    // the literal across lines.
    return (rateplan != null && (rateplan.equalsIgnoreCase("All Stars") || rateplan.equalsIgnoreCase("Flexi " +
            "Prepaid")));
  }

  /**
   * Same names as isFlexiPrepaid(), tested against the argument instead of the field.
   */
  public boolean isFlexiPrepaid(String rateplan) {
    return (rateplan != null && (rateplan.equalsIgnoreCase("All Stars") || rateplan.equalsIgnoreCase("Flexi " +
            "Prepaid")));
  }

  public boolean isHybridMobile() {
    // contractType is null-guarded. The submarket must equal GSM, ignoring case, so "GSM-X" does
    // not count.
    return (getContractType() != null && getContractType().equalsIgnoreCase(HYBRID) &&
            getSubmarket().equalsIgnoreCase(GSM_SUBMARKET));
  }

  public boolean isLandLine() {
    if (asset != null && asset.getProductIntegrationId() != null && asset.getProductIntegrationId().length() != 0) {
      return asset.getProductIntegrationId().contains("ISDNi.LL");
    }
    else {
      // Same precedence as isBroadBand. It matches "ISDNi.LL" in the asset id, or else a rateplan
      // of "landline homephone".
      return (rateplan.equalsIgnoreCase("landline homephone"));
    }
  }

  public boolean isPAYG(String rateplan) {
    // Checks the passed rateplan for the two Pay as you Go names, ignoring case. isPayAsYouGo
    // applies the same test to the field.
    return (rateplan != null && (rateplan.equalsIgnoreCase("Pay as you Go") || rateplan.equalsIgnoreCase("Pay as " +
            "you Go 2")));

  }

  public boolean isPayAsYouGo() {
    return (rateplan != null && (rateplan.equalsIgnoreCase("Pay as you Go") || rateplan.equalsIgnoreCase("Pay as " +
            "you Go 2")));
  }

  public boolean isPostpaidMobile() {
    // A null contractType gives false. Both contractType and submarket must match in full,
    // ignoring case.
    return (getContractType() != null && getContractType().equalsIgnoreCase(POSTPAID_CONTRACT_STRING) &&
            getSubmarket().equalsIgnoreCase(GSM_SUBMARKET));
  }

  public boolean isPrepaidMobile() {
    // Same structure as isPostpaidMobile, with PrePaid as the required type.
    return (getContractType() != null && getContractType().equalsIgnoreCase(PREPAID_CONTRACT_STRING) &&
            getSubmarket().equalsIgnoreCase(GSM_SUBMARKET));
  }

  public boolean isTouristSimPrepaid() {
    // A case-insensitive substring match of "tourist", so a rateplan such as "Tourist SIM 7 days"
    // gives true.
    return (rateplan != null && rateplan.toLowerCase().contains(PREPAID_CONTRACT_TOURIST_SIM_TYPE_STRING.toLowerCase
            ()));
  }

  public boolean isTouristSimPrepaidShdes() {
    // Identifies a tourist SIM by exact rateplanId, ignoring case, rather than by rateplan text.
    return (rateplanId != null && rateplanId.equalsIgnoreCase("trsme"));
  }

  // Tourist Sim with Project Z
  public boolean isTouristSimProjectZShdes() {
    // Also needs the substring PRJTZ somewhere in serviceList.
    return (isTouristSimPrepaidShdes() && serviceList != null && serviceList.contains("PRJTZ"));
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

  public void setAllStarFreeICPBundleStatus(boolean allStarFreeICPBundleStatus) {
    this.allStarFreeICPBundleStatus = allStarFreeICPBundleStatus;
  }

  public void setAllStarLifeCycle(String lifeCycleName) {
    this.allStarLifeCycle = lifeCycleName;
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

  public void setAsset(GetCRMAssetsResponse.Asset asset) {
    this.asset = asset;
  }

  public void setContractCode(String contractCode) {
    this.contractCode = contractCode;
  }

  public void setContractId(String contractId) {
    this.contractId = contractId;
  }

  public void setContractSegment(String contractSegment) {
    this.contractSegment = contractSegment;
  }

  public void setContractStatus(String contractStatus) {
    this.contractStatus = contractStatus;
  }

  public void setContractSubType(String contractSubType) {
    this.contractSubType = contractSubType;
  }

  public void setContractType(String contractType) {
    this.contractType = contractType;
  }

  public void setDisAllowFoChild(String disAllowFoChild) {
    this.disAllowFoChild = disAllowFoChild;
  }

  public void setLandlineNumber(String landlineNumber) {
    this.landlineNumber = landlineNumber;
  }

  public void setMSISDN(String MSISDN) {
    this.MSISDN = MSISDN;
  }

  public void setMainContract(boolean mainContract) {
    this.mainContract = mainContract;
  }

  public void setMainServiceNumber(String mainServiceNumber) {
    this.mainServiceNumber = mainServiceNumber;
  }

  public void setMaskedMSISDN(String maskedMSISDN) {
    this.maskedMSISDN = maskedMSISDN;
  }

  public void setRateplan(String rateplan) {
    this.rateplan = rateplan;
  }

  public void setRateplanDesc(String rateplanDesc) {
    this.rateplanDesc = rateplanDesc;
  }

  public void setRateplanId(String rateplanId) {
    this.rateplanId = rateplanId;
  }

  public void setRateplanShortDesc(String rateplanShortDesc) {
    this.rateplanShortDesc = rateplanShortDesc;
  }

  public void setServiceList(String serviceList) {
    this.serviceList = serviceList;
  }

  public void setServices(Services services) {
    this.services = services;
  }

  public void setSubmarket(String submarket) {
    this.submarket = submarket;
  }

  public void setSuspensionReasons(List<String> suspensionReasons) {
    this.suspensionReasons = suspensionReasons;
  }

  @Override
  public String toString() {
    // Falls back to Object.toString, which gives the class name and hash code, not the field
    // values.
    return super.toString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order must match the Parcel constructor's read order one to one.
    dest.writeString(MSISDN);
    dest.writeString(maskedMSISDN);
    dest.writeString(rateplanId);
    dest.writeString(rateplan);
    dest.writeString(contractCode);
    dest.writeString(contractId);
    dest.writeString(contractType);
    dest.writeString(contractStatus);
    // Each boolean is written as a byte, 1 or 0, and the constructor reads any non-zero byte as
    // true.
    dest.writeByte((byte) (mainContract ? 1 : 0));
    dest.writeString(serviceList);
    dest.writeString(submarket);
    dest.writeString(contractSegment);
    dest.writeString(rateplanDesc);
    dest.writeString(rateplanShortDesc);
    dest.writeString(mainServiceNumber);
    dest.writeStringList(suspensionReasons);
    dest.writeParcelable(services, flags);
    dest.writeParcelable(asset, flags);
    dest.writeString(allStarLifeCycle);
    dest.writeString(allStarDataID);
    dest.writeString(allStarVoiceID);
    dest.writeString(allStarDataValue);
    dest.writeString(allStarVoiceValue);
    dest.writeInt(allStarDataPrice);
    dest.writeInt(allStarVoicePrice);
    dest.writeString(allStarSubscriptionDate);
    dest.writeByte((byte) (allStarFreeICPBundleStatus ? 1 : 0));
    dest.writeString(landlineNumber);
    dest.writeString(contractSubType);
    dest.writeString(disAllowFoChild);
    dest.writeString(allowRoamingDataPurchase);
  }

  @Override
  public int describeContents() {
    // 0 because the parcel carries no file descriptors.
    return 0;
  }

  /**
   * Returns the value of the first parameter, across services in list order, whose prmIdPub is
   * HLTE2, ignoring case. It returns "" when the contract is not ZenreRix or nothing matches.
   * Parameters with an empty prmIdPub are skipped.
   */
  private String getBundleTypeForNortaTorContract(){
    if (ContractExtensionKt.isZenreRixContract(this)){
      if (getServices()!= null && getServices().getService()!=null && !getServices().getService().isEmpty()){
        for (Service service: getServices().getService()) {
          if (service.getParams() != null && service.getParams().getServiceParams()!=null && !service.getParams().getServiceParams().isEmpty()){
            for (ServiceParams serviceParams: service.getParams().getServiceParams()) {
              if (!TextUtils.isEmpty(serviceParams.getPrmIdPub()) && serviceParams.getPrmIdPub().equalsIgnoreCase(HOME_LTE_BUNDLE_TYPE_IDENTIFIER)){
                        return serviceParams.getValue();
              }
            }
          }
        }
      }
    }
    return "";
  }

  /**
   * Same search as getBundleTypeForNortaTorContract, keyed on HLTE1. getNortaTorContractType calls
   * it twice, and each call repeats the full scan.
   */
  private String getConnectionTypeForNortaTorContract(){
    if (ContractExtensionKt.isZenreRixContract(this)){
      if (getServices()!= null && getServices().getService()!=null && !getServices().getService().isEmpty()){
        for (Service service: getServices().getService()) {
          if (service.getParams() != null && service.getParams().getServiceParams()!=null && !service.getParams().getServiceParams().isEmpty()){
            for (ServiceParams serviceParams: service.getParams().getServiceParams()) {
              if (!TextUtils.isEmpty(serviceParams.getPrmIdPub()) && serviceParams.getPrmIdPub().equalsIgnoreCase(HOME_LTE_CONNECTION_TYPE_IDENTIFIER)){
                return serviceParams.getValue();
              }
            }
          }
        }
      }
    }
    return "";
  }

  /**
   * Source-retained String constants that group the values getNortaTorContractType can return.
   * Nothing of this type exists at runtime.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface NortaTorPlanType {
    String TYPE_UNKNOWN = "nortaTorTypeNotFound";
    String TYPE_TEMPORARY = "typeTemporary";
    String TYPE_HOME_WIRELESS_4G = "homeWireless4g";
    String TYPE_HOME_WIRELESS_5G = "homeWireless5g";
  }


  /**
   * Groups the String values expected in contractSubType. Like NortaTorPlanType, it is
   * source-retained and has no presence at runtime.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface ContractSubType {

    String CONTRACT_POSTPAID = "postpaid";
    String CONTRACT_PREPAID = "prepaid";
    String CONTRACT_FIXED_BROADBAND = "fixlineBroadband";
    String CONTRACT_LANDLINE = "landline";
    String CONTRACT_HOME_LTE = "nortator";
  }


}
