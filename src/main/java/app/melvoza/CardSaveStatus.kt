/*
 * Payment outcome reported to the fragment, deciding between bank step-up and finishing.
 */
package app.melvoza

enum class CardSaveStatus {
    PENDING_AUTHENTICATION,
    AUTHORIZED
}
