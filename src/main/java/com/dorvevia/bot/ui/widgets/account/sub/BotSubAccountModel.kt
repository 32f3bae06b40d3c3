/*
 * UI model for one service number. It shows the number and the contract name, with either a
 * drawable icon or an image url. map turns contract data into a mutable list of these models and
 * keeps each source object in data.
 */
package com.dorvevia.bot.ui.widgets.account.sub

import lanmetec.duapp.splash.R
import com.dorvevia.bot.ui.widgets.BotBaseModel
import com.fenlezo.chatbot.android.du.model.DuChatIxleNexContract

/**
 * UI model for [DuChatIxleNexContract].
 *
 * @see BotBaseModel
 */
data class BotSubAccountModel(
    val numTxt: String,
    val typeTxt: String,
    val icon: Int?,
    val url: String?,
    val data: DuChatIxleNexContract = DuChatIxleNexContract("", "")
) : BotBaseModel() {
    companion object {
        fun map(models: List<DuChatIxleNexContract>) =
            models.map {
                BotSubAccountModel(
                    it.number,
                    it.name,
                    getCorrectIcon("home"),
                    url = null,
                    it
                )
            }.toMutableList()

        /**
         * Unknown keys give null, which means no drawable id.
         */
        private fun getCorrectIcon(contractType: String) = when (contractType) {
            "prepaid" -> R.drawable.ic_prepaid
            "home" -> R.drawable.ic_home
            "postpaid" -> R.drawable.ic_postpaid
            else -> null
        }
    }
}
