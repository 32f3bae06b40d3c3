/*
 * One port entry inside DirectoryNumberList's PortsList: four string fields whose capitalised
 * @SerializedName keys must match the JSON exactly, as Gson compares keys case-sensitively.
 * PortsListJsonAdapter, named on that list field, decides how JSON becomes a list of these; this
 * class itself is a plain mutable bean whose setters store values unchecked.
 */
package lanmetec.duapp.datamodels.models.roaming;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PortsList {

	@SerializedName("CospPortNp")
	@Expose
	private  String CospPortNp ;
	@SerializedName("CospPortNpPub")
	@Expose
	private  String  CospPortNpPub ;
	@SerializedName("CospPortNum")
	@Expose
	private  String CospPortNum ;
	@SerializedName("CospStatus")
	@Expose
	private  String CospStatus ;

	public String getCospPortNp() {
		return  CospPortNp ;	}

	public String getCospPortNpPub() {
		return  CospPortNpPub ;	}

	public String getCospPortNum() {
		return  CospPortNum ;	}

	public String getCospStatus() {
		return  CospStatus ;	}

	public void setCospPortNp(String  CospPortNp) {
		this.CospPortNp = CospPortNp ;	}

	public void setCospPortNpPub(String  CospPortNpPub) {
		this.CospPortNpPub = CospPortNpPub ;	}

	public void setCospPortNum(String  CospPortNum) {
		this.CospPortNum = CospPortNum ;	}

	public void setCospStatus(String  CospStatus) {
		this.CospStatus = CospStatus ;	}

}
