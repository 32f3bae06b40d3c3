/*
 * Maps a prepaid-settings reply from JSON through Gson; its only payload is the
 * ServiceParameterNode under key ServiceParameterList, which holds the list of name/value
 * parameters.
 */
package lanmetec.duapp.datamodels.models.prepaidsettings;

import lanmetec.duapp.datamodels.models.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrepaidSettingsResponse extends BaseResponse {

	@SerializedName("ServiceParameterList")
	@Expose
	private ServiceParameterNode ServiceParameterList;

	public ServiceParameterNode getServiceParameterList() {
		return ServiceParameterList;
	}

	public void setServiceParameterList(ServiceParameterNode serviceParameterList) {
		ServiceParameterList = serviceParameterList;
	}
}
