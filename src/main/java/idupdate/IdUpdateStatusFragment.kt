package idupdate

import androidx.fragment.app.Fragment

/**
 * The ID update status step of the MNMI renewal. Its content is not among the project's files, so
 * it holds only what MNMIRenewalActivity calls.
 */
class IdUpdateStatusFragment : Fragment() {

    /** Implemented by the host activity: a rejected document goes back to the renewal start. */
    interface IdUpdateListener {
        fun onRejectedDocument()
    }

    companion object {
        @JvmStatic
        fun newInstance(): IdUpdateStatusFragment = IdUpdateStatusFragment()
    }
}
