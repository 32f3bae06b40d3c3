/*
 * Models a response that bundles an account's trouble tickets with its addresses, contacts and
 * orders, plus status and message fields. Gson maps each property from its JSON key.
 */
package lanmetec.duapp.datamodels.models.troubletickets

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Every list defaults to an empty ArrayList, so callers can iterate even when the key is absent.
 */
data class TTsAndOrderResponse(
    @SerializedName("accountCode")
    var accountCode: String = "",

    @SerializedName("code")
    var code: String = "",

    @SerializedName("listOfTTS")
    var listOfTTS: ArrayList<OfTTS> = ArrayList(),

    @SerializedName("listofaddresses")
    var listofaddresses: ArrayList<Listofaddresses> = ArrayList(),

    @SerializedName("listofcontacts")
    var listofcontacts: ArrayList<Listofcontacts> = ArrayList(),

    @SerializedName("listoforders")
    var listoforders: ArrayList<Listoforders> = ArrayList(),

    @SerializedName("messageResource")
    var messageResource: MessageResource = MessageResource(),

    @SerializedName("statusCode")
    var statusCode: String = ""
    ) : BaseResponse()
