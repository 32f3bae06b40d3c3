package lanmetec.duapp.datamodels.models.content

import lanmetec.duapp.datamodels.models.BaseResponse
import o.computeHorizontalScrollExtent

/*
 * This class contains remote content response data
 * */

data class ContentRemoteResponse(

		@computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "AppContent")
		var appContentList: MutableList<AppContentValues>? = null

) : BaseResponse() {

}
