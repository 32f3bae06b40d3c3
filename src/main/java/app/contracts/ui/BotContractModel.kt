/*
 * Holds one list row for a contract group: the parent's name and number, a contract type, the
 * child keys and a selection flag. Equality and hash cover all five fields, so toggling isSelected
 * makes an otherwise equal row compare different. toContracts turns parsed ContractGroup lists
 * into these rows, all unselected.
 */
package app.contracts.ui

import com.dorvevia.bot.ui.widgets.BotBaseModel as BaseListItem
import app.bot.BotKeyModel
import app.chatbot.ContractGroup
import com.dorvevia.bot.ui.widgets.contract.TypeContract as RenveRenViewModel

class BotContractModel(
        val txtName: String,
        val txtNum: String,
        val type: RenveRenViewModel,
        val childrenContract: List<BotKeyModel>,
        var isSelected: Boolean,

    ) : BaseListItem() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BotContractModel) return false

        if (txtName != other.txtName) return false
        if (txtNum != other.txtNum) return false
        if (type != other.type) return false
        if (childrenContract != other.childrenContract) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = txtName.hashCode()
        result = 31 * result + txtNum.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + childrenContract.hashCode()
        // Same fields in the same order as equals, so rows that are equal hash equally.
        result = 31 * result + (if (isSelected) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "BotContractModel(txtName=$txtName, txtNum=$txtNum, type=$type, childrenContract=$childrenContract, isSelected=$isSelected)"
    }

    companion object {
        /**
         * Children go through BotKeyModel.toModels; the result is a MutableList.
         */
        fun List<ContractGroup>.toContracts() = map {
            BotContractModel(
                it.parentContract.name,
                it.parentContract.number,
                it.type.toType(),
                BotKeyModel.toModels(it.childContracts),
                isSelected = false
            )
        }.toMutableList()

        /**
         * Only the exact string "Mobile" yields MOBILE; "Fixed", null, "mobile" and any other
         * value yield FIXED.
         */
        fun String?.toType(): RenveRenViewModel =
            if(this == "Mobile") RenveRenViewModel.MOBILE
            else if(this == "Fixed") RenveRenViewModel.FIXED
            else RenveRenViewModel.FIXED
    }
}
