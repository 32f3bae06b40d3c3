/*
 * Lets a login screen ask its host to move one step forward or back.
 */
package login

interface LoginFlowCallbacks {
    fun onNextStep()
    fun onBack()
}
