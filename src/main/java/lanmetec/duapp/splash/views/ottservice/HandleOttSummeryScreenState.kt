/*
 * An Event that carries a service model and an optional contract list for the summary screen.
 */
package lanmetec.duapp.splash.views.ottservice

import lanmetec.duapp.datamodels.models.dutvott.uimodel.DTServiceUIModel
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttContractInfo

data class HandleOttSummeryScreenState(
    val list: DTServiceUIModel,
    val ottInfoList: ArrayList<OttContractInfo>?,
) : ServiceState2.Event()
