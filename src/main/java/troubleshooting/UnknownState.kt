/*
 * Troubleshooting state singleton with no data, a distinct object from NoneState.
 */
package troubleshooting

import lanmetec.duapp.splash.views.home.wirelesstroubleshooting.WirelessTroubleshootingState

object UnknownState : WirelessTroubleshootingState()
