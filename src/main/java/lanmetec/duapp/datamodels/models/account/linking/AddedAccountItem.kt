/*
 * Pairs a customer code with an id; as a plain class, instances compare by reference.
 */
package lanmetec.duapp.datamodels.models.account.linking

class AddedAccountItem (
    val customerCode: String = "",
    val customerId: String = ""
)
