/*
 * Holds one row of the contract list and builds rows from DuChatBotContract results. Each parent
 * contract's name and number, its type and its child keys become one unselected model. isSelected
 * is the only mutable field.
 */
package com.dorvevia.bot.ui.widgets.contract

import com.dorvevia.bot.ui.widgets.BotBaseModel
import com.dorvevia.bot.ui.widgets.keylist.BotKeyModel
import com.fenlezo.chatbot.android.du.model.DuChatBotContract

data class BotContractModel(
    val txtName: String,
    val txtNum: String,
    val type: TypeContract,
    val childrenContract: List<BotKeyModel>,
    var isSelected: Boolean = false
): BotBaseModel(){

    companion object{

        fun map(models: List<DuChatBotContract>): MutableList<BotContractModel> {
            return models.map {
                BotContractModel(
                    txtName = it.parentContract.name,
                    txtNum = it.parentContract.number,
                    type = mapContractType(it.type),
                    childrenContract = BotKeyModel.map(it.childContracts),
                    isSelected = false
                )
            }.toMutableList()

        }

        private fun mapContractType(type: String): TypeContract {
            // The match is exact and case-sensitive: only "Mobile" gives MOBILE, and any other
            // string, such as "mobile", maps to FIXED.
            return if (type == "Mobile") TypeContract.MOBILE else TypeContract.FIXED
        }
    }

}
