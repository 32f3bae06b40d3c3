/*
 * Groups a parent contract and its child contracts under an id and a type, and the secondary
 * constructor assigns all four fields at once.
 */
package com.fenlezo.chatbot.android.du.model

class DuChatBotContract() {
    /**
     * After the no-argument constructor, reading any lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var id: String
    lateinit var parentContract: Contract
    lateinit var childContracts: List<Contract>
    lateinit var type:String

    constructor(id:String,parentContract:Contract,childContracts:List<Contract>,type:String):this(){
        this.id = id
        this.parentContract = parentContract
        this.childContracts = childContracts
        this.type = type
    }

    data class Contract(
        var name:String,
        var number:String){
            constructor():this("","")
    }
}
