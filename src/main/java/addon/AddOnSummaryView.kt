/*
 * Adds to FragmentCallbacks the submission callback AddOnSummaryFragment implements.
 */
package addon

import app.base2.FragmentCallbacks

interface AddOnSummaryView : FragmentCallbacks {

    fun onSubmitRequested()

}
