/*
 * Holds one customer's lookup result: identity and contact strings, an otpID, two caps kept as
 * strings, and four lists of nested contract records. Every constructor parameter has a default,
 * so Kotlin also generates a no-argument constructor on the JVM, and an empty instance is all
 * empty strings, empty lists and "0" caps. Only otpID can be reassigned after construction. The
 * other properties are read-only, but the lists are mutable ArrayList objects whose contents can
 * still change.
 */
package lanmetec.duapp.datamodels.models.mnmirenewal.otp

/**
 * simCap and renewalCap default to "0" rather than "", so code that parses them gets zero when the
 * field was never set. Any other string it must handle itself, because no parsing happens here.
 * Generated equals and hashCode cover all sixteen constructor properties, including the mutable
 * otpID. Reassigning otpID changes the hash, so an instance mutated while it is a key in a HashMap
 * or HashSet can no longer be found there. The generated copy is shallow: a copied instance shares
 * the same four ArrayList objects, so adding to one copy's list shows up in the other.
 */
data class UserNumberList(
    val code: String = "",
    val customerCode: String = "",
    val customerID: String = "",
    val documentNumber: String = "",
    val documentType: String = "",
    val email: String = "",
    val greenContractList: ArrayList<GreenContract> = ArrayList(),
    val greyContractList: ArrayList<GreyContract> = ArrayList(),
    val msisdn: String = "",
    val telreRixList: ArrayList<TelreRix> = ArrayList(),
    val simCap: String = "0",
    val renewalCap: String = "0",
    val statusCode: String = "",
    val uuid: String = "",
    var otpID: String = "",
    val virginContractList: ArrayList<VirginContractListItem> = arrayListOf()

) {
    /**
     * GreenContract, GreyContract and TelreRix carry the same fields but are separate types.
     * One cannot be passed where another is expected, and equals between them is always false even
     * with identical values.
     */
    data class GreenContract(
        val colorCode: String = "",
        val contractCode: String = "",
        val contractType: String = "",
        val creationDate: String = "",
        val customerCode: String = "",
        val edmsBiometricDone: String = "",
        val edmsCustomerCode: String = "",
        val edmsDateOfBirth: String = "",
        val edmsDocRegExpiryDate: String = "",
        val edmsDocSubmissionDate: String = "",
        val edmsFirstName: String = "",
        val edmsIDNumber: String = "",
        val edmsIDType: String = "",
        val edmsLastName: String = "",
        val edmsMiddleName1: String = "",
        val edmsMiddleName2: String = "",
        val edmsMsisdn: String = "",
        val edmsNationality: String = "",
        val edmsValidationStatus: String = "",
        val id: Int = 0,
        val msisdn: String = "",
        val prepaidFlag: String = "",
        val productIntegrationID: String = "",
        val rateplanCode: String = "",
        val rateplanName: String = "",
        val reasonCode: String = "",
        val reasonDes: String = "",
        val rrmcStatus: String = "",
        val segment: String = "",
        val status: String = "",
        val visit: String = ""
    )


    /**
     * Carries only a number and a renewableFlag, both strings defaulting to empty. Any reading of
     * the flag's value is left to the code that uses it.
     */
    data class VirginContractListItem(
        val msisdn: String = "",
        val renewableFlag: String = ""
    )

    /**
     * id is the only non-string field and defaults to 0, so a default-built record and one with a
     * real id of 0 look the same. Dates such as creationDate and edmsDocRegExpiryDate stay raw
     * strings with no format check here.
     */
    data class GreyContract(
        val colorCode: String = "",
        val contractCode: String = "",
        val contractType: String = "",
        val creationDate: String = "",
        val customerCode: String = "",
        val edmsBiometricDone: String = "",
        val edmsCustomerCode: String = "",
        val edmsDateOfBirth: String = "",
        val edmsDocRegExpiryDate: String = "",
        val edmsDocSubmissionDate: String = "",
        val edmsFirstName: String = "",
        val edmsIDNumber: String = "",
        val edmsIDType: String = "",
        val edmsLastName: String = "",
        val edmsMiddleName1: String = "",
        val edmsMiddleName2: String = "",
        val edmsMsisdn: String = "",
        val edmsNationality: String = "",
        val edmsValidationStatus: String = "",
        val id: Int = 0,
        val msisdn: String = "",
        val prepaidFlag: String = "",
        val productIntegrationID: String = "",
        val rateplanCode: String = "",
        val rateplanName: String = "",
        val reasonCode: String = "",
        val reasonDes: String = "",
        val rrmcStatus: String = "",
        val segment: String = "",
        val status: String = "",
        val visit: String = ""
    )

    /**
     * Declares the same thirty-one fields as the other two contract classes. A field added to or
     * removed from one of the three is not reflected in the others.
     */
    data class TelreRix(
        val colorCode: String = "",
        val contractCode: String = "",
        val contractType: String = "",
        val creationDate: String = "",
        val customerCode: String = "",
        val edmsBiometricDone: String = "",
        val edmsCustomerCode: String = "",
        val edmsDateOfBirth: String = "",
        val edmsDocRegExpiryDate: String = "",
        val edmsDocSubmissionDate: String = "",
        val edmsFirstName: String = "",
        val edmsIDNumber: String = "",
        val edmsIDType: String = "",
        val edmsLastName: String = "",
        val edmsMiddleName1: String = "",
        val edmsMiddleName2: String = "",
        val edmsMsisdn: String = "",
        val edmsNationality: String = "",
        val edmsValidationStatus: String = "",
        val id: Int = 0,
        val msisdn: String = "",
        val prepaidFlag: String = "",
        val productIntegrationID: String = "",
        val rateplanCode: String = "",
        val rateplanName: String = "",
        val reasonCode: String = "",
        val reasonDes: String = "",
        val rrmcStatus: String = "",
        val segment: String = "",
        val status: String = "",
        val visit: String = ""
    )
}
