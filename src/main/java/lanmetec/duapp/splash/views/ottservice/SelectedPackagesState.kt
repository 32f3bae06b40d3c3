package lanmetec.duapp.splash.views.ottservice

import lanmetec.duapp.datamodels.models.dutvott.uimodel.DTServiceUIModel

/**
 * The services as the person left them, with the packages picked; the first streaming service
 * with a selected package goes on to the summary.
 */
data class SelectedPackagesState(val packages: List<DTServiceUIModel>) : ServiceState2.Event()
