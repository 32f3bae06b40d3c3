package lanmetec.duapp.splash.views.ottservice

import lanmetec.duapp.datamodels.models.ErrorInfo

/**
 * Loading the OTT services failed; error carries the code, message and endpoint shown.
 */
data class OttServiceErrorState(val error: ErrorInfo) : ServiceState2()
