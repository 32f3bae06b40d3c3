package lanmetec.duapp.datamodels.models.prepaidsettings;

import lanmetec.duapp.datamodels.models.BaseResponse;

import json.Expose;
import json.JsonKey;

public class PrepaidSettingsResponse extends BaseResponse {

	/**
	 * The JSON object under this key holds the actual parameter array one level down, inside
	 * ServiceParameterNode.
	 */
	@JsonKey("ServiceParameterList")
	@Expose
	private ServiceParameterNode ServiceParameterList;

	public ServiceParameterNode getServiceParameterList() {
		return ServiceParameterList;
	}

	public void setServiceParameterList(ServiceParameterNode serviceParameterList) {
		ServiceParameterList = serviceParameterList;
	}
}
