/*
 * Holds one usage record that Gson decodes from JSON through the SerializedName keys, with nested
 * area, volume, charge and additional-property objects. Two static comparators let callers sort
 * lists of records, one by the parsed actual charge amount and one by the parsed start time.
 * Records pass between Android components as Parcelables. writeToParcel flattens every field in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two lists must always change together.
 */
package lanmetec.duapp.datamodels.models.telneza.cdr;

import android.os.Parcel;
import android.os.Parcelable;

import lanmetec.duapp.datamodels.models.BaseResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;

import com.google.gson.annotations.SerializedName;

public class ListOfCDRSItem extends BaseResponse implements Parcelable {

	@SerializedName("cdrSeq") private String cdrSeq;
	@SerializedName("serviceCategory") private String serviceCategory;
	@SerializedName("serviceType") private String serviceType;
	@SerializedName("serviceTypeName") private String serviceTypeName;
	@SerializedName("subKey") private String subKey;
	@SerializedName("primaryIdentity") private String primaryIdentity;
	@SerializedName("accountKey") private String accountKey;
	@SerializedName("otherNumber") private String otherNumber;
	@SerializedName("originalCalledParty") private String originalCalledParty;
	@SerializedName("flowType") private String flowType;
	@SerializedName("chargingPartyNumber") private String chargingPartyNumber;
	@SerializedName("roamFlag") private String roamFlag;
	@SerializedName("callingCELLID") private String callingCELLID;
	@SerializedName("calledCELLID") private String calledCELLID;
	/**
	 * areaInfo, volumeInfo, totalChargeInfo and additionalProperty are nested objects that Gson
	 * builds from JSON sub-objects; each crosses the Parcel through writeParcelable and
	 * readParcelable rather than as plain strings.
	 */
	@SerializedName("areaInfo") private AreaInfo areaInfo;
	@SerializedName("refundIndicator") private String refundIndicator;
	@SerializedName("specialNumberIndicator") private String specialNumberIndicator;
	@SerializedName("url") private String url;
	@SerializedName("serviceID") private String serviceID;
	@SerializedName("spcpID") private String spcpID;
	@SerializedName("categoryID") private String categoryID;
	@SerializedName("contentID") private String contentID;
	@SerializedName("startTime") private String startTime;
	@SerializedName("endTime") private String endTime;
	@SerializedName("billCycleID") private String billCycleID;
	@SerializedName("volumeInfo") private VolumeInfo volumeInfo;
	/**
	 * priceComparator dereferences this object, so any record sorted by price needs a non-null
	 * totalChargeInfo whose actualChargeAmt holds a whole number.
	 */
	@SerializedName("totalChargeInfo") private TotalChargeInfo totalChargeInfo;
	@SerializedName("filterType") private int filterType;
	/**
	 * The empty-string initializer means a record built with the no-arg constructor, which Gson
	 * uses when one exists, keeps "" rather than null if the JSON has no countryName key; the
	 * Parcel constructor then overwrites it with whatever was written.
	 */
	@SerializedName("countryName") private String countryName = "";
	@SerializedName("additionalProperty") private AdditionalProperty additionalProperty;


	/**
	 * Only dateComparator uses this pattern, to turn startTime strings into instants; the one
	 * static instance is shared by every comparison the comparator makes.
	 */
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmSS");

	// Sorts by actual charge amount, highest first
	public static Comparator<ListOfCDRSItem> priceComparator = new Comparator<ListOfCDRSItem>() {

		// Both amount strings go through Long.valueOf. A null totalChargeInfo therefore throws
		// NullPointerException, and a null, blank or fractional amount such as "1.50" throws
		// NumberFormatException, which ends the whole sort.
		public int compare(ListOfCDRSItem object1, ListOfCDRSItem object2) {

			Long range1 = Long.valueOf(object1.getTotalChargeInfo().getActualChargeAmt());

			// Putting object2 first reverses the natural order: with amounts "300" and "120", 120
			// compareTo 300 gives -1, so the 300 record sorts ahead.
			return Long.valueOf(object2.getTotalChargeInfo().getActualChargeAmt()).compareTo(range1);
		}

	};

