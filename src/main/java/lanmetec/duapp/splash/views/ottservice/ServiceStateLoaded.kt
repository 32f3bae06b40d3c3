package lanmetec.duapp.splash.views.ottservice

import lanmetec.duapp.datamodels.models.dutvott.DTOttMainModel

/**
 * The streaming services loaded, handed to the additional packages list, which shows the paid ones.
 */
data class ServiceStateLoaded(val model: DTOttMainModel) : ServiceState2.Event()
