package lanmetec.duapp.datamodels.models.troubletickets

import lanmetec.duapp.datamodels.models.BaseResponse
import com.google.gson.annotations.SerializedName as c_2

/**
 * Lists and messageResource default to fresh empty instances, so when the defaults are used,
 * callers can iterate or read them without null checks.
 */
data class TTsAndOrderResponse(
    @c_2("accountCode")
    var accountCode: String = "",

    @c_2("code")
    var code: String = "",

    @c_2("listOfTTS")
    var listOfTTS: ArrayList<OfTTS> = ArrayList(),

    @c_2("listofaddresses")
    var listofaddresses: ArrayList<Listofaddresses> = ArrayList(),

    @c_2("listofcontacts")
    var listofcontacts: ArrayList<Listofcontacts> = ArrayList(),

    @c_2("listoforders")
    var listoforders: ArrayList<Listoforders> = ArrayList(),

    @c_2("messageResource")
    var messageResource: MessageResource = MessageResource(),

    @c_2("statusCode")
    var statusCode: String = ""
    ) : BaseResponse()
