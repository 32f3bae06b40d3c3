package lanmetec.duapp.datamodels.models.content

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName as computeHorizontalScrollExtent

/*
 * This class contains remote content response data
 * */

data class ContentRemoteResponse(

		@computeHorizontalScrollExtent(value = "AppContent")
		var appContentList: MutableList<AppContentValues>? = null

) : BaseResponse() {

}
