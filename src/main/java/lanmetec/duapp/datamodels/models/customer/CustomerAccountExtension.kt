/*
 * Case-insensitive checks on a customer account's type and program code.
 */
package lanmetec.duapp.datamodels.models.customer

val CustomerAccount.isEnterprise
    get() = customerType.equals("enterprise", true)
val CustomerAccount.isBusinessMpr
    get() = prgCode.equals("Business-MPR", true)
