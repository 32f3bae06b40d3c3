/*
 * Holds key names and a request code shared across the app; every getter returns the current var,
 * so reassigning one changes what later callers read.
 */
package app.ui

object RequestParams{

    var cardDataKey = "cardData"
    var taskTypeKey = "taskType"
    var msisdnKey = "msisdn"
    var isCardExistKey = "isCardExist"
    var requestCode = 1016
    fun getCardData(): String {
        return cardDataKey
    }

    fun getRequestCodeValue(): Int {
        return requestCode
    }

    fun getTaskType(): String {
        return taskTypeKey
    }

    fun getMsisdn(): String {
        return msisdnKey
    }

    fun isCardExist(): String {
        return isCardExistKey
    }
}
