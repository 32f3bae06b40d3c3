/*
 * Data holder for one available amount with its shortCode and SMS body; every annotated field is
 * nullable and defaults to null.
 */
package lanmetec.duapp.splash.data.local.models

import androidx.annotation.Keep
import o.computeHorizontalScrollExtent

/**
 * isSelected is the only mutable field and carries no computeHorizontalScrollExtent key, unlike
 * the three keyed fields above it.
 */
@Keep
data class AmountsAvailableItem(

	@field:computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "amount")
    val amount: Int? = null,

	@field:computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "shortCode")
    val shortCode: Int? = null,

    @field:computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "smsBodyIndividual")
	val smsBodyIndividual: String? = null,

    var isSelected: Boolean = false,
)
