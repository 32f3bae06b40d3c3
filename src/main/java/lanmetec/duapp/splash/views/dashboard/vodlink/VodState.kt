/*
 * States passed between VodDeepLinkActivity and VodViewModel. InitState and RefreshState are
 * inputs to setState, and the rest can be published to observers.
 */
package lanmetec.duapp.splash.views.dashboard.vodlink

import lanmetec.duapp.datamodels.models.prisavel.PrisaVelWcsItem

sealed class VodState {
    data class NavigateEmailUpdateScreenState(val vod: PrisaVelWcsItem): VodState()

    data class InitState(val vod: PrisaVelWcsItem): VodState()

    object LoadingState: VodState()

    object RefreshState: VodState()


}
