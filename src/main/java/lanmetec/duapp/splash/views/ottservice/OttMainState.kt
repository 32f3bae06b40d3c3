package lanmetec.duapp.splash.views.ottservice

import lanmetec.duapp.datamodels.models.dutvott.DTOttMainModel

/**
 * The streaming services loaded, handed to the free streaming list, which shows its free services.
 */
data class OttMainState(val model: DTOttMainModel) : ServiceState2.Event()
