/*
 * Extends BaseResponse with omPublicId and roamingTypeActivated, both plain strings from matching
 * JSON keys. When Gson parses a response into this class, it fills the inherited BaseResponse
 * fields in the same pass.
 */
package lanmetec.duapp.datamodels.models.roaming;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivateIrResponse extends BaseResponse {

	/**
	 * A key missing from the JSON leaves its field null, and no default is supplied here, so
	 * readers of these getters must allow for null.
	 */
	@SerializedName("omPublicId")
	@Expose
	private  String omPublicId ;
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