	// Sorts by start time, newest first
	public static Comparator<ListOfCDRSItem> dateComparator = new Comparator<ListOfCDRSItem>() {

		public int compare(ListOfCDRSItem object1, ListOfCDRSItem object2) {

			String date1 = object1.getStartTime();
			String date2 = object2.getStartTime();

			// Both calendars start at the epoch, so a start time that fails to parse sorts as the
			// oldest. Each start time is parsed on its own. A null start time throws
			// NullPointerException, which these catches do not handle.
			Calendar cal1 = Calendar.getInstance();
			Calendar cal2 = Calendar.getInstance();
			cal1.setTimeInMillis(0L);
			cal2.setTimeInMillis(0L);

			try {
				// SimpleDateFormat is lenient by default, so out-of-range digits roll over into
				// the next field instead of raising ParseException. parse(String) also stops at
				// the end of the pattern without requiring the rest of the string to be consumed.
				cal1.setTimeInMillis(dateFormat.parse(date1).getTime());
			} catch (ParseException e) {
				e.printStackTrace();
			}
			try {
				cal2.setTimeInMillis(dateFormat.parse(date2).getTime());
			} catch (ParseException e) {
				e.printStackTrace();
			}

			// With the operands reversed, a later object2 yields a positive result and sorts
			// before object1. Two records with equal parsed times, or two that both failed to
			// parse, return 0 and keep their relative order under a stable sort such as
			// Collections.sort.
			return cal2.compareTo(cal1);
		}

	};

	public String getAccountKey() {
		return accountKey;
	}

	public AdditionalProperty getAdditionalProperty() {
		return additionalProperty;
	}

	public AreaInfo getAreaInfo() {
		return areaInfo;
	}

	public String getBillCycleID() {
		return billCycleID;
	}

	public String getCalledCELLID() {
		return calledCELLID;
	}

	public String getCallingCELLID() {
		return callingCELLID;
	}

	public String getCategoryID() {
		return categoryID;
	}

	public String getCdrSeq() {
		return cdrSeq;
	}

	public String getChargingPartyNumber() {
		return chargingPartyNumber;
	}

	public String getContentID() {
		return contentID;
	}

	public String getCountryName() {
		return countryName;
	}

	public String getEndTime() {
		return endTime;
	}

	public int getFilterType() {
		return filterType;
	}

	public String getFlowType() {
		return flowType;
	}

	public String getOriginalCalledParty() {
		return originalCalledParty;
	}

	public String getOtherNumber() {
		return otherNumber;
	}

	public String getPrimaryIdentity() {
		return primaryIdentity;
	}

	public String getRefundIndicator() {
		return refundIndicator;
	}

	public String getRoamFlag() {
		return roamFlag;
	}

	public String getServiceCategory() {
		return serviceCategory;
	}

