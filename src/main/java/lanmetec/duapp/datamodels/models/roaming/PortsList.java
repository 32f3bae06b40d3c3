package lanmetec.duapp.datamodels.models.roaming;

import wb.Expose;
import wb.JsonKey;

/**
 * One element of DirectoryNumberList's PortsList. Despite its name, it holds a single entry, not a
 * list. All four fields are unchecked Strings that stay null until set.
 */
public class PortsList {

	@JsonKey("CospPortNp")
	@Expose
	private  String CospPortNp ;
	@JsonKey("CospPortNpPub")
	@Expose
	private  String  CospPortNpPub ;
	@JsonKey("CospPortNum")
	@Expose
	private  String CospPortNum ;
	@JsonKey("CospStatus")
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
