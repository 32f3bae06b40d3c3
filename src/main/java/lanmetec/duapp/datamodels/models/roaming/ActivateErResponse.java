/*
 * Extends BaseResponse with two strings, omPublicId and roamingTypeActivated, filled by Gson from
 * matching JSON keys. Gson's reflective adapter also fills the fields that BaseResponse declares,
 * so one parse yields the inherited fields and these two together.
 */
package lanmetec.duapp.datamodels.models.roaming;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivateErResponse extends BaseResponse {

	/**
	 * Both fields stay null when the JSON lacks their keys, so callers should check for null
	 * before using them.
	 */
	@SerializedName("omPublicId")
	@Expose
	private  String  omPublicId ;
	@SerializedName("roamingTypeActivated")
	@Expose
	private  String  roamingTypeActivated ;

	public String getOmPublicId() {
		return  omPublicId ;	}

	public String getRoamingTypeActivated() {
		return  roamingTypeActivated ;	}

	public void setOmPublicId(String  omPublicId) {
		this.omPublicId = omPublicId ;	}

	public void setRoamingTypeActivated(String  roamingTypeActivated) {
		this.roamingTypeActivated = roamingTypeActivated ;	}

}
