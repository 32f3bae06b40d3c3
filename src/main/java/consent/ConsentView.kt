/*
 * Callbacks through which the consent presenter reports outcomes to its screen.
 */
package consent

import app.base2.FragmentCallbacks

interface ConsentView : FragmentCallbacks{
    fun onConsentRequired()
    fun onSuccess()
}
