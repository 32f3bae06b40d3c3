package lanmetec.duapp.datamodels.models.renveren

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Maps the upper-case RESPONSE and WS_HEADER_OUTPUT keys; either may be null.
 */
class Get5GEligibilityResponseItem(@JsonKey("RESPONSE")
                                   var response: ResponseObj? = null,
                                   @JsonKey("WS_HEADER_OUTPUT")
                                   var wsHeaderOutput: WsHeaderOutput? = null)
