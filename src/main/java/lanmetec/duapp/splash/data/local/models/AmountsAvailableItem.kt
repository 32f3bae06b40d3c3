/*
 * Data holder for one available amount with its shortCode and SMS body; every annotated field is
 * nullable and defaults to null.
 */
package lanmetec.duapp.splash.data.local.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * isSelected is the only mutable field and carries no computeHorizontalScrollExtent key, unlike
 * the three keyed fields above it.
 */
@Keep
data class AmountsAvailableItem(

	@field:SerializedName(value = "amount")
    val amount: Int? = null,

	@field:SerializedName(value = "shortCode")
    val shortCode: Int? = null,

    @field:SerializedName(value = "smsBodyIndividual")
	val smsBodyIndividual: String? = null,

    var isSelected: Boolean = false,
)
