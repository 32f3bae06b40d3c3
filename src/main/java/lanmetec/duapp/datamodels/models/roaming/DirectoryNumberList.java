/*
 * Maps one directory number entry from JSON: mostly string fields with capitalised @SerializedName
 * keys, plus a nested list of PortsList entries. That list is the one field with custom handling,
 * since @JsonAdapter sends its JSON through PortsListJsonAdapter instead of Gson's default list
 * adapter, while every other field uses the default string mapping. The class has only the
 * implicit no-arg constructor, which Gson uses, so the empty-list initializer for PortsList runs
 * before any JSON is applied.
 */
package lanmetec.duapp.datamodels.models.roaming;

import lanmetec.duapp.datamodels.datautils.convertors.PortsListJsonAdapter;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class DirectoryNumberList {

	/**
	 * Field names start with capitals to mirror the JSON keys; Gson matches keys case-sensitively,
	 * so only a key spelled exactly BCCode fills this field and bcCode would be ignored.
	 */
	@SerializedName("BCCode")
    @Expose
	private  String BCCode ;
	@SerializedName("CoscDNNP")
	@Expose
	private  String CoscDNNP ;
	@SerializedName("CoscDNNPPub")
	@Expose
	private  String CoscDNNPPub ;
	@SerializedName("CoscDNStatus")
	@Expose
	private  String CoscDNStatus ;
	@SerializedName("CoscLinkedPublicDirnum")
    @Expose
	private  String CoscLinkedPublicDirnum ;
	@SerializedName("CoscLinkedPublicDirnumNp")
	@Expose
	private  String CoscLinkedPublicDirnumNp ;
	@SerializedName("CoscLinkedPublicDirnumNpPub")
	@Expose
	private  String CoscLinkedPublicDirnumNpPub ;
	@SerializedName("CoscLinkedPublicDnID")
	@Expose
	private  String CoscLinkedPublicDnID ;
	@SerializedName("CoscPendingDnStatus")
	@Expose
	private  String CoscPendingDnStatus ;
	@SerializedName("Dirnum")
	@Expose
	private  String Dirnum ;
	@SerializedName("DirnumOnBill")
	@Expose
	private  String DirnumOnBill ;
	/**
	 * Activation and deactivation dates are kept as raw strings; nothing here parses or validates
	 * them, so ordering or comparing them needs parsing in the caller.
	 */
	@SerializedName("DnActivationDate")
	@Expose
	private  String DnActivationDate ;
	@SerializedName("DnDeactivationDate")
	@Expose
	private  String DnDeactivationDate ;
	@SerializedName("DnID")
	@Expose
	private  String DnID ;
	@SerializedName("DnbStatus")
	@Expose
	private  String DnbStatus ;
	@SerializedName("ExternalFlag")
	@Expose
	private  String ExternalFlag ;
	@SerializedName("LowerExt")
	@Expose
	private  String LowerExt ;
	@SerializedName("MainDirnum")
	@Expose
	private  String MainDirnum ;
	@SerializedName("PendingBcCode")
	@Expose
	private  String PendingBcCode ;
	@SerializedName("PendingDnbStatus")
	@Expose
	private  String PendingDnbStatus ;
	/**
	 * PortsListJsonAdapter, not Gson's built-in collection handling, decides how this JSON value
	 * becomes List<PortsList>. The field is named PortsList like its element type, and Java tells
	 * them apart because a type is expected inside the angle brackets. The list starts empty, so a
	 * parsed entry without this key still returns an empty list rather than null.
	 */
	@SerializedName("PortsList")
	@JsonAdapter (PortsListJsonAdapter.class)
	@Expose
	private  List<PortsList> PortsList = new ArrayList<PortsList>() ;
	@SerializedName("UpperExt")
	@Expose
	private  String UpperExt ;
	@SerializedName("VpnID")
	@Expose
	private  String VpnID ;
	@SerializedName("VpnIDPub")
	@Expose
	private  String VpnIDPub ;

	public String getBCCode() {
		return  BCCode ;	}

	public String getCoscDNNP() {
		return  CoscDNNP ;	}

	public String getCoscDNNPPub() {
		return  CoscDNNPPub ;	}

	public String getCoscDNStatus() {
		return  CoscDNStatus ;	}

	public String getCoscLinkedPublicDirnum() {
		return  CoscLinkedPublicDirnum ;	}

	public String getCoscLinkedPublicDirnumNp() {
		return  CoscLinkedPublicDirnumNp ;	}

	public String getCoscLinkedPublicDirnumNpPub() {
		return  CoscLinkedPublicDirnumNpPub ;	}

	public String getCoscLinkedPublicDnID() {
		return  CoscLinkedPublicDnID ;	}

	public String getCoscPendingDnStatus() {
		return  CoscPendingDnStatus ;	}

	public String getDirnum() {
		return  Dirnum ;	}

	public String getDirnumOnBill() {
		return  DirnumOnBill ;	}

	public String getDnActivationDate() {
		return  DnActivationDate ;	}

	public String getDnDeactivationDate() {
		return  DnDeactivationDate ;	}

	public String getDnID() {
		return  DnID ;	}

	public String getDnbStatus() {
		return  DnbStatus ;	}

	public String getExternalFlag() {
		return  ExternalFlag ;	}

	public String getLowerExt() {
		return  LowerExt ;	}

	public String getMainDirnum() {
		return  MainDirnum ;	}

	public String getPendingBcCode() {
		return  PendingBcCode ;	}

	public String getPendingDnbStatus() {
		return  PendingDnbStatus ;	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through it change this object;
	 * it is empty rather than null unless parsing or setPortsList put null there.
	 */
	public List<PortsList> getPortsList() {
		return  PortsList ;	}

	public String getUpperExt() {
		return  UpperExt ;	}

	public String getVpnID() {
		return  VpnID ;	}

	public String getVpnIDPub() {
		return  VpnIDPub ;	}

	/**
	 * Each setter's parameter has the same capitalised name as the field and hides it, so the
	 * this. prefix is what makes the assignment reach the field; without it the parameter would be
	 * assigned to itself.
	 */
	public void setBCCode(String  BCCode) {
		this.BCCode = BCCode ;	}

	public void setCoscDNNP(String  CoscDNNP) {
		this.CoscDNNP = CoscDNNP ;	}

	public void setCoscDNNPPub(String  CoscDNNPPub) {
		this.CoscDNNPPub = CoscDNNPPub ;	}

	public void setCoscDNStatus(String  CoscDNStatus) {
		this.CoscDNStatus = CoscDNStatus ;	}

	public void setCoscLinkedPublicDirnum(String  CoscLinkedPublicDirnum) {
		this.CoscLinkedPublicDirnum = CoscLinkedPublicDirnum ;	}

	public void setCoscLinkedPublicDirnumNp(String  CoscLinkedPublicDirnumNp) {
		this.CoscLinkedPublicDirnumNp = CoscLinkedPublicDirnumNp ;	}

	public void setCoscLinkedPublicDirnumNpPub(String  CoscLinkedPublicDirnumNpPub) {
		this.CoscLinkedPublicDirnumNpPub = CoscLinkedPublicDirnumNpPub ;	}

	public void setCoscLinkedPublicDnID(String  CoscLinkedPublicDnID) {
		this.CoscLinkedPublicDnID = CoscLinkedPublicDnID ;	}

	public void setCoscPendingDnStatus(String  CoscPendingDnStatus) {
		this.CoscPendingDnStatus = CoscPendingDnStatus ;	}

	public void setDirnum(String  Dirnum) {
		this.Dirnum = Dirnum ;	}

	public void setDirnumOnBill(String  DirnumOnBill) {
		this.DirnumOnBill = DirnumOnBill ;	}

	public void setDnActivationDate(String  DnActivationDate) {
		this.DnActivationDate = DnActivationDate ;	}

	public void setDnDeactivationDate(String  DnDeactivationDate) {
		this.DnDeactivationDate = DnDeactivationDate ;	}

	public void setDnID(String  DnID) {
		this.DnID = DnID ;	}

	public void setDnbStatus(String  DnbStatus) {
		this.DnbStatus = DnbStatus ;	}

	public void setExternalFlag(String  ExternalFlag) {
		this.ExternalFlag = ExternalFlag ;	}

	public void setLowerExt(String  LowerExt) {
		this.LowerExt = LowerExt ;	}

	public void setMainDirnum(String  MainDirnum) {
		this.MainDirnum = MainDirnum ;	}

	public void setPendingBcCode(String  PendingBcCode) {
		this.PendingBcCode = PendingBcCode ;	}

	public void setPendingDnbStatus(String  PendingDnbStatus) {
		this.PendingDnbStatus = PendingDnbStatus ;	}

	/**
	 * Stores the given list by reference, with no copy and no null check, replacing the initial
	 * empty list.
	 */
	public void setPortsList(List<PortsList> portsList) {
		this.PortsList = portsList ;
	}

	public void setUpperExt(String  UpperExt) {
		this.UpperExt = UpperExt ;	}

	public void setVpnID(String  VpnID) {
		this.VpnID = VpnID ;	}

	public void setVpnIDPub(String  VpnIDPub) {
		this.VpnIDPub = VpnIDPub ;	}

}
