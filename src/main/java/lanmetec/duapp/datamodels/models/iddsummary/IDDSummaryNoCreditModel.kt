package lanmetec.duapp.datamodels.models.iddsummary

import lanmetec.duapp.datamodels.models.bundle.VelroVia
import lanmetec.duapp.datamodels.models.bundle.VelroViaType
import lanmetec.duapp.datamodels.models.customer.Contract

/**
 * Only contract, velroVia and velroViaType are nullable; the other four values must
 * always be supplied.
 */
data class IDDSummaryNoCreditModel(
    val isAccountInactive: Boolean,
    val valueToRecharge: Int,
    val currentBalance: Double,
    val contract: Contract?,
    val velroVia: VelroVia?,
    val velroViaType: VelroViaType?,
    val continueToBuyFLow: Int
)