	public String getServiceID() {
		return serviceID;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getServiceTypeName() {
		return serviceTypeName;
	}

	public String getSpcpID() {
		return spcpID;
	}

	public String getSpecialNumberIndicator() {
		return specialNumberIndicator;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getSubKey() {
		return subKey;
	}

	public TotalChargeInfo getTotalChargeInfo() {
		return totalChargeInfo;
	}

	public String getUrl() {
		return url;
	}

	public VolumeInfo getVolumeInfo() {
		return volumeInfo;
	}

	public void setAccountKey(String accountKey) {
		this.accountKey = accountKey;
	}

	public void setAdditionalProperty(AdditionalProperty additionalProperty) {
		this.additionalProperty = additionalProperty;
	}

	public void setAreaInfo(AreaInfo areaInfo) {
		this.areaInfo = areaInfo;
	}

	public void setBillCycleID(String billCycleID) {
		this.billCycleID = billCycleID;
	}

	public void setCalledCELLID(String calledCELLID) {
		this.calledCELLID = calledCELLID;
	}

	public void setCallingCELLID(String callingCELLID) {
		this.callingCELLID = callingCELLID;
	}

	public void setCategoryID(String categoryID) {
		this.categoryID = categoryID;
	}

	public void setCdrSeq(String cdrSeq) {
		this.cdrSeq = cdrSeq;
	}

	public void setChargingPartyNumber(String chargingPartyNumber) {
		this.chargingPartyNumber = chargingPartyNumber;
	}

	public void setContentID(String contentID) {
		this.contentID = contentID;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setFilterType(int filterType) {
		this.filterType = filterType;
	}

	public void setFlowType(String flowType) {
		this.flowType = flowType;
	}

	public void setOriginalCalledParty(String originalCalledParty) {
		this.originalCalledParty = originalCalledParty;
	}

	public void setOtherNumber(String otherNumber) {
		this.otherNumber = otherNumber;
	}

	public void setPrimaryIdentity(String primaryIdentity) {
		this.primaryIdentity = primaryIdentity;
	}

	public void setRefundIndicator(String refundIndicator) {
		this.refundIndicator = refundIndicator;
	}

	public void setRoamFlag(String roamFlag) {
		this.roamFlag = roamFlag;
	}

	public void setServiceCategory(String serviceCategory) {
		this.serviceCategory = serviceCategory;
	}

	public void setServiceID(String serviceID) {
		this.serviceID = serviceID;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setServiceTypeName(String serviceTypeName) {
		this.serviceTypeName = serviceTypeName;
	}

	public void setSpcpID(String spcpID) {
		this.spcpID = spcpID;
	}

	public void setSpecialNumberIndicator(String specialNumberIndicator) {
		this.specialNumberIndicator = specialNumberIndicator;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setSubKey(String subKey) {
		this.subKey = subKey;
	}

	public void setTotalChargeInfo(TotalChargeInfo totalChargeInfo) {
		this.totalChargeInfo = totalChargeInfo;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setVolumeInfo(VolumeInfo volumeInfo) {
		this.volumeInfo = volumeInfo;
	}

	/**
	 * Returning 0 declares that the flattened form carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The sequence of writes is the wire format. Each write pairs with the read at the same
	 * position in the Parcel constructor, so inserting, removing or reordering a field on only one
	 * side shifts every later field and corrupts the rebuilt record.
	 */
	@Override public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.cdrSeq);
		dest.writeString(this.serviceCategory);
		dest.writeString(this.serviceType);
		dest.writeString(this.serviceTypeName);
		dest.writeString(this.subKey);
		dest.writeString(this.primaryIdentity);
		dest.writeString(this.accountKey);
		dest.writeString(this.otherNumber);
		dest.writeString(this.originalCalledParty);
		dest.writeString(this.flowType);
		dest.writeString(this.chargingPartyNumber);
		dest.writeString(this.roamFlag);
		dest.writeString(this.callingCELLID);
		dest.writeString(this.calledCELLID);
		// writeParcelable records the nested object's class name before its contents, or a null
		// marker when the reference is null, so a missing areaInfo comes back as null.
		dest.writeParcelable(this.areaInfo, flags);
		dest.writeString(this.refundIndicator);
		dest.writeString(this.specialNumberIndicator);
		dest.writeString(this.url);
		dest.writeString(this.serviceID);
		dest.writeString(this.spcpID);
		dest.writeString(this.categoryID);
		dest.writeString(this.contentID);
		dest.writeString(this.startTime);
		dest.writeString(this.endTime);
		dest.writeString(this.billCycleID);
		dest.writeParcelable(this.volumeInfo, flags);
		dest.writeParcelable(this.totalChargeInfo, flags);
		// filterType is the only primitive field; it is written with writeInt and must be read
		// back with readInt at the same position.
		dest.writeInt(this.filterType);
		dest.writeString(this.countryName);
		dest.writeParcelable(this.additionalProperty, flags);
	}

	/**
	 * Gson calls this constructor and then fills the fields by reflection, so field initializers
	 * such as the one for countryName still take effect.
	 */
	public ListOfCDRSItem() {
	}

	/**
	 * The countryName initializer runs before this body, but the readString at its position
	 * replaces it. A parcel that was written with fewer fields than are read here fails or
	 * misassigns values.
	 */
	public ListOfCDRSItem(Parcel in) {
		this.cdrSeq = in.readString();
		this.serviceCategory = in.readString();
		this.serviceType = in.readString();
		this.serviceTypeName = in.readString();
		this.subKey = in.readString();
		this.primaryIdentity = in.readString();
		this.accountKey = in.readString();
		this.otherNumber = in.readString();
		this.originalCalledParty = in.readString();
		this.flowType = in.readString();
		this.chargingPartyNumber = in.readString();
		this.roamFlag = in.readString();
		this.callingCELLID = in.readString();
		this.calledCELLID = in.readString();
		// The nested type's class loader lets the Parcel locate that type's CREATOR when it
		// rebuilds the object from the recorded class name.
		this.areaInfo = in.readParcelable(AreaInfo.class.getClassLoader());
		this.refundIndicator = in.readString();
		this.specialNumberIndicator = in.readString();
		this.url = in.readString();
		this.serviceID = in.readString();
		this.spcpID = in.readString();
		this.categoryID = in.readString();
		this.contentID = in.readString();
		this.startTime = in.readString();
		this.endTime = in.readString();
		this.billCycleID = in.readString();
		this.volumeInfo = in.readParcelable(VolumeInfo.class.getClassLoader());
		this.totalChargeInfo = in.readParcelable(TotalChargeInfo.class.getClassLoader());
		this.filterType = in.readInt();
		this.countryName = in.readString();
		this.additionalProperty = in.readParcelable(AdditionalProperty.class.getClassLoader());
	}

	/**
	 * Android finds this public static field named CREATOR to rebuild records, for example from
	 * Bundle or Intent extras. newArray only allocates an array of nulls for the framework to
	 * fill.
	 */
	public static final Parcelable.Creator<ListOfCDRSItem> CREATOR = new Parcelable.Creator<ListOfCDRSItem>() {
		@Override public ListOfCDRSItem createFromParcel(Parcel source) {
			return new ListOfCDRSItem(source);
		}

		@Override public ListOfCDRSItem[] newArray(int size) {
			return new ListOfCDRSItem[size];
		}
	};
}
