package lanmetec.duapp.splash.views.ottservice

import lanmetec.duapp.splash.views.ottservice.dialogs.confirm.InfoActionScreenBottomSheet

/**
 * An information sheet for the free streaming list to show.
 */
data class InfoActionState(val model: InfoActionScreenBottomSheet.InfoActionModel) : ServiceState2.Event()
