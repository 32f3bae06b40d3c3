/*
 * Callback that receives a loaded service model and its contract list, either of which may be
 * null.
 */
package app.contracts

import lanmetec.duapp.datamodels.models.dutvott.uimodel.DTServiceUIModel
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttContractInfo

interface ContractsListener {

    fun onContractsLoaded(item: DTServiceUIModel?, list: java.util.ArrayList<OttContractInfo>?)
}
