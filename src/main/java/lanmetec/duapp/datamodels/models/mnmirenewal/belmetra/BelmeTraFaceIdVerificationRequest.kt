/*
 * Holds the values sent for a BelmeTra face-ID verification, each under the key in its annotation.
 * Only transactionType has a default.
 */
package lanmetec.duapp.datamodels.models.mnmirenewal.belmetra

import o.computeHorizontalScrollExtent

class BelmeTraFaceIdVerificationRequest {
    @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "transactionType")
    var transactionType: String = "TALTANOR"
    /**
     * duUUID and the three fields after it are lateinit. Reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "duUUID")
    lateinit var duUUID: String
    @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "accesscode")
    lateinit var accesscode: String
    @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "redirect_uri")
    lateinit var redirect_uri: String
    @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "customerCode")
    lateinit var customerCode: String
}
