/*
 * Routes bottom sheet callbacks to the delete-account list fragment. Confirm calls the view
 * model's onDone and shows a blocking loader, cancel does nothing, and done closes the host
 * activity.
 */
package lanmetec.duapp.splash.views.settings.deleteaccount.linkedacc

import lanmetec.duapp.splash.views.mnmireewal.bottomdialog.MnmiBottomSheetFragment

class DeleteAccountListFragmentListener(private val fragment: DeleteAccountListFragment) : MnmiBottomSheetFragment.Listener {

    override fun onConfirm() {
        fragment.viewModel().onDone()
        fragment.showStrictLoading()
    }

    override fun onCancel() {
    }

    override fun onDone() {
        fragment.requireActivity().finish()
    }

}
