package lanmetec.duapp.datamodels.models.content

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

/*
 * This class contains remote content response data
 * */

data class ContentRemoteResponse(

		@SerializedName(value = "AppContent")
		var appContentList: MutableList<AppContentValues>? = null

) : BaseResponse() {

}
