/*
 * Deprecated plans adapter that overrides the two holder factory hooks, so the inherited list
 * logic builds enterprise package and footer rows. Its own settings are passed through unchanged,
 * and the adapter itself is handed to each footer as its listener.
 */
package allstar.view

import android.content.Context
import app.databinding.AllStarCustomiseBinding
import app.databinding.AllStarFooterBinding
import lanmetec.duapp.datamodels.models.allstar.AllStarCustomisePlanModel
import lanmetec.duapp.datamodels.models.allstar.AllStarPackagesResponse

@Deprecated("")
class EnterprisePlanListAdapter(
    isCompact: Boolean,
    context: Context,
    quantity: Int,
    allStarPackagesResponseList: List<AllStarPackagesResponse>,
    isUpdate: Boolean,
    model: AllStarCustomisePlanModel?,
    allStarPackageUpdateListener: AllStarPlansAdapter.AllStarPlansListener
) : AllStarPlansAdapter(isCompact, context, quantity, allStarPackagesResponseList, isUpdate, model, allStarPackageUpdateListener) {

    override fun createPackageHolder(
        isCompact: Boolean,
        context: Context,
        quantity: Int,
        presetData: AllStarCustomisePlanModel,
        allStarCustomisePlanModel: AllStarCustomisePlanModel,
        allStarPackageItemBinding: AllStarCustomiseBinding,
        listener: AllStarPackageViewHolder.PackSelectionListener
    ): AllStarPackageViewHolder {
        // presetData and allStarCustomisePlanModel share a type, so swapping their order would
        // still compile.
        return EnterprisePackageViewHolder(
            isCompact,
            context,
            quantity,
            presetData,
            allStarCustomisePlanModel,
            allStarPackageItemBinding,
            listener
        )
    }

    override fun createFooterHolder(
        allStarPackageFooterItemBinding: AllStarFooterBinding
    ): AllStarFooterViewHolder {
        // isCompact, context, quantity and isUpdate come from the base adapter's properties, not
        // from parameters of this method.
        return EnterpriseFooterViewHolder(
            isCompact,
            context,
            quantity,
            isUpdate,
            this,
            allStarPackageFooterItemBinding
        )
    }

}
