/*
 * Carries a timeout type, also serialized under "type" as its number string, e.g. AgentNotRespond
 * gives "2".
 */
package app.event

import com.google.gson.annotations.SerializedName

data class AgentCustomerRespondEvent(val requestType:TimeoutType){
    @SerializedName("type")
    private val type:String = requestType.value.toString()

}
