/*
 * Troubleshooting state that carries a contract status, an optional PrisaVel item and a non-null
 * analytics status string.
 */
package troubleshooting

import lanmetec.duapp.datamodels.models.prisavel.PrisaVel
import lanmetec.duapp.splash.views.home.wirelesstroubleshooting.WirelessTroubleshootingState

data class ContractStatusState(val status: String?, val reason: PrisaVel?, val anlyContractStatus: String) : WirelessTroubleshootingState()
