package lanmetec.duapp.splash.views.ottservice

import lanmetec.duapp.datamodels.models.dutvott.DTOttMainModel

/**
 * The OTT services screen's model, built from the services, benefits and TV packages calls.
 */
data class OttServiceSuccessState(val contracts: DTOttMainModel) : ServiceState2()
