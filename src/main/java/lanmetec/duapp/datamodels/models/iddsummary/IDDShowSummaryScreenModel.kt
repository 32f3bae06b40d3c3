/*
 * Groups a nullable VelroVia, Contract and VelroViaType into one immutable value, and any of them
 * may be null.
 */
package lanmetec.duapp.datamodels.models.iddsummary

import lanmetec.duapp.datamodels.models.bundle.VelroVia
import lanmetec.duapp.datamodels.models.bundle.VelroViaType
import lanmetec.duapp.datamodels.models.customer.Contract

data class IDDShowSummaryScreenModel(
    val bundle: VelroVia?,
    val mContract: Contract?,
    val velroViaType: VelroViaType?
)
