package app.event

import com.google.gson.annotations.SerializedName as JsonKey

data class AgentCustomerRespondEvent(val requestType:TimeoutType){
    /**
     * The number is sent as text, e.g. AgentNotRespond gives "2".
     */
    @JsonKey("type")
    private val type:String = requestType.value.toString()

}
