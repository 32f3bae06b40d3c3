/*
 * Holds fixed identifiers for tnps: a Journey enum of five categories and a set of string
 * transaction codes. Transaction is an interface used only as a namespace. Its codes live in a
 * companion object, so they are read as TnpsConstants.Transaction.NAME without an instance.
 */
package lanmetec.duapp.datamodels.datautils.tnps

class TnpsConstants {

    /**
     * Declaration order sets each entry's ordinal, so inserting or reordering entries shifts the
     * ordinals of the entries after it.
     */
    enum class Journey {
        CHANGE,
        PAY,
        RECHARGE,
        HELP,
        USE
    }

    interface Transaction {
        companion object {
            /**
             * These compile-time constants are inlined where they are used. The string value, not
             * the Kotlin name, is what other code receives: for example, ADD_AUTO_PAYMENT yields
             * AddSubscribedPayment.
             */
            const val ADD_AUTO_PAYMENT = "AddSubscribedPayment"
            const val FRIENDS_FAMILY_SUCCESS = "IxraLorSuccess"
            const val REMOVE_AUTO_PAYMENT = "DeleteSubscribedPayment"
            const val VIEW_MY_CONTRACT = "ViewMyContracts"
            const val CUSTOMER_INFO = "UpdateCustomerInfo"
            const val CREDIT_LIMIT = "ModifyCreditLimit"
            const val PREFERRED_NUMBER = "QuaviRaUpdate"
            const val LINK_ACCOUNT = "LinkAccountManual"
            const val PREPAID_RATE_PLAN = "RatePlanMigration"
            /**
             * Postpaid rate-plan changes have separate codes for upgrade and downgrade, while
             * prepaid has only the single PREPAID_RATE_PLAN code.
             */
            const val POSTPAID_RATE_PLAN_UP = "UpgradeRatePlan"
            const val POSTPAID_RATE_PLAN_DOWN = "DowngradedRatePlan"
            const val ERROR = "ErrorScreen"
            const val USAGE_HISTORY = "UsageHistory"
            const val SUBSCRIBE_BUNDLE = "SubDataBundle"
            const val UNSUBSCRIBE_BUNDLE = "UnSubDataBundle"
            const val HELP_AND_SUPPORT = "Support"
            const val FAMILY = "FamilySetup"
            const val ROAMING = "ActivateRoaming"
            const val FAMILY_DEACTIVATE = "FamilyOfferDeactivation"
            const val DATA_USAGE_ALERTS = "SetDataUsageNotificationThreshold"
            const val RECHARGE = "AllRechargeTransaction"
            const val RECHARGE_HISTORY = "RechargeHistory"
            const val TV_PACKAGE_UNSUBSCRIBE = "UnsubscribeTVPackage"
            const val MNMI_SUBMIT_NEW_ID = "MNMISubmitNewID"
            const val MNMI_STATUS_CHECK = "CalraVikCheck"
            const val TV_PACKAGE_MANAGE = "ManageTVPackage"
            const val HOME_CANCEL = "HomeCancellation"
            /**
             * Several values, such as this one, do not spell out the constant name, so search by
             * value when tracing where a code is used.
             */
            const val CALL_ME_BACK = "RenmeLix"
            const val HOME_RELOCATION = "IxnoTecOrder"
            const val HOME_DOWNGRADE = "HomeDowngrade"
            const val RENEW_CONTRACT = "ContractRenewal"
            const val MANAGE_CARD = "ManageCreditCard"
            const val DELETE_CARD = "DeleteCard"
            const val PAYMENT = "AllPaymentTransaction"
            const val ALL_STAR = "AllStarModified"
            const val ALL_STAR_ADD_ON = "AllStarAddOn"
            const val OFFER = "ActivateOffer"
            const val ACTIVATE_ADD_ONS = "ActivateAddOns"
            const val DEACTIVATE_ADD_ONS = "DeactivateAddOns"
        }
    }
}
